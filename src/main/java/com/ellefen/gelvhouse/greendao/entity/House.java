package com.ellefen.gelvhouse.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class House {
    @Id
    private long id;
    private String rhouseid;//租房id
    private String shouseid;
    private String type;
    private String realname;
    private String county;
    private int room;
    private int hall;
    private String decoration;
    private int sfloor;
    private int gfloor;
    private String measure;
    private String create_time;
    private String estate_name;
    private String address;
    private String title;
    private String indoor_pic;
    private String price;
    private String total_price;
    private String rental_mode;
    private String charge_mode;
    private String orientation;
    private String video;
    private String tag;
    private int concern;
    private String refresh_time;

    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getCharge_mode() {
        return charge_mode;
    }

    public void setCharge_mode(String charge_mode) {
        this.charge_mode = charge_mode;
    }

    public String getRental_mode() {
        return rental_mode;
    }

    public void setRental_mode(String rental_mode) {
        this.rental_mode = rental_mode;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIndoor_pic() {
        return indoor_pic;
    }

    public void setIndoor_pic(String indoor_pic) {
        this.indoor_pic = indoor_pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEstate_name() {
        return estate_name;
    }

    public void setEstate_name(String estate_name) {
        this.estate_name = estate_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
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

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShouseid() {
        return shouseid;
    }

    public void setShouseid(String shouseid) {
        this.shouseid = shouseid;
    }

    public String getRhouseid() {
        return rhouseid;
    }

    public void setRhouseid(String rhouseid) {
        this.rhouseid = rhouseid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Generated(hash = 83572853)
    public House(long id, String rhouseid, String shouseid, String type, String realname, String county, int room,
            int hall, String decoration, int sfloor, int gfloor, String measure, String create_time,
            String estate_name, String address, String title, String indoor_pic, String price, String total_price,
            String rental_mode, String charge_mode, String orientation, String video, String tag, int concern,
            String refresh_time) {
        this.id = id;
        this.rhouseid = rhouseid;
        this.shouseid = shouseid;
        this.type = type;
        this.realname = realname;
        this.county = county;
        this.room = room;
        this.hall = hall;
        this.decoration = decoration;
        this.sfloor = sfloor;
        this.gfloor = gfloor;
        this.measure = measure;
        this.create_time = create_time;
        this.estate_name = estate_name;
        this.address = address;
        this.title = title;
        this.indoor_pic = indoor_pic;
        this.price = price;
        this.total_price = total_price;
        this.rental_mode = rental_mode;
        this.charge_mode = charge_mode;
        this.orientation = orientation;
        this.video = video;
        this.tag = tag;
        this.concern = concern;
        this.refresh_time = refresh_time;
    }

    @Generated(hash = 822545857)
    public House() {
    }
}
