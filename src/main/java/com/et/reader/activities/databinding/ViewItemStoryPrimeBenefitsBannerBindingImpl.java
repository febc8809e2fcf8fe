/*
 * Fills in the banner binding: the constructor finds the layout's eight views, hands them to the
 * abstract base, and marks everything dirty. Each setter stores its string, sets one bit in
 * mDirtyFlags under the object's lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the flags, and for each dirty bit writes either the
 * supplied text or a string resource fallback through TextBindingAdapter.setPreComputedText. The
 * bits are 0x1 for heading text, 0x2 for call-to-action text and 0x4 for full invalidation.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewItemStoryPrimeBenefitsBannerBindingImpl extends ViewItemStoryPrimeBenefitsBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 (root, heading, subscribeCta)
        // are not listed here, because mapBindings finds them through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prime_widget_story_et_prime_logo, 3);
        sViewsWithIds.put(R.id.benefits_list, 4);
        sViewsWithIds.put(R.id.prime_widget_seperator, 5);
        sViewsWithIds.put(R.id.prime_widget_seperator_thick, 6);
        sViewsWithIds.put(R.id.prime_widget_seperator_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewItemStoryPrimeBenefitsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemStoryPrimeBenefitsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bottom is
        // slot 7 and thick is slot 6; a mismatch would assign the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.et.reader.library.controls.CustomHScrollView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.heading.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeCta.setTag(null);
        setRootTag(root);
        // Runs last because executeBindings reads heading and subscribeCta, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x4 alone makes both text checks
                // in executeBindings true, since it falls in both masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than 256 and 109, so callers can tell that the variable does
        // not belong to this layout; a non-String value throws ClassCastException.
        if (256 == variableId) {
            setHeadingText((String) variable);
        }
        else if (109 == variableId) {
            setCtaText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadingText(@Nullable String HeadingText) {
        this.mHeadingText = HeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means that a setter running during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headingText = mHeadingText;
        String ctaText = mCtaText;
        boolean headingTextIsEmpty = false;
        boolean ctaTextIsEmpty = false;

        // Mask 0x5 means heading changed or full invalidation. Example: setHeadingText("") leaves
        // 0x1, so isEmpty is true and the banner heading resource is shown; setHeadingText("Top
        // picks") shows that text unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextUtils.isEmpty(headingText)
            headingTextIsEmpty = android.text.TextUtils.isEmpty(headingText);
            if((dirtyFlags & 0x5L) != 0) {
                if(headingTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(headingText) ? @string/str_prime_benefits_banner_heading : headingText
                headingText = ((headingTextIsEmpty) ? (heading.getResources().getString(R.string.str_prime_benefits_banner_heading)) : (headingText));
        }
        // Mask 0x6 means call-to-action changed or full invalidation; a null or empty ctaText
        // falls back to the _str_subscribe_now resource.
        if ((dirtyFlags & 0x6L) != 0) {
            // read TextUtils.isEmpty(ctaText)
            ctaTextIsEmpty = android.text.TextUtils.isEmpty(ctaText);
            if((dirtyFlags & 0x6L) != 0) {
                if(ctaTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(ctaText) ? @string/_str_subscribe_now : ctaText
                ctaText = ((ctaTextIsEmpty) ? (subscribeCta.getResources().getString(R.string._str_subscribe_now)) : (ctaText));
        }
        // Only dirty text views are rewritten, so changing the heading leaves subscribeCta
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.heading, headingText, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.subscribeCta, ctaText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
