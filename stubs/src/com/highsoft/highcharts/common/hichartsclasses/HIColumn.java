// Stand-in for the Highcharts Android options class HIColumn (not served by any registry): no chart
// renderer; a plain holder for a column series.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIColumn extends HISeries {

    private String stacking;

    public String getStacking() {
        return stacking;
    }

    public void setStacking(String stacking) {
        this.stacking = stacking;
    }
}
