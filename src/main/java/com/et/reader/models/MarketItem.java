/*
 * A serializable quote holding a company's name, id, last value, change, percent change and
 * volume, each null until assigned.
 */
package com.et.reader.models;

import java.io.Serializable;

public class MarketItem implements Serializable {

    public String compName = null;

    public String last = null;

    public String change = null;

    public String changePer = null;

    /** Company id. */
    public String compId = null;

    public String volume = null;

}
