// Stand-in for the Highcharts Android options class HIDataLabels (not served by any registry): no chart
// renderer; a plain holder for data label settings.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

/**
 * The setters here only store the value, unlike the Highcharts class, which extends HIFoundation
 * and notifies its observers on each set so that a shown chart updates.
 */
public class HIDataLabels {

    private Boolean enabled;
    private HIColor color;
    private String format;
    private Number distance;
    private HICSSObject style;
    private Boolean crop;
    private String overflow;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public HIColor getColor() {
        return color;
    }

    public void setColor(HIColor color) {
        this.color = color;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Number getDistance() {
        return distance;
    }

    public void setDistance(Number distance) {
        this.distance = distance;
    }

    public HICSSObject getStyle() {
        return style;
    }

    public void setStyle(HICSSObject style) {
        this.style = style;
    }

    public Boolean getCrop() {
        return crop;
    }

    public void setCrop(Boolean crop) {
        this.crop = crop;
    }

    public String getOverflow() {
        return overflow;
    }

    public void setOverflow(String overflow) {
        this.overflow = overflow;
    }
}
