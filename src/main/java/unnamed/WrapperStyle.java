/*
 * Observable style model in which kind sets the meaning of two untyped slots. Kind 0 holds a color
 * string and a font-size string; any other kind holds a nested item style and an enabled flag.
 * Each setter stores a value and then notifies observers. toMap turns the filled slots into a map
 * under fixed key names plus the inherited identifier, nesting item styles through recursive toMap
 * calls.
 */
package unnamed;

import java.util.HashMap;

public final class WrapperStyle extends ObservableModel {
    public final int kind;
    public Object primary, secondary;

    public WrapperStyle(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final HashMap snapshot() {
        switch (kind) {
            // Both branches return toMap, so snapshot matches toMap for every kind.
            case 0:
                return toMap();
            default:
                return toMap();
        }
    }

    public final HashMap toMap() {
        switch (kind) {
            case 0: {
                HashMap map = new HashMap();
                map.put("_wrapperID", identifier);
                // The casts assume the setters matched the kind: for kind 0, a Boolean in
                // secondary throws ClassCastException here; for other kinds, a String in primary
                // throws it.
                String color = (String) primary;
                // Null slots are left out of the map, so a fresh kind-0 style yields only
                // _wrapperID.
                if (color != null) {
                    map.put("color", color);
                }
                String fontSize = (String) secondary;
                if (fontSize != null) {
                    map.put("fontSize", fontSize);
                }
                return map;
            }
            default: {
                HashMap map = new HashMap();
                map.put("_wrapperID", identifier);
                WrapperStyle itemStyle = (WrapperStyle) primary;
                if (itemStyle != null) {
                    map.put("itemStyle", itemStyle.toMap());
                }
                Boolean enabled = (Boolean) secondary;
                if (enabled != null) {
                    map.put("enabled", enabled);
                }
                return map;
            }
        }
    }

    public void setColor(String color) {
        primary = color;
        setChanged();
        notifyObservers();
    }

    public void setEnabled(Boolean enabled) {
        secondary = enabled;
        setChanged();
        notifyObservers();
    }

    public void resetFontSize() {
        // Sets the kind-0 font size to 10px; on other kinds this slot holds the enabled flag.
        secondary = "10px";
        setChanged();
        notifyObservers();
    }

    public void setItemStyle(WrapperStyle wrapperStyle) {
        primary = wrapperStyle;
        setChanged();
        notifyObservers();
    }
}
