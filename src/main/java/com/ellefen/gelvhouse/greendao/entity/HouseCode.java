package com.ellefen.gelvhouse.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HouseCode {
    @Id
    private long codeid;
    private String code_name;

    public String getCode_name() {
        return code_name;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public Long getCodeid() {
        return codeid;
    }

    public void setCodeid(Long codeid) {
        this.codeid = codeid;
    }

    public void setCodeid(long codeid) {
        this.codeid = codeid;
    }

    @Generated(hash = 487251722)
    public HouseCode(long codeid, String code_name) {
        this.codeid = codeid;
        this.code_name = code_name;
    }

    @Generated(hash = 1930767853)
    public HouseCode() {
    }
}
