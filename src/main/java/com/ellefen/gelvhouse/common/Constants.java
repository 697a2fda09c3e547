/*
 * Shared string constants: broadcast action names, local storage names, the server root and the
 * request paths that are joined onto it. Every field is a public static final String initialised
 * with a literal, so each is a compile-time constant. Its value is copied into the code that uses
 * it, so a changed value only reaches code compiled against it.
 */
package com.ellefen.gelvhouse.common;

public class Constants {

    /**
     * Broadcast action strings whose values repeat their field names; a sender and a receiver only
     * match when both use the same constant or the exact same literal.
     */
    public static final  String Broadcast_Action_update = "Broadcast_Action_update";
    public static final  String Broadcast_Action_addhouse = "Broadcast_Action_addhouse";
    public static final  String Broadcast_Action_online = "Broadcast_Action_online";
    public static final  String Broadcast_Action_login = "Broadcast_Action_login";
    public static final  String Broadcast_Action_update_userInfo = "Broadcast_Action_update_userInfo";

    /**
     * Names of local stores; BaseFragment opens SaveUser through SharePreferenceUtil in every
     * fragment.
     */
    public static final String DataBaseName = "ellefen-db";
    public static final String Set = "set.db";
    /**
     * DownApp ends in a slash, so it works as a folder prefix that a file name can be appended to
     * directly.
     */
    public static final String DownApp = "app/";
    public static final String SaveUser = "ellefen.db";

    /**
     * Also a folder prefix ending in a slash; joining it to a path that starts with a slash would
     * double the separator.
     */
    public static final String AppPath = "download/";

    /**
     * Server root ending in a slash; VideoNetSelectAdapter concatenates it directly with a
     * relative path, so paths joined to it must not begin with a slash.
     */
    public static final String HttpRoot = "http://www.estate-host.example/";
    /**
     * Request paths with no leading slash, so HttpRoot plus a path gives one separator. Every
     * value except fileUpload equals its field name plus .action; for example, android_login holds
     * android_login.action, so a value can be read off its name.
     */
    public static final String upload = "upload.action";
    public static final String android_login = "android_login.action";
    public static final String android_register = "android_register.action";
    public static final String android_resetPassword= "android_resetPassword.action";
    public static final String android_newVersion = "android_newVersion.action";
    /**
     * Unlike the others, this path carries an extra leading segment, so it resolves one directory
     * deeper under HttpRoot than upload does.
     */
    public static final String fileUpload = "gelvhouse/fileUpload.action";

    /**
     * Page size held as the text 20 rather than an int, so it can go into string request data as
     * it is but needs parsing before any arithmetic.
     */
    public static final String PageSize = "20";

    /**
     * Account and order paths: profile edit, password check and change, and order read and update.
     */
    public static final String android_modifyInfo = "android_modifyInfo.action";
    public static final String android_checkPwd = "android_checkPwd.action";
    public static final String android_passwordModify = "android_passwordModify.action";
    public static final String android_getOrderInfo = "android_getOrderInfo.action";
    public static final String android_updateOrder = "android_updateOrder.action";
    /**
     * The three notification paths list messages, search them and change a message's state.
     */
    public static final String android_messageInfo = "android_messageInfo.action";//通知
    public static final String android_searchMessage = "android_searchMessage.action";//通知
    public static final String android_updateMessageState = "android_updateMessageState.action";//通知

    public static final String android_getScheduleByNo = "android_getScheduleByNo.action";  // 搜索日程
    public static final String android_editSchedule = "android_editSchedule.action";    //编辑日程
    public static final String android_deleteSchedule = "android_deleteSchedule.action";  // 删除日程
    public static final String android_searchSchedule = "android_searchSchedule.action";   // 该用户下所有日程
    /**
     * The same schedule search under a manager-prefixed name; the two values differ, so picking
     * the wrong field reaches a different server action.
     */
    public static final String android_manager_searchSchedule = "android_manager_searchSchedule.action";

    //rent modle
    public static final String android_rentdetail = "android_rentdetail.action";
    /**
     * Rental detail, search and select paths; each is its own action, so callers choose by exact
     * field.
     */
    public static final String android_searchRental = "android_searchRental.action";
    public static final String android_searchSelect = "android_searchSelect.action";
    public static final String android_rentHousesearch = "android_rentHousesearch.action";


    //second modle
    public static final String android_seconddetail = "android_seconddetail.action";
    /**
     * Three distinct second-hand search paths whose names differ only in word order and letter
     * case, so pick them by field rather than by retyping the text.
     */
    public static final String android_secondHousesearch = "android_secondHousesearch.action";
    public static final String android_searchSecondHouse = "android_searchSecondHouse.action";
    /**
     * Video, agent and community lookups; ActionType has entries with matching stems such as
     * action_searchvideo, but those are enum constants, not these strings.
     */
    public static final String android_searchvideo = "android_searchvideo.action";
    public static final String android_searchagent = "android_searchagent.action";
    public static final String android_community = "android_community.action";
    /**
     * Booking, follow, comment and verification paths. android_searchAgentByHouse and
     * android_editHouseBespeak also exist as ActionType names, but there they are enum constants,
     * not strings.
     */
    public static final String android_searchBespeak = "android_searchBespeak.action";
    public static final String android_myConcern = "android_myConcern.action";
    public static final String android_concernHouse = "android_concernHouse.action";
    public static final String android_checkemail = "android_checkemail.action";
    public static final String android_sendvalid = "android_sendvalid.action";
    public static final String android_saveRelease = "android_saveRelease.action";
    public static final String android_searchAgentByHouse = "android_searchAgentByHouse.action";
    public static final String android_saveComment = "android_saveComment.action";
    public static final String android_searchComment = "android_searchComment.action";

