package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 adapter whose pages are fragments (a FragmentStateAdapter): subclasses give
 * createFragment(position) and getItemCount().
 */
public abstract class BaseFragmentStateAdapter extends FragmentStateAdapter {

    /** The fragment manager the pages are added to (as passed to FragmentStateAdapter). */
    public final FragmentManager pageFragmentManager;

    public BaseFragmentStateAdapter(Fragment fragment) {
        super(fragment);
        this.pageFragmentManager = fragment.getChildFragmentManager();
    }

    public BaseFragmentStateAdapter(FragmentActivity activity) {
        super(activity);
        this.pageFragmentManager = activity.getSupportFragmentManager();
    }

    public BaseFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.pageFragmentManager = fragmentManager;
    }

    /**
     * True while fragment transactions must wait (the fragment manager has saved its state); the
     * same check as FragmentStateAdapter's package-private shouldDelayFragmentTransactions.
     */
    public boolean isFragmentStateSaved() {
        return pageFragmentManager.isStateSaved();
    }
}
