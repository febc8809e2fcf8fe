package unnamed;


import androidx.lifecycle.ViewModelKt;
import android.content.Context;

import com.et.reader.recos.model.OverViewData;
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
        overViewData.setPosition(i2);
        BROverviewFragment bROverviewFragment = this.fragment;
        RecosViewModel overViewViewModel = bROverviewFragment.getOverViewViewModel();
        Context context = bROverviewFragment.getHostContext();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(overViewViewModel), null, null, new WatchlistToggleJob(overViewData, overViewViewModel, context, i2, i, null), 3);
    }

    @Override
    public final void onItemEvent(int i, Object obj) {
        obj.getClass();
    }
}
