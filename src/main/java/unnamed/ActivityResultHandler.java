/*
 * Handles an activity result given its request code and data Intent, returning a boolean.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultHandler {
    public boolean handleResult(int requestCode, Intent data);
}
