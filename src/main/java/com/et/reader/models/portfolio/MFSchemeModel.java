/*
 * Gson model for a list read from "schemeMasterDataList", whose entries each describe a scheme
 * with its id, name, plan name and the inActive, growth, swp, stp and sip values.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MFSchemeModel extends BusinessObject
{

    @SerializedName("schemeMasterDataList")
    private ArrayList<schemeMasterDataListObject> schemeMasterDataList;

    public ArrayList<schemeMasterDataListObject> getArrayschemeMasterDataList()
    {
        return schemeMasterDataList;
    }

    /**
     * Each value is kept as the raw JSON string, flags included, so callers compare strings
     * instead of booleans. JSON keys match the field names.
     */
    public class schemeMasterDataListObject extends BusinessObject
    {

        private String inActive;

        private String growth;

        private String schemeId;

        private String swp;

        private String nameOfScheme;

        private String stp;

        private String sip;

        private String planName;

        public String getInActive()
        {
            return inActive;
        }

        public String getGrowth()
        {
            return growth;
        }

        public String getSchemeId()
        {
            return schemeId;
        }

        public String getSwp()
        {
            return swp;
        }

        public String getNameOfScheme()
        {
            return nameOfScheme;
        }

        public String getStp()
        {
            return stp;
        }

        public String getSip()
        {
            return sip;
        }

        public String getPlanName()
        {
            return planName;
        }

    }
}
