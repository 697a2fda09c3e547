/*
 * Mutable bean for an estate listing. Every field is held as a String, including building age,
 * price, county and num, so no parsing or numeric checking happens here. Values come and go in
 * whatever text form the caller supplies.
 */
package com.ellefen.gelvhouse.model;

public class EstateModel {
    private String estateid;
    private String estate_name;
    private String address;
    private String building_age;
    private String estatepic;
    /**
     * price is text, so any arithmetic on it needs parsing first, and a text sort puts "100"
     * before "90" because '1' comes before '9'.
     */
    private String price;
    private String county;
    private String num;

    public String getEstateid() {
        return estateid;
    }

    public void setEstateid(String estateid) {
        this.estateid = estateid;
    }

    public String getEstate_name() {
        return estate_name;
    }

    public void setEstate_name(String estate_name) {
        this.estate_name = estate_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuilding_age() {
        return building_age;
    }

    public void setBuilding_age(String building_age) {
        this.building_age = building_age;
    }

    public String getEstatepic() {
        return estatepic;
    }

    public void setEstatepic(String estatepic) {
        this.estatepic = estatepic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
