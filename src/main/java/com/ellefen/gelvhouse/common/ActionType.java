package com.ellefen.gelvhouse.common;

public enum ActionType {
//Action
    action_login,          //登录
    action_register,     //register
    action_secondhouse,     //二手房搜索
    action_renthousesearch,      //租房搜索
    action_searchvideo,       //搜索看房视频
    action_searchagent,     //搜索经济人
    action_community,       //小区数据
    action_seconddetail,     //二手房详细信息
    action_searchBespeak,      //根据用户账号搜索预约看房信息
    action_myConcern,       // 我的关注
    action_sendvalid,     //发送验证码
    action_saveRelease,      //保存预约看房
    android_searchAgentByHouse,   // 根据房源和经济人搜索预约看房
    android_editHouseBespeak;


}
