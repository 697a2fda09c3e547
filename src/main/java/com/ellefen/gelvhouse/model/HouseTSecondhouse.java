/*
 * Holds one second-hand house listing as a mutable JavaBean: private fields, each read and written
 * only through its own public getter and setter pair, with no declared constructor and no logic
 * linking one field to another. Numeric codes such as mortgage, layout or property ownership are
 * plain ints whose meanings live only in the field comments, and nothing here checks them. Because
 * the class implements Serializable, a whole listing, including owner contact and certificate
 * fields, travels as one object. Callers must fill whatever fields they need, since unset ints
 * read 0, doubles 0.0 and references null.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field type is a primitive, a String or a Date, and all of these are serializable, so
 * serializing an instance does not fail on any of its fields.
 */
public class HouseTSecondhouse implements Serializable {
    /**
     * The String ids for the listing, the estate and the creator are stored as given, with no
     * format or uniqueness check in this class.
     */
    private String shouseid;// 二手房id
    private String title;// 标题
    private String estateid;// 小区id
    /**
     * Building area and inner area are separate doubles that are set independently. Nothing
     * ensures that measureN is at most measureW, and both default to 0.0.
     */
    private double measureW;// 建筑面积
    private double measureN;// 套内面积
    /**
     * Floor and total floors are independent ints with no range check, so floor 12 in a building
     * of 6 floors is stored as is.
     */
    private int gfloor;// 所在楼层
    private int sfloor;// 总楼层
    /**
     * Room, hall and toilet counts together describe the layout. For example, 3, 2 and 1 mean
     * three rooms, two halls and one toilet. Each defaults to 0.
     */
    private int room;// 室
    private int hall;// 厅
    private int toilet;// 卫
    private int purpose; // 房屋用途
    private int orientation;// 房屋朝向
    private int decoration;// 装修程度
    private int viewsNum; // 浏览量
    /**
     * Unit price and total price are stored separately as ints. totalPrice is not computed from
     * price and area here, so whoever sets one must keep the other consistent.
     */
    private int price;// 单价
    private int totalPrice;// 总价
    /**
     * state is the numeric status, while searchState further down is a separate String used as a
     * query parameter. Writing one does not change the other.
     */
    private int state;// 二手房状态
    private String userid;// 创建者
    /**
     * Each picture kind is a single String. How several images might be held in it is up to the
     * code that sets it.
     */
    private String indoorPic; // 室内图
    private String layoutPic; // 户型图
    private String outdoorPic; // 外景图
    /**
     * An unset int defaults to 0, so a listing whose mortgage was never set reads as code 0 of its
     * list. The same holds for propertyOwnership, layout, transactionOwnership and propertyAge.
     */
    private int mortgage; // 抵押: 0：无抵押 1：有抵押
    private int propertyOwnership; // 产权：0:未上证 1：商品房 2：经济适用房 3：房改房
    /**
     * The structure codes start at 1, so the default 0 matches none of the listed values, unlike
     * the neighbouring fields whose lists begin at 0.
     */
    private int structure; // 结构: 1:钢结构 2:砖混 3:砖木 4:混合 5:框架 6:框剪
    private int layout; // 户型结构: 0:平层 1:错层 2:架空 3:跃层 4:复式 5:多层 6:高层 7:别墅
    private int transactionOwnership; // 房屋交易所属权：0:非唯一住房交易 1:非普通住房交易 2:普通住房交易
    private int propertyAge; // 房屋年限：0：未满五年 1:满五年
    private String sellingPoint; // 卖点
    private String communityDesc; // 小区描述
    private String transportation; // 交通
    private String decorationDesc; // 装饰道具
    private String surrounding; // 周边环境
    private String taxationDesc; // 费用税费
    private String layoutDesc; // 屋型结构
    private String video; // 视频
    private int concern; // 关注度
    private String buildingNum; // 楼号
    private int buildingUnit; // 单元号
    private int doorNum; // 门牌号
    private int share; // 共享
    /**
     * createTime here and the String create_time further down are two independent fields for the
     * creation moment. Setting either one leaves the other untouched.
     */
    private Date createTime; // 创建时间
    private String ownerName; // 业主姓名
    private String ownerPhone; // 电话号码
    /**
     * refreshTime is only stored. No method here updates it when other fields change.
     */
    private Date refreshTime; // 刷新时间
    private String certificatePic; // 证件图片
    private String searchState; // 查询参数
    /**
     * county is an int id here, whereas HouseTTRenthouse keeps its county as a String, so values
     * cannot be copied between the two types without conversion.
     */
    private int county; // 区域id
    private String address; // 地址
    /**
     * certificateType is a plain int code. It is not tied to which of the two certificate number
     * fields below is filled.
     */
    private int certificateType; // 证件类型
    private String certificateHouse; // 房本证件号
    private String certificateIdcard; // 身份证号
    private int buildingAge; // 楼龄
    private int propertyType; // 权属类型
    /**
     * landCertificate is held as an int, unlike the String certificate numbers above, so it reads
     * 0 when unset.
     */
    private int landCertificate; // 土地证号
    private String landProperty; // 土地权属
    private int lease; // 租用划分
    private String attic; // 阁楼
    private String garage; // 车库
    /**
     * mortgagePrice is independent of the mortgage flag. Nothing clears it when mortgage is 0.
     */
    private int mortgagePrice; // 抵押金额
    private Date decorationTime; // 装修时间
    private int television; // 电视机
    private int network; // 网络
    private int gas; // 燃气
    /**
     * Going by the codes in these comments, an unset householdWater reads 0 (none) and an unset
     * householdElectricity reads 0 (single-phase).
     */
    private int householdWater; // 民用水 0：无 1：有
    private int householdElectricity; // 民用电 0: 单相电 1: 三项电
    /**
     * Kept as text next to the Date createTime. Its format is whatever string the caller supplies.
     */
    private String create_time; // 创建时间
    private int ubiety;// 房产所在地
    
