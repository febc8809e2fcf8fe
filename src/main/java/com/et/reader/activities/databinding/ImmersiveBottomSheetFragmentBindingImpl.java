/*
 * Keeps the bottom sheet's views in step with seven values through one long bitmask of dirty
 * flags. A setter stores its value, sets its bit and asks for a rebind. executeBindings later
 * takes and clears the mask under a lock, then touches only the views whose inputs changed. Empty
 * or null text falls back to a string resource, an empty login text hides two views, and the two
 * image strings always go to the image adapter together. invalidateAll sets 0x80, which every test
 * in executeBindings includes, so the first pass after construction binds all views.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ImmersiveBottomSheetFragmentBindingImpl extends ImmersiveBottomSheetFragmentBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no id-only views, so
     * mapBindings fills the seven slots only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * This is the root scroll view, taken from slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ImmersiveBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count; the private constructor reads slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImmersiveBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent  bindingComponent, View root, Object[] bindings) {
        // Slot to field: 5 is btnViewPlans, 3 is ivBenefits, 1 is tvAlreadySubscribed, 2 is
        // tvLogin, 4 is tvManyMore, 6 is tvPriceRisingSoon. If the layout's tagged views change,
        // these indexes and the count passed to mapBindings must change together.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
            );
        // Once the views have been located, their tags are cleared so they can hold other data.
        this.btnViewPlans.setTag(null);
        this.ivBenefits.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlreadySubscribed.setTag(null);
        this.tvLogin.setTag(null);
        this.tvManyMore.setTag(null);
        this.tvPriceRisingSoon.setTag(null);
        // The root is tagged with this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. If 0x2 was pending it is dropped, yet the button
                // is still rebound, because its test 0x82 also matches 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setBenefitsImg((String) variable);
        }
        else if (911 == variableId) {
            setViewPlansText((String) variable);
        }
        else if (455 == variableId) {
            setManyMoreText((String) variable);
        }
        else if (39 == variableId) {
            setBenefitsImgDark((String) variable);
        }
        else if (519 == variableId) {
            setOfferText((String) variable);
        }
        else if (368 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (453 == variableId) {
            setLoginOrRestoreText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one order: store the field, set the bit under the lock, notify listeners,
     * then request a rebind. Bit 0x1 only feeds the image test 0x89.
     */
    public void setBenefitsImg(@Nullable String BenefitsImg) {
        this.mBenefitsImg = BenefitsImg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setViewPlansText(@Nullable String ViewPlansText) {
        this.mViewPlansText = ViewPlansText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(911);
        super.requestRebind();
    }
    public void setManyMoreText(@Nullable String ManyMoreText) {
        this.mManyMoreText = ManyMoreText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }
    public void setBenefitsImgDark(@Nullable String BenefitsImgDark) {
        this.mBenefitsImgDark = BenefitsImgDark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setOfferText(@Nullable String OfferText) {
        this.mOfferText = OfferText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }
    public void setIsLoggedIn(@Nullable Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
    }
    public void setLoginOrRestoreText(@Nullable String LoginOrRestoreText) {
        this.mLoginOrRestoreText = LoginOrRestoreText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is snapshotted and zeroed in one locked step. A setter that runs after this
        // sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass works from one set of values.
        java.lang.String benefitsImg = mBenefitsImg;
        java.lang.String viewPlansText = mViewPlansText;
        java.lang.String manyMoreText = mManyMoreText;
        java.lang.String benefitsImgDark = mBenefitsImgDark;
        java.lang.String offerText = mOfferText;
        int tvAlreadySubscribedVisibleForBtnString = 0;
        java.lang.String loginOrRestoreText = mLoginOrRestoreText;
        boolean btnViewPlansTextIsNullOrEmpty = false;
        boolean tvManyMoreTextIsNullOrEmpty = false;
        boolean tvPriceRisingSoonOfferTextIsNullOrEmpty = false;
        boolean tvAlreadySubscribedLoginOrRestoreTextIsNullOrEmpty = false;

        // Example: setViewPlansText("") sets 0x2, the test 0x82 matches, and TextUtils.isEmpty
        // returns true. The button later shows R.string.view_all_the_plans. A null value takes the
        // same path.
        if ((dirtyFlags & 0x82L) != 0) {
                // read viewPlansText.isEmpty()
                btnViewPlansTextIsNullOrEmpty = android.text.TextUtils.isEmpty(viewPlansText);
            if((dirtyFlags & 0x82L) != 0) {
                if(btnViewPlansTextIsNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // read manyMoreText.isEmpty()
                tvManyMoreTextIsNullOrEmpty = android.text.TextUtils.isEmpty(manyMoreText);
            if((dirtyFlags & 0x84L) != 0) {
                if(tvManyMoreTextIsNullOrEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // read offerText.isEmpty()
                tvPriceRisingSoonOfferTextIsNullOrEmpty = android.text.TextUtils.isEmpty(offerText);
            if((dirtyFlags & 0x90L) != 0) {
                if(tvPriceRisingSoonOfferTextIsNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // This boolean is true when the text is not empty. For instance, "Log in" gives VISIBLE,
        // while null or "" gives GONE.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read !loginOrRestoreText.isEmpty()
                tvAlreadySubscribedLoginOrRestoreTextIsNullOrEmpty = !android.text.TextUtils.isEmpty(loginOrRestoreText);
            if((dirtyFlags & 0xc0L) != 0) {
                if(tvAlreadySubscribedLoginOrRestoreTextIsNullOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read !loginOrRestoreText.isEmpty() ? View.VISIBLE : View.GONE
            tvAlreadySubscribedVisibleForBtnString = tvAlreadySubscribedLoginOrRestoreTextIsNullOrEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The fallbacks run only after all the emptiness checks, because each one overwrites the
        // local that its check read.
        if ((dirtyFlags & 0x82L) != 0) {

                // read viewPlansText.isEmpty() ? @string/view_all_the_plans : viewPlansText
                viewPlansText = ((btnViewPlansTextIsNullOrEmpty) ? (btnViewPlans.getResources().getString(R.string.view_all_the_plans)) : (viewPlansText));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read offerText.isEmpty() ? @string/prices_rising_soon_avail_the_offer : offerText
                offerText = ((tvPriceRisingSoonOfferTextIsNullOrEmpty) ? (tvPriceRisingSoon.getResources().getString(R.string.prices_rising_soon_avail_the_offer)) : (offerText));
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // read manyMoreText.isEmpty() ? @string/many_more : manyMoreText
                manyMoreText = ((tvManyMoreTextIsNullOrEmpty) ? (tvManyMore.getResources().getString(R.string.many_more)) : (manyMoreText));
        }
        // setPreComputedText gets null as its third argument.
        if ((dirtyFlags & 0x82L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.btnViewPlans, viewPlansText, null);
        }
        // 0x89 combines invalidateAll, benefitsImg and benefitsImgDark, so changing either image
        // rebinds both images together.
        if ((dirtyFlags & 0x89L) != 0) {

            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImmersiveImage(this.ivBenefits, benefitsImg, benefitsImgDark);
        }
        // tvAlreadySubscribed and tvLogin always share one visibility. tvLogin's underlined text
        // is set even when both views are GONE.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvAlreadySubscribed.setVisibility(tvAlreadySubscribedVisibleForBtnString);
            this.tvLogin.setVisibility(tvAlreadySubscribedVisibleForBtnString);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindUnderlineText(this.tvLogin, loginOrRestoreText);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // This receives the resolved text, so an empty manyMoreText shows R.string.many_more
            // underlined.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.bindUnderlineText(this.tvManyMore, manyMoreText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvPriceRisingSoon, offerText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitsImg
        flag 1 (0x2L): viewPlansText
        flag 2 (0x4L): manyMoreText
        flag 3 (0x8L): benefitsImgDark
        flag 4 (0x10L): offerText
        flag 5 (0x20L): isLoggedIn
        flag 6 (0x40L): loginOrRestoreText
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewPlansText is not empty
        flag 9 (0x200L): viewPlansText is empty
        flag 10 (0x400L): offerText is not empty
        flag 11 (0x800L): offerText is empty
        flag 12 (0x1000L): manyMoreText is not empty
        flag 13 (0x2000L): manyMoreText is empty
        flag 14 (0x4000L): loginOrRestoreText is empty
        flag 15 (0x8000L): loginOrRestoreText is not empty
    flag mapping end*/
}
