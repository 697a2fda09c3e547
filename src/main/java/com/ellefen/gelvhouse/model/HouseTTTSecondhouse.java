/*
 * Holds one house record's data as a plain JavaBean. Each private field has a getter and setter
 * that copy the value in or out with no check, default or conversion, so a caller reads back
 * exactly what was set. Nothing here derives one field from another. If related values such as
 * price and totalPrice, state and searchState, or the upper_ and lower_ bounds must agree, the
 * caller has to set each of them. The class implements Serializable, so an instance and its
 * String, Date and Integer fields can be written and restored by Java serialization.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 一套二手房
 */
public class HouseTTTSecondhouse implements Serializable {
    /**
     * Kept as a String and never parsed or validated here, so any text, including null, is
     * accepted.
     */
    private String shouseid;
    private String title;
    /**
     * Only this String is stored; the class keeps no object reference to anything it might name.
     */
    private String estateid;
    /**
     * gfloor and sfloor are separate ints with no ordering check between them, and an unset one
     * reads as 0.
     */
    private int gfloor;
    private int sfloor;
    /**
     * ubiety, room and hall default to 0 when never set, so a read of 0 cannot tell an unset value
     * from a stored zero.
     */
    private int ubiety;
    private int room;
    private int hall;
    /**
     * measureN and measureW are doubles stored as given; their setters accept negatives, zero or
     * NaN alike.
     */
    private double measureN;
    private double measureW;
    /**
     * Nothing in this class increments this counter, so it changes only through setViewsNum.
     */
    private int viewsNum;
    /**
     * price and totalPrice are independent ints: for example, setting price to 5000 leaves
     * totalPrice unchanged, so a caller must set both.
     */
    private int price;
    /**
     * purpose, orientation and decoration hold bare int values; this class gives the numbers no
     * text or meaning.
     */
    private int purpose;
    private int orientation;
    private int decoration;
    private int totalPrice;
    /**
     * state is an int while searchState is a String; neither setter touches the other field.
     */
    private int state;
    /**
     * userid and refreshUserid are separate Strings, each set on its own.
     */
    private String userid;
    /**
     * The three picture fields and video are plain Strings; no format, count or emptiness rule is
     * applied to them here.
     */
    private String layoutPic;
    private String indoorPic;
    private String outdoorPic;
    private int structure;
    private int layout;
    private int transactionOwnership;
    private int propertyAge;
    /**
     * These free-text Strings are stored unchanged; null and empty are both accepted.
     */
    private String sellingPoint;
    private String communityDesc;
    private String transportation;
    private String video;
    private int concern;
    private String surrounding;
    private String address;
    /**
     * share is an int while searchShare is a String; the two are unrelated within this class.
     */
    private int county;
    private int share;
    /**
     * createTime and refreshTime hold the Date objects passed in. The getters hand back those same
     * mutable instances, so changing a returned Date also changes this record.
     */
    private Date createTime;
    private Date refreshTime;

    /**
     * Stored as given; the phone String is not checked for any format.
     */
    private String ownerName;
    private String ownerPhone;
    private String refreshUserid;
    private String searchShare;

    /**
     * buildingNum is a String, while buildingUnit and doorNum are ints that read as 0 until set.
     */
    private String buildingNum;
    private int buildingUnit;
    private int doorNum;
    //房产证填发时间
    private String certificateTime;
    //建成年代
    private Integer buildingAge;
    //备案租金
    private int lease;
    //唯一住房
    private String onlyHouse;
    //房屋年限
    private String houseYears;
    //装修时间
    private  String decorationTime;
//    最高楼层
    private int upper_floor;
    /**
     * upper_price and upper_measure sit beside upper_floor, as lower_price and lower_measure sit
     * beside lower_floor. No check here keeps any lower value at or below its upper one.
     */
    private int upper_price;
    private  double upper_measure;
//    最低楼层
    private int lower_floor;
    private int lower_price;
    private double lower_measure;

    /**
     * isPublic is a String, not a boolean, so any text can be stored in it.
     */
    private String isPublic;
    private String searchState;
    private String storeid;

    /**
     * The accessors for the upper_ and lower_ fields keep the underscore from the field names, for
     * example getUpper_measure, unlike the camel-case accessors below.
     */
    public double getUpper_measure() {
        return upper_measure;
    }

    public void setUpper_measure(double upper_measure) {
        this.upper_measure = upper_measure;
    }

    public int getLower_floor() {
        return lower_floor;
    }

