/*
 * Implements the blocked-story binding by tracking which of its seventeen values changed in a bit
 * mask and applying only those during executeBindings. Each setter stores its value, sets its bit
 * under a lock on this object, notifies observers with its id and requests a rebind; setVariable
 * routes numeric ids to those setters. executeBindings snapshots and clears the mask, forwards
 * every value except the story text to the included layout's binding, sets the story text on
 * tvContent, and then runs the child's own pending work. Bit 18 (0x40000) is set by invalidateAll
 * and is part of every mask test, so a full invalidation reapplies every value.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.Map;

public class ViewItemStoryPrimeBlockedViewBindingImpl extends ViewItemStoryPrimeBlockedViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots; the include sits inside the view at slot 0 and its binding is placed
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_item_story_prime_block_logout_view"}, new int[] {2}, new int[] {R.layout.view_item_story_prime_block_logout_view});
        // Views found by id rather than by tag: blurUp goes into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurUp, 3);
    }

    /**
     * Root of this layout, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a four-element array using the include and id
     * tables above; the private constructor then reads the slots by index.
     */
    public ViewItemStoryPrimeBlockedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryPrimeBlockedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the child binding, which onFieldChange handles as id 0; slot 2
        // is the include, slot 3 blurUp and slot 1 tvContent.
        super(bindingComponent, root, 1
                , (ViewItemStoryPrimeBlockLogoutViewBinding) bindings[2]
                , (TextView) bindings[3]
                , (FaustinaRegularTextView) bindings[1]
        );
        // Registers the child so that its changes reach onFieldChange of this binding.
        setContainedBinding(this.blockStoryContainer);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags were only needed to find these views during mapping; clearing them frees getTag
        // for other uses.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        // Links the root to this instance so that DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Without this first invalidation the initial pass would push nothing, and the views would
        // keep their layout defaults instead of the current values, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 262144 is 0x40000, bit 18; assigning instead of OR-ing drops any single-value bits,
            // which loses nothing because bit 18 matches every test in executeBindings.
            mDirtyFlags = 262144L;
        }
        // The child is invalidated as well, so a full rebind also refreshes views that depend only
        // on its own state.
        blockStoryContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or if the child still has work, since
        // executeBindings also drives the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blockStoryContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric id to the setter that notifies with the same id, e.g. 244 to setHeader;
        // any id not listed returns false and changes nothing, while a value of the wrong type
        // fails at its cast.
        boolean variableSet = true;
        if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (823 == variableId) {
            setSubscriptionFlowFunnel((String) variable);
        }
        else if (223 == variableId) {
            setGa4Properties((android.os.Bundle) variable);
        }
        else if (566 == variableId) {
            setPrimeGaDimensions((Map<String, String>) variable);
        }
        else if (583 == variableId) {
            setRefMembershipEnable((Boolean) variable);
        }
        else if (761 == variableId) {
            setSignInText((String) variable);
        }
        else if (226 == variableId) {
            setGaLabel((String) variable);
        }
        else if (759 == variableId) {
            setSignInGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (586 == variableId) {
            setRefreshMembershipText((String) variable);
        }
        else if (808 == variableId) {
            setSubHeader((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (44 == variableId) {
            setBlockedStoryContent((String) variable);
        }
        else if (585 == variableId) {
            setRefreshMembershipClickText((String) variable);
        }
        else if (584 == variableId) {
            setRefreshCTAGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (463 == variableId) {
            setMemberText((String) variable);
        }
        else if (777 == variableId) {
            setStartYourTrial((String) variable);
        }
        else if (222 == variableId) {
            setGa4PageView((android.os.Bundle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlockedStoryContent(@Nullable String BlockedStoryContent) {
        this.mBlockedStoryContent = BlockedStoryContent;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setGa4PageView(@Nullable Bundle Ga4PageView) {
        this.mGa4PageView = Ga4PageView;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setGa4Properties(@Nullable Bundle Ga4Properties) {
        this.mGa4Properties = Ga4Properties;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setGaLabel(@Nullable String GaLabel) {
        this.mGaLabel = GaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setMemberText(@Nullable String MemberText) {
        this.mMemberText = MemberText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setPrimeGaDimensions(@Nullable Map<String, String> PrimeGaDimensions) {
        this.mPrimeGaDimensions = PrimeGaDimensions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
    }

    @Override
    public void setRefMembershipEnable(@Nullable Boolean RefMembershipEnable) {
        this.mRefMembershipEnable = RefMembershipEnable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(583);
        super.requestRebind();
    }

    @Override
    public void setRefreshCTAGaObj(@Nullable GaModel RefreshCTAGaObj) {
        this.mRefreshCTAGaObj = RefreshCTAGaObj;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(584);
        super.requestRebind();
    }

    @Override
    public void setRefreshMembershipClickText(@Nullable String RefreshMembershipClickText) {
        this.mRefreshMembershipClickText = RefreshMembershipClickText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(585);
        super.requestRebind();
    }

    @Override
    public void setRefreshMembershipText(@Nullable String RefreshMembershipText) {
        this.mRefreshMembershipText = RefreshMembershipText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(586);
        super.requestRebind();
    }

    @Override
    public void setSignInGaObj(@Nullable GaModel SignInGaObj) {
        this.mSignInGaObj = SignInGaObj;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }

    @Override
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }

    @Override
    public void setStartYourTrial(@Nullable String StartYourTrial) {
        this.mStartYourTrial = StartYourTrial;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }

    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel) {
        this.mSubscriptionFlowFunnel = SubscriptionFlowFunnel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(823);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blockStoryContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the child binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBlockStoryContainer((ViewItemStoryPrimeBlockLogoutViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the child object as a whole changed; bit 0 is recorded and true tells the
     * base class that the change matters to this binding.
     */
    private boolean onChangeBlockStoryContainer(ViewItemStoryPrimeBlockLogoutViewBinding BlockStoryContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the mask under one lock means a setter that runs during this pass
        // sets a fresh bit, which the next pass handles instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each check below forwards the value as it was when
        // this pass began.
        java.lang.String header = mHeader;
        java.lang.String subscriptionFlowFunnel = mSubscriptionFlowFunnel;
        android.os.Bundle ga4Properties = mGa4Properties;
        java.util.Map<java.lang.String, java.lang.String> primeGaDimensions = mPrimeGaDimensions;
        java.lang.Boolean refMembershipEnable = mRefMembershipEnable;
        java.lang.String signInText = mSignInText;
        java.lang.String gaLabel = mGaLabel;
        com.et.reader.analytics.GaModel signInGaObj = mSignInGaObj;
        java.lang.String refreshMembershipText = mRefreshMembershipText;
        java.lang.String subHeader = mSubHeader;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.lang.String blockedStoryContent = mBlockedStoryContent;
        java.lang.String refreshMembershipClickText = mRefreshMembershipClickText;
        com.et.reader.analytics.GaModel refreshCTAGaObj = mRefreshCTAGaObj;
        java.lang.String memberText = mMemberText;
        java.lang.String startYourTrial = mStartYourTrial;
        android.os.Bundle ga4PageView = mGa4PageView;

        // Worked case: after only setHeader, dirty is 0x2; 0x2 & 0x40002 is non-zero, so the
        // header is forwarded, while 0x2 & 0x40004 is zero, so the funnel and the rest are
        // skipped.
        if ((dirtyFlags & 0x40002L) != 0) {
            blockStoryContainer.setHeader(header);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            blockStoryContainer.setSubscriptionFlowFunnel(subscriptionFlowFunnel);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            blockStoryContainer.setGa4Properties(ga4Properties);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            // The child's setter name differs from this field's name; the map is passed through
            // unchanged.
            blockStoryContainer.setPrimeSubscriptionGaDimension(primeGaDimensions);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            blockStoryContainer.setRefMembershipEnable(refMembershipEnable);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            blockStoryContainer.setSignInText(signInText);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            // The label goes to the child's setItemGaLabel; only the name differs.
            blockStoryContainer.setItemGaLabel(gaLabel);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            blockStoryContainer.setSignInGaObj(signInGaObj);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            blockStoryContainer.setRefreshMembershipText(refreshMembershipText);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            blockStoryContainer.setSubHeader(subHeader);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            blockStoryContainer.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            // The story text is the one value applied directly to this layout, through the static
            // TextBindingAdapter.setSlideCaption, instead of being forwarded to the child.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.tvContent, blockedStoryContent);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            blockStoryContainer.setRefreshMembershipClickText(refreshMembershipClickText);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            blockStoryContainer.setRefreshCTAGaObj(refreshCTAGaObj);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            blockStoryContainer.setMemberText(memberText);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // 0x50000 combines bit 16, startYourTrial, with the bit 18 catch-all.
            blockStoryContainer.setStartYourTrial(startYourTrial);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            blockStoryContainer.setGa4PageView(ga4PageView);
        }
        // Runs the child's pending bindings now, so values forwarded above reach its views in this
        // same pass rather than on a later frame.
        executeBindingsOn(blockStoryContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockStoryContainer
        flag 1 (0x2L): header
        flag 2 (0x4L): subscriptionFlowFunnel
        flag 3 (0x8L): ga4Properties
        flag 4 (0x10L): primeGaDimensions
        flag 5 (0x20L): refMembershipEnable
        flag 6 (0x40L): signInText
        flag 7 (0x80L): gaLabel
        flag 8 (0x100L): signInGaObj
        flag 9 (0x200L): refreshMembershipText
        flag 10 (0x400L): subHeader
        flag 11 (0x800L): clickListener
        flag 12 (0x1000L): blockedStoryContent
        flag 13 (0x2000L): refreshMembershipClickText
        flag 14 (0x4000L): refreshCTAGaObj
        flag 15 (0x8000L): memberText
        flag 16 (0x10000L): startYourTrial
        flag 17 (0x20000L): ga4PageView
    flag mapping end*/
}
