package com.ellefen.gelvhouse.model;

import java.io.Serializable;

/**
 * Filter for the agent's viewing orders, sent as JSON ("horder") by
 * HttpUtil.android_manager_searchSchedule; the field names are the JSON keys. state 0 is the
 * schedule (日程), 1 the record (记录). The field is boxed so that an unset state is left out of
 * the JSON instead of filtering on 0.
 */
public class HouseTHouseorder implements Serializable {
    private Integer state;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
