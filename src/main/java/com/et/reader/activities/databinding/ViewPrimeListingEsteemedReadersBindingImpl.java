/*
 * Binds a panel of a heading, a description and four reader units to up to four NewsItem objects
 * and two strings. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock. For each set bit it
 * copies the matching item's designation, hl and im into that item's included unit, and shows the
 * unit only when the item is non-null. The four included unit bindings are held as children:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to them, and
 * their change events mark this binding dirty.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.models.NewsItem;

public class ViewPrimeListingEsteemedReadersBindingImpl extends ViewPrimeListingEsteemedReadersBinding {

    /**
     * Included layouts: view 3 holds the units at indices 5 and 6, and view 4 holds the units at 7
     * and 8, all inflated from the same unit layout; 10 is the total number of mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_esteemed_reader_unit", "layout_esteemed_reader_unit"},
            new int[] {5, 6},
            new int[] {com.et.reader.activities.R.layout.layout_esteemed_reader_unit,
                com.et.reader.activities.R.layout.layout_esteemed_reader_unit});
        sIncludes.setIncludes(4, 
            new String[] {"layout_esteemed_reader_unit", "layout_esteemed_reader_unit"},
            new int[] {7, 8},
            new int[] {com.et.reader.activities.R.layout.layout_esteemed_reader_unit,
                com.et.reader.activities.R.layout.layout_esteemed_reader_unit});
        // The divider has an id but no expression; mapping its id to index 9 lets it be passed to
        // the base constructor like the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.divider, 9);
    }
    /**
     * The root and the two row containers have no ids, so they are reachable only through these
     * fields, taken from indices 0, 3 and 4 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the inflated tree and returns an array of 10 entries indexed as laid out
     * in sIncludes and sViewsWithIds.
     */
    public ViewPrimeListingEsteemedReadersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPrimeListingEsteemedReadersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed fields, one per included unit, matching cases 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding) bindings[5]
            , (com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding) bindings[8]
            , (com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding) bindings[6]
            , (com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        // Registers each included unit as a child of this binding so its updates are driven from
        // here.
        setContainedBinding(this.layout1);
        setContainedBinding(this.layout2);
        setContainedBinding(this.layout3);
        setContainedBinding(this.layout4);
        // Tags are cleared on the bound views once mapping is done, and the root gets this
        // binding's tag so a later bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sectionDescTv.setTag(null);
        this.sectionHeaderTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, hiding units whose
        // item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the invalidateAll bit; every mask in executeBindings includes
                // 0x400, so this single bit makes each block run. It replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 1024L;
        }
        // Children are invalidated too, since their own views are not covered by this binding's
        // flags.
        layout1.invalidateAll();
        layout3.invalidateAll();
        layout4.invalidateAll();
        layout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any child unit does,
        // checking the children in the same order used elsewhere.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout1.hasPendingBindings()) {
            return true;
        }
        if (layout3.hasPendingBindings()) {
            return true;
        }
        if (layout4.hasPendingBindings()) {
            return true;
        }
        if (layout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any other id so the
        // caller knows it was not consumed; a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (494 == variableId) {
            setNewsItem2((NewsItem) variable);
        }
        else if (496 == variableId) {
            setNewsItem4((NewsItem) variable);
        }
        else if (635 == variableId) {
            setSectionHeading((String) variable);
        }
        else if (633 == variableId) {
            setSectionDesc((String) variable);
        }
        else if (495 == variableId) {
            setNewsItem3((NewsItem) variable);
        }
        else if (493 == variableId) {
            setNewsItem1((NewsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all four units so the children observe under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layout1.setLifecycleOwner(lifecycleOwner);
        layout3.setLifecycleOwner(lifecycleOwner);
        layout4.setLifecycleOwner(lifecycleOwner);
        layout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to layout1, layout3, layout4 and layout2 in that order; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout1((com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding) object, fieldId);
            case 1 :
                return onChangeLayout3((com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding) object, fieldId);
            case 2 :
                return onChangeLayout4((com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding) object, fieldId);
            case 3 :
                return onChangeLayout2((com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 sets the bit and returns true; other field ids are ignored and
     * return false.
     */
    private boolean onChangeLayout1(com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding Layout1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeLayout1, using bit 0x2 for layout3.
     */
    private boolean onChangeLayout3(com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding Layout3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for layout4.
     */
    private boolean onChangeLayout4(com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding Layout4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for layout2.
     */
    private boolean onChangeLayout2(com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding Layout2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * listeners with the variable id, then request a rebind. The bit must be set before
     * requestRebind so the scheduled pass sees it. Here 0x10 selects the layout2 block, because
     * 0x10 & 0x410 is nonzero.
     */
    @Override
    public void setNewsItem2(@Nullable NewsItem NewsItem2) {
        this.mNewsItem2 = NewsItem2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(494);
        super.requestRebind();
    }
    /**
     * 0x20 is matched by mask 0x420, the layout4 block.
     */
    @Override
    public void setNewsItem4(@Nullable NewsItem NewsItem4) {
        this.mNewsItem4 = NewsItem4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(496);
        super.requestRebind();
    }
    /**
     * 0x40 drives only the header text, through mask 0x440.
     */
    @Override
    public void setSectionHeading(@Nullable String SectionHeading) {
        this.mSectionHeading = SectionHeading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(635);
        super.requestRebind();
    }
    /**
     * 0x80 drives only the description text, through mask 0x480.
     */
    @Override
    public void setSectionDesc(@Nullable String SectionDesc) {
        this.mSectionDesc = SectionDesc;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(633);
        super.requestRebind();
    }
    /**
     * 0x100 drives the layout3 block, through mask 0x500.
     */
    @Override
    public void setNewsItem3(@Nullable NewsItem NewsItem3) {
        this.mNewsItem3 = NewsItem3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }
    /**
     * 0x200 drives the layout1 block, through mask 0x600.
     */
    @Override
    public void setNewsItem1(@Nullable NewsItem NewsItem1) {
        this.mNewsItem1 = NewsItem1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs afterwards sets its
        // bit again and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees one consistent set of
        // values.
        com.et.reader.models.NewsItem newsItem2 = mNewsItem2;
        com.et.reader.models.NewsItem newsItem4 = mNewsItem4;
        java.lang.String sectionHeading = mSectionHeading;
        java.lang.String sectionDesc = mSectionDesc;
        com.et.reader.models.NewsItem newsItem3 = mNewsItem3;
        com.et.reader.models.NewsItem newsItem1 = mNewsItem1;

        // These defaults are used only when a block is skipped, and the matching apply block is
        // then skipped as well, so the views keep their current values.
        int newsItemNull2ViewGONE = 0;
        int newsItemNull3ViewGONE = 0;
        int newsItemNull4ViewGONE = 0;
        int newsItemNull1ViewGONE = 0;
        java.lang.String newsItem2Designation = null;
        java.lang.String newsItem2Hl = null;
        java.lang.String newsItem2Im = null;
        boolean newsItemNull2 = false;
        java.lang.String newsItem4Hl = null;
        java.lang.String newsItem4Designation = null;
        java.lang.String newsItem4Im = null;
        boolean newsItemNull4 = false;
        java.lang.String newsItem3Hl = null;
        java.lang.String newsItem3Designation = null;
        java.lang.String newsItem3Im = null;
        boolean newsItemNull3 = false;
        java.lang.String newsItem1Hl = null;
        java.lang.String newsItem1Designation = null;
        java.lang.String newsItem1Im = null;
        boolean newsItemNull1 = false;

        // Runs when newsItem2 changed or on a full invalidation. A null item leaves designation,
        // hl and im null and gives GONE; a non-null item gives VISIBLE and its three values.
        if ((dirtyFlags & 0x410L) != 0) {


                if (newsItem2 != null) {
                    // read newsItem2.designation
                    newsItem2Designation = newsItem2.getDesignation();
                    // read newsItem2.hl
                    newsItem2Hl = newsItem2.getHl();
                    // read newsItem2.im
                    newsItem2Im = newsItem2.getIm();
                }


                // read (newsItem2) != null
                newsItemNull2 = (newsItem2) != null;
            if((dirtyFlags & 0x410L) != 0) {
                if(newsItemNull2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (newsItem2) != null ? View.VISIBLE : View.GONE
                newsItemNull2ViewGONE = ((newsItemNull2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same work for newsItem4 under mask 0x420.
        if ((dirtyFlags & 0x420L) != 0) {


                if (newsItem4 != null) {
                    // read newsItem4.hl
                    newsItem4Hl = newsItem4.getHl();
                    // read newsItem4.designation
                    newsItem4Designation = newsItem4.getDesignation();
                    // read newsItem4.im
                    newsItem4Im = newsItem4.getIm();
                }


                // read (newsItem4) != null
                newsItemNull4 = (newsItem4) != null;
            if((dirtyFlags & 0x420L) != 0) {
                if(newsItemNull4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (newsItem4) != null ? View.VISIBLE : View.GONE
                newsItemNull4ViewGONE = ((newsItemNull4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same work for newsItem3 under mask 0x500; here the null test comes before the getter
        // reads, which yields the same values.
        if ((dirtyFlags & 0x500L) != 0) {


                // read (newsItem3) != null
                newsItemNull3 = (newsItem3) != null;
            if((dirtyFlags & 0x500L) != 0) {
                if(newsItemNull3) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                if (newsItem3 != null) {
                    // read newsItem3.hl
                    newsItem3Hl = newsItem3.getHl();
                    // read newsItem3.designation
                    newsItem3Designation = newsItem3.getDesignation();
                    // read newsItem3.im
                    newsItem3Im = newsItem3.getIm();
                }


                // read (newsItem3) != null ? View.VISIBLE : View.GONE
                newsItemNull3ViewGONE = ((newsItemNull3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same work for newsItem1 under mask 0x600.
        if ((dirtyFlags & 0x600L) != 0) {


                // read (newsItem1) != null
                newsItemNull1 = (newsItem1) != null;
            if((dirtyFlags & 0x600L) != 0) {
                if(newsItemNull1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                if (newsItem1 != null) {
                    // read newsItem1.hl
                    newsItem1Hl = newsItem1.getHl();
                    // read newsItem1.designation
                    newsItem1Designation = newsItem1.getDesignation();
                    // read newsItem1.im
                    newsItem1Im = newsItem1.getIm();
                }


                // read (newsItem1) != null ? View.VISIBLE : View.GONE
                newsItemNull1ViewGONE = ((newsItemNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Pushes item 2 into layout2: visibility on the unit's root, then designation as desc, im
        // as image url and hl as name. For example, setNewsItem2(null) sets 0x10, so this block
        // runs with GONE and three nulls.
        if ((dirtyFlags & 0x410L) != 0) {

            this.layout2.getRoot().setVisibility(newsItemNull2ViewGONE);
            this.layout2.setDesc(newsItem2Designation);
            this.layout2.setImgUrl(newsItem2Im);
            this.layout2.setName(newsItem2Hl);
        }
        // layout3 takes newsItem3's values, with the same field mapping.
        if ((dirtyFlags & 0x500L) != 0) {

            this.layout3.getRoot().setVisibility(newsItemNull3ViewGONE);
            this.layout3.setDesc(newsItem3Designation);
            this.layout3.setImgUrl(newsItem3Im);
            this.layout3.setName(newsItem3Hl);
        }
        // layout4 takes newsItem4's values, with the same field mapping.
        if ((dirtyFlags & 0x420L) != 0) {

            this.layout4.getRoot().setVisibility(newsItemNull4ViewGONE);
            this.layout4.setDesc(newsItem4Designation);
            this.layout4.setImgUrl(newsItem4Im);
            this.layout4.setName(newsItem4Hl);
        }
        // layout1 takes newsItem1's values, with the same field mapping.
        if ((dirtyFlags & 0x600L) != 0) {

            this.layout1.getRoot().setVisibility(newsItemNull1ViewGONE);
            this.layout1.setDesc(newsItem1Designation);
            this.layout1.setImgUrl(newsItem1Im);
            this.layout1.setName(newsItem1Hl);
        }
        // Both texts go through the shared text adapter with a null third argument; heading and
        // description update independently, through bits 0x40 and 0x80.
        if ((dirtyFlags & 0x480L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.sectionDescTv, sectionDesc, null);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.sectionHeaderTv, sectionHeading, null);
        }
        // Runs each child's pending bindings after its variables were set above, so the units show
        // the new values within this same pass.
        executeBindingsOn(layout1);
        executeBindingsOn(layout3);
        executeBindingsOn(layout4);
        executeBindingsOn(layout2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout1
        flag 1 (0x2L): layout3
        flag 2 (0x4L): layout4
        flag 3 (0x8L): layout2
        flag 4 (0x10L): newsItem2
        flag 5 (0x20L): newsItem4
        flag 6 (0x40L): sectionHeading
        flag 7 (0x80L): sectionDesc
        flag 8 (0x100L): newsItem3
        flag 9 (0x200L): newsItem1
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): (newsItem4) != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (newsItem4) != null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (newsItem2) != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (newsItem2) != null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (newsItem3) != null ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (newsItem3) != null ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): (newsItem1) != null ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): (newsItem1) != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
