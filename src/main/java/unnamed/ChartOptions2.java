/*
 * Holds the parts of one chart's options until they are read: each setter only stores its part, in
 * any order, and getJSONObject builds the result from whatever is set at that moment. Single parts
 * become their model's snapshot map, and the axis and series collections become lists of
 * snapshots. Nothing is cached, so every call shows the current state of the models.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The top-level options of one chart (the HIOptions role of the chart models here): each part is
 * an option model, the axes and series are lists of them. Parts left unset are not sent.
 */
public final class ChartOptions2 {
    public ObservableModel chart;
    public ObservableModel credits;
    public ObservableModel title;
    public ObservableModel exporting;
    public ObservableModel tooltip;
    public ObservableModel legend;
    public ObservableModel plotOptions;
    public Collection xAxis;
    public Collection yAxis;
    public Collection series;

    public final void setChart(ObservableModel chart) {
        this.chart = chart;
    }

    public final void setCredits(ObservableModel credits) {
        this.credits = credits;
    }

    public final void setTitle(ObservableModel title) {
        this.title = title;
    }

    public final void setExporting(ObservableModel exporting) {
        this.exporting = exporting;
    }

    public final void setTooltip(ObservableModel tooltip) {
        this.tooltip = tooltip;
    }

    public final void setLegend(ObservableModel legend) {
        this.legend = legend;
    }

    public final void setPlotOptions(ObservableModel plotOptions) {
        this.plotOptions = plotOptions;
    }

    public final void setXAxis(Collection xAxis) {
        this.xAxis = xAxis;
    }

    public final void setYAxis(Collection yAxis) {
        this.yAxis = yAxis;
    }

    public final void setSeries(Collection series) {
        this.series = series;
    }

    /** The options as the chart view reads them: each set part as its model's map. */
    public final HashMap getJSONObject() {
        // A new map on each call; HashMap does not keep the order in which keys are put.
        HashMap map = new HashMap();
        put(map, "chart", this.chart);
        put(map, "credits", this.credits);
        put(map, "title", this.title);
        put(map, "exporting", this.exporting);
        put(map, "tooltip", this.tooltip);
        put(map, "legend", this.legend);
        put(map, "plotOptions", this.plotOptions);
        putList(map, "xAxis", this.xAxis);
        putList(map, "yAxis", this.yAxis);
        putList(map, "series", this.series);
        return map;
    }

    private static void put(HashMap map, String key, ObservableModel model) {
        // A null part is skipped, so its key is absent rather than mapped to null.
        if (model != null) {
            map.put(key, model.snapshot());
        }
    }

    private static void putList(HashMap map, String key, Collection models) {
        // An empty collection still gives its key, for example series set to an empty list yields
        // "series" mapped to an empty list.
        if (models != null) {
            ArrayList list = new ArrayList();
            for (Object model : models) {
                // Elements that are not ObservableModel, including null, are added unchanged, so
                // the list keeps the collection's size and order.
                list.add(model instanceof ObservableModel ? ((ObservableModel) model).snapshot() : model);
            }
            map.put(key, list);
        }
    }
}
