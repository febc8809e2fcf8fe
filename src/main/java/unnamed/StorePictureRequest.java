/*
 * Handler for the storePicture command from an ad web view, keeping the command's parameters and
 * the ad activity captured at construction.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class StorePictureRequest extends MultiTaskHandler {
    public final Map<String, String> params;
    public final Activity activity;
    public StorePictureRequest(AdWebView adWebView, Map<String, String> params) {
        super(27, adWebView, "storePicture");
        this.params = params;
        this.activity = adWebView.getAdActivity();
    }
}
