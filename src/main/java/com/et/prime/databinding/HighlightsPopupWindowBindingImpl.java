/*
 * Concrete binding for the highlights popup that locates its views, tracks changed variables in a
 * bit mask, and wires the delete and share rows to click callbacks. Each setter stores its value,
 * sets one bit, notifies observers and requests a rebind. executeBindings takes and clears the
 * mask but acts only on the full-refresh bit 0x40, where it attaches the two click listeners.
 * Clicks return through _internalCallbackOnClick with source id 2 for delete and 1 for share. It
 * reads the current variable fields at click time and forwards them to MyLibClickListener when one
 * is set.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.HighlightsFragment;
import com.et.prime.view.fragment.listener.MyLibClickListener;

public class HighlightsPopupWindowBindingImpl extends HighlightsPopupWindowBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings is given null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The edit view has an id but no binding tag, so it is placed explicitly in slot 3 of the
    // bindings array.
    sViewsWithIds.put(R.id.edit, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public HighlightsPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the share row, 2 the delete row and 3 the edit view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HighlightsPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields is passed, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views.
    this.highlightDelete.setTag(null);
    this.highlightShare.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback41 = new com.et.prime.generated.callback.OnClickListener(this, 2);
    mCallback40 = new com.et.prime.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty so the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 lies above the six variable bits (0x1 to 0x20) and means a full refresh; it
        // overwrites the mask rather than ORing into it.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a variable bit that executeBindings will not
        // act on.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for a variable id this layout does not declare; a value of the wrong type
    // throws a ClassCastException at the cast in its branch.
    boolean variableSet = true;
    if (BR.highlightFragment == variableId) {
      setHighlightFragment((HighlightsFragment) variable);
    }
    else if (BR.news == variableId) {
      setNews((News) variable);
    }
    else if (BR.highlightData == variableId) {
      setHighlightData((Highlights) variable);
    }
    else if (BR.popUpWindow == variableId) {
      setPopUpWindow((PopupWindow) variable);
    }
    else if (BR.myLibClickListener == variableId) {
      setMyLibClickListener((MyLibClickListener) variable);
    }
    else if (BR.container == variableId) {
      setContainer((LinearLayout) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHighlightFragment(@Nullable HighlightsFragment HighlightFragment) {
    this.mHighlightFragment = HighlightFragment;
    synchronized(this) {
        // Variable bits: 0x1 highlightFragment, 0x2 news, 0x4 highlightData, 0x8 popUpWindow, 0x10
        // myLibClickListener, 0x20 container.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.highlightFragment);
    super.requestRebind();
  }
  @Override
  public void setNews(@Nullable News News) {
    this.mNews = News;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.news);
    super.requestRebind();
  }
  @Override
  public void setHighlightData(@Nullable Highlights HighlightData) {
    this.mHighlightData = HighlightData;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.highlightData);
    super.requestRebind();
  }
  @Override
  public void setPopUpWindow(@Nullable PopupWindow PopUpWindow) {
    this.mPopUpWindow = PopUpWindow;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.popUpWindow);
    super.requestRebind();
  }
  @Override
  public void setMyLibClickListener(@Nullable MyLibClickListener MyLibClickListener) {
    this.mMyLibClickListener = MyLibClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.myLibClickListener);
    super.requestRebind();
  }
  @Override
  public void setContainer(@Nullable LinearLayout Container) {
    this.mContainer = Container;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.container);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable local fields, there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // field availability
        HighlightsFragment HighlightFragment = mHighlightFragment;
        News News = mNews;
        Highlights HighlightData = mHighlightData;
        PopupWindow PopUpWindow = mPopUpWindow;
        MyLibClickListener MyLibClickListener = mMyLibClickListener;
        LinearLayout Container = mContainer;

        // Only the full-refresh bit is tested. After setNews alone, for example, the mask is 0x2,
        // and 0x2 & 0x40 is 0, so nothing runs here.
        if ((dirtyFlags & 0x40L) != 0) {

            // The delete row gets callback id 2 and the share row gets id 1.
            this.highlightDelete.setOnClickListener(mCallback41);
            this.highlightShare.setOnClickListener(mCallback40);
        }
  }
  // callback impls
  private final android.view.View.OnClickListener mCallback41;
  private final android.view.View.OnClickListener mCallback40;
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number given to each OnClickListener in the constructor.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // highlightFragment
        HighlightsFragment HighlightFragment = mHighlightFragment;
        // news
        News News = mNews;
        // highlightData
        Highlights HighlightData = mHighlightData;
        // container
        LinearLayout Container = mContainer;
        // myLibClickListener
        MyLibClickListener MyLibClickListener = mMyLibClickListener;
        // popUpWindow
        PopupWindow PopUpWindow = mPopUpWindow;
        // myLibClickListener != null
        boolean MyLibClickListenerJavaLangObjectNull = false;



        // Without a listener the click is silently ignored.
        MyLibClickListenerJavaLangObjectNull = (MyLibClickListener) != (null);
        if (MyLibClickListenerJavaLangObjectNull) {



            // The values are read from the fields at click time, so variables set after binding
            // reach the listener without a rebind.
            MyLibClickListener.onHighlightDeleteClick(callbackArg_0, HighlightData, News, Container, HighlightFragment, PopUpWindow);
        }
        break;
      }
      // The share path passes only the news and the highlight, not the fragment, container or
      // popup.
      case 1: {
        // localize variables for thread safety
        // news
        News News = mNews;
        // highlightData
        Highlights HighlightData = mHighlightData;
        // myLibClickListener
        MyLibClickListener MyLibClickListener = mMyLibClickListener;
        // myLibClickListener != null
        boolean MyLibClickListenerJavaLangObjectNull = false;



        MyLibClickListenerJavaLangObjectNull = (MyLibClickListener) != (null);
        if (MyLibClickListenerJavaLangObjectNull) {


            // Passes the clicked view first, as the delete path does.
            MyLibClickListener.onHighlightShareClick(callbackArg_0, News, HighlightData);
        }
        break;
      }
    }
  }
}
