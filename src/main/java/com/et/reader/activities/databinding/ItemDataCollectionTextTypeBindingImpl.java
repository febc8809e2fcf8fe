/*
 * Concrete binding for the data collection text item. It finds the layout's three views, keeps the
 * question label in step with the bindable question string, and batches updates through
 * mDirtyFlags. Setters mark a bit and request a rebind; executeBindings later copies and clears
 * the flags under the object's lock and writes the label only when the question bit or the
 * full-rebind bit is set. Because the constructor ends with invalidateAll, the first pass always
 * pushes the current question, even when it is null.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemDataCollectionTextTypeBindingImpl extends ItemDataCollectionTextTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the bindings array is the view found by this id; slots 0 and 1, the root layout
    // and the question label, are filled from the layout's binding tags.
    sViewsWithIds.put(R.id.et_text_field, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final MontserratRegularTextView mboundView1;

  // bit 0: question changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemDataCollectionTextTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three is the size of the bindings array: root, question label and text field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDataCollectionTextTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MontserratRegularTextInputEditText) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (MontserratRegularTextView) bindings[1];
    this.mboundView1.setTag(null);
    // Links the root view to this binding so later lookups from the view return this object.
    setRootTag(root);

    // Marks everything dirty so the first executeBindings fills the label even though no setter
    // has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 sets only the full-rebind bit, replacing the initial -1 or any bits left by setters; the
      // 0x3 mask in executeBindings still matches it.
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
    // 575 is the id setQuestion passes to notifyPropertyChanged. Any other id is reported as not
    // set, and a value that is not a String makes the cast throw ClassCastException.
    if (575 == variableId) {
      setQuestion((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestion(@Nullable String Question) {
    this.mQuestion = Question;
    synchronized(this) {
      // Example: after one executeBindings the flags are 0; this makes them 0x1, which passes the
      // 0x3 test below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(575);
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
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // again and gets another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String question = mQuestion;
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setPreComputedText(this.mboundView1, question, null);
    }
  }
}
