/*
 * Runnable that opens a stock chart from a company overview row on the fragment's host activity:
 * action 0 opens the mountain chart and any other value opens the candlestick chart. The holder's
 * callback is read only when run executes, so its value at that moment is the one used.
 */
package unnamed;

import com.et.reader.fragments.BaseFragment;

public final class FragmentActionRunnable2 implements Runnable
{
    public final int action;
    public final ListEntry holder;
    public final CompanyOverviewFragment fragment;
    
    public FragmentActionRunnable2(final ListEntry holder, final CompanyOverviewFragment fragment, final int action) {
        this.action = action;
        this.holder = holder;
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        // hostActivity is looked up on this fragment only when the runnable executes, not when it
        // is built.
        final BaseFragment fragment = this.fragment;
    	switch (this.action) {
    	case 0: {
            final int start_INDEX = CompanyOverviewFragment.START_INDEX;
            // holder.callback must be an OverviewHeaderItemView (the chart opener) or the cast throws ClassCastException.
            final AdapterCallbacks callback = this.holder.callback;
            ((OverviewHeaderItemView) (Object) callback).openMountainChart(fragment.hostActivity());
            return;
        }
    	default: {
            final int start_INDEX2 = CompanyOverviewFragment.START_INDEX;
            // The same cast rule as action 0 applies here: the callback must be an
            // OverviewHeaderItemView.
            final AdapterCallbacks callback2 = this.holder.callback;
            ((OverviewHeaderItemView) (Object) callback2).openCandlestickChart(fragment.hostActivity());
            return;
        }
        }
    }
}
