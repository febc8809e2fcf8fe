/*
 * Binds a story-blocking sale card: a RelativeLayout root holding an included logout-sale layout,
 * a FaustinaRegularTextView for the blocked story text, and a blurUp TextView found by id. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock, notifies
 * observers with a matching id and asks for a rebind. executeBindings takes a snapshot of the
 * flags and clears them. It then forwards each changed value to the included binding, sends the
 * blocked text to tvContent through TextBindingAdapter.setSlideCaption, and finally runs the
 * included binding's pending work. Bit 29 is the invalidate-all bit, and every check in
 * executeBindings includes it, so a full invalidation pushes every value.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Almost every bound value passes through to the included layout's binding. The only view this
 * class writes to directly is tvContent.
 */
public class ViewItemStoryPrimeBlockedSaleViewBindingImpl extends ViewItemStoryPrimeBlockedSaleViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for four binding slots: 0 is the root, 1 is tvContent, 2 is the
        // included layout and 3 is blurUp. The same count 4 is passed to mapBindings, and the two
        // must stay in step.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is attached to the root at index 0, and its binding fills slot 2. The
        // private constructor casts that slot to ViewItemStoryPrimeBlockLogoutSaleViewBinding, so
        // the layout name and the slot number must match.
        sIncludes.setIncludes(0, 
            new String[] {"view_item_story_prime_block_logout_sale_view"},
            new int[] {2},
            new int[] {R.layout.view_item_story_prime_block_logout_sale_view});
        // blurUp has an id but no bound expression. Mapping it to slot 3 lets the constructor pass
        // it to the superclass as a TextView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurUp, 3);
    }
    /**
     * Root view taken from slot 0. It is kept only so its tag can be cleared; no value is bound to
     * it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewItemStoryPrimeBlockedSaleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array, using the include
        // table and the id table. The private constructor then picks views out of that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryPrimeBlockedSaleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single case 0 in
        // onFieldChange, which is the included binding. The array is read in the order slot 2
        // (include), slot 3 (blurUp), slot 1 (tvContent) to fit the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.ViewItemStoryPrimeBlockLogoutSaleViewBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.et.fonts.FaustinaRegularTextView) bindings[1]
            );
        // Makes the included binding a child of this one, so its changes are reported here through
        // onFieldChange with local field 0.
        setContainedBinding(this.blockStorySaleContainer);
        // Clears the marker tags that mapBindings used to find the views, so these views carry no
        // leftover tag values.
        this.tvContent.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so code that starts from the root can find the
        // binding again.
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings pushes every field
        // to the child, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This line assigns the flags instead of ORing into them, so any earlier bits are
                // replaced by bit 29 alone. That is enough because every mask in executeBindings
                // contains 0x20000000; for example 0x20000000 & 0x20800000 is nonzero, so the
                // click listener is forwarded.
                mDirtyFlags = 0x20000000L;
        }
        // The included binding is invalidated as well, so it re-evaluates its own expressions and
        // does not rely only on the values forwarded here.
        blockStorySaleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit, or if the included binding
        // still has work of its own. Either case makes the next pass worthwhile.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blockStorySaleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids below are the same ones each setter passes to notifyPropertyChanged. An unknown
        // id stores nothing and returns false. A non-null value of the wrong type throws
        // ClassCastException at the cast, while null passes every cast.
        boolean variableSet = true;
        if (612 == variableId) {
            setSaleCTA((String) variable);
        }
        else if (244 == variableId) {
            setHeader((String) variable);
        }
        else if (223 == variableId) {
            setGa4Properties((Bundle) variable);
        }
        else if (617 == variableId) {
            setSaleSubHeader((String) variable);
        }
        else if (566 == variableId) {
            setPrimeGaDimensions((java.util.Map<String, String>) variable);
        }
        else if (761 == variableId) {
            setSignInText((String) variable);
        }
        else if (696 == variableId) {
            setShowLoginOrRestoreView((Boolean) variable);
        }
        else if (226 == variableId) {
            setGaLabel((String) variable);
        }
        else if (31 == variableId) {
            setBackgroundColor((String) variable);
        }
        else if (586 == variableId) {
            setRefreshMembershipText((String) variable);
        }
        else if (808 == variableId) {
            setSubHeader((String) variable);
        }
        else if (728 == variableId) {
            setShowSaleTag((Boolean) variable);
        }
        else if (616 == variableId) {
            setSaleRightImgUrl((String) variable);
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
        else if (613 == variableId) {
            setSaleHeader((String) variable);
        }
        else if (227 == variableId) {
            setGaLabelOfferCTA((String) variable);
        }
        else if (823 == variableId) {
            setSubscriptionFlowFunnel((String) variable);
        }
        else if (583 == variableId) {
            setRefMembershipEnable((Boolean) variable);
        }
        else if (759 == variableId) {
            setSignInGaObj((com.et.reader.analytics.GaModel) variable);
        }
        else if (49 == variableId) {
            setBorderColor((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (618 == variableId) {
            setSaleSubHeaderDesc((String) variable);
        }
        else if (44 == variableId) {
            setBlockedStoryContent((String) variable);
        }
        else if (615 == variableId) {
            setSaleLeftImgUrl((String) variable);
        }
        else if (777 == variableId) {
            setStartYourTrial((String) variable);
        }
        else if (222 == variableId) {
            setGa4PageView((Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaleCTA(@Nullable String SaleCTA) {
        this.mSaleCTA = SaleCTA;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(612);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(244);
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
    public void setSaleSubHeader(@Nullable String SaleSubHeader) {
        this.mSaleSubHeader = SaleSubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    @Override
    public void setPrimeGaDimensions(@Nullable java.util.Map<String, String> PrimeGaDimensions) {
        this.mPrimeGaDimensions = PrimeGaDimensions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(566);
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
    public void setShowLoginOrRestoreView(@Nullable Boolean ShowLoginOrRestoreView) {
        this.mShowLoginOrRestoreView = ShowLoginOrRestoreView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }
    @Override
    public void setGaLabel(@Nullable String GaLabel) {
        this.mGaLabel = GaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setRefreshMembershipText(@Nullable String RefreshMembershipText) {
        this.mRefreshMembershipText = RefreshMembershipText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(586);
        super.requestRebind();
    }
    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }
    /**
     * Bit 12 (0x1000). A null Boolean is stored as it is, and the child receives that null on the
     * next pass.
     */
    @Override
    public void setShowSaleTag(@Nullable Boolean ShowSaleTag) {
        this.mShowSaleTag = ShowSaleTag;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }
    @Override
    public void setSaleRightImgUrl(@Nullable String SaleRightImgUrl) {
        this.mSaleRightImgUrl = SaleRightImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(616);
        super.requestRebind();
    }
    @Override
    public void setRefreshMembershipClickText(@Nullable String RefreshMembershipClickText) {
        this.mRefreshMembershipClickText = RefreshMembershipClickText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(585);
        super.requestRebind();
    }
    @Override
    public void setRefreshCTAGaObj(@Nullable com.et.reader.analytics.GaModel RefreshCTAGaObj) {
        this.mRefreshCTAGaObj = RefreshCTAGaObj;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(584);
        super.requestRebind();
    }
    @Override
    public void setMemberText(@Nullable String MemberText) {
        this.mMemberText = MemberText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    @Override
    public void setSaleHeader(@Nullable String SaleHeader) {
        this.mSaleHeader = SaleHeader;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(613);
        super.requestRebind();
    }
    @Override
    public void setGaLabelOfferCTA(@Nullable String GaLabelOfferCTA) {
        this.mGaLabelOfferCTA = GaLabelOfferCTA;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel) {
        this.mSubscriptionFlowFunnel = SubscriptionFlowFunnel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(823);
        super.requestRebind();
    }
    @Override
    public void setRefMembershipEnable(@Nullable Boolean RefMembershipEnable) {
        this.mRefMembershipEnable = RefMembershipEnable;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(583);
        super.requestRebind();
    }
    @Override
    public void setSignInGaObj(@Nullable com.et.reader.analytics.GaModel SignInGaObj) {
        this.mSignInGaObj = SignInGaObj;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }
    @Override
    public void setBorderColor(@Nullable String BorderColor) {
        this.mBorderColor = BorderColor;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 23 (0x800000). The listener is never attached to a view here; it only goes to the
     * included binding.
     */
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSaleSubHeaderDesc(@Nullable String SaleSubHeaderDesc) {
        this.mSaleSubHeaderDesc = SaleSubHeaderDesc;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }
    /**
     * Bit 25 (0x2000000). This is the one value that reaches a view in this layout, tvContent,
     * instead of the child.
     */
    @Override
    public void setBlockedStoryContent(@Nullable String blockedStoryContent) {
        this.mBlockedStoryContent = blockedStoryContent;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSaleLeftImgUrl(@Nullable String SaleLeftImgUrl) {
        this.mSaleLeftImgUrl = SaleLeftImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(615);
        super.requestRebind();
    }
    @Override
    public void setStartYourTrial(@Nullable String StartYourTrial) {
        this.mStartYourTrial = StartYourTrial;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }
    /**
     * Bit 28 (0x10000000) is the highest property bit. Bit 29 is reserved for invalidateAll, so a
     * new property would need the next free bit, and invalidateAll and every mask would have to
     * change with it.
     */
    @Override
    public void setGa4PageView(@Nullable Bundle Ga4PageView) {
        this.mGa4PageView = Ga4PageView;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blockStorySaleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlockStorySaleContainer((com.et.reader.activities.databinding.ViewItemStoryPrimeBlockLogoutSaleViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * @return true if the field data was set, false otherwise
     */
    private boolean onChangeBlockStorySaleContainer(com.et.reader.activities.databinding.ViewItemStoryPrimeBlockLogoutSaleViewBinding BlockStorySaleContainer, int fieldId) {
        // Field id 0 sets bit 0 (0x1). This makes mDirtyFlags nonzero, so hasPendingBindings
        // reports true and a pass runs; that pass ends with executeBindingsOn for the child.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter called during the pass sets
        // a new bit for the next pass, and that bit is not wiped out by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals after the flags are cleared. Each check below then
        // uses one consistent value, even if a setter replaces the field mid-pass.
        java.lang.String saleCTA = mSaleCTA;
        java.lang.String header = mHeader;
        android.os.Bundle ga4Properties = mGa4Properties;
        java.lang.String saleSubHeader = mSaleSubHeader;
        java.util.Map<String, String> primeGaDimensions = mPrimeGaDimensions;
        java.lang.String signInText = mSignInText;
        java.lang.Boolean showLoginOrRestoreView = mShowLoginOrRestoreView;
        java.lang.String gaLabel = mGaLabel;
        java.lang.String backgroundColor = mBackgroundColor;
        java.lang.String refreshMembershipText = mRefreshMembershipText;
        java.lang.String subHeader = mSubHeader;
        java.lang.Boolean showSaleTag = mShowSaleTag;
        java.lang.String saleRightImgUrl = mSaleRightImgUrl;
        java.lang.String refreshMembershipClickText = mRefreshMembershipClickText;
        com.et.reader.analytics.GaModel refreshCTAGaObj = mRefreshCTAGaObj;
        java.lang.String memberText = mMemberText;
        java.lang.String saleHeader = mSaleHeader;
        java.lang.String gaLabelOfferCTA = mGaLabelOfferCTA;
        java.lang.String subscriptionFlowFunnel = mSubscriptionFlowFunnel;
        java.lang.Boolean refMembershipEnable = mRefMembershipEnable;
        com.et.reader.analytics.GaModel signInGaObj = mSignInGaObj;
        java.lang.String borderColor = mBorderColor;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.lang.String saleSubHeaderDesc = mSaleSubHeaderDesc;
        java.lang.String blockedStoryContent = mBlockedStoryContent;
        java.lang.String saleLeftImgUrl = mSaleLeftImgUrl;
        java.lang.String startYourTrial = mStartYourTrial;
        android.os.Bundle ga4PageView = mGa4PageView;

        // Each mask is one property bit ORed with bit 29. Example: after only setClickListener,
        // dirtyFlags is 0x800000. Then 0x800000 & 0x20800000 is nonzero, so the listener is
        // forwarded, while 0x800000 & 0x20000004 is 0, so setHeader is skipped.
        if ((dirtyFlags & 0x20800000L) != 0) {
            this.blockStorySaleContainer.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x20000004L) != 0) {
            this.blockStorySaleContainer.setHeader(header);
        }
        // The value set through setGaLabel reaches the child under another name, setItemGaLabel.
        if ((dirtyFlags & 0x20000100L) != 0) {
            this.blockStorySaleContainer.setItemGaLabel(gaLabel);
        }
        if ((dirtyFlags & 0x20040000L) != 0) {
            this.blockStorySaleContainer.setGaLabelOfferCTA(gaLabelOfferCTA);
        }
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.blockStorySaleContainer.setMemberText(memberText);
        }
        // primeGaDimensions (bit 5, 0x20) is forwarded as setPrimeSubscriptionGaDimension, not
        // under its own name.
        if ((dirtyFlags & 0x20000020L) != 0) {
            this.blockStorySaleContainer.setPrimeSubscriptionGaDimension(primeGaDimensions);
        }
        if ((dirtyFlags & 0x20100000L) != 0) {
            this.blockStorySaleContainer.setRefMembershipEnable(refMembershipEnable);
        }
        if ((dirtyFlags & 0x20008000L) != 0) {
            this.blockStorySaleContainer.setRefreshCTAGaObj(refreshCTAGaObj);
        }
        if ((dirtyFlags & 0x20004000L) != 0) {
            this.blockStorySaleContainer.setRefreshMembershipClickText(refreshMembershipClickText);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            this.blockStorySaleContainer.setRefreshMembershipText(refreshMembershipText);
        }
        if ((dirtyFlags & 0x20000002L) != 0) {
            this.blockStorySaleContainer.setSaleCTA(saleCTA);
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            this.blockStorySaleContainer.setBackgroundColor(backgroundColor);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {
            this.blockStorySaleContainer.setBorderColor(borderColor);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.blockStorySaleContainer.setSaleHeader(saleHeader);
        }
        // saleLeftImgUrl is bit 26 (0x4000000). Combined with bit 29 (0x20000000) this gives
        // 0x24000000.
        if ((dirtyFlags & 0x24000000L) != 0) {
            this.blockStorySaleContainer.setSaleLeftImgUrl(saleLeftImgUrl);
        }
        if ((dirtyFlags & 0x20002000L) != 0) {
            this.blockStorySaleContainer.setSaleRightImgUrl(saleRightImgUrl);
        }
        if ((dirtyFlags & 0x20000010L) != 0) {
            this.blockStorySaleContainer.setSaleSubHeader(saleSubHeader);
        }
        if ((dirtyFlags & 0x21000000L) != 0) {
            this.blockStorySaleContainer.setSaleSubHeaderDesc(saleSubHeaderDesc);
        }
        if ((dirtyFlags & 0x20080000L) != 0) {
            this.blockStorySaleContainer.setSubscriptionFlowFunnel(subscriptionFlowFunnel);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            this.blockStorySaleContainer.setSignInGaObj(signInGaObj);
        }
        if ((dirtyFlags & 0x20000040L) != 0) {
            this.blockStorySaleContainer.setSignInText(signInText);
        }
        // startYourTrial is bit 27 (0x8000000). Combined with bit 29 this gives 0x28000000.
        if ((dirtyFlags & 0x28000000L) != 0) {
            this.blockStorySaleContainer.setStartYourTrial(startYourTrial);
        }
        if ((dirtyFlags & 0x20000800L) != 0) {
            this.blockStorySaleContainer.setSubHeader(subHeader);
        }
        if ((dirtyFlags & 0x20001000L) != 0) {
            this.blockStorySaleContainer.setShowSaleTag(showSaleTag);
        }
        if ((dirtyFlags & 0x20000008L) != 0) {
            this.blockStorySaleContainer.setGa4Properties(ga4Properties);
        }
        // ga4PageView is bit 28 (0x10000000). Combined with bit 29 this gives 0x30000000.
        if ((dirtyFlags & 0x30000000L) != 0) {
            this.blockStorySaleContainer.setGa4PageView(ga4PageView);
        }
        if ((dirtyFlags & 0x20000080L) != 0) {
            this.blockStorySaleContainer.setShowLoginOrRestoreView(showLoginOrRestoreView);
        }
        // The blocked story text is set through TextBindingAdapter.setSlideCaption rather than a
        // plain text setter, so how it is shown depends on that adapter.
        if ((dirtyFlags & 0x22000000L) != 0) {
            TextBindingAdapter.setSlideCaption(this.tvContent, blockedStoryContent);
        }
        // The child's pending bindings run last, so the values forwarded above take effect in this
        // same pass instead of waiting for the child's own scheduled rebind.
        executeBindingsOn(blockStorySaleContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockStorySaleContainer
        flag 1 (0x2L): saleCTA
        flag 2 (0x4L): header
        flag 3 (0x8L): ga4Properties
        flag 4 (0x10L): saleSubHeader
        flag 5 (0x20L): primeGaDimensions
        flag 6 (0x40L): signInText
        flag 7 (0x80L): showLoginOrRestoreView
        flag 8 (0x100L): gaLabel
        flag 9 (0x200L): backgroundColor
        flag 10 (0x400L): refreshMembershipText
        flag 11 (0x800L): subHeader
        flag 12 (0x1000L): showSaleTag
        flag 13 (0x2000L): saleRightImgUrl
        flag 14 (0x4000L): refreshMembershipClickText
        flag 15 (0x8000L): refreshCTAGaObj
        flag 16 (0x10000L): memberText
        flag 17 (0x20000L): saleHeader
        flag 18 (0x40000L): gaLabelOfferCTA
        flag 19 (0x80000L): subscriptionFlowFunnel
        flag 20 (0x100000L): refMembershipEnable
        flag 21 (0x200000L): signInGaObj
        flag 22 (0x400000L): borderColor
        flag 23 (0x800000L): clickListener
        flag 24 (0x1000000L): saleSubHeaderDesc
        flag 25 (0x2000000L): blockedStoryContent
        flag 26 (0x4000000L): saleLeftImgUrl
        flag 27 (0x8000000L): startYourTrial
        flag 28 (0x10000000L): ga4PageView
        flag 29 (0x20000000L): invalidate all
    flag mapping end*/
}
