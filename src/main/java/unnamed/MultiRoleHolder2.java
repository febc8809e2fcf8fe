package unnamed;

import com.et.reader.corporateaction.model.DurationData;
import com.et.reader.watchlist.views.DurationBottomSheetDialog;
import com.et.reader.watchlist.views.WatchlistOthersFragment;

/**
 * Holder whose two slots mean different things depending on kind.
 * kind 21: primary = WatchlistOthersFragment, secondary = its DurationBottomSheetDialog; a chosen
 * duration becomes the fragment's duration and the section reloads with it.
 * kind 29: primary = the ad's view options, secondary = the deferred ad call (ad request graph).
 * Other holders only hand out primary/secondary.
 */
public final class MultiRoleHolder2 implements DurationListener {
    public final int kind;
    public Object primary;
    public Object secondary;

    public MultiRoleHolder2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onDuration(DurationData durationData) {
        if (this.kind != 21) {
            return;
        }
        WatchlistOthersFragment fragment = (WatchlistOthersFragment) this.primary;
        fragment.setDefaultDuration(durationData);
        fragment.getBinding().setDuration(durationData.getNm());
        WatchlistHomeViewModel viewModel = fragment.getViewModel();
        viewModel.duration = durationData;
        viewModel.watchlistRequest.setDuration(durationData.getId());
        fragment.refreshFeed();
        ((DurationBottomSheetDialog) this.secondary).dismiss();
    }
}
