// Stand-in for the Highcharts Android colour value (not served by any registry): no chart renderer;
// a plain holder for the hex colour string the app builds it from.
package com.highsoft.highcharts.common;

public class HIColor {

    private final String hexValue;

    private HIColor(String hexValue) {
        this.hexValue = hexValue;
    }

    public static HIColor initWithHexValue(String hexValue) {
        return new HIColor(hexValue);
    }
}
