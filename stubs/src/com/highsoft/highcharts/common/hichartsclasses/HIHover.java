// Stand-in for the Highcharts Android options class HIHover (not served by any registry): no chart
// renderer; a plain holder for the hover state switch.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIHover {

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
