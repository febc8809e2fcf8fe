/*
 * Shared string constants for the cube feature: two display-mode values, two flag key names, two
 * market-state labels, and a nested group of template type names.
 */
package com.et.reader.cube;

public class CubeConstants {

    public static final String DPL_Web = "web";
    public static final String DPL_Native = "native";

    public static final String IS_CUBE_ENABLE = "IS_CUBE_ENABLE";
    public static final String IS_CUBE_CANCELLED_BY_USER = "IS_CUBE_CANCELLED_BY_USER";

    public static final String Market_Live = "Live";
    public static final String Market_Closed = "Closed";

    /**
     * Holds only compile-time constants, so its values are read as CubeConstants.Template.Nifty
     * and so on without creating an instance.
     */
    public class Template {
        public static final String Nifty = "nifty";
        public static final String Sensex = "sensex";
        public static final String Text = "text";
        public static final String FullAd = "fullad";
        public static final String Ad = "ad";
    }
}
