package com.et.markets.traderecos.adapter;

import com.obbenor.recyclerview.MultiListInterfaces;

import java.util.HashMap;

/**
 * One row of a {@link MultiItemRowAdapter}: the data object bound into the row and the item view
 * that creates and binds its holder. numOfColumn is the span the row takes in a grid (1 = one
 * column).
 */
public class AdapterParam {
    private boolean isSticky;

    private Object dataObject;
    private MultiListInterfaces.OnRecycleViewHolderListner viewClassName;
    private int numOfColumn = 1;
    private HashMap<String, String> cdpProperties;
    private boolean isLoadMore;

    public AdapterParam(Object dataObject, MultiListInterfaces.OnRecycleViewHolderListner viewClassName) {
        this.dataObject = dataObject;
        this.viewClassName = viewClassName;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public MultiListInterfaces.OnRecycleViewHolderListner getViewClassName() {
        return viewClassName;
    }

    public void setViewClassName(MultiListInterfaces.OnRecycleViewHolderListner viewClassName) {
        this.viewClassName = viewClassName;
    }

    public int getNumOfColumn() {
        return numOfColumn;
    }

    public void setNumOfColumn(int numOfColumn) {
        this.numOfColumn = numOfColumn;
    }

    public HashMap<String, String> getCdpProperties() {
        return cdpProperties;
    }

    public void setCdpProperties(HashMap<String, String> cdpProperties) {
        this.cdpProperties = cdpProperties;
    }

    /** True for the trailing "loading more" row that a paginated list appends while it fetches. */
    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    /** Same flag as setIsLoadMore, under the setter name Kotlin uses for the isLoadMore property. */
    public void setLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    /** Header rows stick to the top of the list; plain rows do not (the default). */
    public boolean isSticky() {
        return isSticky;
    }

    public void setSticky(boolean isSticky) {
        this.isSticky = isSticky;
    }
}
