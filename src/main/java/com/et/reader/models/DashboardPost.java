/*
 * Holds a dashboard response for Gson: eight category lists of DashboardList entries plus sort
 * field and sort order strings. isEmpty reports whether every list is missing or has no entries.
 */
package com.et.reader.models;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DashboardPost implements Serializable {

    @SerializedName("currencies")
    public List<DashboardList> currencies;

    @SerializedName("bonds")
    public List<DashboardList> bonds;

    @SerializedName("indices")
    public List<DashboardList> indices;

    @SerializedName("companies")
    public List<DashboardList> companies;

    @SerializedName("mutualFunds")
    public List<DashboardList> mutualFunds;

    @SerializedName("ulips")
    public List<DashboardList> ulips;

    @SerializedName("commodities")
    public List<DashboardList> commodities;

    @SerializedName("etfs")
    public List<DashboardList> etfs;

    @SerializedName("sortBy")
    public String sortBy;

    @SerializedName("sortOrder")
    public String sortOrder;

    /**
     * Returns false as soon as any of the eight lists has an entry, and a null list counts as
     * empty. Example: if only ulips has entries, the first six checks pass and etfs is empty, so
     * the result is ulips == null || ulips.isEmpty(), which is false. sortBy and sortOrder play no
     * part.
     */
    public final boolean isEmpty() {
        if (this.currencies != null && !this.currencies.isEmpty()) {
            return false;
        }
        if (this.indices != null && !this.indices.isEmpty()) {
            return false;
        }
        if (this.companies != null && !this.companies.isEmpty()) {
            return false;
        }
        if (this.bonds != null && !this.bonds.isEmpty()) {
            return false;
        }
        if (this.mutualFunds != null && !this.mutualFunds.isEmpty()) {
            return false;
        }
        if (this.commodities != null && !this.commodities.isEmpty()) {
            return false;
        }
        if (this.etfs == null || this.etfs.isEmpty()) {
            return this.ulips == null || this.ulips.isEmpty();
        }
        return false;
    }
}
