/*
 * Callback base receiving a float, a long and a Paint in one call.
 */
package unnamed;

public abstract class ValueCallback2 {
    public abstract void onValue(float f, long j, androidx.compose.ui.graphics.Paint adLoaderAdapter);
}
