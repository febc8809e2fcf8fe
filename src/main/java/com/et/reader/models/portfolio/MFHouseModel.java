/*
 * Gson model for a list read from "MFAMCList", whose entries each give a name and an amcId string.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MFHouseModel extends BusinessObject
{
    @SerializedName("MFAMCList")
    private ArrayList<MFAMCListObject> MFAMCList;

    public ArrayList<MFAMCListObject> getArrayMFAMCListObject()
    {
        return MFAMCList;
    }

    /**
     * Both fields take their JSON keys from the field names.
     */
    public class MFAMCListObject extends BusinessObject
    {
        private String name;

        private String amcId;

        public String getName()
        {
            return name;
        }

        public String getAmcId()
        {
            return amcId;
        }
    }
}
