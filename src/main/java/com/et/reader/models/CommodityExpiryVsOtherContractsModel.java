/*
 * Holds the commodities of an expiry-versus-other-contracts response; the list has no default and
 * may be null.
 */
package com.et.reader.models;

import java.util.ArrayList;

public class CommodityExpiryVsOtherContractsModel extends BusinessObject {

    private ArrayList<Commodity> commodities;

    public final ArrayList<Commodity> getCommodities() {
        return this.commodities;
    }
}
