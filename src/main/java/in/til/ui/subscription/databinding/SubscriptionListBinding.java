/*
 * Holds a FrameLayout root together with a progress bar, a RecyclerView and the binding of an
 * included layout, all passed in already resolved.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.PlanLayoutBinding;

import unnamed.RootViewProvider;

public final class SubscriptionListBinding implements RootViewProvider {
    public final FrameLayout rootView;

    /**
     * A binding object for the included layout, not a View itself.
     */
    public final PlanLayoutBinding includedLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public SubscriptionListBinding(FrameLayout rootView,
            PlanLayoutBinding includedLayout, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.includedLayout = includedLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the FrameLayout, not the root of the included layout.
     */
    @Override
    public final View getRoot() { return rootView; }
}
