/*
 * Implements the author details binding. Setting an Author marks it dirty and requests a rebind.
 * executeBindings then reads the author's fields once and hands them to the app's text and image
 * adapters, which fill the avatar, name, designation with company, bio and the view-more view. The
 * tab bar and fragment container are located by id only and get no bound values here. A null
 * Author is allowed, in which case every adapter call receives null strings.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.view.fragment.listener.ViewMoreTextListener;

public class FragmentAuthorDetailsBindingImpl extends FragmentAuthorDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so mapBindings places them at slots
        // 6 and 7 so that the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs_author, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final com.et.prime.view.widget.PrimeCircularImageView mboundView1;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView2;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView3;
    /**
     * mboundView5 has no public field; it is the view-more view that executeBindings pairs with
     * the bio view.
     */
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView5;

    public FragmentAuthorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 the NestedScrollView root, 1 the avatar, 2 the name, 3 designation and
        // company, 4 the expandable bio, 5 the view-more view, 6 the tabs and 7 the fragment
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.ExpandableTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        this.expandTvAuthorbio.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.PrimeCircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and together with the author bit 0x1 it forms the
                // 0x5 mask that drives every view update.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.authorData == variableId) {
            setAuthorData((Author) variable);
        }
        else if (BR.viewmoreTextListener == variableId) {
            setViewmoreTextListener((ViewMoreTextListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorData(Author AuthorData) {
        this.mAuthorData = AuthorData;
        synchronized(this) {
            // Bit 0x1 records an author change. onFieldChange ignores every field change, so
            // setting an Author again is the only way to refresh the views after its contents
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authorData);
        super.requestRebind();
    }
    @Override
    public void setViewmoreTextListener(ViewMoreTextListener ViewmoreTextListener) {
        this.mViewmoreTextListener = ViewmoreTextListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorDataJavaLangStringBio = null;
        java.lang.String authorDataJavaLangStringName = null;
        java.lang.String authorDataJavaLangStringCompany = null;
        com.et.prime.model.pojo.Author authorData = mAuthorData;
        java.lang.String authorDataImage = null;
        java.lang.String authorDataJavaLangStringDesignation = null;
        java.lang.String authorDataJavaLangStringImageType = null;

        // After setAuthorData alone the mask is 0x1, and 0x1 & 0x5 = 0x1, so the getters run. If
        // the author is null the locals keep their null defaults.
        if ((dirtyFlags & 0x5L) != 0) {



                if (authorData != null) {
                    // read authorData.bio
                    authorDataJavaLangStringBio = authorData.getBio();
                    // read authorData.name
                    authorDataJavaLangStringName = authorData.getName();
                    // read authorData.company
                    authorDataJavaLangStringCompany = authorData.getCompany();
                    // read authorData.designation
                    authorDataJavaLangStringDesignation = authorData.getDesignation();
                    // read authorData.image
                    authorDataImage = authorData.getImage();
                    // read authorData.imageType
                    authorDataJavaLangStringImageType = authorData.getImageType();
                }
        }
        // This uses the same 0x5 mask as the read above, so the views are updated exactly when the
        // author values were read again.
        if ((dirtyFlags & 0x5L) != 0) {

            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindTextWithCheck(this.expandTvAuthorbio, authorDataJavaLangStringBio);
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView1, authorDataImage, authorDataJavaLangStringImageType);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindTextWithCheck(this.mboundView2, authorDataJavaLangStringName);
            // Designation and company go to the one text view together through a single adapter
            // call.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindDesignationAndCompany(this.mboundView3, authorDataJavaLangStringDesignation, authorDataJavaLangStringCompany);
            // The view-more adapter gets both the view-more view and the bio view, along with the
            // bio text.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindViewMoreTextView(this.mboundView5, this.expandTvAuthorbio, authorDataJavaLangStringBio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
