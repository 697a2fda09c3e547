/*
 * Carries one house record plus paired upper and lower values for measure, price and floor, as a
 * mutable bean whose getters return each private field and whose setters overwrite it with no
 * checks. No method compares the bounds with each other or with measure, price, gfloor or sfloor,
 * so keeping them consistent is left to callers. Timestamps are java.sql.Date rather than the
 * java.util.Date of HouseTTSecondhouse, and county is a String here, so copying a
 * HouseTTSecondhouse into this type needs conversion for both. Serializable lets instances pass
 * through Java serialization; no field is transient.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.sql.Date;

public class HouseTTTRenthouse implements Serializable{
	private String rhouseid;
	private String title;
	/**
	 * county is a String that stays null until set, unlike the int county of HouseTTSecondhouse,
	 * which starts at 0.
	 */
	private String county;
	private String estateid;
	/**
	 * A single double area, where HouseTTSecondhouse keeps two; nothing rejects zero or negative
	 * values.
	 */
	private double measure;
	private int gfloor;
	private int room;
	private int sfloor;
	private String configuration;
	/**
	 * chargeMode and rentalMode accept any int and start at 0, so an unset mode reads the same as
	 * a stored 0.
	 */
	private int chargeMode;
	private int rentalMode;
	private int price;
	private int viewsNum;
	private int hall;
	private int orientation;
	private int decoration;
	/**
	 * type is a plain int with no range check; any value, including a negative one, is stored.
	 */
	private int type;
	private String houseDesc;
	private String indoorPic;
	private String layoutPic;
	private String outdoorPic;
	private int layout;
	private String userid;
	/**
	 * Both dates are held by reference: a caller mutating the object passed to setCreateTime or
	 * returned by getCreateTime changes this record.
	 */
	private Date createTime;
	private Date refreshTime;
	private String refreshUserid;
	private int concern;
	private String transportation;
	private String surrounding;
	private String video;
	private String buildingNum;
	private int doorNum;
	private int buildingUnit;
	private int state;
	private int share;
	private String ownerPhone;
	private String ownerName;
	private String storeid;
	private String isPublic;
	
	/**
	 * idcard is stored exactly as given, with no format or length check.
	 */
	private String idcard;
	private String searchState;
	/**
	 * Bounds start at 0 and are never checked against each other: if a caller sets only
	 * lower_measure to 50.0, upper_measure stays 0.0, below the lower bound, and this object still
	 * holds both.
	 */
	private double upper_measure;
	private double lower_measure;
	private String searchShare;
	/**
	 * Price bounds are ints like price itself, so fractional amounts cannot be held here.
	 */
	private int upper_price;
	private int lower_price;
	/**
	 * Floor bounds are ints like gfloor and sfloor; nothing stops upper_floor from being below
	 * lower_floor.
	 */
	private int upper_floor;
	private int lower_floor;
	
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
	public String getEstateid() {
		return estateid;
	}
	public void setEstateid(String estateid) {
		this.estateid = estateid;
	}
	public double getMeasure() {
		return measure;
	}
	public void setMeasure(double measure) {
		this.measure = measure;
	}
	public int getGfloor() {
		return gfloor;
	}
	public void setGfloor(int gfloor) {
		this.gfloor = gfloor;
	}
	public int getRoom() {
		return room;
	}
	public void setRoom(int room) {
		this.room = room;
	}
	public int getSfloor() {
		return sfloor;
	}
	public void setSfloor(int sfloor) {
		this.sfloor = sfloor;
	}
	public String getConfiguration() {
		return configuration;
	}
	public void setConfiguration(String configuration) {
		this.configuration = configuration;
	}
	public int getChargeMode() {
		return chargeMode;
	}
	public void setChargeMode(int chargeMode) {
		this.chargeMode = chargeMode;
	}
	public int getRentalMode() {
		return rentalMode;
	}
	public void setRentalMode(int rentalMode) {
		this.rentalMode = rentalMode;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public int getViewsNum() {
		return viewsNum;
	}
	public void setViewsNum(int viewsNum) {
		this.viewsNum = viewsNum;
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
	public int getBuildingUnit() {
		return buildingUnit;
	}
	public void setBuildingUnit(int buildingUnit) {
		this.buildingUnit = buildingUnit;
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
	public String getOwnerPhone() {
		return ownerPhone;
	}
	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public String getStoreid() {
		return storeid;
	}
	public void setStoreid(String storeid) {
		this.storeid = storeid;
	}
	public String getIsPublic() {
		return isPublic;
	}
	public void setIsPublic(String isPublic) {
		this.isPublic = isPublic;
	}
	public String getIdcard() {
		return idcard;
	}
	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
	public String getSearchState() {
		return searchState;
	}
	public void setSearchState(String searchState) {
		this.searchState = searchState;
	}
	
	/**
	 * Under JavaBeans naming rules this getter exposes a property named upper_measure, so any
	 * mapping by property name must use the underscore spelling; the same holds for the other
	 * bound accessors.
	 */
	public double getUpper_measure() {
		return upper_measure;
	}
	public void setUpper_measure(double upper_measure) {
		this.upper_measure = upper_measure;
	}
	/**
	 * searchShare is a String beside the int share; the two are set independently and nothing
	 * keeps them in step.
	 */
	public String getSearchShare() {
		return searchShare;
	}
	public void setSearchShare(String searchShare) {
		this.searchShare = searchShare;
	}
	public double getLower_measure() {
		return lower_measure;
	}
	public void setLower_measure(double lower_measure) {
		this.lower_measure = lower_measure;
	}
	public int getUpper_price() {
		return upper_price;
	}
	public void setUpper_price(int upper_price) {
		this.upper_price = upper_price;
	}
	public int getLower_price() {
		return lower_price;
	}
	public void setLower_price(int lower_price) {
		this.lower_price = lower_price;
	}
	public int getUpper_floor() {
		return upper_floor;
	}
	public void setUpper_floor(int upper_floor) {
		this.upper_floor = upper_floor;
	}
	/**
	 * Returns 0 for a never-set bound, which cannot be told apart from a lower floor deliberately
	 * set to 0.
	 */
	public int getLower_floor() {
		return lower_floor;
	}
	public void setLower_floor(int lower_floor) {
		this.lower_floor = lower_floor;
	}
}
