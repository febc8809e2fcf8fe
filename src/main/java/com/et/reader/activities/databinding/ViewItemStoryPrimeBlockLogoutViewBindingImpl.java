/*
 * Turns the sixteen inputs into updates on a card with five text children and delays the work
 * until a rebind runs. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then takes and clears the flags and refreshes
 * only the views whose input bits are set; bit 0x10000 means refresh everything. Visibility of the
 * refresh-membership and sign-in texts depends on Utils.isUserLoggedIn() as read during binding.
 * One click callback on the start-trial text forwards the analytics inputs to the listener's
 * openPrimePlanPage.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.card.MaterialCardView;

import java.util.Map;

public class ViewItemStoryPrimeBlockLogoutViewBindingImpl extends ViewItemStoryPrimeBlockLogoutViewBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other bound layouts, and no extra views are
     * located by id, so mapBindings finds the six views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final MontserratBoldTextView mboundView2;
    @NonNull
    private final MontserratRegularTextView mboundView3;
    @NonNull
    private final MontserratBoldTextView mboundView4;
    @NonNull
    private final MontserratRegularTextView mboundView5;
    /**
     * The single click callback; it carries source id 1 and routes clicks back to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10000
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ViewItemStoryPrimeBlockLogoutViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of bound views; mapBindings returns them in an array whose indices 0
        // to 5 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryPrimeBlockLogoutViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never needed; bindings[1] becomes the
        // refreshMembership view held by the base class.
        super(bindingComponent, root, 0
                , (MontserratRegularTextView) bindings[1]
        );
        mboundView0 = (MaterialCardView) bindings[0];
        // Clears the binding tag used by mapBindings so the view's tag is free for other code
        // after setup.
        mboundView0.setTag(null);
        mboundView2 = (MontserratBoldTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (MontserratRegularTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (MontserratBoldTextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (MontserratRegularTextView) bindings[5];
        mboundView5.setTag(null);
        refreshMembership.setTag(null);
        // Links the root view back to this binding so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        // Forces a full first pass, so every view is filled even if no setter is called before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since every check in executeBindings also tests 0x10000, so
            // this one bit already covers all individual input bits.
            mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, counts as pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id here matches the id its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, while a value of the wrong type fails at the cast.
        if (244 == variableId) {
            setHeader((String) variable);
        } else if (223 == variableId) {
            setGa4Properties((Bundle) variable);
        } else if (761 == variableId) {
            setSignInText((String) variable);
        } else if (586 == variableId) {
            setRefreshMembershipText((String) variable);
        } else if (808 == variableId) {
            setSubHeader((String) variable);
        } else if (584 == variableId) {
            setRefreshCTAGaObj((GaModel) variable);
        } else if (585 == variableId) {
            setRefreshMembershipClickText((String) variable);
        } else if (463 == variableId) {
            setMemberText((String) variable);
        } else if (405 == variableId) {
            setItemGaLabel((String) variable);
        } else if (823 == variableId) {
            setSubscriptionFlowFunnel((String) variable);
        } else if (568 == variableId) {
            setPrimeSubscriptionGaDimension((Map<String, String>) variable);
        } else if (583 == variableId) {
            setRefMembershipEnable((Boolean) variable);
        } else if (759 == variableId) {
            setSignInGaObj((GaModel) variable);
        } else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        } else if (777 == variableId) {
            setStartYourTrial((String) variable);
        } else if (222 == variableId) {
            setGa4PageView((Bundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2000 belongs to both text masks (0x13084 and 0x12868), so a new listener
            // rebinds the sign-in text and the refresh text; the click callback reads the field at
            // click time instead.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setGa4PageView(@Nullable Bundle Ga4PageView) {
        this.mGa4PageView = Ga4PageView;
        synchronized (this) {
            // Bit 0x8000 is in no mask in executeBindings; this value only matters when a click
            // reads it.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setGa4Properties(@Nullable Bundle Ga4Properties) {
        this.mGa4Properties = Ga4Properties;
        synchronized (this) {
            // Bit 0x2 triggers no view update; the click callback uses the value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized (this) {
            // Bit 0x1 with 0x10000 forms mask 0x10001, which refreshes only the header text in
            // mboundView2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setItemGaLabel(@Nullable String ItemGaLabel) {
        this.mItemGaLabel = ItemGaLabel;
        synchronized (this) {
            // Bit 0x100 triggers no view update; the label is passed on only when a click reaches
            // the listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(405);
        super.requestRebind();
    }

    @Override
    public void setMemberText(@Nullable String MemberText) {
        this.mMemberText = MemberText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setPrimeSubscriptionGaDimension(@Nullable Map<String, String> PrimeSubscriptionGaDimension) {
        this.mPrimeSubscriptionGaDimension = PrimeSubscriptionGaDimension;
        synchronized (this) {
            // Bit 0x400 triggers no view update; the click callback passes the map through at
            // click time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setRefMembershipEnable(@Nullable Boolean RefMembershipEnable) {
        this.mRefMembershipEnable = RefMembershipEnable;
        synchronized (this) {
            // Bit 0x800 is in mask 0x10800, so a change re-reads the login state and recomputes
            // refreshMembership visibility, and is also in 0x12868, which rebinds its text.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(583);
        super.requestRebind();
    }

    @Override
    public void setRefreshCTAGaObj(@Nullable GaModel RefreshCTAGaObj) {
        this.mRefreshCTAGaObj = RefreshCTAGaObj;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(584);
        super.requestRebind();
    }

    @Override
    public void setRefreshMembershipClickText(@Nullable String RefreshMembershipClickText) {
        this.mRefreshMembershipClickText = RefreshMembershipClickText;
        synchronized (this) {
            // Bit 0x40 feeds only mask 0x12868, the refresh-membership text binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(585);
        super.requestRebind();
    }

    @Override
    public void setRefreshMembershipText(@Nullable String RefreshMembershipText) {
        this.mRefreshMembershipText = RefreshMembershipText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(586);
        super.requestRebind();
    }

    @Override
    public void setSignInGaObj(@Nullable GaModel SignInGaObj) {
        this.mSignInGaObj = SignInGaObj;
        synchronized (this) {
            // Bit 0x1000 is part of mask 0x13084, so the sign-in text binding is rerun with the
            // new analytics object.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }

    @Override
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }

    @Override
    public void setStartYourTrial(@Nullable String StartYourTrial) {
        this.mStartYourTrial = StartYourTrial;
        synchronized (this) {
            // Bit 0x4000 with 0x10000 forms mask 0x14000, which refreshes only the start-trial
            // text in mboundView4.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }

    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel) {
        this.mSubscriptionFlowFunnel = SubscriptionFlowFunnel;
        synchronized (this) {
            // Bit 0x200 triggers no view update; the funnel value is read only when the click
            // callback runs.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(823);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No input is an observable object, so no internal field change ever needs handling and
        // the method always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter called while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String signInText = mSignInText;
        java.lang.String refreshMembershipText = mRefreshMembershipText;
        java.lang.String subHeader = mSubHeader;
        com.et.reader.analytics.GaModel refreshCTAGaObj = mRefreshCTAGaObj;
        java.lang.String refreshMembershipClickText = mRefreshMembershipClickText;
        java.lang.String memberText = mMemberText;
        java.lang.Boolean refMembershipEnable = mRefMembershipEnable;
        com.et.reader.analytics.GaModel signInGaObj = mSignInGaObj;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.lang.String startYourTrial = mStartYourTrial;
        // localize variables for thread safety
        // refMembershipEnable
        boolean refMembershipEnableBoolean = false;
        // com.et.reader.util.Utils.isUserLoggedIn()
        boolean utilsIsUserLoggedIn = false;
        // com.et.reader.util.Utils.isUserLoggedIn() && refMembershipEnable
        boolean utilsIsUserLoggedInRefMembershipEnable = false;
        // (com.et.reader.util.Utils.isUserLoggedIn() && refMembershipEnable) ? View.VISIBLE : View.GONE
        int refMembershipEnableViewGONEViewVISIBLE = 0;
        // com.et.reader.util.Utils.isUserLoggedIn()?View.GONE:View.VISIBLE
        int utilsIsUserLoggedInViewGoneViewVISIBLE1 = 0;

        if ((dirtyFlags & 0x12868L) != 0) {
            // read refMembershipEnable
            refMembershipEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(refMembershipEnable);
        }
        // The login state is read only when refMembershipEnable changed or on a full refresh; a
        // login change alone leaves the visibilities as they were until one of these happens.
        if ((dirtyFlags & 0x10800L) != 0) {

            // read com.et.reader.util.Utils.isUserLoggedIn()
            utilsIsUserLoggedIn = com.et.reader.util.Utils.isUserLoggedIn();
            if ((dirtyFlags & 0x10800L) != 0) {
                if (utilsIsUserLoggedIn) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (utilsIsUserLoggedIn) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // mboundView5's visibility is computed only on a full refresh: GONE when logged in,
            // VISIBLE otherwise.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read com.et.reader.util.Utils.isUserLoggedIn() ? View.GONE : View.VISIBLE
                utilsIsUserLoggedInViewGoneViewVISIBLE1 = ((utilsIsUserLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // read com.et.reader.util.Utils.isUserLoggedIn() && refMembershipEnable
            utilsIsUserLoggedInRefMembershipEnable = utilsIsUserLoggedIn;
            // Short-circuit AND: logged out always gives false. Example: logged in with
            // refMembershipEnable true gives VISIBLE; logged in with null gives false, so GONE.
            if ((dirtyFlags & 0x10800L) != 0) {
                if (utilsIsUserLoggedInRefMembershipEnable) {
                    utilsIsUserLoggedInRefMembershipEnable = refMembershipEnableBoolean;
                }else{
                    utilsIsUserLoggedInRefMembershipEnable = false;
                }
            }
            if ((dirtyFlags & 0x10800L) != 0) {
                if (utilsIsUserLoggedInRefMembershipEnable) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x10800L) != 0) {
                // read (isUserLoggedIn && refMembershipEnable) ? View.VISIBLE : View.GONE
                refMembershipEnableViewGONEViewVISIBLE = ((utilsIsUserLoggedInRefMembershipEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x10001L) != 0) {

            // The null third argument is passed as is to the text adapter with the header string.
            TextBindingAdapter.setPreComputedText(this.mboundView2, header, null);
        }
        if ((dirtyFlags & 0x10010L) != 0) {

            TextBindingAdapter.setPreComputedText(this.mboundView3, subHeader, null);
        }
        // The click listener and the sign-in text's visibility are applied only on a full refresh,
        // because mCallback98 never changes after construction.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mboundView4.setOnClickListener(mCallback98);
            this.mboundView5.setVisibility(utilsIsUserLoggedInViewGoneViewVISIBLE1);
        }
        if ((dirtyFlags & 0x14000L) != 0) {

            TextBindingAdapter.setPreComputedText(this.mboundView4, startYourTrial, null);
        }
        // Reruns when the member text, sign-in text, click listener or sign-in analytics object
        // changes, since the adapter takes all four together.
        if ((dirtyFlags & 0x13084L) != 0) {

            TextBindingAdapter.bindSignInNowPrimeText(this.mboundView5, memberText, signInText, clickListener, signInGaObj);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

            // Visibility uses the value computed above; when bit 0x10800 is set, that value always
            // comes from the login check, never from the default 0.
            this.refreshMembership.setVisibility(refMembershipEnableViewGONEViewVISIBLE);
        }
        // Any of five inputs changing reruns the adapter, which also receives the unboxed flag so
        // it sees the same null-as-false value as the visibility logic.
        if ((dirtyFlags & 0x12868L) != 0) {

            TextBindingAdapter.bindPrimeRefreshMembershipText(this.refreshMembership, refreshMembershipText, refreshMembershipClickText, clickListener, refMembershipEnableBoolean, refreshCTAGaObj);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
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


        // clickListener!=null
        boolean clickListenerJavaLangObjectNull = false;


        // Fields are read at click time, so analytics inputs changed after the last binding still
        // apply. sourceId is ignored because there is only one callback. A null listener makes the
        // click do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.openPrimePlanPage(callbackArg_0, itemGaLabel, primeSubscriptionGaDimension, subscriptionFlowFunnel, ga4Properties, ga4PageView);
        }
    }
}
