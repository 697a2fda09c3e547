/*
 * Holds one followed second-hand listing as a mutable, serializable bean. It can be built empty
 * and filled through setters, or built in one call through a long positional constructor. Every
 * accessor reads or writes exactly one field, with no checks or derived values. buildingAge is the
 * only boxed field: the getter turns its null into 0. The constructor covers most fields but not
 * searchState or searchShare, so those two stay null until their setters run.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 二手房关注实体类
 */
public class HouseCollectTSecondhouse implements Serializable{
    /**
     * searchState and searchShare have no constructor parameter. Only their setters can give them
     * a value.
     */
    private String searchState;
	private String searchShare;
    private String userType;
    /**
     * The upper and lower floor, price and measure bounds are stored as given. Nothing checks that
     * lower is at most upper.
     */
    private int upper_floor;
	private int lower_floor;
    private int upper_price;
    private int lower_price;
	private double upper_measure;
	private double lower_measure;
	private String address;
	private String storeid;
	private String isPublic;
	private String isRelease;
	private String onlyHouse;
	private String houseYears;
	private int push;
	private String decorationTime;
	private int lease;
	private String certificateTime;
	/**
	 * buildingAge is declared as Integer, unlike the other numeric fields. It stays null after the
	 * no-arg constructor and is boxed from an int by every other writer.
	 */
	private Integer buildingAge;
	private String ownerName;
	private String ownerPhone;
	private int share;
	private int doorNum ;
	private String buildingNum;
	private String video;
	private Date createTime;
	private String surrounding;
	private String transportation;
	private int buildingUnit;
	private String communityDesc;
	private String sellingPoint;
	private int layout;
	private int transactionOwnership;
	private int propertyAge;
	private int structure;
	private String layoutPic;
	private String indoorPic;
	private int state;
	private String userid;
	private String outdoorPic;
	/**
	 * totalPrice and price are independent ints. No method derives one from the other, so callers
	 * must keep them consistent.
	 */
	private int totalPrice;
	private int price;
	private int decoration;
	private int orientation;
	private int purpose;
	private int hall;
	private int room;
	private int ubiety;
	private int sfloor;
    private int gfloor;
	/**
	 * measureN and measureW are separate doubles. Nothing in the class relates them to each other
	 * or to the measure bounds.
	 */
	private double measureN;
	private double measureW;
	private String county;
    private String estateName;
    private String houseid;

	
	/**
	 * Leaves every int and double at 0, every String and Date at null, and buildingAge at null.
	 */
	public HouseCollectTSecondhouse(){
		
	}
	/**
	 * Arguments bind strictly by position. Many neighboring parameters share a type, such as the
	 * runs of ints and Strings, so swapping two of them still compiles and silently stores values
	 * in the wrong fields. The parameter order also differs from the field declaration order, so
	 * check each assignment below when adding or removing a parameter.
	 */
	public HouseCollectTSecondhouse(String userType, int upper_floor, int lower_floor, int upper_price, int lower_price,double upper_measure, double lower_measure,
			String address, String storeid, String isPublic, String isRelease, String onlyHouse,
			String houseYears, int push, String decorationTime, int lease, String certificateTime, int buildingAge,
			String ownerName, String ownerPhone, int share, int doorNum, String buildingNum, String video,
			Date followTime, Date createTime, String surrounding, String transportation, int buildingUnit,
			String communityDesc, String sellingPoint, int layout, int transactionOwnership, int propertyAge,
			int structure, String layoutPic, String indoorPic, int state, String userid, String outdoorPic,
			int totalPrice, int price, int decoration, int orientation, int purpose, int hall, int room, int ubiety,
			int sfloor, int gfloor, double measureN, double measureW, String county, String estateName, String houseid) {
		// Calls Object's constructor, which the compiler would insert anyway. It has no other
		// effect.
		super();
		this.userType = userType;
		this.upper_floor = upper_floor;
		this.lower_floor = lower_floor;
		this.upper_price = upper_price;
		this.lower_price = lower_price;
		this.upper_measure = upper_measure;
		this.lower_measure = lower_measure;
		this.address = address;
		this.storeid = storeid;
		this.isPublic = isPublic;
		this.isRelease = isRelease;
		this.onlyHouse = onlyHouse;
		this.houseYears = houseYears;
		this.push = push;
		this.decorationTime = decorationTime;
		this.lease = lease;
		this.certificateTime = certificateTime;
		// The int argument is boxed here, so an object built through this constructor never holds
		// a null buildingAge.
		this.buildingAge = buildingAge;
		this.ownerName = ownerName;
		this.ownerPhone = ownerPhone;
		this.share = share;
		this.doorNum = doorNum;
		this.buildingNum = buildingNum;
		this.video = video;
		// The caller's Date is stored by reference. Later changes to that Date show through
		// getCreateTime.
		this.createTime = createTime;
		this.surrounding = surrounding;
		this.transportation = transportation;
		this.buildingUnit = buildingUnit;
		this.communityDesc = communityDesc;
		this.sellingPoint = sellingPoint;
		this.layout = layout;
		this.transactionOwnership = transactionOwnership;
		this.propertyAge = propertyAge;
		this.structure = structure;
		this.layoutPic = layoutPic;
		this.indoorPic = indoorPic;
		this.state = state;
		this.userid = userid;
		this.outdoorPic = outdoorPic;
		this.totalPrice = totalPrice;
		this.price = price;
		this.decoration = decoration;
		this.orientation = orientation;
		this.purpose = purpose;
		this.hall = hall;
		this.room = room;
		this.ubiety = ubiety;
		this.sfloor = sfloor;
		this.gfloor = gfloor;
		this.measureN = measureN;
		this.measureW = measureW;
		this.county = county;
		this.estateName = estateName;
		this.houseid = houseid;
	}

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getHouseid() {
		return houseid;
	}
	public void setHouseid(String houseid) {
		this.houseid = houseid;
	}
	public String getEstateName() {
		return estateName;
	}
	public void setEstateName(String estateName) {
		this.estateName = estateName;
	}
	public String getCounty() {
		return county;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public double getMeasureW() {
		return measureW;
	}
	public void setMeasureW(double measureW) {
		this.measureW = measureW;
	}
	public double getMeasureN() {
		return measureN;
	}
	public void setMeasureN(double measureN) {
		this.measureN = measureN;
	}
	public int getGfloor() {
		return gfloor;
	}
	public void setGfloor(int gfloor) {
		this.gfloor = gfloor;
	}
	public int getUbiety() {
		return ubiety;
	}
	public void setUbiety(int ubiety) {
		this.ubiety = ubiety;
	}
	public int getSfloor() {
		return sfloor;
	}
	public void setSfloor(int sfloor) {
		this.sfloor = sfloor;
	}
	public int getHall() {
		return hall;
	}
	public void setHall(int hall) {
		this.hall = hall;
	}
	public int getRoom() {
		return room;
	}
	public void setRoom(int room) {
		this.room = room;
	}
	public int getOrientation() {
		return orientation;
	}
	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}
	
