package unnamed;

import java.util.HashMap;

/**
 * A chart y-axis option: its title and its labels. Each part appears in the snapshot only once it
 * has been set.
 */
public final class ColumnSeries extends ObservableModel {
    public WrapperTextProperty title;
    public ChartOption labels;

    public final void setTitle(WrapperTextProperty title) {
        this.title = title;
        setChanged();
        notifyObservers();
    }

    public final void setLabels(ChartOption labels) {
        this.labels = labels;
        setChanged();
        notifyObservers();
    }

    /**
     * Gives the axis an empty title text, so no axis title is drawn.
     */
    public final void hideTitle() {
        WrapperTextProperty emptyTitle = new WrapperTextProperty(2);
        emptyTitle.clear();
        setTitle(emptyTitle);
    }

    @Override
    public final HashMap snapshot() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.identifier);
        if (this.title != null) {
            map.put("title", this.title.snapshot());
        }
        if (this.labels != null) {
            map.put("labels", this.labels.snapshot());
        }
        return map;
    }
}
