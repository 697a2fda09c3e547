/*
 * Serializable bean for a customer's housing demand. It holds the demand itself (type, expected
 * address and estate, measure, layout, decoration, price, description) and the customer's contact
 * and profile details. It also holds the owning user and store ids, and follow-up tracking: two
 * Date values plus state, level, private and picture strings. Every field other than the two Dates
 * is a String, and the setters store whatever they are given, with no validation.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field type, String and Date, is itself serializable, so default serialization covers the
 * whole object.
 */
public class HcustomerDemand implements Serializable {
    private String demandId;
    private String customer_name;
    private String customer_sex;
    private String customer_phone;
    private String demand_type;
    private String expect_address;
    private String expect_estate;
    /**
     * measure and trade_price are text, so comparing them as numbers needs parsing; compared as
     * strings, "95" sorts after "120".
     */
    private String measure;
    private String layout;
    private String decoration;
    private String trade_price;
    private String demand_desc;

    private String customer_company;
    private String customer_position;
    private String customer_qq;
    private String customer_email;
    private String customer_age_section;

    /**
     * The demand refers to its user and store only by id text and holds no object references to
     * them.
     */
    private String userid;
    private String storeid;

    /**
     * The getters below return these Date objects themselves, so changing a returned Date also
     * changes this demand's time.
     */
    private Date create_time;
    private Date follow_time;
    /**
     * The follow, state, level and private fields are free strings; nothing here restricts them to
     * a fixed set of values.
     */
    private String follow_state;
    private String customer_state;
    private String customer_level;
    private String customer_private;
    private String customer_pic;

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_sex() {
        return customer_sex;
    }

    public void setCustomer_sex(String customer_sex) {
        this.customer_sex = customer_sex;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getDemand_type() {
        return demand_type;
    }

    public void setDemand_type(String demand_type) {
        this.demand_type = demand_type;
    }

    public String getExpect_address() {
        return expect_address;
    }

    public void setExpect_address(String expect_address) {
        this.expect_address = expect_address;
    }

    public String getExpect_estate() {
        return expect_estate;
    }

    public void setExpect_estate(String expect_estate) {
        this.expect_estate = expect_estate;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getTrade_price() {
        return trade_price;
    }

    public void setTrade_price(String trade_price) {
        this.trade_price = trade_price;
    }

    public String getDemand_desc() {
        return demand_desc;
    }

    public void setDemand_desc(String demand_desc) {
        this.demand_desc = demand_desc;
    }

    public String getCustomer_company() {
        return customer_company;
    }

    public void setCustomer_company(String customer_company) {
        this.customer_company = customer_company;
    }

    public String getCustomer_position() {
        return customer_position;
    }

    public void setCustomer_position(String customer_position) {
        this.customer_position = customer_position;
    }

    public String getCustomer_qq() {
        return customer_qq;
    }

    public void setCustomer_qq(String customer_qq) {
        this.customer_qq = customer_qq;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public String getCustomer_age_section() {
        return customer_age_section;
    }

    public void setCustomer_age_section(String customer_age_section) {
        this.customer_age_section = customer_age_section;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public Date getCreate_time() {
        return create_time;
    }

    /**
     * The caller's Date reference is stored without copying, so later changes the caller makes to
     * it also show up in this demand.
     */
    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getFollow_time() {
        return follow_time;
    }

    public void setFollow_time(Date follow_time) {
        this.follow_time = follow_time;
    }

    public String getFollow_state() {
        return follow_state;
    }

    public void setFollow_state(String follow_state) {
        this.follow_state = follow_state;
    }

    public String getCustomer_state() {
        return customer_state;
    }

    public void setCustomer_state(String customer_state) {
        this.customer_state = customer_state;
    }

    public String getCustomer_level() {
        return customer_level;
    }

    public void setCustomer_level(String customer_level) {
        this.customer_level = customer_level;
    }

    public String getCustomer_private() {
        return customer_private;
    }

    public void setCustomer_private(String customer_private) {
        this.customer_private = customer_private;
    }

    public String getCustomer_pic() {
        return customer_pic;
    }

    public void setCustomer_pic(String customer_pic) {
        this.customer_pic = customer_pic;
    }
}