    /**
     * Returns the text timestamp, not createTime. The two getters can disagree when only one of
     * them was set.
     */
    public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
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

    public int getMortgage() {
        return mortgage;
    }

    public void setMortgage(int mortgage) {
        this.mortgage = mortgage;
    }

    public int getPropertyOwnership() {
        return propertyOwnership;
    }

    public void setPropertyOwnership(int propertyOwnership) {
        this.propertyOwnership = propertyOwnership;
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

    public String getTaxationDesc() {
        return taxationDesc;
    }

    public void setTaxationDesc(String taxationDesc) {
        this.taxationDesc = taxationDesc;
    }

    public String getLayoutDesc() {
        return layoutDesc;
    }

    public void setLayoutDesc(String layoutDesc) {
        this.layoutDesc = layoutDesc;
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

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes this listing's
     * creation time. getRefreshTime and getDecorationTime behave the same way.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the given Date reference without copying it. Null is accepted and simply clears the
     * value.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    public Date getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(Date refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getCertificatePic() {
        return certificatePic;
    }

    public void setCertificatePic(String certificatePic) {
        this.certificatePic = certificatePic;
    }

    public String getSearchState() {
        return searchState;
    }

    public void setSearchState(String searchState) {
        this.searchState = searchState;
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

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateHouse() {
        return certificateHouse;
    }

    public void setCertificateHouse(String certificateHouse) {
        this.certificateHouse = certificateHouse;
    }

    public String getCertificateIdcard() {
        return certificateIdcard;
    }

    public void setCertificateIdcard(String certificateIdcard) {
        this.certificateIdcard = certificateIdcard;
    }

    public int getBuildingAge() {
        return buildingAge;
    }

    public void setBuildingAge(int buildingAge) {
        this.buildingAge = buildingAge;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public int getLandCertificate() {
        return landCertificate;
    }

    public void setLandCertificate(int landCertificate) {
        this.landCertificate = landCertificate;
    }

    public String getLandProperty() {
        return landProperty;
    }

    public void setLandProperty(String landProperty) {
        this.landProperty = landProperty;
    }

    public int getLease() {
        return lease;
    }

    public void setLease(int lease) {
        this.lease = lease;
    }

    public String getAttic() {
        return attic;
    }

    public void setAttic(String attic) {
        this.attic = attic;
    }

    public String getGarage() {
        return garage;
    }

    public void setGarage(String garage) {
        this.garage = garage;
    }

    public int getMortgagePrice() {
        return mortgagePrice;
    }

    public void setMortgagePrice(int mortgagePrice) {
        this.mortgagePrice = mortgagePrice;
    }

    public Date getDecorationTime() {
        return decorationTime;
    }

    public void setDecorationTime(Date decorationTime) {
        this.decorationTime = decorationTime;
    }

    public int getTelevision() {
        return television;
    }

    public void setTelevision(int television) {
        this.television = television;
    }

    public int getNetwork() {
        return network;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public int getGas() {
        return gas;
    }

    public void setGas(int gas) {
        this.gas = gas;
    }

    public int getHouseholdWater() {
        return householdWater;
    }

    public void setHouseholdWater(int householdWater) {
        this.householdWater = householdWater;
    }

    public int getHouseholdElectricity() {
        return householdElectricity;
    }

    public void setHouseholdElectricity(int householdElectricity) {
        this.householdElectricity = householdElectricity;
    }

	public int getUbiety() {
		return ubiety;
	}

	/**
	 * ubiety is an int code for where the property is located. Like the other codes, it is stored
	 * unchecked.
	 */
	public void setUbiety(int ubiety) {
		this.ubiety = ubiety;
	}
	
	
}
