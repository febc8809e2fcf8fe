/*
 * Share action that declines every argument, since acceptsArguments always returns false;
 * UrbanAirshipManager installs it as the share_action default, so share requests from pushes do
 * nothing.
 */
package com.et.reader.urbanairship;

import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;

public class BlankShareAction extends Action {

    public boolean isClickDisabled = false;

    public void setClickDisabled(boolean isClickDisabled) {
        this.isClickDisabled = isClickDisabled;
    }

    @Override
    public boolean acceptsArguments(ActionArguments arguments) {
        return false;
    }

    @Override
    public ActionResult perform(ActionArguments arguments) {
         return null;
    }
}
