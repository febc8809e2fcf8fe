/*
 * Fragment adapter owned by a host fragment, whose pages are built from a list the caller fills.
 * pageType 0 turns each item into a StockReportPrimeFragment, and any other value turns it into a
 * HomeBigBullTabFragment. Both get the item under key_data and the shared NavigationControl under
 * navigation.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.stockreport.models.response.OverviewResponseModel;
import com.et.reader.views.item.story.HomeBigBullTabFragment;

import java.util.ArrayList;

public final class SectionPagerAdapter extends BaseFragmentStateAdapter {
    public final NavigationControl navigation;
    public final ArrayList items;
    /**
     * 0 selects stock report pages and any other value selects section tab pages. Items must match
     * the type: OverviewResponseModel for 0 and SectionItem otherwise, or the cast in
     * createFragment throws.
     */
    public final int pageType;

    public SectionPagerAdapter(BaseFragment fragment, NavigationControl navigation, int i) {
        // Using the child fragment manager and the host's lifecycle ties the page fragments to the
        // host fragment.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.pageType = i;
        switch (i) {
            case 0:
                // Throws NullPointerException for a null navigation; both branches build identical
                // state.
                navigation.getClass();
                this.navigation = navigation;
                // The list starts empty, so pages appear only after a caller adds items to it.
                this.items = new ArrayList();
                return;
            default:
                navigation.getClass();
                this.navigation = navigation;
                this.items = new ArrayList();
                return;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        int i = this.pageType;
        NavigationControl navigationControl = this.navigation;
        ArrayList items = this.items;
        switch (i) {
            case 0:
                Object num = StockReportPrimeFragment.Companion;
                // A null item fails this getClass call with a NullPointerException.
                Object obj = items.get(position);
                obj.getClass();
                OverviewResponseModel data = (OverviewResponseModel) obj;
                navigationControl.getClass();
                Fragment fm = new StockReportPrimeFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_data", data);
                bundle.putSerializable("navigation", navigationControl);
                fm.setArguments(bundle);
                return fm;
            default:
                Object num2 = HomeBigBullTabFragment.Companion;
                Object obj2 = items.get(position);
                obj2.getClass();
                SectionItem data2 = (SectionItem) obj2;
                navigationControl.getClass();
                Fragment fm2 = new HomeBigBullTabFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("key_data", data2);
                bundle2.putSerializable("navigation", navigationControl);
                fm2.setArguments(bundle2);
                return fm2;
        }
    }

    @Override
    public final int getItemCount() {
        // Both page types report the current list size, so the count changes as items are added.
        switch (this.pageType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
