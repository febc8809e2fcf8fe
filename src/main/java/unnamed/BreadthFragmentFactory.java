/*
 * Supplier used by the market breadth fragment, where kind selects what invoke builds. Kind 0
 * builds a tab pager adapter bound to the fragment and its navigation control. Kind 1 loads the
 * bold Montserrat font, and any other kind loads the regular Montserrat font, both from the
 * fragment's context.
 */
package unnamed;

import android.content.Context;

import com.et.fonts.FontFactory;
import com.et.reader.marketMood.adapters.MarketBreadthTabPagerAdapter;
import com.et.reader.marketMood.views.MarketBreadthFragment;

import kotlin.jvm.functions.Function0;

public final class BreadthFragmentFactory implements Function0 {
    public final int kind;
    public final MarketBreadthFragment fragment;

    public BreadthFragmentFactory(MarketBreadthFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading the static TAB_POSITION_DEFAULT makes sure MarketBreadthFragment's class
                // is initialized before the fragment is used.
                int i = MarketBreadthFragment.TAB_POSITION_DEFAULT;
                MarketBreadthFragment marketBreadthFragment = this.fragment;
                return new MarketBreadthTabPagerAdapter(marketBreadthFragment, marketBreadthFragment.getNavigationControl());
            case 1:
                int i2 = MarketBreadthFragment.TAB_POSITION_DEFAULT;
                MarketBreadthFragment marketBreadthFragment2 = this.fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the font branches must be invoked only while it is attached.
                Context requireContext2 = marketBreadthFragment2.requireContext();
                return FontFactory.getFont(requireContext2, "fonts/Montserrat-Bold.ttf");
            default:
                // Every kind other than 0 and 1 lands here.
                int i3 = MarketBreadthFragment.TAB_POSITION_DEFAULT;
                MarketBreadthFragment marketBreadthFragment3 = this.fragment;
                Context requireContext3 = marketBreadthFragment3.requireContext();
                return FontFactory.getFont(requireContext3, "fonts/Montserrat-Regular.ttf");
        }
    }
}
