/*
 * Single callback receiving an activity result's request code and data Intent, returning a
 * boolean.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, Intent data);
}
