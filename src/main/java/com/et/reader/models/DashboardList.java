/*
 * Plain Serializable record of three public strings, companyType, id and exchange, mapped to
 * same-named JSON keys; it does not extend BusinessObject.
 */
package com.et.reader.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DashboardList implements Serializable {
    @SerializedName("companyType")
    public String companyType;
    @SerializedName("id")
    public String id;
    @SerializedName("exchange")
    public String exchange;

    public DashboardList() {
    }

    /**
     * The int argument is not read; all fields stay null.
     */
    public DashboardList(int i) {
    }
}
