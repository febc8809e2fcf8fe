/*
 * Holds the id, category name and category-id string that IbeatManager.setListItem copies when
 * tracking a list page.
 */
package com.et.reader.ibeat;

public class IBeatListItem {
    /**
     * A null id is sent as the text "null", because setListItem wraps it in String.valueOf.
     */
    private String id;
    private String category;
    private String categoryIds;

    public String getCategory() {
        return category;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getId() {
        return id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setId(String id) {
        this.id = id;
    }
}
