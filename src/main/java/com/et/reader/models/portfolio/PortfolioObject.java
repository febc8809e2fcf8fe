/*
 * A read-only portfolio identity: id, name and a default flag; with no setters, the private fields
 * can only be filled reflectively, and isdefault stays false when absent.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;

public class PortfolioObject extends BusinessObject  {

    private boolean isdefault;
    private String portfolioId;
    private String name;

    public boolean isdefault() {
        return isdefault;
    }

    public String getPortfolioId() {
        return portfolioId;
    }
    public String getName() {
        return name;
    }
}
