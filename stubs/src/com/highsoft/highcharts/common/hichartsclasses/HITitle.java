// Stand-in for the Highcharts Android options class HITitle (not served by any registry): no chart
// renderer; a plain holder for a chart or axis title.
package com.highsoft.highcharts.common.hichartsclasses;

public class HITitle {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
