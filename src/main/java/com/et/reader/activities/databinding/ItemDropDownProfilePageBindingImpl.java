/*
 * Concrete binding for the profile drop-down item. It maps four views, keeps the heading text view
 * in step with the bindable occupation heading, and batches updates through mDirtyFlags. Setting
 * the heading marks bit 0 and requests a rebind; executeBindings reads and clears the flags under
 * the lock and writes the heading when bit 0 or the full-rebind bit 1 is set. The constructor's
 * final invalidateAll guarantees one initial pass that shows the current heading, even if null.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemDropDownProfilePageBindingImpl extends ItemDropDownProfilePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 hold the views found by id; slots 0 and 1, the root layout and the heading
    // text view, come from the layout's binding tags.
    sViewsWithIds.put(R.id.spinner, 2);
    sViewsWithIds.put(R.id.spinner_icon, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final MontserratMediumTextView mboundView1;

  // bit 0: occupationHeading changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemDropDownProfilePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four is the array size: root, heading text, spinner and icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemDropDownProfilePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The spinner and icon are handed to the base constructor in its parameter order, slot 2 then
    // slot 3.
    super(bindingComponent, root, 0
        , (AppCompatSpinner) bindings[2]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (MontserratMediumTextView) bindings[1];
    this.mboundView1.setTag(null);
    // Ties the root view to this binding so lookups from the view return it.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the full-rebind bit alone; it overwrites the initial -1 and any setter bits, and the
      // 0x3 mask below accepts it.
      mDirtyFlags = 2;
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
    // 513 matches the id setOccupationHeading reports to notifyPropertyChanged; other ids return
    // false, and a non-String value makes the cast throw.
    if (513 == variableId) {
      setOccupationHeading((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOccupationHeading(@Nullable String OccupationHeading) {
    this.mOccupationHeading = OccupationHeading;
    synchronized(this) {
      // Example: with flags at 0, this makes them 0x1, and 0x1 & 0x3 is nonzero, so the next
      // executeBindings rewrites the heading.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(513);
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
      // Reading and zeroing together under the lock keeps a concurrent setter's bit for the next
      // pass instead of wiping it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String occupationHeading = mOccupationHeading;
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setPreComputedText(this.mboundView1, occupationHeading, null);
    }
  }
}
