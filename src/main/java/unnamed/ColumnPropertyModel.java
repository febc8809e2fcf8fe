package unnamed;

import java.util.HashMap;

public final class ColumnPropertyModel extends ChartSeries
{
    public Color2 borderColor;
    
    /**
     * Sets the series type to "column" and notifies observers at once.
     */
    public ColumnPropertyModel() {
        this.type = "column";
        this.setChanged();
        this.notifyObservers();
    }

    @Override
    public final HashMap snapshot() {
        return this.buildOptionsMap();
    }

    @Override
    public final HashMap buildOptionsMap() {
        new HashMap();
        final HashMap buildOptionsMap = super.buildOptionsMap();
        final Color2 borderColor = this.borderColor;
        if (borderColor != null) {
            // The key is added only when a border colour is set; otherwise the parent's map is
            // returned as is.
            buildOptionsMap.put("borderColor", borderColor.value);
        }
        return buildOptionsMap;
    }

    /**
     * Notifies observers so they can rebuild the options.
     */
    public final void setBorderColor(final Color2 borderColor) {
        this.borderColor = borderColor;
        this.setChanged();
        this.notifyObservers();
    }
}
