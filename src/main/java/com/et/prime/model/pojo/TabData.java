/*
 * Serializable holder for a tab configuration: a list of Tab entries plus a displayUpd string,
 * read and written through plain accessors with no checks.
 */
package com.et.prime.model.pojo;

import java.io.Serializable;
import java.util.List;

public class TabData implements Serializable {
    private String displayUpd;
    private List<Tab> config;

    public List<Tab> getConfig() {
        return config;
    }

    public String getDisplayUpd() {
        return displayUpd;
    }

    public void setConfig(List<Tab> config) {
        this.config = config;
    }

    public void setDisplayUpd(String displayUpd) {
        this.displayUpd = displayUpd;
    }
}
