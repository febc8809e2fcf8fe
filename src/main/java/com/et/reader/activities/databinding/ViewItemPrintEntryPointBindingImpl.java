/*
 * Binds the four entry point values to the layout. Each setter stores its value, ORs in its bit
 * (status 0x1, date 0x2, widget position 0x4, button text 0x8) and requests a rebind;
 * invalidateAll sets 0x10, which stands for every value. executeBindings takes and clears the
 * bits, then updates only the views whose inputs changed. Status decides whether the root is shown
 * and widget position decides whether the first inner container is shown; the date and the button
 * text go through the shared text adapter. The constructor maps ten view slots, clears their tags
 * and invalidates all, so the first pass binds everything.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.printEdition.view.PrintEditionWidget;

public class ViewItemPrintEntryPointBindingImpl extends ViewItemPrintEntryPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps views that have ids but no expressions to the slot mapBindings should fill. Slots 0 to
    // 3 are not listed here; they hold the views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_container, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.tab_divider, 6);
    sViewsWithIds.put(R.id.hScrollView, 7);
    sViewsWithIds.put(R.id.view_print_edition, 8);
    sViewsWithIds.put(R.id.arrowIcon, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final MontserratMediumTextView mboundView2;

  private long mDirtyFlags = -1L;

  public ViewItemPrintEntryPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 is the root, 1 the inner container, 2 the date text, 3 the button text, and 4
    // to 9 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewItemPrintEntryPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.et.reader.library.controls.CustomHScrollView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.et.fonts.MontserratMediumTextView) bindings[2];
    this.mboundView2.setTag(null);
    // These views were already found by mapBindings, so their tags are cleared.
    this.viewPrintEditionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces pending bits with 0x10, which every mask in executeBindings includes.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches by id to the typed setters and returns false for ids this layout doesn't use; a
    // value of the wrong type throws ClassCastException.
    if (779 == variableId) {
      setStatus((java.lang.Integer) variable);
    }
    else if (125 == variableId) {
      setDate((java.lang.String) variable);
    }
    else if (925 == variableId) {
      setWidgetPosition((PrintEditionWidget.WidgetPosition) variable);
    }
    else if (54 == variableId) {
      setBtnText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable Integer Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(779);
    super.requestRebind();
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setWidgetPosition(@Nullable PrintEditionWidget.WidgetPosition WidgetPosition) {
    this.mWidgetPosition = WidgetPosition;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(925);
    super.requestRebind();
  }

  @Override
  public void setBtnText(@Nullable String BtnText) {
    this.mBtnText = BtnText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means that a setter running mid-pass sets its bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer status = mStatus;
    java.lang.String date = mDate;
    PrintEditionWidget.WidgetPosition widgetPosition = mWidgetPosition;
    java.lang.String btnText = mBtnText;

    int statusSafeUnboxStatusZeroViewGONEViewVISIBLE1 = 0;
    int widgetPositionARTICLESHOWViewVISIBLEViewGONE3 = 0;
    boolean widgetPositionARTICLESHOW1 = false;
    boolean statusSafeUnbox0 = false;

    // 0x11 is the status bit or the all bit. safeUnbox turns a null status into 0, so both null
    // and 0 hide the root, while a status of 2 gives VISIBLE.
    if ((dirtyFlags & 0x11L) != 0) {

        // read safeUnbox(status) == 0
        statusSafeUnbox0 = ViewDataBinding.safeUnbox(status) == 0;
        if((dirtyFlags & 0x11L) != 0) {
            if(statusSafeUnbox0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // read safeUnbox(status) == 0 ? View.GONE : View.VISIBLE
        statusSafeUnboxStatusZeroViewGONEViewVISIBLE1 = ((statusSafeUnbox0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0x14 is the widget position bit or the all bit. The value is compared with ==, so a null
    // position simply doesn't match ARTICLESHOW.
    if ((dirtyFlags & 0x14L) != 0) {

        // read widgetPosition == WidgetPosition.ARTICLESHOW
        widgetPositionARTICLESHOW1 = (widgetPosition) == (PrintEditionWidget.WidgetPosition.ARTICLESHOW);
        if((dirtyFlags & 0x14L) != 0) {
            if(widgetPositionARTICLESHOW1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    // Turns the ARTICLESHOW test into a visibility: VISIBLE on a match, GONE otherwise.
    if ((dirtyFlags & 0x14L) != 0) {

        if(widgetPositionARTICLESHOW1) {

            widgetPositionARTICLESHOWViewVISIBLEViewGONE3 = View.VISIBLE;
        }
        else {

            widgetPositionARTICLESHOWViewVISIBLEViewGONE3 = View.GONE;
        }
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // GONE, unlike INVISIBLE, also removes the root's space, so a zero status collapses the
        // whole entry point.
        this.mboundView0.setVisibility(statusSafeUnboxStatusZeroViewGONEViewVISIBLE1);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView1.setVisibility(widgetPositionARTICLESHOWViewVISIBLEViewGONE3);
    }
    // 0x12 is the date bit or the all bit. After only setBtnText (0x8), this block is skipped
    // while the 0x18 block below runs.
    if ((dirtyFlags & 0x12L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, date, null);
    }
    // The button text goes into viewPrintEditionText, which is slot 3.
    if ((dirtyFlags & 0x18L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewPrintEditionText, btnText, null);
    }
  }
}
