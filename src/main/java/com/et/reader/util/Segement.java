/*
 * Static hooks for screen tracking, startup, user identification and named events that carry a
 * PropertiesModel. Every method body is empty, so each call returns at once without reading its
 * arguments, and callers get no result back.
 */
package com.et.reader.util;

import com.et.reader.models.GADimensions;
import com.et.reader.models.PropertiesModel;

public class Segement {
    public static void trackScreen(String name, GADimensions dimension){}
    public static void initSegement(){

}

    public static void identifyUser(){

}

    public static void updateAppLaunchEvent(String event, PropertiesModel properties){

}

    public static void updateShareEvent(String event, PropertiesModel properties){

}

    public static void updateReadEvent(String event, PropertiesModel properties){

}


    public static void updateWatchlistEvent(String event, PropertiesModel properties){

    }

    public static void updateSearchTopicEvent(String event, PropertiesModel properties){

    }

    public static void updateLoginEvent(String event, PropertiesModel properties){

    }

    public static void updateSearchDataEvent(String event, PropertiesModel properties) {

    }

    /**
     * KEYS declares no members, so it supplies no constants.
     */
    static public interface KEYS{

    }
}
