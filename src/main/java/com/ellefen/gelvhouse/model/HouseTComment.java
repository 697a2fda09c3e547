package com.ellefen.gelvhouse.model;

import java.io.Serializable;

/**
 * A customer's rating of an agent after a viewing, sent as JSON ("hcomment") by
 * HttpUtil.android_saveComment; the field names are the JSON keys. level is a code from 270001
 * (one star) to 270005; 0 means not rated yet.
 */
public class HouseTComment implements Serializable {
    private String userid;
    private String agentid;
    private String content;
    private int level;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
