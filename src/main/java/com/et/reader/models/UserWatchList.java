package com.et.reader.models;

/**
 * One of the user's watch lists: its id, its name and whether it is the default list.
 */
public class UserWatchList {

    private String watchListId;
    private String name;
    private boolean isDefault;

    public String getWatchListId() {
        return watchListId;
    }

    public void setWatchListId(String watchListId) {
        this.watchListId = watchListId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
