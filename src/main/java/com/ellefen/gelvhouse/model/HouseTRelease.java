/*
 * Holds one house listing record as a mutable, serializable bean. It keeps identity, location,
 * price and contact fields, plus searchState and lower/upper pairs for measure, price and floor.
 * Each getter and setter reads or writes only its own field, so fields can be set in any order.
 * The twelve-argument constructor fills the core record fields and leaves the rest at Java
 * defaults. The no-argument constructor leaves everything at defaults.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

public class HouseTRelease  implements Serializable {
    private int id;
    private String estate_name;
    private String building_num;
    private int building_unit;
    private int door_num;
    private String city;

    /**
     * measure is a primitive double, so it reads 0.0 until setMeasure is called; neither
     * constructor assigns it.
     */
    public double getMeasure() {
        return measure;
    }

    public void setMeasure(double measure) {
        this.measure = measure;
    }

    private double measure;
    /**
     * searchState is a free String with no check; no constructor assigns it, so it is null until
     * set.
     */
    public String getSearchState() {
        return searchState;
    }

    public void setSearchState(String searchState) {
        this.searchState = searchState;
    }

    private String searchState;
    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    private int county;
    public int getDecoration() {
        return decoration;
    }

    public void setDecoration(int decoration) {
        this.decoration = decoration;
    }
    private int decoration;
    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }
    private int layout;
    /**
     * The lower and upper measure values are stored independently; nothing here enforces lower <=
     * upper, so a pair such as 90.0 and 60.0 is kept exactly as given.
     */
    public double getLower_measure() {
        return lower_measure;
    }

    public void setLower_measure(double lower_measure) {
        this.lower_measure = lower_measure;
    }
    private double lower_measure;
    public double getUpper_measure() {
        return upper_measure;
    }

    public void setUpper_measure(double upper_measure) {
        this.upper_measure = upper_measure;
    }
    private double upper_measure;
    /**
     * The price bounds are int while the price field is double, so a bound cannot carry a fraction
     * such as the .5 in 2500.5 that price can hold.
     */
    public int getLower_price() {
        return lower_price;
    }

    public void setLower_price(int lower_price) {
        this.lower_price = lower_price;
    }

    private int lower_price;
    public int getUpper_price() {
        return upper_price;
    }

    public void setUpper_price(int upper_price) {
        this.upper_price = upper_price;
    }
    private int upper_price;
    public int getLower_floor() {
        return lower_floor;
    }

    public void setLower_floor(int lower_floor) {
        this.lower_floor = lower_floor;
    }

    public int getUpper_floor() {
        return upper_floor;
    }

    public void setUpper_floor(int upper_floor) {
        this.upper_floor = upper_floor;
    }
    /**
     * Floor bounds start at 0 like every other int field here, so a stored 0 cannot be told apart
     * from a bound that was never set.
     */
    private int lower_floor;
    private int upper_floor;
    /**
     * state is a bare int code; the class checks no range and no constructor sets it, so it stays
     * 0 until setState is called.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    private int state;
    private double price;
    private String username;
    private String mobilephone;
    private String type;
    private String houseid;
    /**
     * create_time keeps the Date reference passed in, and getCreate_time returns that same object,
     * so changing the returned Date changes this record too.
     */
    private Date create_time;
    private String userid;

    public HouseTRelease() {
    }

    /**
     * Sets the twelve core fields in parameter order; city, measure, searchState, county,
     * decoration, layout, state and all six bound fields keep their defaults, e.g. county reads 0
     * and city reads null right after this call.
     */
    public HouseTRelease(int id, String estate_name, String building_num, int building_unit, int door_num, double price, String username, String mobilephone, String type, String houseid, Date create_time, String userid) {
        this.id = id;
        this.estate_name = estate_name;
        this.building_num = building_num;
        this.building_unit = building_unit;
        this.door_num = door_num;
        this.price = price;
        this.username = username;
        this.mobilephone = mobilephone;
        this.type = type;
        this.houseid = houseid;
        this.create_time = create_time;
        this.userid = userid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEstate_name() {
        return estate_name;
    }

    public void setEstate_name(String estate_name) {
        this.estate_name = estate_name;
    }

    public String getBuilding_num() {
        return building_num;
    }

    public void setBuilding_num(String building_num) {
        this.building_num = building_num;
    }

    public int getBuilding_unit() {
        return building_unit;
    }

    public void setBuilding_unit(int building_unit) {
        this.building_unit = building_unit;
    }

    public int getDoor_num() {
        return door_num;
    }

    public void setDoor_num(int door_num) {
        this.door_num = door_num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
