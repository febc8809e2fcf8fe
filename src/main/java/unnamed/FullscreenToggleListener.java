/*
 * Reacts to a fullscreen fragment being shown or hidden by adjusting the chrome of its host
 * activity, when that activity is an ETActivity.
 */
package unnamed;

import android.view.View;

import com.et.reader.activities.ETActivity;
import com.et.reader.fragments.BaseFragment;

public final class FullscreenToggleListener extends FragmentListener {
    public final FullscreenFragment fragment;

    public FullscreenToggleListener(FullscreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShown(Event event) {
        // The cast throws ClassCastException for any event that is not a StateEvent.
        StateEvent stateEvent = (StateEvent) event;
        BaseFragment fragment = this.fragment;

        if (fragment.getActivity() instanceof ETActivity) {
            ETActivity activity = ((ETActivity) fragment.getActivity());
            // Sets rather than toggles, so the banner state does not depend on earlier shown events.
            activity.setBannerHidden(true);
        }
    }

    @Override
    public final void onHidden(Event event) {
        StateEvent stateEvent = (StateEvent) event;
        BaseFragment fragment = this.fragment;

        // A detached fragment returns null from getActivity, which fails the instanceof test and
        // makes this call do nothing.
        if (fragment.getActivity() instanceof ETActivity) {
            View bottomBarView = ((ETActivity) fragment.getActivity()).bottomBarView;

            if (bottomBarView != null) {
                bottomBarView.setVisibility(View.GONE);
            }
        }
    }
}
