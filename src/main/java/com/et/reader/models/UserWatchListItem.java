/*
 * Plain getters and setters hold one watch-list company as four strings, with no validation or
 * conversion. Price and change keep whatever text they are given, and each field accepts null.
 */
package com.et.reader.models;

/**
 * One company on a watch list: its name and id, last price and change.
 */
public class UserWatchListItem extends UserBaseModel {

    private String companyname;
    private String companyid;
    /**
     * Kept as the text it was set to; a caller that needs arithmetic must parse it.
     */
    private String price;
    private String change;

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
