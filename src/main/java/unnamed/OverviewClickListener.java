/*
 * Routes item actions from the overview list to the fragment's view model. The item is tagged with
 * its position and passed to handleWatchlistAction together with the host context and both int
 * arguments. Plain item clicks only null-check the item.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import com.et.reader.recos.model.OverViewData;
import com.et.reader.recos.viewmodels.BROverviewVM;
import com.et.reader.recos.views.BROverviewFragment;

public final class OverviewClickListener implements ActionListener {
    public final BROverviewFragment fragment;

    public OverviewClickListener(BROverviewFragment bROverviewFragment) {
        this.fragment = bROverviewFragment;
    }

    @Override
    public final void onItemAction(int i, int i2, Object obj) {
        obj.getClass();
        OverViewData overViewData = (OverViewData) obj;
        // The position is written into the data object itself, so the item is changed before the
        // view model receives it.
        overViewData.setPosition(i2);
        BROverviewFragment bROverviewFragment = this.fragment;
        BROverviewVM overViewViewModel = bROverviewFragment.getOverViewVM();
        Context context = bROverviewFragment.getHostContext();
        // The view model launches the add/remove in its own scope and posts the result to
        // watchListLiveData.
        overViewViewModel.handleWatchlistAction(context, overViewData, i, i2);
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        obj.getClass();
    }
}
