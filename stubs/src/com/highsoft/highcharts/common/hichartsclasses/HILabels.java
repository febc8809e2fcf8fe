// Stand-in for the Highcharts Android options class HILabels (not served by any registry): no chart
// renderer; a plain holder for axis label settings.
package com.highsoft.highcharts.common.hichartsclasses;

public class HILabels {

    private HICSSObject style;
    private Number rotation;
    private String format;

    public HICSSObject getStyle() {
        return style;
    }

    public void setStyle(HICSSObject style) {
        this.style = style;
    }

    public Number getRotation() {
        return rotation;
    }

    public void setRotation(Number rotation) {
        this.rotation = rotation;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
