/*
 * Restarts loading of the fragment's current URL when clicked: it clears the load-more state,
 * marks a reload and calls fetchData with getMUrl(). Kind 0 does this on any click; every other
 * kind does it only when the clicked view is button_try_again.
 */
package unnamed;

import android.view.View;

import com.et.reader.activities.R;

public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final SlideshowListView fragment;

    public RetryClickListener(final SlideshowListView fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                fragment.setLoadingMore(false);
                fragment.setReloading(true);
                fragment.fetchData(fragment.getMUrl());
                return;
            }
            default: {
                if (view.getId() == R.id.button_try_again) {
                    fragment.setLoadingMore(false);
                    fragment.setReloading(true);
                    fragment.fetchData(fragment.getMUrl());
                }
                return;
            }
        }
    }
}
