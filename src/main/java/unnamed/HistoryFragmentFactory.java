/*
 * Factory for HistoryFragment objects, chosen by index. Index 0 yields a HistoryFragmentHolder
 * built from the fragment's holder input and config, and any other index inflates the
 * fragment_history layout into a FragmentHistoryBinding; each invoke builds a new object.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.fragments.HistoryFragment;

import kotlin.jvm.functions.Function0;

public final class HistoryFragmentFactory implements Function0 {
	public final int   index;
	public final HistoryFragment fragment;

	public HistoryFragmentFactory(HistoryFragment historyFragment, int i) {
		this.index = i;
		this.fragment = historyFragment;
	}

	@Override
	public final Object invoke() {
        switch (this.index) {
            case 0:
                int marker = HistoryFragment.initMarker;
                return new HistoryFragmentHolder(this.fragment.getHolderInput(), this.fragment, this.fragment.holderConfig);
            default:
                int fragmentMarker = HistoryFragment.initMarker;
                LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
                int bindingMarker = FragmentHistoryBinding.initMarker;
                DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                // Inflated with no parent and not attached, leaving the caller to place the root
                // view.
                return (FragmentHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.fragment_history, null, false, null);
        }
		
	}
}
