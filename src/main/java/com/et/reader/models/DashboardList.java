package com.et.reader.models;

import java.io.Serializable;

import unnamed.JsonField;

public class DashboardList implements Serializable {
    @JsonField("companyType")
    public String companyType;
    @JsonField("id")
    public String id;
    @JsonField("exchange")
    public String exchange;

    public DashboardList() {
    }

    /**
     * The int argument is ignored. This builds the same empty object as the no-argument
     * constructor.
     */
    public DashboardList(int i) {
    }
}
