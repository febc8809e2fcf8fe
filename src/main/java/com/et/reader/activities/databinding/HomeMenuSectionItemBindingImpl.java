/*
 * Binds a SectionItem to a menu row made of a container, an icon and a title. setSection stores
 * the item, sets a dirty bit and asks for a rebind. executeBindings later reads the item's name
 * and pushes it into the icon's content description, the icon helper and the title text.
 * mDirtyFlags, guarded by the instance lock, is the state shared between the setters and the
 * binding pass: bit 0x1 marks a changed section and 0x2 marks a full invalidation.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeMenuSectionItemBindingImpl extends HomeMenuSectionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeMenuSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array in the order the private constructor casts it: slot
        // 0 is the container, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeMenuSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            );
        // Mapping has already read these tags, so clearing them leaves each view's tag free for
        // other use.
        this.homeMenuContainer.setTag(null);
        this.homeMenuIcon.setTag(null);
        this.homeMenuTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass: with flags at 0x2 the 0x3 mask in executeBindings matches even if
        // no section was ever set, so the icon and title are bound with a null section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 alone already satisfies the 0x3
                // mask that selects every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; executeBindings zeroes the word
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 632 is accepted, and a value of the wrong type throws ClassCastException at the
        // cast; any other id stores nothing and returns false.
        boolean variableSet = true;
        // 632: binding id of the section variable
        if (632 == variableId) {
            setSection((com.et.reader.models.SectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.et.reader.models.SectionItem Section) {
        // The field is written before the bit is set, so the next pass, which reads mSection after
        // taking the flags, sees the new item.
        this.mSection = Section;
        synchronized(this) {
            // OR keeps any pending invalidate bit: flags of 0x2 followed by setSection give 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(632);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.SectionItem section = mSection;
        java.lang.String sectionNameAndroidDatabindingLengthLessThan4SectionNameNull = null;

        // The mask 0x3 matches either the section bit or the invalidate bit; for example flags 0x1
        // & 0x3 = 0x1, which is non-zero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null section leaves the name null, and that null then reaches the description,
                // the icon helper and the title.
                if (section != null) {
                    // read section.name
                    sectionNameAndroidDatabindingLengthLessThan4SectionNameNull = section.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when getBuildSdkInt() returns 4 or more; the
            // icon and title lines below run regardless.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.homeMenuIcon.setContentDescription(sectionNameAndroidDatabindingLengthLessThan4SectionNameNull);
            }
            com.et.reader.dataBindingAdapter.ImageBindingHelper.setMenuIcon(this.homeMenuIcon, section);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.homeMenuTitle, sectionNameAndroidDatabindingLengthLessThan4SectionNameNull, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
