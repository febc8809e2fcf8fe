package com.et.reader.models;

import java.util.ArrayList;

import unnamed.AlternateName;

public class MutualFundSecondaryObjectives extends BusinessObject {
    @AlternateName("secondryobjective")
    private ArrayList<String> primaryObjectives;

    /**
     * Returns the list bound to "secondryobjective". It is null until filled.
     */
    @Override
    public final ArrayList<?> getArrlistItem() {
        return this.primaryObjectives;
    }
}
