/*
 * Implements the blocked print story binding with one dirty bit per bindable value; each setter
 * stores its value, sets its bit and asks for a rebind. On the next pass executeBindings snapshots
 * and clears the bits, pushes only the changed values down into the included complete-access
 * binding, then runs both included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cascade to the two included bindings, so parent and children stay in
 * step.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;

public class ItemViewBlockedPrintStoryBindingImpl extends ItemViewBlockedPrintStoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five bound slots: slot 0 is the root ConstraintLayout, slots 1 and 2 hold the included
    // header and access-view layouts, and the two id-only views take slots 3 and 4, matching the
    // casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_item_print_news_header", "view_item_print_complete_access_view"},
        new int[] {1, 2},
        new int[] {R.layout.view_item_print_news_header,
        R.layout.view_item_print_complete_access_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.blurUp, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemViewBlockedPrintStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemViewBlockedPrintStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves observation slots 0 and 1 for the included bindings, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 2
      , (com.et.reader.activities.databinding.ViewItemPrintCompleteAccessViewBinding) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding) bindings[1]
      , (com.et.fonts.FaustinaBoldTextView) bindings[3]
      );
    setContainedBinding(this.blockStoryContainer);
    setContainedBinding(this.layoutPrintNewsHeader);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tag on the root layout is only needed while mapping, so it is cleared; setRootTag then
    // marks the root as owned by this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks every value for a first push.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x400 is part of every mask tested in executeBindings, so on its own it forces every
        // value to be pushed; it also replaces the all-ones start value of the flags.
        mDirtyFlags = 0x400L;
    }
    layoutPrintNewsHeader.invalidateAll();
    blockStoryContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True if this binding or either included binding still has work waiting.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutPrintNewsHeader.hasPendingBindings()) {
        return true;
    }
    if (blockStoryContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a generic variable id to its typed setter. A value of the wrong type fails the cast
    // with ClassCastException, and an unknown id returns false without touching any state.
    boolean variableSet = true;
    if (582 == variableId) {
      setRedText((String) variable);
    }
    else if (696 == variableId) {
      setShowLoginOrRestoreView((Boolean) variable);
    }
    else if (269 == variableId) {
      setHidePrintLogo((Boolean) variable);
    }
    else if (253 == variableId) {
      setHeaderText((String) variable);
    }
    else if (810 == variableId) {
      setSubHeaderText((String) variable);
    }
    else if (584 == variableId) {
      setRefreshCTAGaObj((GaModel) variable);
    }
    else if (109 == variableId) {
      setCtaText((String) variable);
    }
    else if (43 == variableId) {
      setBlackText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRedText(@Nullable String RedText) {
    // Each setter follows the same order: store the value, set its own bit under the lock, notify
    // observers with the same id that setVariable uses, then request a rebind so the change is
    // applied on the next pass.
    this.mRedText = RedText;
    synchronized(this) {
      // Bit 0x4 is matched only by mask 0x404 in executeBindings, so this change forwards only the
      // red text to the access view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(582);
    super.requestRebind();
  }

  @Override
  public void setShowLoginOrRestoreView(@Nullable Boolean ShowLoginOrRestoreView) {
    this.mShowLoginOrRestoreView = ShowLoginOrRestoreView;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(696);
    super.requestRebind();
  }

  @Override
  public void setHidePrintLogo(@Nullable Boolean HidePrintLogo) {
    this.mHidePrintLogo = HidePrintLogo;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(269);
    super.requestRebind();
  }

  @Override
  public void setHeaderText(@Nullable String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(253);
    super.requestRebind();
  }

  @Override
  public void setSubHeaderText(@Nullable String SubHeaderText) {
    this.mSubHeaderText = SubHeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(810);
    super.requestRebind();
  }

  // not observed: stored without marking the binding dirty
  @Override
  public void setRefreshCTAGaObj(@Nullable GaModel RefreshCTAGaObj) {
    this.mRefreshCTAGaObj = RefreshCTAGaObj;
  }

  @Override
  public void setCtaText(@Nullable String CtaText) {
    this.mCtaText = CtaText;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public void setBlackText(@Nullable String BlackText) {
    this.mBlackText = BlackText;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  /**
   * Forwards the owner so the included bindings observe the same lifecycle as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutPrintNewsHeader.setLifecycleOwner(lifecycleOwner);
    blockStoryContainer.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Field 0 is the header binding and field 1 the access-view binding; any other id reports no
   * change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPrintNewsHeader((com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding) object, fieldId);
      case 1 :
        return onChangeBlockStoryContainer((com.et.reader.activities.databinding.ViewItemPrintCompleteAccessViewBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeLayoutPrintNewsHeader(com.et.reader.activities.databinding.ViewItemPrintNewsHeaderBinding LayoutPrintNewsHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as for the header: only field id 0 marks bit 0x2 and returns true.
   */
  private boolean onChangeBlockStoryContainer(com.et.reader.activities.databinding.ViewItemPrintCompleteAccessViewBinding BlockStoryContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and zeroed under the lock, so a setter that runs during the pass sets fresh
    // bits for the next pass instead of having them wiped here.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each value is read once into a local before the pushes below.
    java.lang.String redText = mRedText;
    java.lang.Boolean showLoginOrRestoreView = mShowLoginOrRestoreView;
    java.lang.Boolean hidePrintLogo = mHidePrintLogo;
    java.lang.String headerText = mHeaderText;
    java.lang.String subHeaderText = mSubHeaderText;
    java.lang.String ctaText = mCtaText;
    java.lang.String blackText = mBlackText;

    // Each mask pairs one value's bit with 0x400. For example, setCtaText sets 0x100, and 0x100 &
    // 0x500 is nonzero while every other mask gives zero, so only the CTA text is forwarded.
    if ((dirtyFlags & 0x420L) != 0) {
        this.blockStoryContainer.setHeaderText(headerText);
    }
    if ((dirtyFlags & 0x440L) != 0) {
        this.blockStoryContainer.setSubHeaderText(subHeaderText);
    }
    if ((dirtyFlags & 0x410L) != 0) {
        this.blockStoryContainer.setHidePrintLogo(hidePrintLogo);
    }
    if ((dirtyFlags & 0x600L) != 0) {
        this.blockStoryContainer.setBlackText(blackText);
    }
    if ((dirtyFlags & 0x404L) != 0) {
        this.blockStoryContainer.setRedText(redText);
    }
    if ((dirtyFlags & 0x500L) != 0) {
        this.blockStoryContainer.setCtaText(ctaText);
    }
    if ((dirtyFlags & 0x408L) != 0) {
        this.blockStoryContainer.setShowLoginOrRestoreView(showLoginOrRestoreView);
    }
    // Runs after the pushes above, so the access view applies the new values in this same pass
    // rather than waiting for its own rebind.
    executeBindingsOn(layoutPrintNewsHeader);
    executeBindingsOn(blockStoryContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutPrintNewsHeader
      flag 1 (0x2L): blockStoryContainer
      flag 2 (0x4L): redText
      flag 3 (0x8L): showLoginOrRestoreView
      flag 4 (0x10L): hidePrintLogo
      flag 5 (0x20L): headerText
      flag 6 (0x40L): subHeaderText
      flag 7 (0x80L): refreshCTAGaObj
      flag 8 (0x100L): ctaText
      flag 9 (0x200L): blackText
      flag 10 (0x400L): null
    flag mapping end*/
}
