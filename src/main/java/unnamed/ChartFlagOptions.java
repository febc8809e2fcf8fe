package unnamed;

import java.util.HashMap;

/**
 * A chart option that is only switched on or off (credits, exporting, legend, navigation,
 * tooltip, and the hover, inactive and select states). type says which option it stands for.
 */
public final class ChartFlagOptions extends ObservableModel {
    public final int type;
    public final String wrapperId = this.id;
    public Boolean enabled;

    public ChartFlagOptions(int type) {
        this.type = type;
    }

    /** Stores the value, marks the model changed and notifies observers. */
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        setChanged();
        notifyObservers();
    }

    /** "_wrapperID" is always present; "enabled" only once it has been set. */
    @Override
    public final HashMap snapshot() {
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.enabled != null) {
            map.put("enabled", this.enabled);
        }
        return map;
    }
}
