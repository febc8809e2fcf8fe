/*
 * Maps the "data" array into a two-level key/value tree. Each MFCategoryItem has a PrimaryObj with
 * its own key and value plus a "secObj" list of SecondaryObj key/value pairs. Gson fills the
 * fields, and callers walk data, then primaryObj, then secondaryObjList.
 */
package com.et.reader.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MFCategoryModel extends BusinessObject {

    @SerializedName("data")
    private ArrayList<MFCategoryItem> mfCategoryListArrayList;

    public class MFCategoryItem extends BusinessObject {

        @SerializedName("primaryObj")
        private PrimaryObj primaryObj;

        public class SecondaryObj extends BusinessObject {

            @SerializedName("key")
            private String key;

            @SerializedName("value")
            private String value;

            public final String getKey() {
                return key;
            }

            public final String getValue() {
                return value;
            }
        }

        public class PrimaryObj extends BusinessObject {

            /**
             * Null when an entry has no "secObj" array, so callers must check before looping over
             * the second level.
             */
            @SerializedName("secObj")
            private ArrayList<SecondaryObj> secondaryObjList;

            @SerializedName("key")
            private String key;

            @SerializedName("value")
            private String value;

            public final String getKey() {
                return key;
            }

            public final ArrayList<SecondaryObj> getSecondaryObjList() {
                return secondaryObjList;
            }

            public final String getValue() {
                return value;
            }
        }

        public final PrimaryObj getPrimaryObj() {
            return primaryObj;
        }
    }

    /**
     * The accessor name differs from the field name; it returns the "data" list itself, or null if
     * that key was absent.
     */
    public final ArrayList<MFCategoryItem> getMfCategoryList() {
        return mfCategoryListArrayList;
    }
}