    public static final String android_deleteBespeak = "android_deleteBespeak.action";
    public static final String android_editHouseBespeak = "android_editHouseBespeak.action";

    //search
    public static final String search_allcode = "search_allcode.action";
    public static final String search_allarea = "search_allarea.action";

    /**
     * Follow and detail paths; the rhouse and shouse names differ by one letter, so a one-letter
     * slip still compiles and reaches the other action.
     */
    public static final String android_followHouse= "android_followHouse.action";
    public static final String android_rhouseDetail= "android_rhouseDetail.action";
    public static final String android_shouseDetail= "android_shouseDetail.action";
    public static final String android_searchHouseFollow= "android_searchHouseFollow.action";

    //rhouse
    public static final String android_saveRhouse = "android_saveRhouse.action";
    public static final String android_searchNewShouse = "android_searchNewShouse.action";
    public static final String android_editRhouseCollection = "android_editRhouseCollection.action";
    public static final String android_refreshRhouse = "android_refreshRhouse.action";
    public static final String android_searchRhouseCollection = "android_searchRhouseCollection.action";
    public static final String android_rhouseCollectionDetail = "android_rhouseCollectionDetail.action";
    public static final String android_editRhouseContract = "android_editRhouseContract.action";
    public static final String android_searchRhouseContract = "android_searchRhouseContract.action";
    public static final String android_rhouseContractDetail = "android_rhouseContractDetail.action";
    public static final String android_deleteContract = "android_deleteContract.action";
    public static final String android_ispublicHouse = "android_ispublicHouse.action";
    public static final String android_saveEstateAppeal = "android_saveEstateAppeal.action";

    /**
     * Release paths, one for each of the rhouse and shouse kinds.
     */
    public static final String android_releaseRhouse = "android_releaseRhouse.action";
    public static final String android_releaseShouse = "android_releaseShouse.action";
    //share
    public static final String android_shareHouse = "android_shareHouse.action";
    /**
     * Paths for adding, listing and deleting shared houses, with separate searches for each house
     * kind.
     */
    public static final String android_addShareHouse = "android_addShareHouse.action";
    public static final String android_searchShareRhouse = "android_searchShareRhouse.action";
    public static final String android_searchShareShouse = "android_searchShareShouse.action";
    public static final String android_searchRhouseByShare = "android_searchRhouseByShare.action";
    public static final String android_deleteShareHouse = "android_deleteShareHouse.action";
    /**
     * Customer demand, contract, commission and resource paths. Several have near-identical names,
     * such as the rhouse and shouse collection and contract actions, so each must be chosen by its
     * exact field.
     */
    public static final String android_searchMyCustomerDemand = "android_searchMyCustomerDemand.action";
    public static final String android_customerDemandDetail = "android_customerDemandDetail.action";
    public static final String android_addOldCustomer = "android_addOldCustomer.action";
    public static final String android_getEstateId = "android_getEstateId.action";
    public static final String android_checkOnlyDemand = "android_checkOnlyDemand.action";
    public static final String android_saveShouse = "android_saveShouse.action";
    public static final String android_refreshShouse = "android_refreshShouse.action";
    public static final String android_searchShouseByShare = "android_searchShouseByShare.action";
    public static final String android_shouseContractDetail = "android_shouseContractDetail.action";
    public static final String android_followCustomerDemand = "android_followCustomerDemand.action";
    public static final String android_followCustomerDetail = "android_followCustomerDetail.action";
    public static final String android_getEstateMap = "android_getEstateMap.action";
    public static final String android_editShouseCollection = "android_editShouseCollection.action";
    public static final String android_searchShouseCollection = "android_searchShouseCollection.action";
    public static final String android_shouseCollectionDetail = "android_shouseCollectionDetail.action";
    public static final String android_editShouseContract = "android_editShouseContract.action";
    public static final String android_cancelContract = "android_cancelContract.action";
    public static final String android_myContract = "android_myContract.action";
    public static final String android_resourcesRent = "android_resourcesRent.action";
    public static final String android_resourcesSecond = "android_resourcesSecond.action";
    public static final String android_searchCustomerPool = "android_searchCustomerPool.action";
    public static final String android_updateLookHouseSuccess = "android_updateLookHouseSuccess.action";
    public static final String android_getRentIdList = "android_getRentIdList.action";
    public static final String android_enterPublic = "android_enterPublic.action";
    public static final String android_UserInfo = "android_UserInfo.action";
    public static final String android_agentCommission = "android_agentCommission.action";
    public static final String android_agentCommissionDetail = "android_agentCommissionDetail.action";
    /**
     * android_searchDespeak differs by one letter from android_searchBespeak above; they are
     * separate constants with separate values.
     */
    public static final String android_searchDespeak = "android_searchDespeak.action";
    public static final String android_checkCollectionUniqueness = "android_checkCollectionUniqueness.action";
    public static final String android_editCustomerDemand = "android_editCustomerDemand.action";
    public static final String android_agentCommissionMonth = "android_agentCommissionMonth.action";

    /**
     * Two more search paths placed after the main block; their place in the class does not matter,
     * since they are used by field name.
     */
    public static final String android_searchRelease = "android_searchRelease.action";
    public static final String android_searchShouseContract = "android_searchShouseContract.action";

}
