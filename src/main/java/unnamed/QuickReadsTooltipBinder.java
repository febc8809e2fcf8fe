/*
 * Fills the quick reads tooltip layout in two places: list rows through bind and a standalone
 * header view through createHeaderView, with both paths sharing bindTooltip. The texts come from
 * the feed settings held by the root feed manager singleton, while the animation is always set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.activities.databinding.LayoutQuickreadsTooltipBinding;
import com.et.reader.feed.RootFeedManager;

public final class QuickReadsTooltipBinder extends BaseItemView {

    /**
     * When the feed items, their quick read detail or the tooltip are absent, the two texts are
     * left as they were and only the animation asset is set.
     */
    public static void bindTooltip(LayoutQuickreadsTooltipBinding quickReadsTooltipBinding) {
        CheckFeedItems.QuickReadToolTip quickReadToolTip;
        SharedPreferences sharedPreferences = AppUtils.prefs;
        CheckFeedItems checkFeedItems = RootFeedManager.getInstance().getCheckFeedItems();
        if (checkFeedItems != null) {
            CheckFeedItems.QuickReadDetail qrDetail = checkFeedItems.getQrDetail();
            if (qrDetail != null) {
                quickReadToolTip = qrDetail.getQuickread_tooltip();
            } else {
                quickReadToolTip = null;
            }
            if (quickReadToolTip != null) {
                quickReadsTooltipBinding.setTvText(quickReadToolTip.getText1());
                quickReadsTooltipBinding.setTvDesp(quickReadToolTip.getText2());
            }
        }
        quickReadsTooltipBinding.imgQuickReads.setAnimation("anim/quick_reads_tooltip_anim.json");
    }

    @Override
    public final void bind(Object obj, ItemHolder2 viewHolder) {
        // The holder's binding must be the tooltip layout binding, or the cast below fails.
        androidx.databinding.ViewDataBinding binding = viewHolder.binding;
        // Bind the tooltip
        bindTooltip((LayoutQuickreadsTooltipBinding) binding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_quickreads_tooltip;
    }

    @Override
    public final View createHeaderView(Object obj) {
        // The layout is inflated without a parent and without attaching, so the caller adds the
        // returned root itself.
        DataBindingBase2 inflate = DataBinderRegistry.inflate(LayoutInflater.from(this.context), this.getLayoutId(), null, false, null);
        LayoutQuickreadsTooltipBinding quickReadsTooltipBinding = (LayoutQuickreadsTooltipBinding) inflate;
        // Bind the tooltip
        bindTooltip(quickReadsTooltipBinding);
        View root = quickReadsTooltipBinding.getRoot();
        return root;
    }

    public QuickReadsTooltipBinder(Context context) {
        super(context);
    }
}
