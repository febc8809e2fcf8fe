/*
 * Binds the bottom prime feature blocker card. It stores header, sub-header, offer, CTA and
 * sign-in values, marks a dirty bit for most of them, and on the next binding pass pushes only the
 * changed values into the card's views. Each such setter records its value, sets its bit under the
 * object lock, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * bits and tests a mask for each view to decide what to touch. The sign-in line and the offer text
 * also get their visibility from the bound values, so a false restore flag or an empty offer hides
 * them.
 */
package com.et.reader.activities.databinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.card.MaterialCardView;

public class FragmentPrimeFeatureBlockerBottomBindingImpl extends FragmentPrimeFeatureBlockerBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The close button has an id but no binding tag, so it is given slot 6, after the six
        // tagged views in slots 0 to 5. That is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.close_btn, 6);
    }

    @NonNull
    private final MaterialCardView cardContainer;
    @NonNull
    private final MontserratBoldTextView headerText;
    @NonNull
    private final MontserratRegularTextView subHeaderText;
    @NonNull
    private final MontserratBoldTextView offerText;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it is built;
     * invalidateAll then narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrimeFeatureBlockerBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPrimeFeatureBlockerBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MontserratRegularTextView) bindings[5]
                , (MontserratBoldTextView) bindings[4]
                , (AppCompatImageView) bindings[6]
        );
        // The two views passed to the super constructor have their tags cleared here; the four
        // private views are cast from their slots first and cleared right after.
        this.alreadyMember.setTag(null);
        this.btnCta.setTag(null);
        this.cardContainer = (MaterialCardView) bindings[0];
        this.cardContainer.setTag(null);
        this.headerText = (MontserratBoldTextView) bindings[1];
        this.headerText.setTag(null);
        this.subHeaderText = (MontserratRegularTextView) bindings[2];
        this.subHeaderText.setTag(null);
        this.offerText = (MontserratBoldTextView) bindings[3];
        this.offerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, a bit that every mask in executeBindings includes. A full invalidate
            // therefore refreshes every bound view; for example, 0x1000 & 0x1194 is non-zero even
            // when no sign-in value has changed.
            mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a numeric variable id to its typed setter and returns false for an id not listed.
        // A value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (244 == variableId) {
            setHeader((String) variable);
        } else if (223 == variableId) {
            setGa4Properties((Bundle) variable);
        } else if (761 == variableId) {
            setSignInText((String) variable);
        } else if (808 == variableId) {
            setSubHeader((String) variable);
        } else if (463 == variableId) {
            setMemberText((String) variable);
        } else if (697 == variableId) {
            setShowLoginRestoreView((Boolean) variable);
        } else if (823 == variableId) {
            setSubscriptionFlowFunnel((String) variable);
        } else if (759 == variableId) {
            setSignInGaObj((GaModel) variable);
        } else if (74 == variableId) {
            setClickListener((StoryItemClickListener) variable);
        } else if (519 == variableId) {
            setOfferText((String) variable);
        } else if (109 == variableId) {
            setCtaText((String) variable);
        } else if (222 == variableId) {
            setGa4PageView((Bundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized (this) {
            // The header owns bit 0x1, which executeBindings tests through mask 0x1001 before it
            // rebinds the header text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setGa4Properties(@Nullable Bundle Ga4Properties) {
        // Stores the bundle without setting a dirty bit, notifying or requesting a rebind, so
        // setting it on its own updates no view.
        this.mGa4Properties = Ga4Properties;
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
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }

    @Override
    public void setMemberText(@Nullable String MemberText) {
        this.mMemberText = MemberText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setShowLoginRestoreView(@Nullable Boolean ShowLoginRestoreView) {
        // A null value is accepted here; it later unboxes as false and hides the sign-in view.
        this.mShowLoginRestoreView = ShowLoginRestoreView;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(697);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel) {
        // Like setGa4Properties, this only stores the value, with no bit, notification or rebind.
        this.mSubscriptionFlowFunnel = SubscriptionFlowFunnel;
    }

    @Override
    public void setSignInGaObj(@Nullable GaModel SignInGaObj) {
        this.mSignInGaObj = SignInGaObj;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The listener shares mask 0x1194 with the sign-in text, so replacing it rebuilds that
            // text with the new listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setOfferText(@Nullable String OfferText) {
        this.mOfferText = OfferText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setGa4PageView(@Nullable Bundle Ga4PageView) {
        // Only stores the bundle; no dirty bit is set and no rebind is requested.
        this.mGa4PageView = Ga4PageView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the super constructor was given a local field
        // count of 0, so no field change calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass marks its bit for the next pass instead of having it lost. The field values are
            // read after this snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String signInText = mSignInText;
        java.lang.String subHeader = mSubHeader;
        java.lang.String memberText = mMemberText;
        java.lang.Boolean showLoginRestoreView = mShowLoginRestoreView;
        GaModel signInGaObj = mSignInGaObj;
        StoryItemClickListener clickListener = mClickListener;
        java.lang.String offerText = mOfferText;
        java.lang.String ctaText = mCtaText;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoginRestoreViewAndroidVISIBLEAndroidGONE = 0;
        int offerTextIsEmptyOfferTextViewGoneViewVISIBLE = 0;

        // 0x1020 covers the restore-view flag (0x20) and full refresh (0x1000). safeUnbox turns
        // null into false, so null or false gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x1020L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxShowLoginRestoreView = ViewDataBinding.safeUnbox(showLoginRestoreView);
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxShowLoginRestoreView ? 0x10000L : 0x8000L;
            androidxDatabindingViewDataBindingSafeUnboxShowLoginRestoreViewAndroidVISIBLEAndroidGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoginRestoreView) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1200 covers the offer bit and full refresh. TextUtils.isEmpty is true for null or
        // zero-length text, which makes the offer view GONE. The visibility is applied at the end,
        // together with the text.
        if ((dirtyFlags & 0x1200L) != 0) {
            boolean textUtilsIsEmptyOfferText = TextUtils.isEmpty(offerText);
            dirtyFlags |= textUtilsIsEmptyOfferText ? 0x4000L : 0x2000L;
            offerTextIsEmptyOfferTextViewGoneViewVISIBLE = ((textUtilsIsEmptyOfferText) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.alreadyMember.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoginRestoreViewAndroidVISIBLEAndroidGONE);
        }
        // 0x1194 is 0x1000 | 0x100 | 0x80 | 0x10 | 0x4. A change to the member text, sign-in text,
        // GA object or click listener therefore rebuilds the sign-in line from all four current
        // values.
        if ((dirtyFlags & 0x1194L) != 0) {
            TextBindingAdapter.bindSignInNowBlockerText(this.alreadyMember, memberText, signInText, clickListener, signInGaObj);
        }
        // The CTA, header and sub-header texts each rebind on their own bit (0x400, 0x1, 0x8) or
        // on full refresh.
        if ((dirtyFlags & 0x1400L) != 0) {
            TextBindingAdapter.setPreComputedText(this.btnCta, ctaText, null);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            TextBindingAdapter.setPreComputedText(this.headerText, header, null);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            TextBindingAdapter.setPreComputedText(this.subHeaderText, subHeader, null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.offerText.setVisibility(offerTextIsEmptyOfferTextViewGoneViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.offerText, offerText, null);
        }
    }

}
