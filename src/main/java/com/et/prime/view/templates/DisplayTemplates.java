/*
 * Maps display template names to constants, each of which stores its name string and returns it
 * from toString. getEnum compares a string with each value in declaration order, ignoring case. It
 * falls back to NOT_SUPPORTED when nothing matches, including for null.
 */
package com.et.prime.view.templates;

public enum DisplayTemplates {
    EDITIONS_VERTICAL("editionsVertical"),
    EDITIONS_HORIZONTAL("editionsHorizontal"),
    NEWS_VERTICAL("newsVertical"),
    NOT_SUPPORTED("not supported"),
    COMMENT_HORIZONTAL("commentHorizontal"),
    BROWSE_VERTICAL("browseVertical"),
    AUTHORS_VERTICAL("authorsVertical"),
    CONTRIBUTORS_VERTICAL("contributorsVertical");

    private String value;

    DisplayTemplates(String order){
        this.value = order;
    }

    public String getValue(){
        return value;
    }

    @Override public String toString(){
        return this.getValue();
    }

    /**
     * For example, "NEWSVERTICAL" returns NEWS_VERTICAL, and "not supported" itself returns
     * NOT_SUPPORTED.
     */
    public static DisplayTemplates getEnum(String value){
        for(DisplayTemplates v : values()){
            if(v.getValue().equalsIgnoreCase(value)) return v;
        }
        return NOT_SUPPORTED;
    }
}
