package com.ellefen.gelvhouse.greendao.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Secondhouse {
    @Id
    private String shouseid;
    private String tag;
    private String title;
    private String estateid;
    private double measureW;
    private double measureN;
    private int gfloor;
    private int sfloor;
    private int room;
    private int hall;
    private int toilet;
    private int kitchen;
    private int purpose;
    private String orientation;
    private String decoration;
    private int viewsNum;
    private double price;
    private double totalPrice;
    private int state;
    private String userid;
    private String indoorPic;
    private String layoutPic;
    private String outdoorPic;
    private String certificatePic;
    private String mortgage;
    private int propertyOwnership;
    private int structure;
    private int layout;
    private int transactionOwnership;
    private int propertyAge;
    private String sellingPoint;
    private String communityDesc;
    private String transportation;
    private String decorationDesc;
    private String surrounding;
    private String taxationDesc;
    private String layoutDesc;
    private String video;
    private int concern;
    private int buildingNum;
    private int buildingUnit;
    private int doorNum;
    private int share;
    private Date createTime;
    private Date refreshTime;
    private String ownerName;
    private String ownerPhone;
    private String searchState;

    public String getSearchState() {
        return searchState;
    }

    public void setSearchState(String searchState) {
        this.searchState = searchState;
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

    public Date getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(Date refreshTime) {
        this.refreshTime = refreshTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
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

    public int getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(int buildingNum) {
        this.buildingNum = buildingNum;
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

    public String getLayoutDesc() {
        return layoutDesc;
    }

    public void setLayoutDesc(String layoutDesc) {
        this.layoutDesc = layoutDesc;
    }

    public String getTaxationDesc() {
        return taxationDesc;
    }

    public void setTaxationDesc(String taxationDesc) {
        this.taxationDesc = taxationDesc;
    }

    public String getSurrounding() {
        return surrounding;
    }

    public void setSurrounding(String surrounding) {
        this.surrounding = surrounding;
    }

    public String getDecorationDesc() {
        return decorationDesc;
    }

    public void setDecorationDesc(String decorationDesc) {
        this.decorationDesc = decorationDesc;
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

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public int getPropertyAge() {
        return propertyAge;
    }

    public void setPropertyAge(int propertyAge) {
        this.propertyAge = propertyAge;
    }

    public int getTransactionOwnership() {
        return transactionOwnership;
    }

    public void setTransactionOwnership(int transactionOwnership) {
        this.transactionOwnership = transactionOwnership;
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

    public int getPropertyOwnership() {
        return propertyOwnership;
    }

    public void setPropertyOwnership(int propertyOwnership) {
        this.propertyOwnership = propertyOwnership;
    }

    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    public String getCertificatePic() {
        return certificatePic;
    }

    public void setCertificatePic(String certificatePic) {
        this.certificatePic = certificatePic;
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

    public String getIndoorPic() {
        return indoorPic;
    }

    public void setIndoorPic(String indoorPic) {
        this.indoorPic = indoorPic;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getViewsNum() {
        return viewsNum;
    }

    public void setViewsNum(int viewsNum) {
        this.viewsNum = viewsNum;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public int getKitchen() {
        return kitchen;
    }

    public void setKitchen(int kitchen) {
        this.kitchen = kitchen;
    }

    public int getToilet() {
        return toilet;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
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

    public int getSfloor() {
        return sfloor;
    }

    public void setSfloor(int sfloor) {
        this.sfloor = sfloor;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getShouseid() {
        return shouseid;
    }

    public void setShouseid(String shouseid) {
        this.shouseid = shouseid;
    }

    @Generated(hash = 2120382198)
    public Secondhouse(String shouseid, String tag, String title, String estateid, double measureW, double measureN,
            int gfloor, int sfloor, int room, int hall, int toilet, int kitchen, int purpose, String orientation,
            String decoration, int viewsNum, double price, double totalPrice, int state, String userid,
            String indoorPic, String layoutPic, String outdoorPic, String certificatePic, String mortgage,
            int propertyOwnership, int structure, int layout, int transactionOwnership, int propertyAge,
            String sellingPoint, String communityDesc, String transportation, String decorationDesc,
            String surrounding, String taxationDesc, String layoutDesc, String video, int concern, int buildingNum,
            int buildingUnit, int doorNum, int share, Date createTime, Date refreshTime, String ownerName,
            String ownerPhone, String searchState) {
        this.shouseid = shouseid;
        this.tag = tag;
        this.title = title;
        this.estateid = estateid;
        this.measureW = measureW;
        this.measureN = measureN;
        this.gfloor = gfloor;
        this.sfloor = sfloor;
        this.room = room;
        this.hall = hall;
        this.toilet = toilet;
        this.kitchen = kitchen;
        this.purpose = purpose;
        this.orientation = orientation;
        this.decoration = decoration;
        this.viewsNum = viewsNum;
        this.price = price;
        this.totalPrice = totalPrice;
        this.state = state;
        this.userid = userid;
        this.indoorPic = indoorPic;
        this.layoutPic = layoutPic;
        this.outdoorPic = outdoorPic;
        this.certificatePic = certificatePic;
        this.mortgage = mortgage;
        this.propertyOwnership = propertyOwnership;
        this.structure = structure;
        this.layout = layout;
        this.transactionOwnership = transactionOwnership;
        this.propertyAge = propertyAge;
        this.sellingPoint = sellingPoint;
        this.communityDesc = communityDesc;
        this.transportation = transportation;
        this.decorationDesc = decorationDesc;
        this.surrounding = surrounding;
        this.taxationDesc = taxationDesc;
        this.layoutDesc = layoutDesc;
        this.video = video;
        this.concern = concern;
        this.buildingNum = buildingNum;
        this.buildingUnit = buildingUnit;
        this.doorNum = doorNum;
        this.share = share;
        this.createTime = createTime;
        this.refreshTime = refreshTime;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
        this.searchState = searchState;
    }

    @Generated(hash = 130740942)
    public Secondhouse() {
    }
}
