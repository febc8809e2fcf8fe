/*
 * Fills the contributor details header from one Contributor: the bio, the picture with its image
 * type, the name, the designation with company, and a view-more control tied to the bio view.
 * setContributor stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x4. executeBindings acts when either bit is set (mask 0x5) and pushes every value through the
 * project's binding adapters.
 */
package com.et.prime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.et.prime.BR;

public class PFragContributorDetailsHeaderBindingImpl extends PFragContributorDetailsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.et.prime.view.widget.PrimeCircularImageView mboundView1;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView2;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView3;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView5;

    public PFragContributorDetailsHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Index 0 is the root LinearLayout and index 4 is the expandable bio
        // view handed to the superclass. Indices 1, 2, 3 and 5 are kept as fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PFragContributorDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.ExpandableTextView) bindings[4]
            );
        // Tags are reset to null after mapBindings has found the views. setRootTag links this
        // binding to the root before invalidateAll schedules the first pass.
        this.expandTvContributorbio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        if (BR.contributor == variableId) {
            setContributor((com.et.prime.model.pojo.Contributor) variable);
        }
        else if (BR.viewmoreTextListener == variableId) {
            setViewmoreTextListener((com.et.prime.view.fragment.listener.ViewMoreTextListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContributor(@Nullable com.et.prime.model.pojo.Contributor Contributor) {
        this.mContributor = Contributor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contributor);
        super.requestRebind();
    }
    @Override
    public void setViewmoreTextListener(@Nullable com.et.prime.view.fragment.listener.ViewMoreTextListener viewmoreTextListener) {
        this.mViewmoreTextListener = viewmoreTextListener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so a setContributor call made during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contributorCompany = null;
        java.lang.String contributorBio = null;
        java.lang.String contributorImage = null;
        com.et.prime.model.pojo.Contributor contributor = mContributor;
        java.lang.String contributorName = null;
        java.lang.String contributorDesignation = null;
        java.lang.String contributorImgType = null;

        // Example: the 0x1 set by setContributor gives 0x1 & 0x5 = 1, so all six getters run once.
        // With a null contributor every string stays null, and the adapters below still receive
        // those nulls.
        if (((dirtyFlags & 0x5L) != 0) && (contributor != null)) {
                // read contributor.designation
                contributorDesignation = contributor.getDesignation();
                // read contributor.image
                contributorImage = contributor.getImage();
                // read contributor.imgType
                contributorImgType = contributor.getImgType();
                // read contributor.bio
                contributorBio = contributor.getBio();
                // read contributor.name
                contributorName = contributor.getName();
                // read contributor.company
                contributorCompany = contributor.getCompany();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The bio is bound into the expandable view before the view-more adapter at the end
            // receives that same view and bio.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindTextWithCheck(this.expandTvContributorbio, contributorBio);
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView1, contributorImage, contributorImgType);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindTextWithCheck(this.mboundView2, contributorName);
            // Designation and company go to one adapter call, so a single text view gets both
            // values at once.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindDesignationAndCompany(this.mboundView3, contributorDesignation, contributorCompany);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindViewMoreTextView(this.mboundView5, expandTvContributorbio, contributorBio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
