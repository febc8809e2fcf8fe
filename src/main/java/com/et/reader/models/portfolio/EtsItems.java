/*
 * Gson model for a list read from "schemeMasterDataList", whose entries each give a plan name, a
 * scheme name and a scheme id as strings.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EtsItems extends BusinessObject {

    @SerializedName("schemeMasterDataList")
    private ArrayList<schemeMasterDataListObject> schemeMasterDataList;


    public ArrayList<schemeMasterDataListObject> getschemeMasterDataList() {
        return schemeMasterDataList;
    }


    /**
     * Fields have no SerializedName, so Gson matches JSON keys to these field names exactly.
     */
    public class schemeMasterDataListObject extends BusinessObject {


        private String planName;
        private String nameOfScheme;
        private String schemeId;

        public String getPlanName() {
            return planName;
        }

        public String getNameOfScheme() {
            return nameOfScheme;
        }

        public String getSchemeId() {
            return schemeId;
        }
    }
}
