/*
 * Holds one rental house listing as a mutable, serializable bean. It keeps title, estate
 * reference, size and floor data, room counts, int-coded attributes, picture and video references,
 * descriptive texts, address parts, state and owner contact data. Each accessor reads or writes
 * only its own field, so fields can be set in any order. One constructor fills a small
 * owner-and-share subset, another nearly the whole listing, and the no-argument constructor leaves
 * every field at its Java default.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

public class HouseTRenthouse  implements Serializable {

    /**
     * createTime keeps the Date reference passed in; getCreateTime returns that same object, so
     * mutating the returned Date changes this listing.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    private String rhouseid; //出租房ID
    private String title;
    private String estateid;
    /**
     * measure is a primitive double even though two of its accessors use Double, so the field is
     * never null and reads 0.0 until set.
     */
    private double measure;
    /**
     * gfloor and sfloor are stored independently; no check relates one to the other, so any pair
     * of values is kept as given.
     */
    private int gfloor;
    private int sfloor;
    /**
     * room, hall and toilet are plain ints with no range check, so a negative value passed to a
     * setter is kept.
     */
    private int room;
    private int hall;
    private int toilet;
    /**
     * orientation, decoration, rentalMode, chargeMode, type, layout and state are stored as bare
     * int codes; nothing here maps or validates them, and each reads 0 when unset.
     */
    private int orientation;
    private int decoration;
    /**
     * This class never increments viewsNum; it changes only through setViewsNum or the full
     * constructor.
     */
    private int viewsNum;
    /**
     * price is an int here, so a value with a fraction cannot be held; a caller holding 2500.5
     * must convert it to an int before calling setPrice.
     */
    private int price;
    private int rentalMode;
    private int chargeMode;
    private int type;
    /**
     * configuration and the three picture fields are each a single String, so several items have
     * to be packed into one string before being set.
     */
    private String configuration;
    private String houseDesc;
    private String indoorPic;
    private String layoutPic;
    private String outdoorPic;
    private int layout;
    private String userid;  //发布人ID
    private Date createTime;
    /**
     * concern is an int with no bounds; both filling constructors assign it, as does setConcern.
     */
    private int concern;
    private String transportation;
    private String communityDesc;
    private String decorationDesc;
    private String surrounding;
    private String video;
    private String buildingNum;
    private int buildingUnit;
    private int doorNum;
    private int state;
    private int share;  //分享权限
    private String ownerName;
    private String ownerPhone;
    /**
     * refreshTime is a String while createTime is a Date, so the two times are stored and read in
     * different forms; no constructor sets refreshTime.
     */
    private String refreshTime;
    public String getCertificatePic() {
        return certificatePic;
    }

    public void setCertificatePic(String certificatePic) {
        this.certificatePic = certificatePic;
    }

    private String certificatePic; //产权证照片

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * idcard, like certificatePic, is assigned only through its setter; neither filling
     * constructor takes it.
     */
    private String idcard;

    /**
     * Builds an empty listing: reference fields start null and numeric fields at 0 or 0.0.
     */
    public HouseTRenthouse() {
    }

    /**
     * Sets only estateid, userid, concern, share, ownerName and ownerPhone; every other field,
     * including title and price, keeps its default until set.
     */
    public HouseTRenthouse(String estateid, String userid, int concern, int share, String ownerName, String ownerPhone) {
        this.estateid = estateid;
        this.userid = userid;
        this.concern = concern;
        this.share = share;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
    }

    /**
     * Copies each parameter into the field of the same name. rhouseid, refreshTime, certificatePic
     * and idcard have no parameter and stay null. The measure argument is a Double unboxed into
     * the double field, so passing null throws NullPointerException.
     */
    public HouseTRenthouse(String title, String estateid, Double measure, int gfloor, int sfloor, int room, int hall, int toilet, int orientation, int decoration, int viewsNum, int price, int rentalMode, int chargeMode, int type, String configuration, String houseDesc, String indoorPic, String layoutPic, String outdoorPic, int layout, String userid, String createTime, int concern, String transportation, String communityDesc, String decorationDesc, String surrounding, String video, String buildingNum, int buildingUnit, int doorNum, int state, int share, String ownerName, String ownerPhone) {
        this.title = title;
        this.estateid = estateid;
        this.measure = measure;
        this.gfloor = gfloor;
        this.sfloor = sfloor;
        this.room = room;
        this.hall = hall;
        this.toilet = toilet;
        this.orientation = orientation;
        this.decoration = decoration;
        this.viewsNum = viewsNum;
        this.price = price;
        this.rentalMode = rentalMode;
        this.chargeMode = chargeMode;
        this.type = type;
        this.configuration = configuration;
        this.houseDesc = houseDesc;
        this.indoorPic = indoorPic;
        this.layoutPic = layoutPic;
        this.outdoorPic = outdoorPic;
        this.layout = layout;
        this.userid = userid;
        this.concern = concern;
        this.transportation = transportation;
        this.communityDesc = communityDesc;
        this.decorationDesc = decorationDesc;
        this.surrounding = surrounding;
        this.video = video;
        this.buildingNum = buildingNum;
        this.buildingUnit = buildingUnit;
        this.doorNum = doorNum;
        this.state = state;
        this.share = share;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
    }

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

    public String getEstateid() {
        return estateid;
    }

    public void setEstateid(String estateid) {
        this.estateid = estateid;
    }

    /**
     * Autoboxes the primitive field, so the result is never null; an unset measure comes back as
     * 0.0.
     */
    public Double getMeasure() {
        return measure;
    }

    /**
     * Unboxes its argument, so setMeasure(null) throws NullPointerException. A literal such as
     * 85.5 selects the double overload below instead, because an exact primitive match is chosen
     * before boxing is tried.
     */
    public void setMeasure(Double measure) {
        this.measure = measure;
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

    public int getToilet() {
        return toilet;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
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

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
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

    public String getCommunityDesc() {
        return communityDesc;
    }

    public void setCommunityDesc(String communityDesc) {
        this.communityDesc = communityDesc;
    }

    public String getDecorationDesc() {
        return decorationDesc;
    }

    public void setDecorationDesc(String decorationDesc) {
        this.decorationDesc = decorationDesc;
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

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    /**
     * Overloads the Double setter for primitive callers; both write the same field, so whichever
     * runs last wins.
     */
    public void setMeasure(double measure) {
        this.measure = measure;
    }


}
