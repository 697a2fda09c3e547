/*
 * Holds one rental house listing as a mutable bean: private fields with a plain getter and setter
 * each, no declared constructor and no logic linking one field to another. Codes such as layout,
 * rental mode, charge mode and state are unchecked ints, while some flags and query parameters
 * (isPublic, searchState, searchShare) are Strings. Unset ints read 0, the area reads 0.0 and
 * references read null, so code that reads a partly filled listing must allow for those defaults.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

public class HouseTTRenthouse implements Serializable {

	/**
	 * rhouseid is only stored. No uniqueness or format check is done here.
	 */
	private String rhouseid;//房屋id
	private String title;//标题
	/**
	 * county is a String here, while the second-hand listing stores it as an int, so the two are
	 * not interchangeable without conversion.
	 */
	private String county;//区域
	/**
	 * There is a single area field here, unlike the building and inner area pair on the
	 * second-hand listing.
	 */
	private double measure;//面积
	private String estateid;//小区id
	/**
	 * Nothing checks that the floor lies within the total floor count. For example, gfloor 9 with
	 * sfloor 5 is stored as given.
	 */
	private int gfloor;//所在楼层
	private int sfloor;//总楼层 
	private int room;//室
	private int hall;//厅
	private int orientation;//房屋朝向
	private int decoration;//装修设施
	private int viewsNum; //浏览量
	/**
	 * price is an int. It is not adjusted when rentalMode or chargeMode change, because those are
	 * stored separately and never validated.
	 */
	private int price;//租金
	private int rentalMode;//租赁方式
	private int chargeMode;//收费方式
	private int type;//房屋周边状况（机构或医院）
	private String configuration; //配置
	private String houseDesc; //房屋描述
	private String indoorPic; //室内图
	private String layoutPic; //户型图
	private String outdoorPic; //外景图
	/**
	 * An unset layout reads 0, the first code in its list.
	 */
	private int layout; //屋型结构 0:平层 1:错层 2:架空 3:跃层 4:复式 5:多层
	private String userid; //发布者id
	/**
	 * createTime, refreshTime and refreshUserid are all set by the caller. Changing refreshTime
	 * does not update refreshUserid, and changing refreshUserid does not update refreshTime.
	 */
	private Date createTime; //发布时间
	private Date refreshTime; //刷新时间
	private String refreshUserid;//刷新者
	private int concern;//关注度
	private String surrounding; //周边环境
	private String transportation; //交通
	private String video;
	private int buildingUnit;//单元号
	private String buildingNum;//楼号
	private int doorNum;//门牌号
	/**
	 * state and share are ints, while searchState and searchShare are Strings beside them. Setting
	 * a query String does not touch state or share, and setting state or share does not touch the
	 * query Strings.
	 */
	private int state;//出租房状态
	private int share;//共享
	private String ownerName;// 业主姓名
	private String ownerPhone;// 电话号码
	private String idcard; //身份证号
	/**
	 * isPublic is a String, not a boolean, so its accepted values are decided by whoever sets it.
	 * It reads null when unset.
	 */
	private String isPublic;//是否公开
	private String storeid;//门店id
	private String searchState; //查询参数
	private String searchShare; //查询参数
	public String getRhouseid() {
		return rhouseid;
	}

	public void setRhouseid(String rhouseid) {
		this.rhouseid = rhouseid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public double getMeasure() {
		return measure;
	}

	public void setMeasure(double measure) {
		this.measure = measure;
	}

	public String getEstateid() {
		return estateid;
	}

	public void setEstateid(String estateid) {
		this.estateid = estateid;
	}

	public int getGfloor() {
		return gfloor;
	}

	public void setGfloor(int gfloor) {
		this.gfloor = gfloor;
	}

	public int getSfloor() {
		return sfloor;
	}

	public void setSfloor(int sfloor) {
		this.sfloor = sfloor;
	}

	public int getRoom() {
		return room;
	}

	public void setRoom(int room) {
		this.room = room;
	}

	public int getHall() {
		return hall;
	}

	public void setHall(int hall) {
		this.hall = hall;
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public int getDecoration() {
		return decoration;
	}

	public void setDecoration(int decoration) {
		this.decoration = decoration;
	}

	public int getViewsNum() {
		return viewsNum;
	}

	public void setViewsNum(int viewsNum) {
		this.viewsNum = viewsNum;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getRentalMode() {
		return rentalMode;
	}

	public void setRentalMode(int rentalMode) {
		this.rentalMode = rentalMode;
	}

	public int getChargeMode() {
		return chargeMode;
	}

	public void setChargeMode(int chargeMode) {
		this.chargeMode = chargeMode;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getHouseDesc() {
		return houseDesc;
	}

	public void setHouseDesc(String houseDesc) {
		this.houseDesc = houseDesc;
	}

	public String getConfiguration() {
		return configuration;
	}

	public void setConfiguration(String configuration) {
		this.configuration = configuration;
	}

	public String getIndoorPic() {
		return indoorPic;
	}

	public void setIndoorPic(String indoorPic) {
		this.indoorPic = indoorPic;
	}

	public String getLayoutPic() {
		return layoutPic;
	}

	public void setLayoutPic(String layoutPic) {
		this.layoutPic = layoutPic;
	}

	public String getOutdoorPic() {
		return outdoorPic;
	}

	public void setOutdoorPic(String outdoorPic) {
		this.outdoorPic = outdoorPic;
	}

	public int getLayout() {
		return layout;
	}

	public void setLayout(int layout) {
		this.layout = layout;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Returns the stored Date reference directly, so mutating it alters this listing's creation
	 * time. getRefreshTime behaves the same way.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getRefreshTime() {
		return refreshTime;
	}

	public void setRefreshTime(Date refreshTime) {
		this.refreshTime = refreshTime;
	}

	public String getRefreshUserid() {
		return refreshUserid;
	}

	public void setRefreshUserid(String refreshUserid) {
		this.refreshUserid = refreshUserid;
	}

	public int getConcern() {
		return concern;
	}

	public void setConcern(int concern) {
		this.concern = concern;
	}

	public String getSurrounding() {
		return surrounding;
	}

	public void setSurrounding(String surrounding) {
		this.surrounding = surrounding;
	}

	public String getTransportation() {
		return transportation;
	}

	public void setTransportation(String transportation) {
		this.transportation = transportation;
	}

	public String getVideo() {
		return video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public int getBuildingUnit() {
		return buildingUnit;
	}

	public void setBuildingUnit(int buildingUnit) {
		this.buildingUnit = buildingUnit;
	}

	public String getBuildingNum() {
		return buildingNum;
	}

	public void setBuildingNum(String buildingNum) {
		this.buildingNum = buildingNum;
	}

	public int getDoorNum() {
		return doorNum;
	}

	public void setDoorNum(int doorNum) {
		this.doorNum = doorNum;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getShare() {
		return share;
	}

	public void setShare(int share) {
		this.share = share;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerPhone() {
		return ownerPhone;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(String isPublic) {
		this.isPublic = isPublic;
	}

	public String getStoreid() {
		return storeid;
	}

	public void setStoreid(String storeid) {
		this.storeid = storeid;
	}

	public String getSearchState() {
		return searchState;
	}

	public void setSearchState(String searchState) {
		this.searchState = searchState;
	}

	public String getSearchShare() {
		return searchShare;
	}

	public void setSearchShare(String searchShare) {
		this.searchShare = searchShare;
	}
	
}
