/*
 * Runs on an ad event, but only when the compose-detection config flag is on and a web view is
 * present. It reports whether the ad view sits inside a Jetpack Compose host by walking the view's
 * parent chain for any class in the androidx.compose.ui package. It then sends an event with
 * action "hcp", a value of "1" or "0", and the stored request info.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;


public final class ComposeDetectionReporter implements AdEventListener {
    public final AdWebView adWebView;
    public final SignalFactory signalFactory;
    public final SignalCallback2 requestInfo;

    public ComposeDetectionReporter(AdWebView adWebView, SignalFactory signalFactory, SignalCallback2 requestInfo) {
        this.adWebView = adWebView;
        this.signalFactory = signalFactory;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void onAdEvent() {
        if (((Boolean) AdConfigKeys.get(AdConfigKeys.composeDetectionEnabled)).booleanValue()) {
            AdWebView adWebView = this.adWebView;
            if (adWebView != null) {
                View adView = adWebView.getAdView();
                int hasComposeLayout = 0;
                // Walk up the view hierarchy looking for a Compose host
                for (ViewParent parent = adView.getParent(); parent != null; parent = parent.getParent()) {
                    if (parent.getClass().getName().startsWith("androidx.compose.ui")) {
                        hasComposeLayout = 1;
                        break;
                    }
                }
                EncapsulationResult event = this.signalFactory.create();
                event.put("action", "hcp");
                // Sends "1" when a Compose parent was found and "0" otherwise.
                event.put("hcp", true != (hasComposeLayout == 1) ? "0" : "1");
                event.setRequestInfo(this.requestInfo);
                event.send();
            }
        }
    }
}
