/*
 * Holds one rental contract record as a mutable, serializable bean. It keeps contract, house and
 * agent references, tenantry and lessor names, identities and phones, deposit, rent, lease term,
 * state, a picture reference, a user reference, creation time and two fee amounts. Each accessor
 * touches only its own field, and nothing is derived or checked. The sixteen-argument constructor
 * fills the contract data, while the no-argument constructor leaves every field at its default.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

public class HouseTRhousecontract  implements Serializable {
    private int id;
    public String getSearchState() {
        return searchState;
    }

    public void setSearchState(String searchState) {
        this.searchState = searchState;
    }

    /**
     * searchState is not set by any constructor, so it stays null until setSearchState is called.
     */
    private String searchState;
    private String contractid;
    private String houseid;
    private String agentid;
    private String tenantry;
    private String tenantry_identity;
    private String tenantry_phone;
    private String lessor;
    private String lessor_identity;
    private String lessor_phone;
    /**
     * deposit, rent and lease_term are ints with no range check, while the two fees are double; a
     * fee such as 1250.5 can carry a fraction that rent cannot.
     */
    private int deposit;
    private int rent;
    private int lease_term;
    /**
     * state is a bare int code with no validation; it reads 0 until set.
     */
    private int state;
    private String pic;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * userid has no constructor parameter, so it is null until setUserid is called.
     */
    private String userid;
    /**
     * create_time keeps the Date reference it is given, and getCreate_time returns that same
     * object, so mutating the returned Date changes this contract.
     */
    private Date create_time;
    private double tenantry_fee;
    private double lessor_fee;

    /**
     * Builds an empty contract: strings and create_time start null, ints at 0 and fees at 0.0.
     */
    public HouseTRhousecontract() {
    }

    /**
     * Assigns the sixteen parameters to their matching fields. searchState, userid, tenantry_fee
     * and lessor_fee are not parameters, so right after this call they read null, null, 0.0 and
     * 0.0.
     */
    public HouseTRhousecontract(int id, String contractid, String houseid, String agentid, String tenantry, String tenantry_identity, String tenantry_phone, String lessor, String lessor_identity, String lessor_phone, int deposit, int rent, int lease_term, int state, String pic, Date create_time) {
        this.id = id;
        this.contractid = contractid;
        this.houseid = houseid;
        this.agentid = agentid;
        this.tenantry = tenantry;
        this.tenantry_identity = tenantry_identity;
        this.tenantry_phone = tenantry_phone;
        this.lessor = lessor;
        this.lessor_identity = lessor_identity;
        this.lessor_phone = lessor_phone;
        this.deposit = deposit;
        this.rent = rent;
        this.lease_term = lease_term;
        this.state = state;
        this.pic = pic;
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContractid() {
        return contractid;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getTenantry() {
        return tenantry;
    }

    public void setTenantry(String tenantry) {
        this.tenantry = tenantry;
    }

    public String getTenantry_identity() {
        return tenantry_identity;
    }

    public void setTenantry_identity(String tenantry_identity) {
        this.tenantry_identity = tenantry_identity;
    }

    public String getTenantry_phone() {
        return tenantry_phone;
    }

    public void setTenantry_phone(String tenantry_phone) {
        this.tenantry_phone = tenantry_phone;
    }

    public String getLessor() {
        return lessor;
    }

    public void setLessor(String lessor) {
        this.lessor = lessor;
    }

    public String getLessor_identity() {
        return lessor_identity;
    }

    public void setLessor_identity(String lessor_identity) {
        this.lessor_identity = lessor_identity;
    }

    public String getLessor_phone() {
        return lessor_phone;
    }

    public void setLessor_phone(String lessor_phone) {
        this.lessor_phone = lessor_phone;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    public int getLease_term() {
        return lease_term;
    }

    public void setLease_term(int lease_term) {
        this.lease_term = lease_term;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public double getTenantry_fee() {
        return tenantry_fee;
    }

    public void setTenantry_fee(double tenantry_fee) {
        this.tenantry_fee = tenantry_fee;
    }

    public double getLessor_fee() {
        return lessor_fee;
    }

    public void setLessor_fee(double lessor_fee) {
        this.lessor_fee = lessor_fee;
    }

}
