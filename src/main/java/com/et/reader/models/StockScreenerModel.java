/*
 * Holds a screener response: the list of ScreenerItem entries plus the ssim, ssurl and upd
 * strings.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StockScreenerModel extends BusinessObject {
    @SerializedName("upd")
    private String upd;
    @SerializedName("screenerItems")
    private ArrayList<ScreenerItem> screenerItems;
    @SerializedName("ssim")
    private String ssim;
    @SerializedName("ssurl")
    private String ssurl;

    /**
     * Returns upd as the raw string, with no parsing into a number, for the BusinessObject
     * epoch-time accessor.
     */
    @Override
    public final String getEpochTime() {
        return upd;
    }

    public final ArrayList<ScreenerItem> getScreenerItems() {
        return screenerItems;
    }

    public final String getSsim() {
        return ssim;
    }

    public final String getSsurl() {
        return ssurl;
    }
}
