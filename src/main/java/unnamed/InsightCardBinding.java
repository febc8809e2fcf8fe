/*
 * Binds an insight card layout to its variables: an Insight's name, description, display name,
 * icon and three value/label pairs, a title and two listeners passed to an included feed-action
 * binding, and Boolean switches for chart, arrow, bookmark and share visibility. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of the flags and updates only the views whose bits are set. Bit 512 marks a full
 * refresh, and every section in executeBindings also runs on it. The included binding gets the
 * same lifecycle owner, invalidation and rebinds.
 */
package unnamed;

import com.et.reader.activities.databinding.ViewItemFeedActionBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.model.response.Item;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class InsightCardBinding extends DataBindingBase2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewsWithIds;
    public final MontserratMediumTextView chartHeader;
    public final WebView chartWebView;
    public final ConstraintLayout displayNameContainer;
    public final View divider;
    /**
     * Change bits: 1 included binding, 2 data, 4 click handler, 8 title, 16 showIcon, 32 item
     * action, 64 isHighlighted, 128 isSelected, 256 showChart, 512 full refresh; guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final FaustinaSemiBoldTextView entityDescription;
    public final MontserratBoldTextView entityName;
    public final FrameLayout graphFrame;
    public final AppCompatImageView insightArrow;
    public ActionData mitemAction;
    public ClickHandler mclickHandler;
    public Boolean mshowChart;
    public Boolean mshowIcon;
    public Insight mdata;
    public String mtitle;
    public Boolean misHighlighted;
    public Boolean misSelected;
    public final MontserratRegularTextView mval1;
    public final MontserratRegularTextView mval2;
    public final MontserratRegularTextView mval3;
    public final MontserratRegularTextView nameval1;
    public final MontserratRegularTextView nameval2;
    public final MontserratRegularTextView nameval3;
    public final AppCompatImageView smartAlertCandle;
    public final AppCompatImageView smartAlertInsightIcon;
    public final MontserratMediumTextView smartAlertName;
    public final ViewItemFeedActionBinding viewItemFeedAction;

    static {
        // Sized for 23 view slots: indices 0–15 are tagged views and the include, and 16–22 come
        // from viewsWithIds.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES = includedLayouts;
        // The include sits inside the view at index 1, and its binding lands in slot 15.
        includedLayouts.setIncludes(1, new String[]{"view_item_feed_action"}, new int[]{15}, new int[]{R.layout.view_item_feed_action});
        viewsWithIds = new SparseIntArray();
        // These views have no binding tag, so they are found by id and placed in slots 16–22.
        viewsWithIds.put(R.id.divider, 16);
        viewsWithIds.put(R.id.display_name_container, 17);
        viewsWithIds.put(R.id.arrow, 18);
        viewsWithIds.put(R.id.chart_card, 19);
        viewsWithIds.put(R.id.graph_frame, 20);
        viewsWithIds.put(R.id.smart_alert_candle, 21);
        viewsWithIds.put(R.id.bottom_divider, 22);
    }

    public InsightCardBinding(View root) {
        // mapBindings walks root once and fills a 23-element array that the private constructor
        // casts slot by slot.
        this(root, ViewDataBinding.mapBindings(null, root, 23, INCLUDES, viewsWithIds));
    }

    private InsightCardBinding(View root, Object[] bindings) {
        // One observed local field, which onFieldChange sees as index 0: the included feed-action
        // binding.
        super(root, 1, null);
        AppCompatImageView arrow = (AppCompatImageView) bindings[18];
        LinearLayout bottomDivider = (LinearLayout) bindings[22];
        MaterialCardView chartCard = (MaterialCardView) bindings[19];
        displayNameContainer = (ConstraintLayout) bindings[17];
        divider = (View) bindings[16];
        chartHeader = (MontserratMediumTextView) bindings[14];
        graphFrame = (FrameLayout) bindings[20];
        View mboundView1 = (ConstraintLayout) bindings[1];
        insightArrow = (AppCompatImageView) bindings[2];
        smartAlertCandle = (AppCompatImageView) bindings[21];
        mval1 = (MontserratRegularTextView) bindings[10];
        mval2 = (MontserratRegularTextView) bindings[11];
        mval3 = (MontserratRegularTextView) bindings[12];
        nameval1 = (MontserratRegularTextView) bindings[7];
        nameval2 = (MontserratRegularTextView) bindings[8];
        nameval3 = (MontserratRegularTextView) bindings[9];
        entityDescription = (FaustinaSemiBoldTextView) bindings[6];
        chartWebView = (WebView) bindings[13];
        smartAlertName = (MontserratMediumTextView) bindings[4];
        smartAlertInsightIcon = (AppCompatImageView) bindings[3];
        entityName = (MontserratBoldTextView) bindings[5];
        viewItemFeedAction = (ViewItemFeedActionBinding) bindings[15];
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // 512.
        mDirtyFlags = -1;
        // Clearing the layout tags that mapBindings read stops them being taken as binding tags
        // later.
        chartHeader.setTag(null);
        mboundView1.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        insightArrow.setTag(null);
        mval1.setTag(null);
        mval2.setTag(null);
        mval3.setTag(null);
        nameval1.setTag(null);
        nameval2.setTag(null);
        nameval3.setTag(null);
        entityDescription.setTag(null);
        chartWebView.setTag(null);
        smartAlertName.setTag(null);
        smartAlertInsightIcon.setTag(null);
        entityName.setTag(null);
        // Registers the include so that its pending changes and rebinds are tied to this binding.
        setContainedBinding(viewItemFeedAction);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 2 and notifies id 344, the same id that setVariable routes here.
     */
    public final void setData(Insight messageData) {
        mdata = messageData;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    public final void setTitle(String messageTitle) {
        mtitle = messageTitle;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit for the next pass.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Insight insight = mdata;
        ClickHandler clickHandler = mclickHandler;
        String title = mtitle;
        Boolean isShowDivider = mshowIcon;
        ActionData actionData = mitemAction;
        Boolean isHighlighted = misHighlighted;
        Boolean isSelected = misSelected;
        Boolean showChart = mshowChart;
        int showChartGone = 0;
        ArrayList<Item> items = null;
        String desc = null;
        String entityNm = null;
        String dpName = null;
        // 528 is 512|16: the arrow is updated on a full refresh or when showIcon changes.
        if ((j & 528L) != 0) {
            // safeUnbox turns a null Boolean into false.
            boolean divider = ViewDataBinding.safeUnbox(isShowDivider);
            if ((j & 528L) != 0) {
                j |= divider ? 2048L : 1024L;
            }
            // showIcon true gives 0 (VISIBLE). False or null gives 4 (INVISIBLE), so the arrow
            // keeps its space.
            showChartGone = divider ? 0 : 4;
        }
        // 768 is 512|256. With showChart true, the header is VISIBLE (0) and the web view GONE
        // (8); with false or null it is the other way round.
        if ((j & 768L) != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(showChart);
            if ((j & 768L) != 0) {
                j |= safeUnbox ? 40960L : 20480L;
            }
            int chartHeaderVisibility = 8;
            int chartHeaderGone = safeUnbox ? 8 : 0;
            if (safeUnbox) {
                chartHeaderVisibility = 0;
            }
            chartHeader.setVisibility(chartHeaderVisibility);
            chartWebView.setVisibility(chartHeaderGone);
        }
        if ((j & 528L) != 0) {
            insightArrow.setVisibility(showChartGone);
        }
        // 514 is 512|2. If insight is null, desc, entityNm, dpName and items all stay null, and
        // the views and helpers below are given those nulls.
        if ((j & 514L) != 0) {
            if (insight != null) {
                desc = insight.getDesc();
                entityNm = insight.getEntityNm();
                items = insight.getItems();
                dpName = insight.getDpName();
            }
            // Indices 0, 1 and 2 give three fixed columns for the first three items. Labels go in
            // the nameval views and values in the mval views.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(mval1, items, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(mval2, items, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemData(mval3, items, 2);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(nameval1, items, 0);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(nameval2, items, 1);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setSmartItemLabel(nameval3, items, 2);
            TextViewBindingAdapter.setText(entityDescription, desc);
            TextViewBindingAdapter.setText(smartAlertName, dpName);
            // Gets the whole Insight, which is null when no data is set.
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setSmartIcon(smartAlertInsightIcon, insight);
            TextViewBindingAdapter.setText(entityName, entityNm);
        }
        // 520 is 512|8: the title goes to the include as its news date.
        if ((j & 520L) != 0) {
            viewItemFeedAction.setNewsDate(title);
        }
        if ((j & 544L) != 0) {
            // The item action must implement OnSaveArticleListener; otherwise this cast throws
            // ClassCastException. The same holds for the click handler and OnShareArticleListener
            // below.
            viewItemFeedAction.setSaveArticleListener((com.et.reader.company.helper.Interfaces.OnSaveArticleListener) actionData);
        }
        if ((j & 516L) != 0) {
            viewItemFeedAction.setShareArticleListener((com.et.reader.company.helper.Interfaces.OnShareArticleListener) clickHandler);
        }
        // 576 (512|64) and 640 (512|128) forward isHighlighted and isSelected as the include's
        // bookmark and share icon flags.
        if ((j & 576L) != 0) {
            viewItemFeedAction.setShowBookmarkIcon(isHighlighted);
        }
        if ((j & 640L) != 0) {
            viewItemFeedAction.setShowShareIcon(isSelected);
        }
        // Runs on every pass, even when no bit of this binding changed, so the include applies its
        // own pending changes.
        ViewDataBinding.executeBindingsOn(viewItemFeedAction);
    }

    public final void setItemAction(ActionData messageItemAction) {
        mitemAction = messageItemAction;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }

    public final void setClickHandler(ClickHandler messageClickHandler) {
        mclickHandler = messageClickHandler;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    public final void setShowChart(Boolean messageShowChart) {
        mshowChart = messageShowChart;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any bit here is set; otherwise the answer comes from the included binding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return viewItemFeedAction.hasPendingBindings();
    }

    public final void setShowIcon(Boolean messageShowIcon) {
        mshowIcon = messageShowIcon;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(596);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the single full-refresh bit, which every section in
            // executeBindings checks.
            mDirtyFlags = 512;
        }
        viewItemFeedAction.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Only the include (index 0) is observed. Its field 0 sets bit 1, and any other field
        // change returns false.
        if (index != 0) {
            return false;
        }
        ViewItemFeedActionBinding feedActionBinding = (ViewItemFeedActionBinding) localFieldObject;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewItemFeedAction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps variable ids to setters. 565 (isHighlighted) and 624 (isSelected) have no setter and
     * are stored inline. An unknown id or a value of the wrong type is not taken: the first
     * returns false, the second fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (344 == variableId) {
            setData((Insight) value);
            return true;
        } else if (558 == variableId) {
            setClickHandler((ClickHandler) value);
            return true;
        } else if (428 == variableId) {
            setTitle((String) value);
            return true;
        } else if (596 == variableId) {
            setShowIcon((Boolean) value);
            return true;
        } else if (533 == variableId) {
            setItemAction((ActionData) value);
            return true;
        } else if (565 == variableId) {
            misHighlighted = (Boolean) value;
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            notifyPropertyChanged(565);
            super.requestRebind();
            return true;
        } else if (624 == variableId) {
            misSelected = (Boolean) value;
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            notifyPropertyChanged(624);
            super.requestRebind();
            return true;
        } else if (570 == variableId) {
            setShowChart((Boolean) value);
            return true;
        }
        return false;
    }
}
