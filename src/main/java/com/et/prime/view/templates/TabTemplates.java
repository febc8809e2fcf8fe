/*
 * Maps top-level tab names to constants that store their display string and return it from
 * toString. getEnum matches a string ignoring case, for example "home" to HOME, and returns
 * NOT_SUPPORTED for unmatched input or null.
 */
package com.et.prime.view.templates;

public enum TabTemplates {
    HOME("Home"),
    BROWSE("Browse"),
    AUTHORS("Authors"),
    CONTRIBUTORS("Contributors"),
    NOT_SUPPORTED("not supported");

    private String value;

    TabTemplates(String order){
        this.value = order;
    }

    public String getValue(){
        return value;
    }

    @Override public String toString(){
        return this.getValue();
    }

    public static TabTemplates getEnum(String value){
        for(TabTemplates v : values()){
            if(v.getValue().equalsIgnoreCase(value)) return v;
        }
        return NOT_SUPPORTED;
    }
}
