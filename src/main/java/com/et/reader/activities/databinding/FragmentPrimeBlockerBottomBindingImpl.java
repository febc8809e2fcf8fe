/*
 * Binds a bottom blocker layout of fixed views to string, flag, listener and analytics values.
 * Values arrive through setters or through setVariable. Most setters store the value, OR a
 * distinct bit into mDirtyFlags under a lock, and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask matches. The bit 0x800000, set by
 * invalidateAll at construction, is part of every mask in executeBindings, so the first pass
 * pushes all current values into all bound views.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

/**
 * Passes the mapped views up to FragmentPrimeBlockerBottomBinding, whose fields (alreadyMember,
 * closeBtn, mHeader and the rest) this class assigns and reads without declaring them.
 */
public class FragmentPrimeBlockerBottomBindingImpl extends FragmentPrimeBlockerBottomBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by a binding tag; the static block puts benefits_container
     * in slot 14, the last of the 15 slots mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefits_container, 14);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Bound views kept privately by slot number: mboundView1 takes the border from borderColor,
     * mboundView12 and mboundView13 take the left and right sale images, and mboundView6 and
     * mboundView7 take the sale header and sub-header text.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final AppCompatImageView mboundView12;
    @NonNull
    private final AppCompatImageView mboundView13;
    @NonNull
    private final MontserratBoldTextView mboundView6;
    @NonNull
    private final MontserratBoldTextView mboundView7;

    /**
     * Collects the 15 views of the inflated root into an array indexed by slot, then hands it to
     * the private constructor, which splits it into fields.
     */
    public FragmentPrimeBlockerBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPrimeBlockerBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives slots 11, 14, 2, 5, 3, 9, 10, 4 and 8 in the order its
        // parameters expect; the 0 is the count of observable local fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // once the view has been resolved into its field.
        this.alreadyMember.setTag(null);
        this.closeBtn.setTag(null);
        this.discountContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratBoldTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.et.fonts.MontserratBoldTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.readFullStory.setTag(null);
        this.tvSale.setTag(null);
        this.tvTrial.setTag(null);
        this.unlockText.setTag(null);
        this.viewPlan.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass finds all
        // views ready and fills each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; only the full-refresh bit remains, and since
                // every mask in executeBindings contains it, that one bit redoes every view.
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set; there are no child bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id to the matching typed setter; each cast throws
        // ClassCastException if the value has the wrong type. An id not listed leaves variableSet
        // false, telling the caller this binding has no such variable.
        boolean variableSet = true;
            if (612 == variableId) {
                setSaleCTA((String) variable);
            }
            else if (244 == variableId) {
                setHeader((String) variable);
            }
            else if (617 == variableId) {
                setSaleSubHeader((String) variable);
            }
            else if (761 == variableId) {
                setSignInText((String) variable);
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
            else if (100 == variableId) {
                setCrossImgUrl((String) variable);
            }
            else if (616 == variableId) {
                setSaleRightImgUrl((String) variable);
            }
            else if (584 == variableId) {
                setRefreshCTAGaObj((GaModel) variable);
            }
            else if (585 == variableId) {
                setRefreshMembershipClickText((String) variable);
            }
            else if (463 == variableId) {
                setMemberText((String) variable);
            }
            else if (613 == variableId) {
                setSaleHeader((String) variable);
            }
            else if (695 == variableId) {
                setShowLoginOrRestoreText((Boolean) variable);
            }
            else if (583 == variableId) {
                setRefMembershipEnable((Boolean) variable);
            }
            else if (759 == variableId) {
                setSignInGaObj((GaModel) variable);
            }
            else if (49 == variableId) {
                setBorderColor((String) variable);
            }
            else if (74 == variableId) {
                setClickListener((StoryItemClickListener) variable);
            }
            else if (618 == variableId) {
                setSaleSubHeaderDesc((String) variable);
            }
            else if (2 == variableId) {
                setActivity((AppCompatActivity) variable);
            }
            else if (615 == variableId) {
                setSaleLeftImgUrl((String) variable);
            }
            else if (777 == variableId) {
                setStartYourTrial((String) variable);
            }
            else if (517 == variableId) {
                setOfferMsg((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AppCompatActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Setters that drive views share one pattern: store the value, OR in the variable's own bit
     * under the lock executeBindings uses, notify observers of the property id, and request a
     * rebind. Here bit 0x10 matches mask 0x800010, so only the discount container's background is
     * recomputed.
     */
    @Override
    public void setBackgroundColor(@Nullable String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 refreshes only the border drawn on mboundView1.
     */
    @Override
    public void setBorderColor(@Nullable String BorderColor) {
        this.mBorderColor = BorderColor;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 belongs to the sign-in text binding on alreadyMember, which also takes
     * memberText, signInText and signInGaObj, so a new listener re-runs that adapter with all four
     * values.
     */
    @Override
    public void setClickListener(@Nullable StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reloads only the close button image.
     */
    @Override
    public void setCrossImgUrl(@Nullable String CrossImgUrl) {
        this.mCrossImgUrl = CrossImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes readFullStory through setHeadingWithPrimeIconAndText.
     */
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
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 plus the full bit form mask 0xc00000, which updates tvTrial's offer text.
     */
    @Override
    public void setOfferMsg(@Nullable String OfferMsg) {
        this.mOfferMsg = OfferMsg;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(517);
        super.requestRebind();
    }
    @Override
    public void setRefMembershipEnable(@Nullable Boolean RefMembershipEnable) {
        this.mRefMembershipEnable = RefMembershipEnable;
    }
    @Override
    public void setRefreshCTAGaObj(@Nullable GaModel RefreshCTAGaObj) {
        this.mRefreshCTAGaObj = RefreshCTAGaObj;
    }
    @Override
    public void setRefreshMembershipClickText(@Nullable String RefreshMembershipClickText) {
        this.mRefreshMembershipClickText = RefreshMembershipClickText;
    }
    @Override
    public void setRefreshMembershipText(@Nullable String RefreshMembershipText) {
        this.mRefreshMembershipText = RefreshMembershipText;
    }
    @Override
    public void setSaleCTA(@Nullable String SaleCTA) {
        this.mSaleCTA = SaleCTA;
    }
    @Override
    public void setSaleHeader(@Nullable String SaleHeader) {
        this.mSaleHeader = SaleHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(613);
        super.requestRebind();
    }
    @Override
    public void setSaleLeftImgUrl(@Nullable String SaleLeftImgUrl) {
        this.mSaleLeftImgUrl = SaleLeftImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(615);
        super.requestRebind();
    }
    @Override
    public void setSaleRightImgUrl(@Nullable String SaleRightImgUrl) {
        this.mSaleRightImgUrl = SaleRightImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(616);
        super.requestRebind();
    }
    @Override
    public void setSaleSubHeader(@Nullable String SaleSubHeader) {
        this.mSaleSubHeader = SaleSubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }
    @Override
    public void setSaleSubHeaderDesc(@Nullable String SaleSubHeaderDesc) {
        this.mSaleSubHeaderDesc = SaleSubHeaderDesc;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(618);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives the visibility of alreadyMember: null or false unboxes to false and gives
     * GONE, true gives VISIBLE.
     */
    @Override
    public void setShowLoginOrRestoreText(@Nullable Boolean ShowLoginOrRestoreText) {
        this.mShowLoginOrRestoreText = ShowLoginOrRestoreText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(695);
        super.requestRebind();
    }
    @Override
    public void setSignInGaObj(@Nullable GaModel SignInGaObj) {
        this.mSignInGaObj = SignInGaObj;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(759);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is one of the four inputs to the sign-in text binding on alreadyMember.
     */
    @Override
    public void setSignInText(@Nullable String SignInText) {
        this.mSignInText = SignInText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(761);
        super.requestRebind();
    }
    @Override
    public void setStartYourTrial(@Nullable String StartYourTrial) {
        this.mStartYourTrial = StartYourTrial;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(777);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives both the visibility and the underlined text of unlockText.
     */
    @Override
    public void setSubHeader(@Nullable String SubHeader) {
        this.mSubHeader = SubHeader;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no field change
     * ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setter that runs during this pass sets
        // a fresh bit that schedules the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view updated in this pass sees the
        // same value even if a setter runs meanwhile.
        java.lang.String header = mHeader;
        java.lang.String saleSubHeader = mSaleSubHeader;
        java.lang.String signInText = mSignInText;
        java.lang.String backgroundColor = mBackgroundColor;
        java.lang.String subHeader = mSubHeader;
        java.lang.String crossImgUrl = mCrossImgUrl;
        java.lang.String saleRightImgUrl = mSaleRightImgUrl;
        java.lang.String memberText = mMemberText;
        java.lang.String saleHeader = mSaleHeader;
        java.lang.Boolean showLoginOrRestoreText = mShowLoginOrRestoreText;
        com.et.reader.analytics.GaModel signInGaObj = mSignInGaObj;
        java.lang.String borderColor = mBorderColor;
        com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
        java.lang.String saleSubHeaderDesc = mSaleSubHeaderDesc;
        java.lang.String saleLeftImgUrl = mSaleLeftImgUrl;
        java.lang.String startYourTrial = mStartYourTrial;
        java.lang.String offerMsg = mOfferMsg;

        int androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreTextGoneViewVISIBLEViewGONE = 0;
        int subHeaderViewVISIBLEViewGONE = 0;

        // Computes unlockText visibility only when subHeader or the full bit is dirty: a null or
        // empty subHeader gives GONE, and any non-empty text gives VISIBLE.
        if ((dirtyFlags & 0x800040L) != 0) {

                    // read TextUtils.isEmpty(subHeader)
                    boolean subHeaderEmpty = TextUtils.isEmpty(subHeader);
                if ((dirtyFlags & 0x800040L) != 0) {
                    if(subHeaderEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read TextUtils.isEmpty(subHeader) ? View.GONE : View.VISIBLE
                    subHeaderViewVISIBLEViewGONE = ((subHeaderEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // safeUnbox turns a null Boolean into false, so an unset showLoginOrRestoreText hides
        // alreadyMember.
        if ((dirtyFlags & 0x802000L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoginOrRestoreText)
                    boolean androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreText = androidx.databinding.ViewDataBinding.safeUnbox(showLoginOrRestoreText);
                if ((dirtyFlags & 0x802000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreText) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoginOrRestoreText) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreTextGoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreText) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x802000L) != 0) {

            this.alreadyMember.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoginOrRestoreTextGoneViewVISIBLEViewGONE);
        }
        // Mask 0x828808 is the full bit plus signInText (0x8), memberText (0x800), signInGaObj
        // (0x8000) and clickListener (0x20000); a change to any one rebinds alreadyMember's text
        // with all four current values.
        if ((dirtyFlags & 0x828808L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindSignInNowPrimeTextBottom(this.alreadyMember, memberText, signInText, clickListener, signInGaObj);
        }
        if ((dirtyFlags & 0x800080L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.closeBtn, crossImgUrl);
        }
        if ((dirtyFlags & 0x800010L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleBackground(this.discountContainer, backgroundColor);
        }
        if ((dirtyFlags & 0x810000L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleBorder(this.mboundView1, borderColor);
        }
        // Worked example: setSaleLeftImgUrl sets 0x100000, and 0x100000 & 0x900000 is non-zero, so
        // mboundView12 reloads; the right image mask 0x800100 does not match, so mboundView13 is
        // left alone.
        if ((dirtyFlags & 0x900000L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleImage(this.mboundView12, saleLeftImgUrl);
        }
        if ((dirtyFlags & 0x800100L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindBlockerSaleImage(this.mboundView13, saleRightImgUrl);
        }
        if ((dirtyFlags & 0x801000L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView6, saleHeader, null);
        }
        if ((dirtyFlags & 0x800004L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView7, saleSubHeader, null);
        }
        if ((dirtyFlags & 0x800002L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingHelper.setHeadingWithPrimeIconAndText(this.readFullStory, header);
        }
        if ((dirtyFlags & 0x840000L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.tvSale, saleSubHeaderDesc);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingHelper.setOfferText(this.tvTrial, offerMsg);
        }
        // Visibility is applied before the text, and both come from the same subHeader; an empty
        // subHeader still passes through bindUnderlineText while the view is GONE.
        if ((dirtyFlags & 0x800040L) != 0) {

            this.unlockText.setVisibility(subHeaderViewVISIBLEViewGONE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindUnderlineText(this.unlockText, subHeader);
        }
        // Mask 0xa00000 pairs startYourTrial's bit 0x200000 with the full bit, so viewPlan's text
        // changes only when that value or everything is dirty.
        if ((dirtyFlags & 0xa00000L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewPlan, startYourTrial, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
