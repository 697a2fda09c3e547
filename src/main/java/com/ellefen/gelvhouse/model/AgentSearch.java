/*
 * Serializable holder for an agent search: an area and a free-text search string, both nullable
 * and passed through plain getters and setters.
 */
package com.ellefen.gelvhouse.model;

import java.io.Serializable;

public class AgentSearch implements Serializable {
    private String area;
    private String searchInfo;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }
}
