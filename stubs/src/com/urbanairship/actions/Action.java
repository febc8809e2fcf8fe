// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): an action run
// for a push; the stand-in delivers no push, so actions are only registered.
package com.urbanairship.actions;

public abstract class Action {

    public boolean acceptsArguments(ActionArguments arguments) {
        return true;
    }

    public abstract ActionResult perform(ActionArguments arguments);
}
