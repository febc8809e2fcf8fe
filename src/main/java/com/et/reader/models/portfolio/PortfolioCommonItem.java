/*
 * Shared row model for portfolio lists. Most values are public string fields that code can assign
 * directly, with matching getters for reading.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;

public class PortfolioCommonItem extends BusinessObject

{
    /**
     * Being public, these fields can be set without setters; the getters return whatever was
     * assigned, which is null by default.
     */
    public String mfDividendType;
    public String companyName;
    public String companyValue;
    public String quantity, investment, cost;
    /**
     * The T-prefixed fields are kept apart from the unprefixed ones of the same name, and each has
     * its own getter.
     */
    public String curValue, tgla, Tinvestment, Tcost, TcurValue, Tquantity;
    public String pid, cid;
    public String mfType;
    /**
     * The only private field, changed only through setToggle and read through isToggle; it
     * defaults to false.
     */
    private boolean isToggle;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyValue() {
        return companyValue;
    }

    public void setToggle(boolean isToggle) {
        this.isToggle = isToggle;
    }

    public String getPid() {
        return pid;
    }

    public String getCid() {
        return cid;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getInvestment() {
        return investment;
    }

    public String getCost() {
        return cost;
    }

    public String getCurValue() {
        return curValue;
    }

    public String getTgla() {
        return tgla;
    }

    public String getTinvestment() {
        return Tinvestment;
    }

    public String getTcost() {
        return Tcost;
    }

    public String getTcurValue() {
        return TcurValue;
    }

    public String getTquantity() {
        return Tquantity;
    }

    public String getMfType() {
        return mfType;
    }

    public String getMfDividendType() {
        return mfDividendType;
    }

    public boolean isToggle() {
        return isToggle;
    }
}
