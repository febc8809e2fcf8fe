/*
 * Gson model for a recommendations response: the list of RMMList entries from "recosList" and a
 * paging object from "page".
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RMMItemListModel extends BusinessObject {

    @SerializedName("recosList")
    private ArrayList<RMMList> recosList;

    @SerializedName("page")
    private RMMPagination page;

    public ArrayList<RMMList> getRMMList() {
        return recosList;
    }

    public RMMPagination getPage() {
        return page;
    }
}