	public int getPurpose() {
		return purpose;
	}
	public void setPurpose(int purpose) {
		this.purpose = purpose;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getDecoration() {
		return decoration;
	}
	public void setDecoration(int decoration) {
		this.decoration = decoration;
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
	public int getStructure() {
		return structure;
	}
	public void setStructure(int structure) {
		this.structure = structure;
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
	/**
	 * This returns the stored Date reference, not a copy.
	 */
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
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
	/**
	 * certificateTime and decorationTime are kept as Strings. No date parsing or format check
	 * happens here.
	 */
	public String getCertificateTime() {
		return certificateTime;
	}
	public void setCertificateTime(String certificateTime) {
		this.certificateTime = certificateTime;
	}
	/**
	 * This getter unboxes buildingAge. If the object was built with the no-arg constructor and
	 * setBuildingAge was never called, it returns 0, like the other primitive fields.
	 */
	public int getBuildingAge() {
		return buildingAge == null ? 0 : buildingAge;
	}
	/**
	 * Because the parameter is a primitive int, this setter cannot put buildingAge back to null.
	 * Once it has been called, the getter returns the stored number instead of its null default.
	 */
	public void setBuildingAge(int buildingAge) {
		this.buildingAge = buildingAge;
	}
	/**
	 * lease is a plain int with no range check, defaulting to 0.
	 */
	public int getLease() {
		return lease;
	}
	public void setLease(int lease) {
		this.lease = lease;
	}
	public String getDecorationTime() {
		return decorationTime;
	}
	public void setDecorationTime(String decorationTime) {
		this.decorationTime = decorationTime;
	}

	public String getUserType() {
		return userType;
	}
	public void setUserType(String userType) {
		this.userType = userType;
	}
	public int getPush() {
		return push;
	}
	public void setPush(int push) {
		this.push = push;
	}
	/**
	 * houseYears and onlyHouse are Strings and are returned exactly as stored, null included.
	 */
	public String getHouseYears() {
		return houseYears;
	}
	public void setHouseYears(String houseYears) {
		this.houseYears = houseYears;
	}

	public String getOnlyHouse() {
		return onlyHouse;
	}
	public void setOnlyHouse(String onlyHouse) {
		this.onlyHouse = onlyHouse;
	}
	/**
	 * getIsRelease exposes the property as isRelease to bean introspection. The value is a String,
	 * not a boolean.
	 */
	public String getIsRelease() {
		return isRelease;
	}
	public void setIsRelease(String isRelease) {
		this.isRelease = isRelease;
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
	/**
	 * The underscore in the accessor names keeps the bean property name lower_measure, the same as
	 * the field.
	 */
	public double getLower_measure() {
		return lower_measure;
	}
	public void setLower_measure(double lower_measure) {
		this.lower_measure = lower_measure;
	}
	public double getUpper_measure() {
		return upper_measure;
	}
	public void setUpper_measure(double upper_measure) {
		this.upper_measure = upper_measure;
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
	public int getLower_floor() {
		return lower_floor;
	}
	public void setLower_floor(int lower_floor) {
		this.lower_floor = lower_floor;
	}
	/**
	 * upper_floor defaults to 0, so an unset bound reads the same as a stored 0.
	 */
	public int getUpper_floor() {
		return upper_floor;
	}
	public void setUpper_floor(int upper_floor) {
		this.upper_floor = upper_floor;
	}
	
}
