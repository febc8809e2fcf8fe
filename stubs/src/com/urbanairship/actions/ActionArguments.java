// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry).
package com.urbanairship.actions;

public class ActionArguments {

    private final int situation;
    private final ActionValue value;

    public ActionArguments(int situation, ActionValue value) {
        this.situation = situation;
        this.value = value;
    }

    public int getSituation() {
        return situation;
    }

    public ActionValue getValue() {
        return value;
    }
}
