/*
 * Plain holder for page-context values. It has no JSON annotations or accessors.
 */
package com.et.reader.models;

public class PropertiesModel {

    private String pageType;
    private String sectionFrom;
    private String cmsId;
    private String articleTags;
    private String companyTags;

    /**
     * The constructors fill a leading subset of the five fields, from all five down to none;
     * fields not passed stay null.
     */
    public PropertiesModel (String pageType, String sectionFrom, String cmsId, String articleTags, String companyTags) {
        this.pageType = pageType;
        this.sectionFrom = sectionFrom;
        this.cmsId = cmsId;
        this.articleTags = articleTags;
        this.companyTags = companyTags;
    }

    public PropertiesModel (String pageType, String sectionFrom, String cmsId) {
        this.pageType = pageType;
        this.sectionFrom = sectionFrom;
        this.cmsId = cmsId;
    }

    public PropertiesModel (String pageType, String sectionFrom) {
        this.pageType = pageType;
        this.sectionFrom = sectionFrom;
    }

    public PropertiesModel(String pageType) {
        this.pageType = pageType;
    }

    public PropertiesModel() {
    }
}
