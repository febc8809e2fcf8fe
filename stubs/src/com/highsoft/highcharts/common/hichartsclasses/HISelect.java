// Stand-in for the Highcharts Android options class HISelect (not served by any registry): no chart
// renderer; a plain holder for the select state switch.
package com.highsoft.highcharts.common.hichartsclasses;

public class HISelect {

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
