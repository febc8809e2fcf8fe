// Stand-in for the Highcharts Android options class HILegend (not served by any registry): no chart
// renderer; a plain holder for legend settings.
package com.highsoft.highcharts.common.hichartsclasses;

public class HILegend {

    private Boolean enabled;
    private HICSSObject itemStyle;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public HICSSObject getItemStyle() {
        return itemStyle;
    }

    public void setItemStyle(HICSSObject itemStyle) {
        this.itemStyle = itemStyle;
    }
}
