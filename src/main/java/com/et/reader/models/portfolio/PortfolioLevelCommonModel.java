/*
 * A mutable holder for one portfolio-level record: a name, cv and tgla strings, a pid, a portfolio
 * name and an int position, each exposed through a getter/setter pair. There are no serialization
 * annotations, so any field-name-based mapper would use the Java field names as keys. Position
 * defaults to 0 until setPosition is called.
 */
package com.et.reader.models.portfolio;

import com.et.reader.models.BusinessObject;

public class PortfolioLevelCommonModel extends BusinessObject  {

    /**
     * The field is capitalised, so getName and setName use it as Name, and a field-name-based JSON
     * mapping would expect the key "Name", not "name".
     */
    private String Name;
    private String cv;
    private String tgla;
    private String pid;
    private String portfolioName;
    private int position;

    public String getCv() {
        return cv;
    }
    public String getName() {
        return Name;
    }
    public String getPid() {
        return pid;
    }
    public String getPortfolioName() {
        return portfolioName;
    }
    public int getPosition() {
        return position;
    }
    public String getTgla() {
        return tgla;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }
    public void setName(String name) {
        Name = name;
    }
    public void setPid(String pid) {
        this.pid = pid;
    }
    public void setPortfolioName(String portfolioName) {
        this.portfolioName = portfolioName;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public void setTgla(String tgla) {
        this.tgla = tgla;
    }
}
