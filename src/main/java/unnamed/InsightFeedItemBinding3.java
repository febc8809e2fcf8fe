/*
 * Data binding for an insight feed row that maps the inflated view tree into typed view fields and
 * an included action binding, then pushes seven variables into them. Each setter stores its value,
 * ORs a bit into dirtyFlags under the instance lock and asks for a rebind. executeBindings then
 * takes and clears the flags and updates only the views whose bits are set. Bit 256 means a full
 * refresh and is part of every mask tested there, and the included binding is flushed at the end
 * of each pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

import java.util.ArrayList;

public final class InsightFeedItemBinding3 extends DataBindingBase2 {

    public static final DataBindingBase2.LayoutIncludes includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Binding slot 1 includes the view_item_feed_action layout as element 11 of the 16-slot
        // bindings array; the four ids below are views without expressions, placed in slots 12 to
        // 15.
        includedLayouts = new DataBindingBase2.LayoutIncludes(16);
        includedLayouts.setIncludes(1,
                new int[]{11},
                new String[]{"view_item_feed_action"},
                new int[]{R.layout.view_item_feed_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.display_name_container, 13);
        sViewsWithIds.put(R.id.arrow, 14);
        sViewsWithIds.put(R.id.bottom_divider, 15);
    }

    public final ConstraintLayout displayTitleLayout;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final AppCompatImageView arrowView;
    public final MontserratRegularTextView primaryNameView;
    public final MontserratRegularTextView secondaryNameView;
    public final MontserratRegularTextView primaryValueView;
    public final MontserratRegularTextView secondaryValueView;
    public final FaustinaSemiBoldTextView descriptionView;
    public final MontserratMediumTextView displayNameView;
    public final AppCompatImageView iconView;
    public final MontserratBoldTextView entityNameView;
    public final FilterOptionBinding actionBinding;
    /**
     * Bit meanings: 1 is the included action root, 2 expanded, 4 style, 8 the arrow-visible flag,
     * 16 insight, 32 the divider flag, 64 icon state, 128 label and 256 a full refresh.
     * executeBindings also ORs 512 or 1024 into its local copy, depending on expanded.
     */
    public long dirtyFlags;

    public InsightFeedItemBinding3(DataBindingComponent bindingComponent, View root) {

        super(root, 1, bindingComponent);
        // mapBindings fills one array slot per bound or id-tagged view, so the indices read below
        // must match the ones set up in the static block.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 16,
                InsightFeedItemBinding3.includedLayouts, InsightFeedItemBinding3.sViewsWithIds);
        AppCompatImageView arrow = (AppCompatImageView) bindings[14];
        LinearLayout componentTopDividerLayout = (LinearLayout) bindings[15];
        this.displayTitleLayout = ((ConstraintLayout) bindings[13]);
        this.divider = ((View) bindings[12]);
        View contentLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = (ConstraintLayout) contentLayout;
        this.arrowView = ((AppCompatImageView) bindings[2]);
        this.primaryNameView = ((MontserratRegularTextView) bindings[9]);
        this.secondaryNameView = ((MontserratRegularTextView) bindings[10]);
        this.primaryValueView = ((MontserratRegularTextView) bindings[7]);
        this.secondaryValueView = ((MontserratRegularTextView) bindings[8]);
        this.descriptionView = ((FaustinaSemiBoldTextView) bindings[6]);
        this.displayNameView = ((MontserratMediumTextView) bindings[4]);
        this.iconView = ((AppCompatImageView) bindings[3]);
        this.entityNameView = ((MontserratBoldTextView) bindings[5]);
        this.actionBinding = ((FilterOptionBinding) bindings[11]);

        // All bits start set, and invalidateAll at the end of the constructor replaces them with
        // 256.
        this.dirtyFlags = -1L;

        // The tags are cleared on every bound view, and setContainedBinding registers the included
        // action binding. invalidateAll at the end schedules the first full bind.
        contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.arrowView.setTag(null);
        this.primaryNameView.setTag(null);
        this.secondaryNameView.setTag(null);
        this.primaryValueView.setTag(null);
        this.secondaryValueView.setTag(null);
        this.descriptionView.setTag(null);
        this.displayNameView.setTag(null);
        this.iconView.setTag(null);
        this.entityNameView.setTag(null);
        this.setContainedBinding(this.actionBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /****************************************************fields*********************************************************/
    public Boolean expandedFlag;//bit 1
    public ClickCallback style;//bit 2
    public Boolean arrowVisibleFlag;// bit 3
    public Insight insight;//bit 4
    public Boolean dividerFlag;//bit 5
    public ViewClickCallback iconState;//bit 6
    public String label;//bit 7

    public final void setInsight(Insight insight) {
        this.insight = insight;
        // Only the flag update is locked, so it cannot interleave with the take-and-clear in
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long privateDirtyFlags;
        Boolean expandedItem;
        ClickCallback privateStyle;
        Boolean privateArrowVisibleFlag;
        Insight privateInsight;
        Boolean privateDividerFlag;
        ViewClickCallback privateIconState;
        String primaryLabel;

        int arrowVisibility = 0;
        boolean expandedBool = false;
        String privateEntityName = null;
        ArrayList<Item> trendList = null;
        String descriptionValue = null;
        String displayNameValue = null;

        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized (this) {
            privateDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        expandedItem = this.expandedFlag;
        privateStyle = this.style;
        privateArrowVisibleFlag = this.arrowVisibleFlag;
        privateInsight = this.insight;
        privateDividerFlag = this.dividerFlag;
        privateIconState = this.iconState;
        primaryLabel = this.label;

        // Mask 258 is 256 | 2, so arrow visibility is recomputed when expanded changed or after
        // invalidateAll.
        long bitValue = 258L;
        if ((privateDirtyFlags & bitValue) != 0L) {
            // safeUnbox is used instead of direct unboxing, which would throw NullPointerException
            // on a null Boolean.
            expandedBool = DataBindingBase2.safeUnbox(expandedItem);

            if ((privateDirtyFlags & bitValue) != 0L) {
                privateDirtyFlags |= expandedBool ? 1024L : 512L;
            }

            // hidden (INVISIBLE) unless expanded
            if (!expandedBool) {
                arrowVisibility = 4;
            }

        }

        long bitValue2 = 260L;
        long bitValue3 = 264L;
        // Mask 272 is 256 | 16. With a null insight the four values stay null, and the views are
        // set from those nulls.
        long bitValue4 = 272L;
        if ((privateDirtyFlags & bitValue4) != 0L) {
            if (privateInsight != null) {
                // read insight.entityNm
                privateEntityName = privateInsight.getEntityNm();
                // read insight.items
                trendList = privateInsight.getItems();
                // read insight.desc
                descriptionValue = privateInsight.getDesc();
                // read insight.dpName
                displayNameValue = privateInsight.getDpName();
            }
        }
        long bitValue5 = 288L;
        long bitValue6 = 320L;
        long bitValue7 = 384L;

        if ((privateDirtyFlags & bitValue) != 0L) {
            this.arrowView.setVisibility(arrowVisibility);
        }

        if ((privateDirtyFlags & bitValue4) != 0L) {
            // Slots 0 and 1 of the insight items feed the two name views through setTrendValue and
            // the two value views through setTrendLabel.
            EtPageViews.setTrendValue(this.primaryNameView, trendList, 0);
            EtPageViews.setTrendValue(this.secondaryNameView, trendList, 1);
            EtPageViews.setTrendLabel(this.primaryValueView, trendList, 0);
            EtPageViews.setTrendLabel(this.secondaryValueView, trendList, 1);
            TextStyleUtils.setLazyText(this.descriptionView, descriptionValue);
            TextStyleUtils.setLazyText(this.displayNameView, displayNameValue);
            AppUtils3.loadInsightIcon(this.iconView, privateInsight);
            TextStyleUtils.setLazyText(this.entityNameView, privateEntityName);
        }

        // The remaining masks are 256 plus one bit. 384 sends the label to setText, 260 sends
        // style to the first click handler and 320 sends icon state to the second one. 264 sends
        // the arrow-visible flag to setShowFirst and 288 sends the divider flag to setShowSecond.
        if ((privateDirtyFlags & bitValue7) != 0L) {
            this.actionBinding.setText(primaryLabel);
        }

        if ((bitValue2 & privateDirtyFlags) != 0L) {
            this.actionBinding.setFirstClickHandler(privateStyle);
        }

        if ((privateDirtyFlags & bitValue6) != 0L) {
            this.actionBinding.setSecondClickHandler(privateIconState);
        }

        if ((bitValue3 & privateDirtyFlags) != 0L) {
            this.actionBinding.setShowFirst(privateArrowVisibleFlag);
        }

        if ((privateDirtyFlags & bitValue5) != 0L) {
            this.actionBinding.setShowSecond(privateDividerFlag);
        }

        // This call runs on every pass, whatever the flags, so values just set on the included
        // binding are applied in this same pass.
        DataBindingBase2.executeBindingsOn(this.actionBinding);
    }

    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(428);
        super.requestRebind();
    }

    public final void setStyle(ClickCallback style) {
        this.style = style;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(532);
        super.requestRebind();
    }

    public final void setIconState(ViewClickCallback iconState) {
        this.iconState = iconState;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(557);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    public final void setExpanded(Boolean expanded) {
        this.expandedFlag = expanded;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(595);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, since 256 alone is enough when every mask
            // in executeBindings includes it.
            this.dirtyFlags = 256L;
        }

        // The included binding is invalidated too, so a full refresh also rebinds the action
        // layout.
        this.actionBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changed, int observableStatus) {
        switch (fieldId) {
            case 0:
                return this.onChangeActionRoot((FilterOptionBinding) changed, observableStatus);
        }
        return false;
    }

    private boolean onChangeActionRoot(FilterOptionBinding activity, int observableStatus) {
        // Only status 0 marks bit 1. That bit is in no mask of executeBindings, so it only makes
        // hasPendingBindings report work until the next pass clears it.
        if (observableStatus == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableKey, Object value) {

        // Keys 595, 532, 344, 557 and 428 go to typed setters, while 564 and 623 set their field
        // and bit 8 or 32 inline, then notify and rebind. An unknown key returns false, and a
        // value of the wrong type throws ClassCastException.
        if (595 == variableKey) {
            this.setExpanded((Boolean) value);
            return true;
        }

        if (532 == variableKey) {
            this.setStyle((ClickCallback) value);
            return true;
        }

        if (564 == variableKey) {
            this.arrowVisibleFlag = (Boolean) value;

            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(564);
            super.requestRebind();
            return true;
        }

        if (344 == variableKey) {
            this.setInsight((Insight) value);
            return true;
        }

        if (623 == variableKey) {
            this.dividerFlag = (Boolean) value;

            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            this.notifyPropertyChanged(623);
            super.requestRebind();
            return true;
        }

        if (557 == variableKey) {
            this.setIconState((ViewClickCallback) value);
            return true;
        }

        if (428 == variableKey) {
            this.setLabel((String) value);
            return true;
        }
        return false;
    }
}
