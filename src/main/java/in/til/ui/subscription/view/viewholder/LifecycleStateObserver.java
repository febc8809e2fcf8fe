/*
 * Passes host lifecycle events on to the pager state of an UnlockOfferViewHolder. ON_PAUSE pauses
 * it, ON_RESUME resumes it, and every other event is ignored.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.pager.PagerState;

public final class LifecycleStateObserver implements LifecycleEventObserver  {

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        switch (event){
            case ON_PAUSE: {
                // pagerState is read from the holder at each event rather than kept here, so a
                // value the holder sets or clears later is picked up. A null value skips the call.
                PagerState pagerState = controller.pagerState;
                if (pagerState != null) {
                    pagerState.pause();
                }
                break;
            }
            case ON_RESUME: {
                PagerState pagerState = controller.pagerState;
                if (pagerState != null) {
                    pagerState.resume();
                }
                break;
            }
            default:
                break;
        }
    }

    public final UnlockOfferViewHolder controller;

    public LifecycleStateObserver(UnlockOfferViewHolder controller) {
        this.controller = controller;
    }
}
