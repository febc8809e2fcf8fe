/*
 * Callback that receives a typeface once it is ready.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceReady(Typeface typeface);
}