    public void setLower_floor(int lower_floor) {
        this.lower_floor = lower_floor;
    }

    public int getLower_price() {
        return lower_price;
    }

    public void setLower_price(int lower_price) {
        this.lower_price = lower_price;
    }

    public int getUpper_price() {
        return upper_price;
    }

    public void setUpper_price(int upper_price) {
        this.upper_price = upper_price;
    }

    public double getLower_measure() {
        return lower_measure;
    }

    public void setLower_measure(double lower_measure) {
        this.lower_measure = lower_measure;
    }

    public int getUpper_floor() {
        return upper_floor;
    }

    public void setUpper_floor(int upper_floor) {
        this.upper_floor = upper_floor;
    }

    public String getShouseid() {
        return shouseid;
    }

    public void setShouseid(String shouseid) {
        this.shouseid = shouseid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEstateid() {
        return estateid;
    }

    public void setEstateid(String estateid) {
        this.estateid = estateid;
    }

    public double getMeasureW() {
        return measureW;
    }

    public void setMeasureW(double measureW) {
        this.measureW = measureW;
    }

    public int getGfloor() {
        return gfloor;
    }

    public void setGfloor(int gfloor) {
        this.gfloor = gfloor;
    }

    public double getMeasureN() {
        return measureN;
    }

    public void setMeasureN(double measureN) {
        this.measureN = measureN;
    }

    public int getSfloor() {
        return sfloor;
    }

    public void setSfloor(int sfloor) {
        this.sfloor = sfloor;
    }

    public int getUbiety() {
        return ubiety;
    }

    public void setUbiety(int ubiety) {
        this.ubiety = ubiety;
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

    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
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

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLayoutPic() {
        return layoutPic;
    }

    public void setLayoutPic(String layoutPic) {
        this.layoutPic = layoutPic;
    }

    public String getIndoorPic() {
        return indoorPic;
    }

    public void setIndoorPic(String indoorPic) {
        this.indoorPic = indoorPic;
    }

    public String getOutdoorPic() {
        return outdoorPic;
    }

    public void setOutdoorPic(String outdoorPic) {
        this.outdoorPic = outdoorPic;
    }

    public int getStructure() {
        return structure;
    }

    public void setStructure(int structure) {
        this.structure = structure;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getTransactionOwnership() {
        return transactionOwnership;
    }

    public void setTransactionOwnership(int transactionOwnership) {
        this.transactionOwnership = transactionOwnership;
    }

    public int getPropertyAge() {
        return propertyAge;
    }

    public void setPropertyAge(int propertyAge) {
        this.propertyAge = propertyAge;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getCommunityDesc() {
        return communityDesc;
    }

    public void setCommunityDesc(String communityDesc) {
        this.communityDesc = communityDesc;
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getSurrounding() {
        return surrounding;
    }

    public void setSurrounding(String surrounding) {
        this.surrounding = surrounding;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public int getBuildingUnit() {
        return buildingUnit;
    }

    public void setBuildingUnit(int buildingUnit) {
        this.buildingUnit = buildingUnit;
    }

    public int getDoorNum() {
        return doorNum;
    }

    public void setDoorNum(int doorNum) {
        this.doorNum = doorNum;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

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

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCertificateTime() {
        return certificateTime;
    }

    public void setCertificateTime(String certificateTime) {
        this.certificateTime = certificateTime;
    }

    /**
     * Returns null when buildingAge was never set or was set to null; assigning that result to an
     * int unboxes it and throws NullPointerException.
     */
    public Integer getBuildingAge() {
        return buildingAge;
    }

    /**
     * Accepts null, which clears the value; buildingAge is the only numeric field in this class
     * that can hold null.
     */
    public void setBuildingAge(Integer buildingAge) {
        this.buildingAge = buildingAge;
    }

    /**
     * Unlike getBuildingAge, this returns 0 when never set, never null.
     */
    public int getLease() {
        return lease;
    }

    public void setLease(int lease) {
        this.lease = lease;
    }

    public String getOnlyHouse() {
        return onlyHouse;
    }

    public void setOnlyHouse(String onlyHouse) {
        this.onlyHouse = onlyHouse;
    }

    public String getHouseYears() {
        return houseYears;
    }

    public void setHouseYears(String houseYears) {
        this.houseYears = houseYears;
    }

    public String getDecorationTime() {
        return decorationTime;
    }

    public void setDecorationTime(String decorationTime) {
        this.decorationTime = decorationTime;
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
}
