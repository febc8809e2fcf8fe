/*
 * Column-type chart series that adds an optional border colour and per-point colouring to the
 * option map it inherits. The constructor and both setters mark the object changed and notify
 * observers, so listeners can rebuild the options after each change.
 */
package unnamed;

import java.util.HashMap;

public final class ColumnPropertyModel extends ChartSeries
{
    public Color2 borderColor;
    public Boolean colorByPoint;
    
    /**
     * Fixes the series type to column, then notifies in the same way each setter does.
     */
    public ColumnPropertyModel() {
        this.type = "column";
        this.setChanged();
        this.notifyObservers();
    }

    /**
     * Takes the same path as buildOptionsMap, so the snapshot and the built options always match.
     */
    @Override
    public final HashMap snapshot() {
        return this.buildOptionsMap();
    }

    @Override
    public final HashMap buildOptionsMap() {
        new HashMap();
        // Starts from the superclass options and adds a key only for each field that is set, so a
        // null field leaves its key absent rather than mapped to null.
        final HashMap buildOptionsMap = super.buildOptionsMap();
        final Color2 borderColor = this.borderColor;
        if (borderColor != null) {
            // Stores the colour's value field, not the Color2 object itself.
            buildOptionsMap.put("borderColor", borderColor.value);
        }
        final Boolean colorByPoint = this.colorByPoint;
        if (colorByPoint != null) {
            buildOptionsMap.put("colorByPoint", colorByPoint);
        }
        return buildOptionsMap;
    }

    /**
     * Passing null drops borderColor from the next map that is built.
     */
    public final void setBorderColor(final Color2 borderColor) {
        this.borderColor = borderColor;
        this.setChanged();
        this.notifyObservers();
    }

    /**
     * Whether each point takes its own colour; notifies observers so they can rebuild the options.
     */
    public final void setColorByPoint(final Boolean colorByPoint) {
        this.colorByPoint = colorByPoint;
        this.setChanged();
        this.notifyObservers();
    }
}
