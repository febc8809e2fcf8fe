// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): an action's
// argument value.
package com.urbanairship.actions;

public class ActionValue {

    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }
}
