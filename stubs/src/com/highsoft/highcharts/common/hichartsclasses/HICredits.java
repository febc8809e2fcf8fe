// Stand-in for the Highcharts Android options class HICredits (not served by any registry): no chart
// renderer; a plain holder for the credits line switch.
package com.highsoft.highcharts.common.hichartsclasses;

public class HICredits {

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
