/*
 * Binds heading and subHeading to the two text views of the section header, with fallback strings
 * when a value is empty. Each setter stores its string, sets a dirty bit (0x1 for heading, 0x2 for
 * subHeading), notifies listeners under the variable's id and requests a rebind. invalidateAll
 * sets 0x4 to force both texts. executeBindings snapshots and clears the bits under the lock,
 * recomputes only the texts whose bit or 0x4 is set, and pushes each through
 * TextBindingAdapter.setPreComputedText.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewForYouSectionHeaderBindingImpl extends ViewForYouSectionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are the views found by id. Slot 0 (root), slot 1 (tvHeader) and slot 2 (the
        // sub-header view) are filled by mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 3);
        sViewsWithIds.put(R.id.manageLayout, 4);
        sViewsWithIds.put(R.id.iv_manage, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.et.fonts.FaustinaRegularTextView mboundView2;

    public ViewForYouSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewForYouSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is kept privately because the parent exposes no field for it. executeBindings
        // writes the sub-heading text into it.
        this.mboundView2 = (com.et.fonts.FaustinaRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings fills both texts even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x5 and 0x6, in executeBindings, so both texts are
                // recomputed.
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
            // Dispatches by variable id; unknown ids return false. Each branch casts without a
            // check, so a value that is not a String throws ClassCastException.
            if (255 == variableId) {
                setHeading((String) variable);
            }
            else if (812 == variableId) {
                setSubHeading((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // OR-ing keeps a bit already pending for the other variable. Setting the same value
            // again still marks it dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        // Even a null heading triggers the rebind, because executeBindings turns null into the
        // fallback text.
        super.requestRebind();
    }
    @Override
    public void setSubHeading(@Nullable String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen inside the lock. A setter that runs after this point sets
            // its bit again and requests another pass, so its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String subHeading = mSubHeading;

        boolean headingNotEmpty = false;
        java.lang.String headerText = null;

        // 0x5 is the heading bit or the invalidate-all bit. Example: after setHeading(null) the
        // flags are 0x1; 0x1 & 0x5 is 1, and TextUtils.isEmpty(null) is true, so headerText
        // becomes the for_you string. 0x1 & 0x6 is 0, so the sub-header is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !TextUtils.isEmpty(heading)
                headingNotEmpty = !android.text.TextUtils.isEmpty(heading);
            if((dirtyFlags & 0x5L) != 0) {
                if(headingNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // an empty heading falls back to the default "for you" title
                headerText = headingNotEmpty ? heading : tvHeader.getResources().getString(R.string.for_you);
        }
        boolean androidTextTextUtilsIsEmptySubHeadingJavaLangStringBoolean = false;
        java.lang.String subHeaderText = null;

        // 0x6 is the subHeading bit or invalidate-all. Here the flag holds isEmpty itself, not its
        // negation, so the ternary below lists the fallback first, the reverse of the heading
        // case.
        if ((dirtyFlags & 0x6L) != 0) {
                // read android.text.TextUtils.isEmpty(subHeading)
                androidTextTextUtilsIsEmptySubHeadingJavaLangStringBoolean = android.text.TextUtils.isEmpty(subHeading);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidTextTextUtilsIsEmptySubHeadingJavaLangStringBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // an empty sub heading falls back to the default recommendation text
                subHeaderText = androidTextTextUtilsIsEmptySubHeadingJavaLangStringBoolean ? mboundView2.getResources().getString(R.string.recommended_stories_based_on_your_interests) : subHeading;
        }
        // Each view is written only when its own bits are dirty, so changing one variable leaves
        // the other text view untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, subHeaderText, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeader, headerText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
