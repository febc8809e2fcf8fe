/*
 * A plain search-result holder that does not extend BusinessObject and carries no serialization
 * annotations. Its tag fields and name are filled through setters. headerVisible is a separate
 * flag kept alongside the data.
 */
package com.et.reader.models.portfolio;

public class SearchObject {

    private String tagFNo;
    private String tagCompanySeoName;
    private String tagEntitiy;
    /**
     * Capitalised field; getName and setName use it as Name.
     */
    private String Name;
    private String tagcompanyId;

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    /**
     * Stays false until setHeaderVisible(true) is called.
     */
    private boolean headerVisible = false;

    public String getName() {
        return Name;
    }
    public String getTagCompanySeoName() {
        return tagCompanySeoName;
    }
    public String getTagEntitiy() {
        return tagEntitiy;
    }
    public String getTagFNo() {
        return tagFNo;
    }
    public String getTagcompanyId() {
        return tagcompanyId;
    }

    public void setName(String name) {
        Name = name;
    }
    public void setTagCompanySeoName(String tagCompanySeoName) {
        this.tagCompanySeoName = tagCompanySeoName;
    }
    public void setTagEntitiy(String tagEntitiy) {
        this.tagEntitiy = tagEntitiy;
    }
    public void setTagFNo(String tagFNo) {
        this.tagFNo = tagFNo;
    }
    public void setTagcompanyId(String tagcompanyId) {
        this.tagcompanyId = tagcompanyId;
    }
}
