/*
 * Gson model for a list read from "MFCategoryList", whose entries each give a name and an
 * objectiveId string.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MFCategoryModel extends BusinessObject
{
    /**
     * The annotation pins the capitalised JSON key; the getter name differs from it.
     */
    @SerializedName("MFCategoryList")
    private ArrayList<MFCategoryListObject> MFCategoryList;

    public ArrayList<MFCategoryListObject> getArrayMFCategoryList()
    {
        return MFCategoryList;
    }

    public class MFCategoryListObject extends BusinessObject
    {
        private String name;

        private String objectiveId;

        public String getName()
        {
            return name;
        }

        public String getObjectiveId()
        {
            return objectiveId;
        }

    }
}
