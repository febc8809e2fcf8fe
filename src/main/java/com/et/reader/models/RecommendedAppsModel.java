package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

public class RecommendedAppsModel extends BusinessObject
{
    @AlternateName("applications")
    private ArrayList<RecommendedAppModel> modelArrayList;

    /**
     * Hands the "applications" list to the shared getArrlistItem hook. It returns null, not an
     * empty list, when the list was never filled.
     */
    @Override
    public final ArrayList<?> getArrlistItem() {
        return modelArrayList;
    }


    /**
     * Recommended App Model for Each Data
     */
    public class RecommendedAppModel extends BusinessObject
    {

        @AlternateName("pkg")
        private String pkg;

        @AlternateName("tl")
        private String tl;

        @AlternateName("icn")
        private String icn;

        @AlternateName("cat")
        private String cat;

        public final String getCat() {
            return cat;
        }

        public final String getIcn() {
            return icn;
        }

        public final String getPkg() {
            return pkg;
        }

        public final String getTl() {
            return tl;
        }


    }
}
