package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/*
AdLayoutCallback — ad load callback that manages a ViewGroup container.

mode 0:     adds the loaded ad view to the container; failures are ignored.

Any other mode:
  On load:    clears the container, makes it visible, and adds the ad view with
              MATCH_PARENT layout params. If `showGaAd` is enabled in
              FeedConfigRepository.shared, fires an "Ad Response / Top Banner /
              Success" analytics event.
  On failure: if `showGaAd` is enabled, tracks "Ad Response / Top Banner / Fail",
              then clears the container and hides it (GONE).
*/
public final class AdLayoutCallback implements AdLoadCallback4 {

    /*
    mode — selects which callback body executes:
           0     → addView on load, nothing on failure
           other → analytics on success/failure, container reset + visibility toggle
    */
    public final int mode;

    /*
    container — the ViewGroup host for the ad view.
    */
    public final ViewGroup container;

    /**
     * Both values are fixed for the lifetime of the callback, so one instance always takes the
     * same branch.
     */
    public AdLayoutCallback(ViewGroup container, int mode) {
        this.mode      = mode;
        this.container = container;
    }

    /*
    onAdLoaded — always adds the view to the container, using a bare addView
    in mode 0 and the resetting variant (clear → show → addView with MATCH_PARENT)
    in any other mode.
    */
    @Override
    public final void onAdLoaded(View view) {
        switch (mode) {
            case 0:
                // Mode 0 does not clear first, so every load adds one more child to the container.
                container.addView(view);
                break;
            default:
                // Clearing first means that in this mode the container holds at most one ad view,
                // however many loads arrive.
                container.removeAllViews();
                // Visibility is restored here because a failure in this mode sets the container to
                // GONE.
                container.setVisibility(View.VISIBLE);
                container.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                // The success event fires only after the view is attached, and only when showGaAd
                // is on.
                if (FeedConfigRepository.shared.isShowGaAd()) {
                    AnalyticsTracker2.getInstance().track(
                        "Ad Response", "Top Banner", "Success", null,
                        AnalyticsTarget.GA_SELDELIX);
                }
                break;
        }
    }

    /*
    onAdFailed2 — branches on mode.

    mode == 0: does nothing.

    any other mode: if `showGaAd` is enabled in FeedConfigRepository.shared, fires
    an "Ad Response / Top Banner / Fail" analytics event (with a null label),
    then clears the container and hides it (GONE).
    */
    @Override
    public final void onAdFailed2(String errorMessage) {
        switch (mode) {
            case 0:
                // Failures in mode 0 leave the container and any earlier ad views as they are.
                break;
            default:
                if (FeedConfigRepository.shared.isShowGaAd()) {
                    AnalyticsTracker2.getInstance().track(
                        "Ad Response", "Top Banner", "Fail", null,
                        AnalyticsTarget.GA_SELDELIX);
                }
                // The container is emptied as well as hidden, and GONE frees its layout space.
                container.removeAllViews();
                container.setVisibility(View.GONE);
                break;
        }
    }

    /*
    reportError — empty and not called.
    */
    private void reportError(String errorMessage) {
    }
}
