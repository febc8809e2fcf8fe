/*
 * A chart series options object that announces each option change to observers and can render its
 * options into a HashMap. Each setter assigns a field and then calls setChanged and
 * notifyObservers, so listeners see the new state. buildOptionsMap, also returned by snapshot,
 * writes only the options that are non-null. Nested ObservableModel values are replaced by their
 * own snapshots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class ChartSeries extends ObservableModel {
    public Boolean allowPointSelect;
    public Boolean clip;
    public Color2 color;
    public ArrayList data;
    public ArrayList dataLabels;
    public String name;
    public Boolean shadow;
    public Boolean showInLegend;
    public String stacking;
    public ChartOption states;
    public String type;

    @Override // unnamed.ObservableModel
    public HashMap snapshot() {
        return buildOptionsMap();
    }

    public ChartSeries() {
    }

    /**
     * Instead of changing a field, builds a call description: class Series, method animate, this
     * series' identifier and a single false argument. It stores this in params and passes it as
     * the notification argument, so observers receive a command rather than a plain change signal.
     */
    public final void disableAnimation() {
        SonifyCursorParams sonifyCursorParams;
        sonifyCursorParams = new SonifyCursorParams(3);

        sonifyCursorParams.put("class", "Series");
        sonifyCursorParams.put("method", "animate");
        sonifyCursorParams.put("id", identifier);
        sonifyCursorParams.put("params", new ArrayList(Collections.singletonList(false)));

        params = sonifyCursorParams;
        setChanged();
        notifyObservers(params);
    }

    public final void disallowPointSelect() {
        this.allowPointSelect = false;
        setChanged();
        notifyObservers();
    }

    public final void enableClip() {
        this.clip = true;
        setChanged();
        notifyObservers();
    }

    public final void setColor(Color2 color) {
        this.color = color;
        setChanged();
        notifyObservers();
    }

    public final void setData(ArrayList arrayList) {
        this.data = arrayList;
        setChanged();
        notifyObservers();
    }

    public final void setDataLabels(ArrayList arrayList) {
        this.dataLabels = arrayList;
        setChanged();
        notifyObservers();
    }

    public final void setName(String str) {
        this.name = str;
        setChanged();
        notifyObservers();
    }

    public final void disableShadow() {
        this.shadow = false;
        setChanged();
        notifyObservers();
    }

    public final void setShowInLegend(Boolean bool) {
        this.showInLegend = bool;
        setChanged();
        notifyObservers();
    }

    public final void setStackingPercent() {
        this.stacking = "percent";
        setChanged();
        notifyObservers();
    }

    /**
     * Besides storing the nested option, registers this series' notifier as its observer, so
     * changes made inside states also reach this series' listeners.
     */
    public final void setStates(ChartOption popupTabItem) {
        this.states = popupTabItem;
        popupTabItem.addObserver(this.notifier);
        setChanged();
        notifyObservers();
    }

    public HashMap buildOptionsMap() {
        HashMap hashMap = new HashMap();
        // The wrapper id is always written, even when no option has been set.
        hashMap.put("_wrapperID", this.identifier);
        if (this.data != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.data.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // An ObservableModel element is replaced by its snapshot and any other element is
                // copied as is, so the list may mix plain values and models.
                if (next instanceof ObservableModel) {
                    arrayList.add(((ObservableModel) next).snapshot());
                } else {
                    arrayList.add(next);
                }
            }
            hashMap.put("data", arrayList);
        }
        String str = this.name;
        if (str != null) {
            hashMap.put("name", str);
        }
        String str2 = this.type;
        if (str2 != null) {
            hashMap.put("type", str2);
        }
        Boolean bool = this.clip;
        if (bool != null) {
            hashMap.put("clip", bool);
        }
        Color2 color2 = this.color;
        if (color2 != null) {
            // Only the color's value field goes into the map, not the Color2 object itself.
            hashMap.put("color", color2.value);
        }

        ChartOption states2 = this.states;
        if (states2 != null) {
            hashMap.put("states", states2.toMapForType());
        }
        String str3 = this.stacking;
        if (str3 != null) {
            hashMap.put("stacking", str3);
        }
        Boolean bool2 = this.shadow;
        if (bool2 != null) {
            hashMap.put("shadow", bool2);
        }
        Boolean bool3 = this.allowPointSelect;
        if (bool3 != null) {
            hashMap.put("allowPointSelect", bool3);
        }
        ArrayList arrayList2 = this.dataLabels;
        if (arrayList2 != null) {
            // A PieSeries uses only the first dataLabels element and writes its snapshot as a
            // single object; a null first element leaves dataLabels out. Other series write a
            // list, built the same way as the data list.
            if (this instanceof PieSeries) {
                ObservableModel observableModel = (ObservableModel) arrayList2.get(0);
                if (observableModel != null) {
                    hashMap.put("dataLabels", observableModel.snapshot());
                }
            } else {
                ArrayList arrayList4 = new ArrayList();
                Iterator it2 = this.dataLabels.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (next2 instanceof ObservableModel) {
                        arrayList4.add(((ObservableModel) next2).snapshot());
                    } else {
                        arrayList4.add(next2);
                    }
                }
                hashMap.put("dataLabels", arrayList4);
            }
        }
        Boolean bool4 = this.showInLegend;
        if (bool4 != null) {
            hashMap.put("showInLegend", bool4);
        }
        return hashMap;
    }
}
