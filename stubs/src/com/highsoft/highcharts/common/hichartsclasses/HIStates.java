// Stand-in for the Highcharts Android options class HIStates (not served by any registry): no chart
// renderer; a plain holder for the interaction states of a series.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIStates {

    private HISelect select;
    private HIHover hover;
    private HIInactive inactive;

    public HISelect getSelect() {
        return select;
    }

    public void setSelect(HISelect select) {
        this.select = select;
    }

    public HIHover getHover() {
        return hover;
    }

    public void setHover(HIHover hover) {
        this.hover = hover;
    }

    public HIInactive getInactive() {
        return inactive;
    }

    public void setInactive(HIInactive inactive) {
        this.inactive = inactive;
    }
}
