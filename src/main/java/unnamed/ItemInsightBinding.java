/*
 * Data binding for an insight list item. The constructor takes views from the inflated tree by
 * slot index, including an included feed-action binding at slot 15. Each setter stores its
 * variable, sets its bit in mDirtyFlags under the lock, notifies the property id and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the view groups whose
 * mask matches, then runs the included binding. Every mask also contains 512, the bit
 * invalidateAll sets, so a full invalidation refreshes every group.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.Item;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class ItemInsightBinding extends DataBindingBase2 {
    /**
     * Twenty-three binding slots, where the container at slot 1 includes view_item_feed_action,
     * bound at slot 15.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, placed at slots 16 to 22 so mapBindings can find
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final MontserratRegularTextView changeLast12Mon;
    @NonNull
    public final MontserratRegularTextView changeNext3Mon;
    @NonNull
    public final MontserratRegularTextView changeNext6Mon;
    @NonNull
    public final WebView chartWebview;
    @NonNull
    public final MontserratMediumTextView displayNameText;
    @NonNull
    public final ConstraintLayout displayNameView;
    @NonNull
    public final View divider;
    @NonNull
    public final MontserratBoldTextView entityNameText;
    @NonNull
    public final FrameLayout graphFrame;
    @Nullable
    public Insight mInsight;
    @Nullable
    public Boolean mShowChart;
    @NonNull
    public final MontserratMediumTextView titleText;
    @Nullable
    public ViewClickCallback mViewModel;
    @Nullable
    public String mHeadline;
    @Nullable
    public Boolean mShowArrow;
    @Nullable
    public Boolean mShowSecond;
    @Nullable
    public Boolean mShowFirst;
    @Nullable
    public ClickCallback mActionHandler;
    @NonNull
    public final AppCompatImageView smartAlertCandle;
    @NonNull
    public final FaustinaSemiBoldTextView subtitleText;
    @NonNull
    public final AppCompatImageView trendImage;
    @NonNull
    public final MontserratRegularTextView trendLast12Mon;
    @NonNull
    public final MontserratRegularTextView trendNext3Mon;
    @NonNull
    public final MontserratRegularTextView trendNext6Mon;
    public final com.et.reader.activities.databinding.ViewItemFeedActionBinding mboundView01;
    /**
     * Bits: 1 included binding changed, 2 insight, 4 view model, 8 headline, 16 show arrow, 32
     * action handler, 64 show first, 128 show second, 256 show chart, 512 full refresh.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"view_item_feed_action"}, new int[]{15}, new int[]{R.layout.view_item_feed_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.display_name_container, 17);
        sViewsWithIds.put(R.id.arrow, 18);
        sViewsWithIds.put(R.id.chart_card, 19);
        sViewsWithIds.put(R.id.graph_frame, 20);
        sViewsWithIds.put(R.id.smart_alert_candle, 21);
        sViewsWithIds.put(R.id.bottom_divider, 22);
    }

    public ItemInsightBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 1, bindingComponent);
        // The array is indexed by the slot numbers from the static tables above, e.g. slot 18 is
        // the view with R.id.arrow.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Slots 18, 19, 22 and 0 are read only into locals, and the arrow field itself comes from
        // slot 2.
        AppCompatImageView arrowImage = (AppCompatImageView) bindings[18];
        LinearLayout bottomDivider = (LinearLayout) bindings[22];
        changeLast12Mon = (MontserratRegularTextView) bindings[10];
        changeNext3Mon = (MontserratRegularTextView) bindings[11];
        changeNext6Mon = (MontserratRegularTextView) bindings[12];
        MaterialCardView chartCard = (MaterialCardView) bindings[19];
        chartWebview = (WebView) bindings[13];
        displayNameText = (MontserratMediumTextView) bindings[4];
        displayNameView = (ConstraintLayout) bindings[17];
        divider = (View) bindings[16];
        entityNameText = (MontserratBoldTextView) bindings[5];
        graphFrame = (FrameLayout) bindings[20];
        ConstraintLayout insightView = (ConstraintLayout) bindings[0];
        View insightContent = (ConstraintLayout) bindings[1];
        arrow = (AppCompatImageView) bindings[2];
        titleText = (MontserratMediumTextView) bindings[14];
        mboundView01 = (com.et.reader.activities.databinding.ViewItemFeedActionBinding) bindings[15];
        subtitleText = (FaustinaSemiBoldTextView) bindings[6];
        trendImage = (AppCompatImageView) bindings[3];
        trendLast12Mon = (MontserratRegularTextView) bindings[7];
        trendNext3Mon = (MontserratRegularTextView) bindings[8];
        trendNext6Mon = (MontserratRegularTextView) bindings[9];
        smartAlertCandle = (AppCompatImageView) bindings[21];
        // All bits are set here, but invalidateAll at the end replaces them with 512.
        mDirtyFlags = -1L;
        // Clears the tags data binding uses to mark bound views in the layout, so the views carry
        // no leftover tags.
        titleText.setTag(null);
        insightContent.setTag(null);
        insightView.setTag(null);
        arrow.setTag(null);
        changeLast12Mon.setTag(null);
        changeNext3Mon.setTag(null);
        changeNext6Mon.setTag(null);
        chartWebview.setTag(null);
        displayNameText.setTag(null);
        entityNameText.setTag(null);
        subtitleText.setTag(null);
        trendImage.setTag(null);
        trendLast12Mon.setTag(null);
        trendNext3Mon.setTag(null);
        trendNext6Mon.setTag(null);
        // Ties the included feed-action binding to this one so its changes can come back through
        // onFieldChange.
        setContainedBinding(mboundView01);
        setRootTag(root);
        // Marks everything dirty and schedules the first full binding pass.
        invalidateAll();
    }

    public final void setInsight(@Nullable Insight insight) {
        mInsight = insight;
        synchronized (this) {
            // Bit 2 selects the insight group, mask 514, in executeBindings.
            mDirtyFlags |= 2L;
        }
        // 344 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    /**
     * Applies pending changes to the views, touching only the groups whose dirty bits or the
     * full-refresh bit are set.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter called during this pass
            // marks the next pass instead of being lost.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String insightDate = null;
        String insightDesc = null;
        String insightEntityName = null;
        ArrayList<Item> insightItems = null;
        Insight insight = mInsight;
        ViewClickCallback viewModel = mViewModel;
        String headline = mHeadline;
        Boolean bShowArrow = mShowArrow;
        ClickCallback actionHandler = mActionHandler;
        Boolean bShowFirst = mShowFirst;
        Boolean bShowSecond = mShowSecond;
        Boolean showChart = mShowChart;
        // 514 is 512 or 2. A null insight leaves the texts and item list null, and the views are
        // bound with those nulls.
        long j5 = j & 514;
        if (j5 != 0 && insight != null) {
            insightDesc = insight.getDesc();
            insightEntityName = insight.getEntityNm();
            insightItems = insight.getItems();
            insightDate = insight.getDpName();
        }
        boolean showArrowJava = false;
        int showArrow = 0;
        int webviewSetting = 0;
        int showTitle = 0;
        long j3 = j & 528;
        if (j3 != 0) {
            // safeUnbox turns null into false, so an unset flag hides the arrow.
            showArrowJava = DataBindingBase2.safeUnbox(bShowArrow);
            if (j3 != 0) {
                j |= showArrowJava ? 2048L : 1024L;
            }
            // View visibility: true gives 0 (VISIBLE), false gives 4 (INVISIBLE), which keeps the
            // arrow's space in the layout.
            showArrow = showArrowJava ? 0 : 4;
        }
        long j2 = j & 768L;
        if (j2 != 0) {
            boolean showChartJava = DataBindingBase2.safeUnbox(showChart);
            if (j2 != 0) {
                j |= showChartJava ? 40960L : 20480L;
            }
            // With showChart true the web view gets 8 (GONE) and the title 0 (VISIBLE). False or
            // null swaps them.
            webviewSetting = showChartJava ? 8 : 0;
            showTitle = showChartJava ? 0 : 8;
        }
        // 768 is 512 or 256, the show-chart bit.
        if ((j & 768) != 0) {
            this.titleText.setVisibility(showTitle);
            this.chartWebview.setVisibility(webviewSetting);
        }
        if ((j & 528) != 0) {
            this.arrow.setVisibility(showArrow);
        }
        if ((j & 514) != 0) {
            // Items 0, 1 and 2 of the list fill the three change views and, below, the three trend
            // labels in the same order.
            EtPageViews.setTrendValue(this.changeLast12Mon, insightItems, 0);
            EtPageViews.setTrendValue(this.changeNext3Mon, insightItems, 1);
            EtPageViews.setTrendValue(this.changeNext6Mon, insightItems, 2);
            EtPageViews.setTrendLabel(this.trendLast12Mon, insightItems, 0);
            EtPageViews.setTrendLabel(this.trendNext3Mon, insightItems, 1);
            EtPageViews.setTrendLabel(this.trendNext6Mon, insightItems, 2);
            // Description goes to the subtitle, and the date-like name goes to the display name
            // view.
            TextStyleUtils.setLazyText(this.subtitleText, insightDesc);
            TextStyleUtils.setLazyText(this.displayNameText, insightDate);
            AppUtils3.loadInsightIcon(this.trendImage, insight);
            TextStyleUtils.setLazyText(this.entityNameText, insightEntityName);
        }
        if ((j & 520) != 0) {
            // 520 is 512 or 8. The headline is passed to the included binding's news date.
            this.mboundView01.setNewsDate(headline);
        }
        if ((j & 544) != 0) {
            // A new method reference is built only when the handler bit (32) or full refresh is
            // set, and a null handler clears the listener.
            this.mboundView01.setSaveArticleListener(actionHandler == null ? null : actionHandler::onClick);
        }
        if ((j & 516) != 0) {
            // 516 is 512 or 4. The view model's click method becomes the share listener.
            this.mboundView01.setShareArticleListener(viewModel == null ? null : viewModel::onViewClicked);
        }
        if ((j & 576) != 0) {
            // 576 and 640 cover bits 64 and 128, forwarding the two show flags to the bookmark and
            // share icons.
            this.mboundView01.setShowBookmarkIcon(bShowFirst);
        }
        if ((j & 640) != 0) {
            this.mboundView01.setShowShareIcon(bShowSecond);
        }
        // Runs unconditionally, and the included binding applies only its own pending changes.
        DataBindingBase2.executeBindingsOn(this.mboundView01);
    }

    public final void setHeadline(@Nullable String headline) {
        mHeadline = headline;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }

    public final void setActionHandler(@Nullable ClickCallback actionHandler) {
        mActionHandler = actionHandler;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(532);
        super.requestRebind();
    }

    public final void setViewModel(@Nullable ViewClickCallback viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the included binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void setShowChart(@Nullable Boolean showChart) {
        mShowChart = showChart;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(569);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any earlier bits are replaced by 512, which every group
            // mask contains.
            mDirtyFlags = 512;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    public final void setShowArrow(@Nullable Boolean showArrow) {
        mShowArrow = showArrow;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(595);
        super.requestRebind();
    }

    /**
     * Handles field 0 of the included binding by setting bit 1. Returning true asks data binding
     * to rebind, and any other field id is ignored.
     */
    private boolean onChangeFeedAction(com.et.reader.activities.databinding.ViewItemFeedActionBinding feedAction, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeFeedAction((com.et.reader.activities.databinding.ViewItemFeedActionBinding) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Passes the same lifecycle owner to the included binding so its observers follow this item's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids map to setters, and returning false tells the caller this layout has no
        // such variable.
        switch (variableId) {
            case 344:
                setInsight((Insight) variable);
                return true;
            case 557:
                setViewModel((ViewClickCallback) variable);
                return true;
            case 428:
                setHeadline((String) variable);
                return true;
            case 595:
                setShowArrow((Boolean) variable);
                return true;
            case 532:
                setActionHandler((ClickCallback) variable);
                return true;
            case 564:
                // Show first and show second are set inline with the same steps as a setter:
                // store, set bit 64 or 128, notify, rebind.
                mShowFirst = (Boolean) variable;
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                notifyPropertyChanged(564);
                super.requestRebind();
                return true;
            case 623:
                mShowSecond = (Boolean) variable;
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                notifyPropertyChanged(623);
                super.requestRebind();
                return true;
            case 569:
                setShowChart((Boolean) variable);
                return true;
            default:
                return false;
        }
    }
}
