/*
 * Forwards adapter data-set notifications to the view holding this observer. Kind 0 casts the view
 * to TabLayout and calls its k(); any other kind casts it to ViewPager and calls f(). onChanged
 * and onInvalidated do exactly the same thing, so a change and an invalidation cause the same
 * refresh.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class AdapterChangeObserver
extends DataSetObserver {
    /**
     * Must match the real class of viewGroup, otherwise the cast throws ClassCastException on the
     * first notification.
     */
    public final int kind;
    public final ViewGroup viewGroup;

    public AdapterChangeObserver(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onChanged() {
        int kind = this.kind;
        ViewGroup viewGroup = this.viewGroup;
        switch (kind) {
            case 0:
                ((TabLayout) viewGroup).k();
                return;
            default:
                ((ViewPager) viewGroup).f();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        int kind = this.kind;
        ViewGroup viewGroup = this.viewGroup;
        switch (kind) {
            case 0:
                ((TabLayout) viewGroup).k();
                return;
            default:
                ((ViewPager) viewGroup).f();
                return;
        }
    }
}
