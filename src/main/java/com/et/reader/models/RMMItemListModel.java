package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

public class RMMItemListModel extends BusinessObject {

    @AlternateName("recosList")
    private ArrayList<RMMList> recosList;

    @AlternateName ("page")
    private RMMPagination page;

    /**
     * Returns the parsed "recosList", or null when it was absent.
     */
    public ArrayList<RMMList> getRMMList() {
        return recosList;
    }

    public RMMPagination getPage() {
        return page;
    }
}
