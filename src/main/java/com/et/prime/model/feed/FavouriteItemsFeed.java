/*
 * Pairs an item name with an ArrayList of Category entries; the setter stores the list reference
 * passed in, so later changes to that list show through the getter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Category;

import java.util.ArrayList;

public class FavouriteItemsFeed extends BaseFeed {

    private ArrayList<Category> favouriteItemsArrayList;
    private String itemName;

    public ArrayList<Category> getFavouriteItemsArrayList() {
        return favouriteItemsArrayList;
    }

    public String getItemName() {
        return itemName;
    }

    public void setFavouriteItemsArrayList(ArrayList<Category> favouriteItemsArrayList) {
        this.favouriteItemsArrayList = favouriteItemsArrayList;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
