/*
 * Binds a twenty-eight-variable card that offers subscription plans, with optional sale banner
 * images and colours, a sign-in prompt and a refresh-membership link, onto the fifteen views of
 * its layout. Each setter that affects the layout or clicks stores its value, sets one bit in the
 * shared mDirtyFlags under the object's lock, and requests a rebind. executeBindings later takes
 * and clears that mask and updates only the views whose mask overlaps the changed bits. The bit
 * 0x10000000, set by invalidateAll, is part of every mask, so it forces a full pass. Two click
 * callbacks go through _internalCallbackOnClick to the bound StoryItemClickListener, reading the
 * analytics fields when the click happens rather than when the card is bound.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.util.Utils;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing OnClickListener.Listener lets the two click callbacks built in the constructor
 * report back here, tagged with their source ids 1 and 2.
 */
public class ViewItemStoryPrimeBlockLogoutSaleViewBindingImpl extends ViewItemStoryPrimeBlockLogoutSaleViewBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag are found through this table rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ll_signIn to slot 14 of the bindings array, which the constructor passes to the
        // superclass as its LinearLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_signIn, 14);
    }

    // views
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * The mboundView fields hold tagged views that have no id, each named by its slot in the
     * bindings array; mboundView0 is the root card.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final MontserratBoldTextView mboundView10;
    @NonNull
    private final MontserratSemiBoldTextView mboundView11;
    @NonNull
    private final AppCompatImageView mboundView12;
    @NonNull
    private final AppCompatImageView mboundView13;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final MontserratBoldTextView mboundView8;
    @NonNull
    private final MontserratBoldTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Built once in the constructor with source id 2 and attached to mboundView11; mCallback45
     * carries id 1 and is attached to viewPlan.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * One bit per variable plus 0x10000000 for a full rebind. It starts with all bits set, and the
     * constructor's invalidateAll call replaces that with the single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, indices 0 to 14, using
     * each view's binding tag or the sViewsWithIds table.
     */
    public ViewItemStoryPrimeBlockLogoutSaleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Casts fixed slots of the array to their view types, so the layout and these indices must
     * stay in step or a ClassCastException follows.
     */
    private ViewItemStoryPrimeBlockLogoutSaleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
                , (MontserratRegularTextView) bindings[5]
                , (LinearLayout) bindings[14]
                , (MontserratBoldTextView) bindings[2]
                , (MontserratRegularTextView) bindings[6]
                , (MontserratRegularTextView) bindings[3]
                , (MontserratBoldTextView) bindings[4]
        );
        // mapBindings located each view by a tag set in the layout; clearing it here frees the tag
        // once the view is held in a field.
        this.alreadyMember.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (MontserratBoldTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (MontserratSemiBoldTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MontserratBoldTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MontserratBoldTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.readFullStory.setTag(null);
        this.refreshMembership.setTag(null);
        this.subHeading.setTag(null);
        this.viewPlan.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings run fills every view and attaches
        // both click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit; the pending bits it drops don't matter because
     * every mask in executeBindings contains 0x10000000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Any non-zero mask means a setter or invalidateAll has run since the last executeBindings
     * cleared it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout doesn't
     * declare. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (352 == variableId) {
            setIsFreeTrial((java.lang.Boolean) variable);
        } else if (223 == variableId) {
            setGa4Properties((android.os.Bundle) variable);
        } else if (617 == variableId) {
            setSaleSubHeader((java.lang.String) variable);
        } else if (761 == variableId) {
            setSignInText((java.lang.String) variable);
        } else if (31 == variableId) {
            setBackgroundColor((java.lang.String) variable);
        } else if (616 == variableId) {
            setSaleRightImgUrl((java.lang.String) variable);
        } else if (584 == variableId) {
            setRefreshCTAGaObj((com.et.reader.analytics.GaModel) variable);
        } else if (463 == variableId) {
            setMemberText((java.lang.String) variable);
        } else if (823 == variableId) {
            setSubscriptionFlowFunnel((java.lang.String) variable);
        } else if (568 == variableId) {
            setPrimeSubscriptionGaDimension((java.util.Map<java.lang.String, java.lang.String>) variable);
        } else if (759 == variableId) {
            setSignInGaObj((com.et.reader.analytics.GaModel) variable);
        } else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        } else if (612 == variableId) {
            setSaleCTA((java.lang.String) variable);
        } else if (244 == variableId) {
            setHeader((java.lang.String) variable);
        } else if (696 == variableId) {
            setShowLoginOrRestoreView((java.lang.Boolean) variable);
        } else if (586 == variableId) {
            setRefreshMembershipText((java.lang.String) variable);
        } else if (808 == variableId) {
            setSubHeader((java.lang.String) variable);
        } else if (728 == variableId) {
            setShowSaleTag((java.lang.Boolean) variable);
        } else if (585 == variableId) {
            setRefreshMembershipClickText((java.lang.String) variable);
        } else if (405 == variableId) {
            setItemGaLabel((java.lang.String) variable);
        } else if (613 == variableId) {
            setSaleHeader((java.lang.String) variable);
        } else if (227 == variableId) {
            setGaLabelOfferCTA((java.lang.String) variable);
        } else if (583 == variableId) {
            setRefMembershipEnable((java.lang.Boolean) variable);
        } else if (49 == variableId) {
            setBorderColor((java.lang.String) variable);
        } else if (618 == variableId) {
            setSaleSubHeaderDesc((java.lang.String) variable);
        } else if (615 == variableId) {
            setSaleLeftImgUrl((java.lang.String) variable);
        } else if (777 == variableId) {
            setStartYourTrial((java.lang.String) variable);
        } else if (222 == variableId) {
            setGa4PageView((android.os.Bundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFreeTrial(@Nullable java.lang.Boolean IsFreeTrial) {
        this.mIsFreeTrial = IsFreeTrial;
    }

    /**
     * The value is stored before its bit is set, so an executeBindings run that sees the bit also
     * sees the value. Bit 0x2 is in no executeBindings mask; ga4Properties is read only when a
     * click happens.
     */
    @Override
    public void setGa4Properties(@Nullable android.os.Bundle Ga4Properties) {
        this.mGa4Properties = Ga4Properties;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * Bit 0x4 reaches only the mask 0x10000004, so a change here re-sets the text of mboundView9
     * and nothing else.
     */
    @Override
    public void setSaleSubHeader(@Nullable java.lang.String SaleSubHeader) {
        this.mSaleSubHeader = SaleSubHeader;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is part of 0x10000c88, which also holds memberText (0x80), signInGaObj (0x400) and
     * clickListener (0x800). A change to any one of them calls bindSignInNowPrimeText again with
     * all four.
     */
    @Override
    public void setSignInText(@Nullable java.lang.String SignInText) {
        this.mSignInText = SignInText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives only bindBlockerSaleBackground on mboundView7.
     */
    @Override
    public void setBackgroundColor(@Nullable java.lang.String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setSaleRightImgUrl(@Nullable java.lang.String SaleRightImgUrl) {
        this.mSaleRightImgUrl = SaleRightImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(616);
        super.requestRebind();
    }

    /**
     * Bit 0x40 belongs to 0x10448840, so changing this analytics object rebinds the
     * refresh-membership text along with its listener.
     */
    @Override
    public void setRefreshCTAGaObj(@Nullable com.et.reader.analytics.GaModel RefreshCTAGaObj) {
        this.mRefreshCTAGaObj = RefreshCTAGaObj;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(584);
        super.requestRebind();
    }

    @Override
    public void setMemberText(@Nullable java.lang.String MemberText) {
        this.mMemberText = MemberText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in no executeBindings mask; the funnel name is read only when either click
     * happens.
     */
    @Override
    public void setSubscriptionFlowFunnel(@Nullable java.lang.String SubscriptionFlowFunnel) {
        this.mSubscriptionFlowFunnel = SubscriptionFlowFunnel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(823);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is in no executeBindings mask; the map is passed as it stands to openPrimePlanPage
     * on click.
     */
    @Override
    public void setPrimeSubscriptionGaDimension(@Nullable java.util.Map<java.lang.String, java.lang.String> PrimeSubscriptionGaDimension) {
        this.mPrimeSubscriptionGaDimension = PrimeSubscriptionGaDimension;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setSignInGaObj(@Nullable com.et.reader.analytics.GaModel SignInGaObj) {
        this.mSignInGaObj = SignInGaObj;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }

    /**
     * The listener feeds two adapters, the sign-in text (0x10000c88) and the refresh-membership
     * text (0x10448840), and is read again at click time. A null listener turns both clicks into
     * no-ops.
     */
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setSaleCTA(@Nullable java.lang.String SaleCTA) {
        this.mSaleCTA = SaleCTA;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(612);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setShowLoginOrRestoreView(@Nullable java.lang.Boolean ShowLoginOrRestoreView) {
        this.mShowLoginOrRestoreView = ShowLoginOrRestoreView;
    }

    @Override
    public void setRefreshMembershipText(@Nullable java.lang.String RefreshMembershipText) {
        this.mRefreshMembershipText = RefreshMembershipText;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(586);
        super.requestRebind();
    }

    @Override
    public void setSubHeader(@Nullable java.lang.String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 controls the visibility of three views at once; a null value counts as false
     * through safeUnbox, which hides them.
     */
    @Override
    public void setShowSaleTag(@Nullable java.lang.Boolean ShowSaleTag) {
        this.mShowSaleTag = ShowSaleTag;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public void setRefreshMembershipClickText(@Nullable java.lang.String RefreshMembershipClickText) {
        this.mRefreshMembershipClickText = RefreshMembershipClickText;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(585);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 is in no executeBindings mask; this label is sent only by the viewPlan click.
     */
    @Override
    public void setItemGaLabel(@Nullable java.lang.String ItemGaLabel) {
        this.mItemGaLabel = ItemGaLabel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(405);
        super.requestRebind();
    }

    @Override
    public void setSaleHeader(@Nullable java.lang.String SaleHeader) {
        this.mSaleHeader = SaleHeader;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(613);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 is in no executeBindings mask; this label is sent only by the mboundView11
     * click.
     */
    @Override
    public void setGaLabelOfferCTA(@Nullable java.lang.String GaLabelOfferCTA) {
        this.mGaLabelOfferCTA = GaLabelOfferCTA;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 is in both 0x10400000 and 0x10448840. Setting it re-reads the login state,
     * recomputes refreshMembership visibility and rebinds its text.
     */
    @Override
    public void setRefMembershipEnable(@Nullable java.lang.Boolean RefMembershipEnable) {
        this.mRefMembershipEnable = RefMembershipEnable;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(583);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 drives only bindBlockerSaleBorder on mboundView1.
     */
    @Override
    public void setBorderColor(@Nullable java.lang.String BorderColor) {
        this.mBorderColor = BorderColor;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSaleSubHeaderDesc(@Nullable java.lang.String SaleSubHeaderDesc) {
        this.mSaleSubHeaderDesc = SaleSubHeaderDesc;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }

    @Override
    public void setSaleLeftImgUrl(@Nullable java.lang.String SaleLeftImgUrl) {
        this.mSaleLeftImgUrl = SaleLeftImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(615);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000 sets the text of viewPlan, the view whose click opens the plan page with
     * itemGaLabel.
     */
    @Override
    public void setStartYourTrial(@Nullable java.lang.String StartYourTrial) {
        this.mStartYourTrial = StartYourTrial;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }

    /**
     * Bit 0x8000000 is in no executeBindings mask; the bundle is read only when a click happens.
     */
    @Override
    public void setGa4PageView(@Nullable android.os.Bundle Ga4PageView) {
        this.mGa4PageView = Ga4PageView;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each block tests the snapshot against a mask of the bits that feed it. For example, after
     * setSaleHeader alone the snapshot is 0x100000, and only the mask 0x10100000 matches, so only
     * mboundView8 is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final java.lang.String saleSubHeader = mSaleSubHeader;
        // Copying every field into a local means the whole pass works from one set of values, even
        // if a setter runs on another thread meanwhile.
        final java.lang.String signInText = mSignInText;
        final java.lang.String backgroundColor = mBackgroundColor;
        final java.lang.String saleRightImgUrl = mSaleRightImgUrl;
        final com.et.reader.analytics.GaModel refreshCTAGaObj = mRefreshCTAGaObj;
        final java.lang.String memberText = mMemberText;
        final com.et.reader.analytics.GaModel signInGaObj = mSignInGaObj;
        final com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        final java.lang.String saleCTA = mSaleCTA;
        final java.lang.String header = mHeader;
        final java.lang.String refreshMembershipText = mRefreshMembershipText;
        final java.lang.String subHeader = mSubHeader;
        final java.lang.Boolean showSaleTag = mShowSaleTag;
        final java.lang.String refreshMembershipClickText = mRefreshMembershipClickText;
        final java.lang.String saleHeader = mSaleHeader;
        final java.lang.Boolean refMembershipEnable = mRefMembershipEnable;
        final java.lang.String borderColor = mBorderColor;
        final java.lang.String saleSubHeaderDesc = mSaleSubHeaderDesc;
        final java.lang.String saleLeftImgUrl = mSaleLeftImgUrl;
        final java.lang.String startYourTrial = mStartYourTrial;
        // remainder variables
        boolean refreshMembershipMRefMembershipEnableRefreshMembershipMShowLoginOrRestoreViewBooleanFalseMapValue = false;
        int mboundView12JavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        int refreshMembershipViewVISIBLEViewGONE = 0;
        int alreadyMemberViewGONEViewVISIBLE = 0;
        boolean userLoggedIn = false;

        // Login state is read only on a full pass or when refMembershipEnable changes, so the
        // shown visibility reflects the state at that moment, not later logins. alreadyMember's
        // visibility is recomputed only on a full pass.
        if ((dirtyFlags & 0x10400000L) != 0) {
            userLoggedIn = Utils.isUserLoggedIn();
            if ((dirtyFlags & 0x10000000L) != 0) {
                // the "already a member" prompt is hidden for logged-in users
                alreadyMemberViewGONEViewVISIBLE = userLoggedIn ? View.GONE : View.VISIBLE;
            }
        }
        // Computed whenever any input of bindPrimeRefreshMembershipText changes, because that
        // adapter takes the unboxed flag; a null Boolean unboxes to false.
        if ((dirtyFlags & 0x10448840L) != 0) {
            // read MRefMembershipEnable
            refreshMembershipMRefMembershipEnableRefreshMembershipMShowLoginOrRestoreViewBooleanFalseMapValue = ViewDataBinding.safeUnbox(refMembershipEnable);
        }
        // For example, showSaleTag null or false gives View.GONE for all three sale views, and
        // true gives View.VISIBLE.
        if ((dirtyFlags & 0x10020000L) != 0) {
            // read MShowSaleTag
            mboundView12JavaLangBooleanFalseViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showSaleTag) ? View.VISIBLE : View.GONE;
        }
        // This block fires under the same mask as the login read above, so userLoggedIn is always
        // fresh when it's used here. With enabled true and a logged-out user the result is
        // View.GONE.
        if ((dirtyFlags & 0x10400000L) != 0) {
            // refresh membership is shown only to logged-in users when enabled
            refreshMembershipViewVISIBLEViewGONE = (userLoggedIn && refreshMembershipMRefMembershipEnableRefreshMembershipMShowLoginOrRestoreViewBooleanFalseMapValue) ? View.VISIBLE : View.GONE;
        }

        // The click listeners are attached only on a full pass. They read the current fields when
        // clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.alreadyMember.setVisibility(alreadyMemberViewGONEViewVISIBLE);
            this.mboundView11.setOnClickListener(mCallback46);
            this.viewPlan.setOnClickListener(mCallback45);
        }
        // The mask combines the bits of signInText, memberText, signInGaObj and clickListener with
        // the full-rebind bit.
        if ((dirtyFlags & 0x10000c88L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindSignInNowPrimeText(this.alreadyMember, memberText, signInText, clickListener, signInGaObj);
        }
        // Only borderColor (0x800000) or a full pass re-applies the card border.
        if ((dirtyFlags & 0x10800000L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleBorder(this.mboundView1, borderColor);
        }
        // saleSubHeaderDesc (0x1000000) goes through setSlideCaption, unlike the other texts,
        // which use setPreComputedText with a null third argument.
        if ((dirtyFlags & 0x11000000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.mboundView10, saleSubHeaderDesc);
        }
        if ((dirtyFlags & 0x10001000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView11, saleCTA, null);
        }
        // The same visibility value is applied to the two sale images and their container
        // mboundView7, so they show or hide together.
        if ((dirtyFlags & 0x10020000L) != 0) {
            this.mboundView12.setVisibility(mboundView12JavaLangBooleanFalseViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(mboundView12JavaLangBooleanFalseViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(mboundView12JavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        // The left and right sale images have separate bits (0x2000000 and 0x20), so changing one
        // URL reloads only that image.
        if ((dirtyFlags & 0x12000000L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleImage(this.mboundView12, saleLeftImgUrl);
        }
        if ((dirtyFlags & 0x10000020L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleImage(this.mboundView13, saleRightImgUrl);
        }
        if ((dirtyFlags & 0x10000010L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleBackground(this.mboundView7, backgroundColor);
        }
        if ((dirtyFlags & 0x10100000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView8, saleHeader, null);
        }
        if ((dirtyFlags & 0x10000004L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView9, saleSubHeader, null);
        }
        if ((dirtyFlags & 0x10002000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readFullStory, header, null);
        }
        // Uses the value computed under the identical mask above; any other bit leaves
        // refreshMembership's visibility as it was.
        if ((dirtyFlags & 0x10400000L) != 0) {
            this.refreshMembership.setVisibility(refreshMembershipViewVISIBLEViewGONE);
        }
        // 0x10448840 is the OR of refreshCTAGaObj 0x40, clickListener 0x800, refreshMembershipText
        // 0x8000, refreshMembershipClickText 0x40000 and refMembershipEnable 0x400000, plus the
        // full-rebind bit.
        if ((dirtyFlags & 0x10448840L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindPrimeRefreshMembershipText(this.refreshMembership, refreshMembershipText, refreshMembershipClickText, clickListener, refreshMembershipMRefMembershipEnableRefreshMembershipMShowLoginOrRestoreViewBooleanFalseMapValue, refreshCTAGaObj);
        }
        if ((dirtyFlags & 0x10010000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.subHeading, subHeader, null);
        }
        // startYourTrial alone (0x4000000) plus the full-rebind bit gives this mask, 0x14000000.
        if ((dirtyFlags & 0x14000000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewPlan, startYourTrial, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 comes from
        // viewPlan and 2 from mboundView11.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
                // subscriptionFlowFunnel
                java.lang.String subscriptionFlowFunnel = mSubscriptionFlowFunnel;
                // primeSubscriptionGaDimension
                java.util.Map<java.lang.String, java.lang.String> primeSubscriptionGaDimension = mPrimeSubscriptionGaDimension;
                // ga4Properties
                android.os.Bundle ga4Properties = mGa4Properties;
                // itemGaLabel
                java.lang.String itemGaLabel = mItemGaLabel;
                // ga4PageView
                android.os.Bundle ga4PageView = mGa4PageView;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                // Without a bound listener the click is ignored; nothing else is done for it.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // The viewPlan click sends itemGaLabel as its analytics label, along with the
                    // shared dimension map, funnel name and both GA4 bundles as they stand at
                    // click time.
                    clickListener.openPrimePlanPage(callbackArg_0, itemGaLabel, primeSubscriptionGaDimension, subscriptionFlowFunnel, ga4Properties, ga4PageView);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
                // gaLabelOfferCTA
                java.lang.String gaLabelOfferCTA = mGaLabelOfferCTA;
                // subscriptionFlowFunnel
                java.lang.String subscriptionFlowFunnel = mSubscriptionFlowFunnel;
                // primeSubscriptionGaDimension
                java.util.Map<java.lang.String, java.lang.String> primeSubscriptionGaDimension = mPrimeSubscriptionGaDimension;
                // ga4Properties
                android.os.Bundle ga4Properties = mGa4Properties;
                // ga4PageView
                android.os.Bundle ga4PageView = mGa4PageView;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Same call as case 1 except that gaLabelOfferCTA replaces itemGaLabel, so the
                    // two buttons are told apart only by this label.
                    clickListener.openPrimePlanPage(callbackArg_0, gaLabelOfferCTA, primeSubscriptionGaDimension, subscriptionFlowFunnel, ga4Properties, ga4PageView);
                }
                break;
            }
        }
    }
}
