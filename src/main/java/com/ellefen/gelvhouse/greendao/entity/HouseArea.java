package com.ellefen.gelvhouse.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * An area (district) of a city, filled from search_allarea by MyService. The areaid is the
 * "county" value that house rows carry.
 */
@Entity
public class HouseArea {
    @Id
    private Long areaid;
    private String city;
    private String county;

    public Long getAreaid() {
        return areaid;
    }

    public void setAreaid(Long areaid) {
        this.areaid = areaid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    @Generated(hash = 1413707343)
    public HouseArea(Long areaid, String city, String county) {
        this.areaid = areaid;
        this.city = city;
        this.county = county;
    }

    @Generated(hash = 1148497446)
    public HouseArea() {
    }
}
