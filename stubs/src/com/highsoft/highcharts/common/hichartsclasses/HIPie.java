// Stand-in for the Highcharts Android options class HIPie (not served by any registry): no chart
// renderer; a plain holder for a pie series.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Keeps pie series settings in fields that the getters return unchanged; animate only stores its
 * flag, which nothing reads back.
 */
public class HIPie extends HISeries {

    private Number slicedOffset;
    private String innerSize;
    private Number depth;
    private Boolean shadow;
    private Number borderWidth;
    private Boolean allowPointSelect;
    private Boolean clip;
    private Boolean ignoreHiddenPoint;
    private Boolean animation;

    public Number getSlicedOffset() {
        return slicedOffset;
    }

    public void setSlicedOffset(Number slicedOffset) {
        this.slicedOffset = slicedOffset;
    }

    public String getInnerSize() {
        return innerSize;
    }

    public void setInnerSize(String innerSize) {
        this.innerSize = innerSize;
    }

    public Number getDepth() {
        return depth;
    }

    public void setDepth(Number depth) {
        this.depth = depth;
    }

    public Boolean getShadow() {
        return shadow;
    }

    public void setShadow(Boolean shadow) {
        this.shadow = shadow;
    }

    public Number getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public Boolean getAllowPointSelect() {
        return allowPointSelect;
    }

    public void setAllowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
    }

    public Boolean getClip() {
        return clip;
    }

    public void setClip(Boolean clip) {
        this.clip = clip;
    }

    public Boolean getIgnoreHiddenPoint() {
        return ignoreHiddenPoint;
    }

    public void setIgnoreHiddenPoint(Boolean ignoreHiddenPoint) {
        this.ignoreHiddenPoint = ignoreHiddenPoint;
    }

    public void animate(Boolean animation) {
        this.animation = animation;
    }
}
