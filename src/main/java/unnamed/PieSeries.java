/*
 * Pie chart series options that put each pie-specific setting into the base option map only when
 * it is non-null. Every mutator changes one field and then calls setChanged and notifyObservers,
 * so observers hear about each change. The constructor does the same after setting type to an
 * empty string. snapshot returns the map that buildOptionsMap builds.
 */
package unnamed;

import java.util.HashMap;

public final class PieSeries extends ChartSeries {
    public Boolean ignoreHiddenPoint;
    public Color2 borderColor;
    public Integer borderWidth;
    public Integer depth;
    public String innerSize;
    public Integer slicedOffset;

    public PieSeries() {
        this.type = "";
        this.setChanged();
        this.notifyObservers();
    }

    @Override
    public final HashMap snapshot() {
        return this.buildOptionsMap();
    }

    @Override
    public final HashMap buildOptionsMap() {
        HashMap options = new HashMap();
        // Adds to the base class's own options map, so base keys and pie keys end up in one map.
        HashMap options1 = super.buildOptionsMap();
        if (this.ignoreHiddenPoint != null) {
            options1.put("ignoreHiddenPoint", this.ignoreHiddenPoint);
        }
        if (this.borderColor != null) {
            // The color's value field is stored, not the Color2 object itself.
            options1.put("borderColor", this.borderColor.value);
        }
        if (this.innerSize != null) {
            options1.put("innerSize", this.innerSize);
        }
        if (this.slicedOffset != null) {
            options1.put("slicedOffset", this.slicedOffset);
        }
        if (this.depth != null) {
            options1.put("depth", this.depth);
        }
        if (this.borderWidth != null) {
            options1.put("borderWidth", this.borderWidth);
        }

        return options1;
    }

    public final void setBorderColor(Color2 color) {
        this.borderColor = color;
        this.setChanged();
        this.notifyObservers();
    }

    public final void resetBorderWidth() {
        // Sets zero rather than null, so buildOptionsMap still writes the key, with 0; resetDepth
        // and resetSlicedOffset work the same way.
        this.borderWidth = 0;
        this.setChanged();
        this.notifyObservers();
    }

    public final void resetDepth() {
        this.depth = 0;
        this.setChanged();
        this.notifyObservers();
    }

    public final void enableIgnoreHiddenPoint() {
        this.ignoreHiddenPoint = true;
        this.setChanged();
        this.notifyObservers();
    }

    public final void setInnerSizeHalf() {
        // Half size, kept as the string 50%.
        this.innerSize = "50%";
        this.setChanged();
        this.notifyObservers();
    }

    public final void resetSlicedOffset() {
        this.slicedOffset = 0;
        this.setChanged();
        this.notifyObservers();
    }
}
