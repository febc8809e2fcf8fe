/*
 * Maps library tab names to constants that store their display string and return it from toString.
 * getEnum matches a string to a value ignoring case, for example "saved" to SAVED, and gives
 * NOT_SUPPORTED for no match or null.
 */
package com.et.prime.view.templates;

public enum  MyLibTabTemplates {

    FAVOURITES("Favourites"),
    SAVED("Saved"),
    DOWNLOAD("Downloads"),
    HISTORY("History"),
    HIGHLIGHTS("Highlights"),
    NOT_SUPPORTED("not supported");

    private String value;

    MyLibTabTemplates(String order){
        this.value = order;
    }

    public String getValue(){
        return value;
    }

    @Override public String toString(){
        return this.getValue();
    }

    public static MyLibTabTemplates getEnum(String value){
        for(MyLibTabTemplates v : values()){
            if(v.getValue().equalsIgnoreCase(value)) return v;
        }
        return NOT_SUPPORTED;
    }
}
