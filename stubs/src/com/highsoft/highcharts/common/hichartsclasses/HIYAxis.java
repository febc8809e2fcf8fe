// Stand-in for the Highcharts Android options class HIYAxis (not served by any registry): no chart
// renderer; a plain holder for y axis settings.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIYAxis {

    private HITitle title;
    private HILabels labels;
    private Boolean visible;
    private HIColor gridLineColor;

    public HITitle getTitle() {
        return title;
    }

    public void setTitle(HITitle title) {
        this.title = title;
    }

    public HILabels getLabels() {
        return labels;
    }

    public void setLabels(HILabels labels) {
        this.labels = labels;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public HIColor getGridLineColor() {
        return gridLineColor;
    }

    public void setGridLineColor(HIColor gridLineColor) {
        this.gridLineColor = gridLineColor;
    }
}
