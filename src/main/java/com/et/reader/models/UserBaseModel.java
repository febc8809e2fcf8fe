/*
 * Serializable holding values for one company position, kept as private text behind getters and
 * setters. It also owns a MarketItem, which setCompanyid and setCompanyname keep in step by
 * copying the id and name into it. Other setters store only their own field.
 */
package com.et.reader.models;

import java.io.Serializable;

public class UserBaseModel implements Serializable {
    /**
     * Private and unset, so each is null until its setter runs; subclasses reach them only through
     * these accessors.
     */
    private String quantity;   
    private String currentprice;
    private String notionalgain;    
    private String percentagechange;
    private String price;
    private String change;
    private String companyname = null;
    private String companyid = null;
    /**
     * Created with the object; only compId and compName are filled from this class.
     */
    public MarketItem mMarketItem = new MarketItem();;
    public String getCompanyid() {
        return companyid;
    }
    /**
     * Writes the id both here and into mMarketItem.compId, so readers of either see the same
     * value.
     */
    public void setCompanyid(String companyid) {
        this.companyid = companyid;
        this.mMarketItem.compId = companyid;
    }
    public String getCompanyname() {
        return this.companyname;
    }

    /**
     * Writes the name both here and into mMarketItem.compName.
     */
    public void setCompanyname(String companyaname) {
        this.companyname = companyaname;
        this.mMarketItem.compName = companyaname;
    }
    public String getChange() {
        return change;
    }
    public void setChange(String change) {
        this.change = change;
    }
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getCurrentprice() {
		return currentprice;
	}
	public void setCurrentprice(String currentprice) {
		this.currentprice = currentprice;
	}
	public String getNotionalgain() {
		return notionalgain;
	}
	public void setNotionalgain(String notionalgain) {
		this.notionalgain = notionalgain;
	}
	public String getPercentagechange() {
		return percentagechange;
	}
	public void setPercentagechange(String percentagechange) {
		this.percentagechange = percentagechange;
	}
}
