/*
 * Mutable bean for an estate appeal record. It holds text for names, address, map, developers,
 * property company and description, and numbers for measure, property costs, households, green and
 * volume rates, building age and parking. It also holds an int state and a userid. The setters
 * store values as given, with no checks, and a new instance starts with null strings and zero
 * numbers.
 */
package com.ellefen.gelvhouse.model;

public class EstateAppeal {
    private String appealid;
    private String estateName;
    private String address;
    /**
     * county is an int code here, while EstateModel keeps county as a String, so moving a value
     * between the two needs a conversion.
     */
    private int county;
    private String map;
    private String developers;
    private String propertyCompany;
    /**
     * Primitive fields default to 0 on a new instance, so a 0 in measure, propertyCosts or the
     * other numeric fields looks the same as a value that was never set.
     */
    private double measure;
    private double propertyCosts;
    private int households;
    private double greenRate;
    private double volumeRate;
    private int buildingAge;
    private int parking;
    private String estateDesc;
    /**
     * The setter accepts any int for state, and nothing here limits it to a known set of values.
     */
    private int state;
    private String userid;


    public String getAppealid() {
        return appealid;
    }

    public void setAppealid(String appealid) {
        this.appealid = appealid;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getDevelopers() {
        return developers;
    }

    public void setDevelopers(String developers) {
        this.developers = developers;
    }

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }

    public double getMeasure() {
        return measure;
    }

    public void setMeasure(double measure) {
        this.measure = measure;
    }

    public double getPropertyCosts() {
        return propertyCosts;
    }

    public void setPropertyCosts(double propertyCosts) {
        this.propertyCosts = propertyCosts;
    }

    public int getHouseholds() {
        return households;
    }

    public void setHouseholds(int households) {
        this.households = households;
    }

    public double getGreenRate() {
        return greenRate;
    }

    public void setGreenRate(double greenRate) {
        this.greenRate = greenRate;
    }

    public double getVolumeRate() {
        return volumeRate;
    }

    public void setVolumeRate(double volumeRate) {
        this.volumeRate = volumeRate;
    }

    public int getBuildingAge() {
        return buildingAge;
    }

    public void setBuildingAge(int buildingAge) {
        this.buildingAge = buildingAge;
    }

    public int getParking() {
        return parking;
    }

    public void setParking(int parking) {
        this.parking = parking;
    }

    public String getEstateDesc() {
        return estateDesc;
    }

    public void setEstateDesc(String estateDesc) {
        this.estateDesc = estateDesc;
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
}
