// Stand-in for the Highcharts Android options class HIInactive (not served by any registry): no chart
// renderer; a plain holder for the inactive state switch.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIInactive {

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
