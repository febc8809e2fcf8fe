/*
 * Parses a "watchListList" array into WatchListListObject summaries, each holding an id, a name
 * and a default marker.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WatchListItems extends BusinessObject  {



    public static class WatchListListObject extends BusinessObject  {
        public String getIsDefault() {
            return isDefault;
        }

        public String getWatchListId() {
            return watchListId;
        }

        public String getWatchListName() {
            return watchListName;
        }
        /**
         * Mapped to the key "default", which cannot be a Java field name; the value is a string,
         * so callers compare its text.
         */
        @SerializedName("default")
        private String isDefault;
        private String watchListName;
        private String watchListId;

        /**
         * The only setter here, so the name is the only summary value a caller can change after
         * parsing.
         */
        public void setWatchListName(String watchListName) {
            this.watchListName = watchListName;
        }
    }


    /**
     * Returns null when the response has no "watchListList" key.
     */
    public ArrayList<WatchListListObject> getwatchListList() {
        return watchListList;
    }

    @SerializedName("watchListList")
    private ArrayList<WatchListListObject> watchListList;

}
