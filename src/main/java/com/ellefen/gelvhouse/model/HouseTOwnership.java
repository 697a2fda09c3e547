/*
 * Holds one ownership certificate record linked to a house by the houseid String, as a
 * serializable bean. Every numeric field is a boxed Integer, so null can stand for "not given".
 * The seven-argument constructor fills everything except ownershipId, which only its setter can
 * give a value.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;

/**
 * 房产证实体类
 */
public class HouseTOwnership implements Serializable{
	/**
	 * ownershipId stays null after either constructor until setOwnershipId is called.
	 */
	private Integer ownershipId;
	private String houseid;
	private String ownerName;
	private Integer certificatesType;
	private String certificatesNo;
	private String mobilephone;
	private Integer ownership;
	private String ownershipShare;
	
	/**
	 * The trailing semicolon after the body is an empty member declaration, which Java allows.
	 * This constructor leaves every field null.
	 */
	public HouseTOwnership(){};
	/**
	 * Arguments bind by position, and certificatesNo and mobilephone are adjacent Strings, so
	 * swapping them still compiles.
	 */
	public HouseTOwnership(String houseid, String ownerName, Integer certificatesType, String certificatesNo,
			String mobilephone, Integer ownership, String ownershipShare) {
		super();
		this.houseid = houseid;
		this.ownerName = ownerName;
		this.certificatesType = certificatesType;
		this.certificatesNo = certificatesNo;
		this.mobilephone = mobilephone;
		this.ownership = ownership;
		this.ownershipShare = ownershipShare;
	}
	public Integer getOwnershipId() {
		return ownershipId;
	}
	public void setOwnershipId(Integer ownershipId) {
		this.ownershipId = ownershipId;
	}
	public String getHouseid() {
		return houseid;
	}
	public void setHouseid(String houseid) {
		this.houseid = houseid;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public Integer getCertificatesType() {
		return certificatesType;
	}
	public void setCertificatesType(Integer certificatesType) {
		this.certificatesType = certificatesType;
	}
	public String getCertificatesNo() {
		return certificatesNo;
	}
	public void setCertificatesNo(String certificatesNo) {
		this.certificatesNo = certificatesNo;
	}
	public String getMobilephone() {
		return mobilephone;
	}
	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}
	/**
	 * This may return null. Assigning the result straight to an int unboxes it and throws
	 * NullPointerException in that case.
	 */
	public Integer getOwnership() {
		return ownership;
	}
	public void setOwnership(Integer ownership) {
		this.ownership = ownership;
	}
	public String getOwnershipShare() {
		return ownershipShare;
	}
	public void setOwnershipShare(String ownershipShare) {
		this.ownershipShare = ownershipShare;
	}
}
