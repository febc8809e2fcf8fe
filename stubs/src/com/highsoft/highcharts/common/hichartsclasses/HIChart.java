// Stand-in for the Highcharts Android options class HIChart (not served by any registry): no chart
// renderer; a plain holder for chart-level settings (type, background, spacing, shadows).
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

/**
 * The setters here only store the value, unlike the Highcharts class, which extends HIFoundation,
 * notifies its observers on each set and turns its fields into a map through getParams.
 */
public class HIChart {

    private String type;
    private HIColor backgroundColor;
    private Number spacingTop;
    private Number spacingLeft;
    private Number spacingBottom;
    private Number spacingRight;
    private Boolean shadow;
    private Boolean plotShadow;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HIColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(HIColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Number getSpacingTop() {
        return spacingTop;
    }

    public void setSpacingTop(Number spacingTop) {
        this.spacingTop = spacingTop;
    }

    public Number getSpacingLeft() {
        return spacingLeft;
    }

    public void setSpacingLeft(Number spacingLeft) {
        this.spacingLeft = spacingLeft;
    }

    public Number getSpacingBottom() {
        return spacingBottom;
    }

    public void setSpacingBottom(Number spacingBottom) {
        this.spacingBottom = spacingBottom;
    }

    public Number getSpacingRight() {
        return spacingRight;
    }

    public void setSpacingRight(Number spacingRight) {
        this.spacingRight = spacingRight;
    }

    public Boolean getShadow() {
        return shadow;
    }

    public void setShadow(Boolean shadow) {
        this.shadow = shadow;
    }

    public Boolean getPlotShadow() {
        return plotShadow;
    }

    public void setPlotShadow(Boolean plotShadow) {
        this.plotShadow = plotShadow;
    }
}
