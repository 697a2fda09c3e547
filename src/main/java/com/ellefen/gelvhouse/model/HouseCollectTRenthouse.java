/*
 * Holds one followed rental listing as a mutable, serializable bean: each field is private and
 * reached only through its own getter and setter, and none of them validates, converts or derives
 * anything. The compiler supplies the only constructor, so every int or double starts at 0 and
 * every String or Date starts at null. A stored 0 therefore looks the same as a value that was
 * never set. Callers fill the object with setters in any order and read it back with getters. No
 * accessor depends on another.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

/**
* 租房关注实体类
*/
public class HouseCollectTRenthouse implements Serializable{
		/**
		 * The upper and lower floor bounds are separate ints. No setter checks that the lower
		 * value stays at or below the upper one, so any pair, including a reversed pair, is kept
		 * exactly as given.
		 */
		private int upper_floor;
		private int lower_floor;
		/**
		 * lower_price is declared here, apart from its partner upper_price at the end of the field
		 * list. Both are ints, and neither setter compares them.
		 */
		private int lower_price;
		private String houseid;
		private String county;
		/**
		 * measure is a double, while the bound pair upper_measure and lower_measure further down
		 * is also double. The floor and price bounds, by contrast, are ints.
		 */
		private double measure;
		private String estateName;
		private int gfloor;
		private int sfloor;
		private int room;
		private int hall;
		/**
		 * These codes are plain ints. The class holds no table of allowed values, so any int,
		 * including negatives, is stored and returned unchanged.
		 */
		private int orientation;
		private int decoration;
		private int price;
		private int rentalMode;
		private int chargeMode;
		private int type;
		private String houseDesc;
		private String configuration;
		private String indoorPic;
		private String layoutPic;
		private String outdoorPic;
		private int layout;
		/**
		 * createTime and followTime are mutable java.util.Date objects. Their setters store the
		 * caller's reference, and their getters return it, so editing the Date outside this object
		 * also changes what the object reports.
		 */
		private Date createTime;
		private String userid;
		private Date followTime;
		private String video;
		private String transportation;
		private String surrounding;
		private String buildingNum;
		private int buildingUnit ;
		private int doorNum ;
		private int state;
		private int share;
		/**
		 * The owner's name, phone and ID card number are plain Strings. Like every non-transient
		 * field, they are written out whenever the object is serialized.
		 */
		private String ownerName;
		private String ownerPhone;
		private String idcard;
		private int push;
		/**
		 * searchState and searchShare are Strings, while state and share above are ints. The class
		 * never converts between the two kinds.
		 */
		private String searchState;
		private String searchShare;
		/**
		 * isRelease and isPublic are Strings rather than booleans. Their getters are named
		 * getIsRelease and getIsPublic, so bean introspection reports the properties as isRelease
		 * and isPublic.
		 */
		private String isRelease;
		private String isPublic;
		private String storeid;
		/**
		 * upper_measure and lower_measure are doubles, kept apart from measure. No setter checks
		 * their order.
		 */
		private double upper_measure;
		private double lower_measure;
		private int upper_price;
		
		
		/**
		 * Accessor names keep the field's underscore, so bean introspection lowercases the first
		 * letter and yields lower_price. The property name therefore matches the field name.
		 */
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
		public int getLower_floor() {
			return lower_floor;
		}
		public void setLower_floor(int lower_floor) {
			this.lower_floor = lower_floor;
		}
		public String getHouseid() {
			return houseid;
		}
		public void setHouseid(String houseid) {
			this.houseid = houseid;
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
		public String getEstateName() {
			return estateName;
		}
		public void setEstateName(String estateName) {
			this.estateName = estateName;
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
		/**
		 * This returns the stored Date itself, not a copy.
		 */
		public Date getCreateTime() {
			return createTime;
		}
		public void setCreateTime(Date createTime) {
			this.createTime = createTime;
		}
		public String getUserid() {
			return userid;
		}
		public void setUserid(String userid) {
			this.userid = userid;
		}
		/**
		 * Like getCreateTime, this hands out the stored Date reference.
		 */
		public Date getFollowTime() {
			return followTime;
		}
		public void setFollowTime(Date followTime) {
			this.followTime = followTime;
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
		/**
		 * This accessor reads userType, which is declared below. Java allows a method to use a
		 * field declared later in the class.
		 */
		public String getUserType() {
			return userType;
		}
		public void setUserType(String userType) {
			this.userType = userType;
		}
		/**
		 * userType starts as null. Only setUserType changes it.
		 */
		private String userType;
    	public int getPush() {
			return push;
		}
		public void setPush(int push) {
			this.push = push;
		}
		/**
		 * This returns null until setIsRelease is called. Callers comparing the String should
		 * allow for that.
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
		public double getUpper_measure() {
			return upper_measure;
		}
		public void setUpper_measure(double upper_measure) {
			this.upper_measure = upper_measure;
		}
		public double getLower_measure() {
			return lower_measure;
		}
		public void setLower_measure(double lower_measure) {
			this.lower_measure = lower_measure;
		}
		/**
		 * upper_price defaults to 0 when unset, so a reader cannot tell an unset upper bound from
		 * a real bound of 0.
		 */
		public int getUpper_price() {
			return upper_price;
		}
		public void setUpper_price(int upper_price) {
			this.upper_price = upper_price;
		}

	
    
}
