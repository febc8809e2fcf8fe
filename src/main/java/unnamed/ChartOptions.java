/*
 * Holds chart-level display options as nullable fields and turns them into a map keyed by option
 * name. Each setter or reset method changes one field and then notifies observers, so anything
 * watching the model sees the new value. snapshot delegates to buildMap, which writes only the
 * options that have been set.
 */
package unnamed;

import java.util.HashMap;

public final class ChartOptions extends ObservableModel {
    public Color2 backgroundColor;
    public Boolean plotShadow;
    public Boolean shadow;
    public Integer spacingBottom;
    public Integer spacingLeft;
    public Integer spacingRight;
    public Integer spacingTop;
    public String type;

    @Override
    public final HashMap snapshot() {
        return buildMap();
    }

    /**
     * The "_wrapperID" entry is always written, while every other key appears only when its field
     * is non-null. For example, with only spacingTop = 5 set, the map holds exactly _wrapperID and
     * spacingTop = 5.
     */
    public final HashMap buildMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("_wrapperID", this.identifier);
        Integer num = this.spacingBottom;
        if (num != null) {
            hashMap.put("spacingBottom", num);
        }
        Integer num2 = this.spacingRight;
        if (num2 != null) {
            hashMap.put("spacingRight", num2);
        }
        Boolean bool = this.plotShadow;
        if (bool != null) {
            hashMap.put("plotShadow", bool);
        }
        Integer num3 = this.spacingTop;
        if (num3 != null) {
            hashMap.put("spacingTop", num3);
        }
        Color2 color = this.backgroundColor;
        if (color != null) {
            // The color's value is stored rather than the Color2 object itself. A null color
            // leaves the key out entirely.
            hashMap.put("backgroundColor", color.value);
        }
        String str = this.type;
        if (str != null) {
            hashMap.put("type", str);
        }
        Integer num4 = this.spacingLeft;
        if (num4 != null) {
            hashMap.put("spacingLeft", num4);
        }
        Boolean bool2 = this.shadow;
        if (bool2 != null) {
            hashMap.put("shadow", bool2);
        }
        return hashMap;
    }

    public final void setBackgroundColor(Color2 color) {
        this.backgroundColor = color;
        setChanged();
        notifyObservers();
    }

    /**
     * This sets FALSE rather than null, so after the call "plotShadow" appears in the map as false
     * instead of being omitted.
     */
    public final void clearPlotShadow() {
        this.plotShadow = Boolean.FALSE;
        setChanged();
        notifyObservers();
    }

    public final void clearShadow() {
        this.shadow = Boolean.FALSE;
        setChanged();
        notifyObservers();
    }

    /**
     * Resetting stores 0, not null, so the key stays in the map with value 0. The same holds for
     * the other three spacing resets.
     */
    public final void resetSpacingBottom() {
        this.spacingBottom = 0;
        setChanged();
        notifyObservers();
    }

    public final void resetSpacingLeft() {
        this.spacingLeft = 0;
        setChanged();
        notifyObservers();
    }

    public final void resetSpacingRight() {
        this.spacingRight = 0;
        setChanged();
        notifyObservers();
    }

    public final void resetSpacingTop() {
        this.spacingTop = 0;
        setChanged();
        notifyObservers();
    }

    /**
     * Passing null removes "type" from later maps, because buildMap skips null fields.
     */
    public final void setType(String str) {
        this.type = str;
        setChanged();
        notifyObservers();
    }
}
