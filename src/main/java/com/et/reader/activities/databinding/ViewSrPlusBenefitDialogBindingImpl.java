/*
 * Implements the benefit-dialog binding by tracking which bound values changed in a dirty-bit mask
 * and pushing only those to the views. Each setter stores its value, sets its bit under the object
 * lock, notifies property listeners and calls requestRebind. executeBindings later takes and
 * clears the mask under the same lock and updates each view whose mask overlaps it. Bit 0x80
 * stands for everything and is part of every view's mask, so invalidateAll and construction
 * refresh all views. Views are looked up once through mapBindings and handed to the superclass in
 * slot order.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class ViewSrPlusBenefitDialogBindingImpl extends ViewSrPlusBenefitDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no bound expressions. They take slots 6 to 8, after the root
        // (0) and the five bound views (1 to 5), which is why mapBindings gets 9 slots.
        sViewsWithIds.put(R.id.benefit_container, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.close_button, 8);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x80. Bits:
     * 0x1 show flag, 0x2 header, 0x4 sub-header, 0x8 red text, 0x10 offer, 0x20 CTA, 0x40 black
     * text.
     */
    private long mDirtyFlags = -1L;

    public ViewSrPlusBenefitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root once and fills a 9-slot array by each view's slot. The private
        // constructor then reads views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewSrPlusBenefitDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots: 1 header, 2 sub-header, 3 join button, 4 sign-in line, 5 offer, 6 container, 7
        // logo, 8 close button. A local field count of 0 means no observable fields are watched,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0, ((ConstraintLayout) (bindings[6])), ((AppCompatTextView) (bindings[5])), ((AppCompatImageView) (bindings[8])), ((MontserratSemiBoldTextView) (bindings[1])), ((MontserratBoldTextView) (bindings[3])), ((AppCompatImageView) (bindings[7])), ((MontserratRegularTextView) (bindings[4])), ((MontserratRegularTextView) (bindings[2])));
        // Clears the marker tags on each bound view once the view has been found.
        this.benefitOffer.setTag(null);
        this.headerTextView.setTag(null);
        this.joinEtBtn.setTag(null);
        this.mboundView0 = ((ConstraintLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.stockReportSignin.setTag(null);
        this.subHeaderTextView.setTag(null);
        // setRootTag links this binding to root. invalidateAll then schedules a first pass that
        // writes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 already matches every mask in executeBindings
            // and other bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (696 == variableId) {
            setShowLoginOrRestoreView(((Boolean) (variable)));
        } else if (253 == variableId) {
            setHeaderText(((String) (variable)));
        } else if (252 == variableId) {
            setHeaderSubText(((String) (variable)));
        } else if (582 == variableId) {
            setRedText(((String) (variable)));
        } else if (519 == variableId) {
            setOfferText(((String) (variable)));
        } else if (109 == variableId) {
            setCtaText(((String) (variable)));
        } else if (43 == variableId) {
            setBlackText(((String) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlackText(@Nullable String BlackText) {
        this.mBlackText = BlackText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notify and rebind run after the lock is released. requestRebind schedules
        // executeBindings rather than running it here, so several setters called in a row share
        // one pass.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setHeaderSubText(@Nullable String HeaderSubText) {
        this.mHeaderSubText = HeaderSubText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setOfferText(@Nullable String OfferText) {
        this.mOfferText = OfferText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public void setRedText(@Nullable String RedText) {
        this.mRedText = RedText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }

    @Override
    public void setShowLoginOrRestoreView(@Nullable Boolean ShowLoginOrRestoreView) {
        this.mShowLoginOrRestoreView = ShowLoginOrRestoreView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value may be newer than the copied
        // bits. The next pass writes it again anyway.
        java.lang.Boolean showLoginOrRestoreView = mShowLoginOrRestoreView;
        java.lang.String headerText = mHeaderText;
        java.lang.String headerSubText = mHeaderSubText;
        java.lang.String redText = mRedText;
        int stockReportSigninVISIBLEVISIBLEGONE = 0;
        java.lang.String offerText = mOfferText;
        java.lang.String ctaText = mCtaText;
        java.lang.String blackText = mBlackText;
        // Runs when the show-flag bit or the invalidate bit is set. Example: null unboxes to
        // false, giving 8 (View.GONE); true gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x81L) != 0) {
            boolean showLoginOrRestoreViewBoolean = ViewDataBinding.safeUnbox(showLoginOrRestoreView);
            if ((dirtyFlags & 0x81L) != 0) {
                if (showLoginOrRestoreViewBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // sign-in line is shown only when login or restore is offered
            stockReportSigninVISIBLEVISIBLEGONE = ((showLoginOrRestoreViewBoolean) ? (0) : (8));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.stockReportSignin.setVisibility(stockReportSigninVISIBLEVISIBLEGONE);
        }
        // Each test pairs one value's bit with 0x80. For example, 0x90 is offer (0x10) plus
        // invalidate, 0x82 is header, 0x84 is sub-header and 0xa0 is CTA, so only views whose
        // value changed are touched.
        if ((dirtyFlags & 0x90L) != 0) {
            TextBindingHelper.setOfferText(this.benefitOffer, offerText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdapter.setPreComputedText(this.headerTextView, headerText, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setPreComputedText(this.joinEtBtn, ctaText, null);
        }
        // 0xc8 is 0x80 plus the black (0x40) and red (0x8) bits. Changing either string rebuilds
        // the whole sign-in text from both current values.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindingAdapter.bindColoredText(this.stockReportSignin, blackText, redText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setPreComputedText(this.subHeaderTextView, headerSubText, null);
        }
    }

}
