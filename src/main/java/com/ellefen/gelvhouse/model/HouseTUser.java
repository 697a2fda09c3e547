package com.ellefen.gelvhouse.model;

import java.io.Serializable;

/**
 * The user's own profile, sent as JSON ("userinfo") by HttpUtil.client_modifyInfo; the field
 * names are the JSON keys. sex is a code: 240001 male, 240002 female; it is boxed so that an
 * unset sex is left out of the JSON instead of being sent as 0.
 */
public class HouseTUser implements Serializable {
    private String userid;
    private String user_pic;
    private String email;
    private String mobilephone;
    private String nickname;
    private String realname;
    private String qq;
    private Integer sex;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
