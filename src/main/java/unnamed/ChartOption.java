/*
 * An observable model whose type decides what its three untyped slots, first, second and third,
 * hold and how they are written out. Each setter stores one value in one slot, then calls
 * setChanged and notifyObservers. Some setters also add this model's notifier as an observer of
 * the nested model they store. snapshot and toMapForType turn the slots into a HashMap keyed by
 * option names, and the layout depends on type. Callers must use only the setters that match the
 * type, because the map methods cast each slot to the class that type expects, and any other class
 * throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ChartOption extends ObservableModel {
    /**
     * Fixed at construction. Types 0 to 3 use the toMapForType layouts, and any other value uses
     * the labels/categories/lineColor layout in snapshot.
     */
    public final int type;
    /**
     * Holds an Integer rotation for type 0, a ChartSeries for 1, the hover ChartFlagOptions for 2,
     * a Color2 background for 3, and a nested ChartOption labels for any other type.
     */
    public Object first;
    /**
     * Holds a WrapperStyle for type 0, a ColumnPropertyModel for 1, the inactive flags for 2, a
     * Boolean enabled for 3, and an ArrayList of categories for any other type.
     */
    public Object second;
    /**
     * Holds a String format for type 0, a PieSeries for 1, the select flags for 2, a String
     * pointFormat for 3, and a Color2 lineColor for any other type.
     */
    public Object third;

    public ChartOption(int i) {
        this.type = i;
    }

    public final void setColor(Color2 color) {
        this.first = color;
        setChanged();
        notifyObservers();
    }

    public final void setCategories(ArrayList arrayList) {
        this.second = arrayList;
        setChanged();
        notifyObservers();
    }

    /**
     * Adds this model's notifier as an observer of the column. setHover, setInactive, setLabels,
     * setPie, setSelect and setSeries do the same for the models they store.
     */
    public final void setColumn(ColumnPropertyModel column) {
        this.second = column;
        column.addObserver(notifier);
        setChanged();
        notifyObservers();
    }

    public final void setEnabled(Boolean bool) {
        this.second = bool;
        setChanged();
        notifyObservers();
    }

    public final void setPointFormat(String str) {
        this.third = str;
        setChanged();
        notifyObservers();
    }

    public final void setHover(ChartFlagOptions hover) {
        this.first = hover;
        hover.addObserver(notifier);
        setChanged();
        notifyObservers();
    }

    public final void setInactive(ChartFlagOptions inactive) {
        this.second = inactive;
        inactive.addObserver(notifier);
        setChanged();
        notifyObservers();
    }

    public final void setLabels(ChartOption labels) {
        this.first = labels;
        labels.addObserver(notifier);
        setChanged();
        notifyObservers();
    }

    public final void setLineColor(Color2 color) {
        this.third = color;
        setChanged();
        notifyObservers();
    }

    public final void setPie(PieSeries pie) {
        this.third = pie;
        pie.addObserver(notifier);
        setChanged();
        notifyObservers();
    }

    public final void setFormat(String str) {
        this.third = str;
        setChanged();
        notifyObservers();
    }

    /**
     * Integer 0 in first matches only the type 0 reading of that slot, where toMapForType writes
     * it as rotation 0.
     */
    public final void reset() {
        this.first = Integer.valueOf(0);
        setChanged();
        notifyObservers();
    }

    public final void setSelect(ChartFlagOptions select) {
        this.third = select;
        select.addObserver(notifier);
        setChanged();
        notifyObservers();
    }

    public final void setSeries(ChartSeries series) {
        this.first = series;
        series.addObserver(notifier);
        setChanged();
        notifyObservers();
    }

    public final void setStyle(WrapperStyle style) {
        this.second = style;
        setChanged();
        notifyObservers();
    }

    /**
     * Types 0 to 3 return toMapForType unchanged. Any other type builds the labels, categories and
     * lineColor map here.
     */
    @Override
    public final HashMap snapshot() {
        ArrayList arrayList;
        switch (this.type) {
            case 0:
                return toMapForType();
            case 1:
                return toMapForType();
            case 2:
                return toMapForType();
            case 3:
                return toMapForType();
            default:
                HashMap hashMap = new HashMap();
                hashMap.put("_wrapperID", this.identifier);
                // The nested labels option is written with its toMapForType, not its snapshot. A
                // nested option whose type is outside 0 to 2 therefore gets the
                // background/pointFormat/enabled layout.
                if (((ChartOption) this.first) != null) {
                    hashMap.put("labels", ((ChartOption) this.first).toMapForType());
                }
                if (((ArrayList) this.second) != null) {
                    // Builds a new list. Each category that is an ObservableModel is replaced by
                    // its snapshot, and every other entry is copied as it is. For example, ["Jan",
                    // m] becomes ["Jan", m.snapshot()].
                    arrayList = new ArrayList();
                    Iterator it = ((ArrayList) this.second).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof ObservableModel) {
                            arrayList.add(((ObservableModel) next).snapshot());
                        } else {
                            arrayList.add(next);
                        }
                    }
                    hashMap.put("categories", arrayList);
                }
                if (((Color2) this.third) != null) {
                    // Only the Color2's value field goes into the map, not the Color2 object
                    // itself.
                    hashMap.put("lineColor", ((Color2) this.third).value);
                }
                return hashMap;
        }
    }

    /**
     * Handles types 0, 1 and 2 explicitly, and every other type falls to the
     * background/pointFormat/enabled layout. _wrapperID is always written. A null slot is left out
     * of the map rather than stored as null.
     */
    public final HashMap toMapForType() {
        HashMap hashMap;
        switch (this.type) {
            case 0:
                hashMap = new HashMap();
                hashMap.put("_wrapperID", this.identifier);
                Integer rotation = (Integer) this.first;
                if (rotation != null) {
                    hashMap.put("rotation", rotation);
                }
                WrapperStyle style = (WrapperStyle) this.second;
                if (style != null) {
                    hashMap.put("style", style.toMap());
                }
                String format = (String) this.third;
                if (format != null) {
                    hashMap.put("format", format);
                }
                return hashMap;
            case 1:
                hashMap = new HashMap();
                hashMap.put("_wrapperID", this.identifier);
                // Series, column and pie are written as the maps from their own buildOptionsMap.
                if (((ChartSeries) this.first) != null) {
                    hashMap.put("series", ((ChartSeries) this.first).buildOptionsMap());
                }
                if (((ColumnPropertyModel) this.second) != null) {
                    hashMap.put("column", ((ColumnPropertyModel) this.second).buildOptionsMap());
                }
                if (((PieSeries) this.third) != null) {
                    hashMap.put("pie", ((PieSeries) this.third).buildOptionsMap());
                }
                return hashMap;
            case 2:
                hashMap = new HashMap();
                hashMap.put("_wrapperID", this.identifier);
                if (((ChartFlagOptions) this.first) != null) {
                    // Each of hover, inactive and select becomes a small map of its wrapperId plus
                    // enabled, and enabled is left out when it is null.
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("_wrapperID", ((ChartFlagOptions) this.first).wrapperId);
                    if (((ChartFlagOptions) this.first).enabled != null) {
                        hashMap2.put("enabled", ((ChartFlagOptions) this.first).enabled);
                    }
                    hashMap.put("hover", hashMap2);
                }
                if (((ChartFlagOptions) this.second) != null) {
                    HashMap hashMap3 = new HashMap();
                    hashMap3.put("_wrapperID", ((ChartFlagOptions) this.second).wrapperId);
                    if (((ChartFlagOptions) this.second).enabled != null) {
                        hashMap3.put("enabled", ((ChartFlagOptions) this.second).enabled);
                    }
                    hashMap.put("inactive", hashMap3);
                }
                if (((ChartFlagOptions) this.third) != null) {
                    HashMap hashMap4 = new HashMap();
                    hashMap4.put("_wrapperID", ((ChartFlagOptions) this.third).wrapperId);
                    if (((ChartFlagOptions) this.third).enabled != null) {
                        hashMap4.put("enabled", ((ChartFlagOptions) this.third).enabled);
                    }
                    hashMap.put("select", hashMap4);
                }
                return hashMap;
            default:
                hashMap = new HashMap();
                hashMap.put("_wrapperID", this.identifier);
                Color2 background = (Color2) this.first;
                if (background != null) {
                    hashMap.put("backgroundColor", background.value);
                }
                String pointFormat = (String) this.third;
                if (pointFormat != null) {
                    hashMap.put("pointFormat", pointFormat);
                }
                Boolean enabled = (Boolean) this.second;
                if (enabled != null) {
                    hashMap.put("enabled", enabled);
                }
                return hashMap;
        }
    }
}
