/*
 * Carries one house sale contract record: ids, buyer and seller details, trade price, fees, state
 * and creation time, all read and written through getters and setters. There are three
 * constructors. The empty one leaves every field at its default. The full one also fills the fees,
 * the assessment fee, searchState and the service charge. The shorter one leaves those at 0.0 or
 * null. No constructor sets userid, so it stays null until setUserid is called.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;
import java.util.Date;

public class HouseTShousecontract implements Serializable {
	private int id;
	private String contractid;
	private String houseid;
	/**
	 * trade_price and the fee fields are doubles with no link between them. No total is derived
	 * here.
	 */
	private double trade_price;
	private String agentid;
	private String buyer;
	private String buyer_identity;
	private String buyerphone;
	private String seller;
	private String seller_identity;
	private String sellerphone;
	private int state;
	private String pic;
	private double buyer_fee;
	private double seller_fee;
	private java.util.Date create_time;
	private double assessment_fee;
	private String searchState;
	private double service_charge;
	
	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Declared after its accessors, but it is an ordinary instance field. Its position in the
	 * class body has no effect.
	 */
	private String userid;
	
	/**
	 * buyer_fee and seller_fee arrive as int here and widen to double on assignment, so a fee of
	 * 150 is stored as 150.0. Fractional fees can only be given through setBuyer_fee and
	 * setSeller_fee.
	 */
	public HouseTShousecontract(int id, String contractid, String houseid, double trade_price, String agentid,
			String buyer, String buyer_identity, String buyerphone, String seller, String seller_identity,
			String sellerphone, int state, String pic, int buyer_fee, int seller_fee, Date create_time,
			double assessment_fee, String searchState, double service_charge) {
		super();
		this.id = id;
		this.contractid = contractid;
		this.houseid = houseid;
		this.trade_price = trade_price;
		this.agentid = agentid;
		this.buyer = buyer;
		this.buyer_identity = buyer_identity;
		this.buyerphone = buyerphone;
		this.seller = seller;
		this.seller_identity = seller_identity;
		this.sellerphone = sellerphone;
		this.state = state;
		this.pic = pic;
		this.buyer_fee = buyer_fee;
		this.seller_fee = seller_fee;
		this.create_time = create_time;
		this.assessment_fee = assessment_fee;
		this.searchState = searchState;
		this.service_charge = service_charge;
	}

	/**
	 * Leaves every field at its default of 0, 0.0 or null, for callers that fill the record
	 * through setters.
	 */
	public HouseTShousecontract() {
	}
	
	/**
	 * In this shorter form, buyer_fee, seller_fee, assessment_fee and service_charge stay 0.0 and
	 * searchState stays null, so a contract built this way reports zero for every fee.
	 */
	public HouseTShousecontract(int id, String contractid, String houseid, double tradePrice, String agentid,
			String buyer, String buyerIdentity, String buyerphone, String seller, String sellerIdentity,
			String sellerphone, int state, String pic, Date createTime) {
		super();
		this.id = id;
		this.contractid = contractid;
		this.houseid = houseid;
		trade_price = tradePrice;
		this.agentid = agentid;
		this.buyer = buyer;
		buyer_identity = buyerIdentity;
		this.buyerphone = buyerphone;
		this.seller = seller;
		seller_identity = sellerIdentity;
		this.sellerphone = sellerphone;
		this.state = state;
		this.pic = pic;
		create_time = createTime;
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



	public double getTrade_price() {
		return trade_price;
	}



	public void setTrade_price(double tradePrice) {
		trade_price = tradePrice;
	}



	public String getAgentid() {
		return agentid;
	}



	public void setAgentid(String agentid) {
		this.agentid = agentid;
	}



	public String getBuyer() {
		return buyer;
	}



	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}



	public String getBuyer_identity() {
		return buyer_identity;
	}



	public void setBuyer_identity(String buyerIdentity) {
		buyer_identity = buyerIdentity;
	}



	public String getBuyerphone() {
		return buyerphone;
	}



	public void setBuyerphone(String buyerphone) {
		this.buyerphone = buyerphone;
	}



	public String getSeller() {
		return seller;
	}



	public void setSeller(String seller) {
		this.seller = seller;
	}



	public String getSeller_identity() {
		return seller_identity;
	}



	public void setSeller_identity(String sellerIdentity) {
		seller_identity = sellerIdentity;
	}



	public String getSellerphone() {
		return sellerphone;
	}



	public void setSellerphone(String sellerphone) {
		this.sellerphone = sellerphone;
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



	/**
	 * Hands back the stored Date itself, not a copy, so changes made to it show up in this
	 * contract.
	 */
	public java.util.Date getCreate_time() {
		return create_time;
	}



	public void setCreate_time(java.util.Date createTime) {
		create_time = createTime;
	}
	
	public double getBuyer_fee() {
		return buyer_fee;
	}

	public void setBuyer_fee(double buyerFee) {
		buyer_fee = buyerFee;
	}

	public double getSeller_fee() {
		return seller_fee;
	}

	public void setSeller_fee(double sellerFee) {
		seller_fee = sellerFee;
	}

	public String getSearchState() {
		return searchState;
	}

	public void setSearchState(String searchState) {
		this.searchState = searchState;
	}

	public double getService_charge() {
		return service_charge;
	}

	public void setService_charge(double service_charge) {
		this.service_charge = service_charge;
	}

	public double getAssessment_fee() {
		return assessment_fee;
	}

	public void setAssessment_fee(double assessment_fee) {
		this.assessment_fee = assessment_fee;
	}
	
}
