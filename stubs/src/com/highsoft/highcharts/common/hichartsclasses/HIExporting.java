// Stand-in for the Highcharts Android options class HIExporting (not served by any registry): no chart
// renderer; a plain holder for the export menu switch.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIExporting {

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
