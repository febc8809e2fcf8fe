// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry).
package com.urbanairship.actions;

public class ActionResult {

    private ActionResult() {
    }

    public static ActionResult newEmptyResult() {
        return new ActionResult();
    }
}
