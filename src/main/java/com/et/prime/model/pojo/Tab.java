package com.et.prime.model.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of the prime tabs config: its template name and the sections shown in it. Serializable,
 * because TabData is cached by Java serialization.
 */
public class Tab implements Serializable {
    private String template;
    private List<TabSection> tabSections;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public List<TabSection> getTabSections() {
        return tabSections;
    }

    public void setTabSections(List<TabSection> tabSections) {
        this.tabSections = tabSections;
    }
}
