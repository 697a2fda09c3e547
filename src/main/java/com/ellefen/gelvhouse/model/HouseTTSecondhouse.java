/*
 * Carries one house record as a mutable bean: each private field has a public getter that returns
 * it and a setter that overwrites it, with no validation, copying, defaults or derived values.
 * Because nothing is computed here, any relation between fields, such as between price and
 * totalPrice or between state and searchState, is kept only by whoever fills the object, and
 * setters may be called in any order. Implementing Serializable lets whole instances pass through
 * Java serialization; no field is transient, and every field type used here is itself
 * serializable.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

public class HouseTTSecondhouse implements Serializable{
	/**
	 * Stays null until a caller sets it; nothing here generates or checks an identifier, and since
	 * equals and hashCode are not overridden, two objects holding the same shouseid are still
	 * distinct.
	 */
	private String shouseid;
	private String title;
	/**
	 * Both area values are doubles set independently; nothing ties measureW to measureN or rejects
	 * zero or negative values, so setting measureW to 98.5 leaves measureN at whatever it held,
	 * 0.0 on a new object.
	 */
	private double measureW;
	private String estateid;
	/**
	 * gfloor and sfloor are plain ints with no check between them, so an sfloor above gfloor is
	 * stored as given.
	 */
	private int gfloor;
	private double measureN;
	private int sfloor;
	/**
	 * Like every int field, room starts at 0 on a new object, so callers cannot tell an unset
	 * count from a stored zero.
	 */
	private int room;
	private int ubiety;
	private int hall;
	private int purpose;
	private int orientation;
	private int decoration;
	private int viewsNum;
	/**
	 * price and totalPrice are separate whole numbers; setting one never updates the other, so if
	 * price changes from 8000 to 9000, totalPrice keeps its earlier value until it is set too.
	 */
	private int price;
	private int totalPrice;
	private int state;
	private String userid;
	/**
	 * Each picture field is one String stored as given, with no format or length check.
	 */
	private String indoorPic;
	private String outdoorPic;
	private String layoutPic;
	private int structure;
	private int layout;
	private int transactionOwnership;
	/**
	 * county is an int here but a String in HouseTTTRenthouse, so moving it between the two types
	 * needs a conversion.
	 */
	private int county;
	private String address;
	private int propertyAge;
	/**
	 * houseYears, decorationTime and certificateTime are Strings, not dates, so any text is kept
	 * and no parsing happens here.
	 */
	private String houseYears;
	private String decorationTime;
	private String onlyHouse;
	private String certificateTime;
	/**
	 * The only Integer field: unlike propertyAge it can be null, and unboxing a null from
	 * getBuildingAge into an int throws NullPointerException.
	 */
	private Integer buildingAge;
	private int lease;
	private String sellingPoint;
	private String communityDesc;
	private String transportation;
	private String surrounding;
	private String video;
	private int concern;
	private String buildingNum;
	private int buildingUnit;
	private int doorNum;
	private int share;
	/**
	 * Dates are held by reference: setCreateTime keeps the caller's object and getCreateTime
	 * returns that same object, so mutating either changes this record's value.
	 */
	private Date createTime;
	private Date refreshTime;
	private String refreshUserid;
	private String ownerName;
	private String ownerPhone;
	
	/**
	 * searchState and searchShare are Strings beside the int state and share; they are set
	 * independently and can be null, while the ints cannot.
	 */
	private String searchState;
	private String searchShare;
	private String storeid;
	private String isPublic;
	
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
	public double getMeasureW() {
		return measureW;
	}
	public void setMeasureW(double measureW) {
		this.measureW = measureW;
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
	public int getRoom() {
		return room;
	}
	public void setRoom(int room) {
		this.room = room;
	}
	public int getUbiety() {
		return ubiety;
	}
	public void setUbiety(int ubiety) {
		this.ubiety = ubiety;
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
	public String getLayoutPic() {
		return layoutPic;
	}
	public void setLayoutPic(String layoutPic) {
		this.layoutPic = layoutPic;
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
	public String getSurrounding() {
		return surrounding;
	}
	public void setSurrounding(String surrounding) {
		this.surrounding = surrounding;
	}
	public String getVideo() {
		return video;
	}
	public void setVideo(String video) {
		this.video = video;
	}
	public int getConcern() {
		return concern;
	}
	public void setConcern(int concern) {
		this.concern = concern;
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
	public Integer getBuildingAge() {
		return buildingAge;
	}
	/**
	 * Passing null clears the value, which getBuildingAge then returns as null.
	 */
	public void setBuildingAge(Integer buildingAge) {
		this.buildingAge = buildingAge;
	}
	public int getLease() {
		return lease;
	}
	public void setLease(int lease) {
		this.lease = lease;
	}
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
	public String getDecorationTime() {
		return decorationTime;
	}
	public void setDecorationTime(String decorationTime) {
		this.decorationTime = decorationTime;
	}
	/**
	 * isPublic is a String, so any text or null is accepted rather than a true or false flag.
	 */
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
