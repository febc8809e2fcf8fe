/*
 * Fills the group-subscription dialog from a GroupSubscription and sends taps on the close image
 * to a caller-supplied listener. Each setter stores a value, sets a bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then copies and clears the bits under the
 * object lock and reads the model's four strings only when the model bit or the full-invalidate
 * bit is set. It pushes those strings through the app's image and text adapters. Taps go through
 * one callback object created in the constructor, which calls _internalCallbackOnClick, where the
 * current listener is read at tap time.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.models.prime.GroupSubscription;
import com.google.android.material.card.MaterialCardView;

public class DialogGroupSubscriptionBindingImpl extends DialogGroupSubscriptionBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id table is needed; all six slots are filled by mapBindings alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public DialogGroupSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogGroupSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 1 close image, 2 header, 3 sponsored-by, 4 brand image, 5 sub-heading; each
    // cast must match that numbering.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
        , (com.et.fonts.MontserratRegularTextView) bindings[3]
        , (com.et.fonts.FaustinaRegularTextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    this.brandImageIv.setTag(null);
    this.groupSubsHeader.setTag(null);
    this.groupSubsSponsoredBy.setTag(null);
    this.groupSubsSubHeading.setTag(null);
    this.ibCloseAddComment.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback10 is assigned, so the first pass it requests finds every field,
    // including the callback, already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit: it makes executeBindings refresh the texts and image (mask
      // 0x6) and attach the click callback (mask 0x4).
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
    // 74 and 240 are the ids the setters pass to notifyPropertyChanged; any other id returns
    // false, telling the caller the value was not taken.
    if (74 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (240 == variableId) {
      setGroupSubscription((GroupSubscription) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 is in neither executeBindings mask, so a new listener updates no view; the
      // callback reads mClickListener when tapped instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setGroupSubscription(@Nullable GroupSubscription GroupSubscription) {
    this.mGroupSubscription = GroupSubscription;
    synchronized(this) {
      // Bit 0x2 falls inside mask 0x6, so the next pass rereads all four strings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(240);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a setter running during the pass sets fresh bits
    // for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sponsoredBy = null;
    java.lang.String subHeader = null;
    java.lang.String header = null;
    java.lang.String brandImageUrl = null;
    com.et.reader.models.prime.GroupSubscription groupSubscription = mGroupSubscription;

    // Example: after only setGroupSubscription the flags are 0x2; 0x2 & 0x6 = 0x2, so the model is
    // read, while 0x2 & 0x4 = 0 leaves the click wiring alone.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all four strings null, and those nulls are still handed to
                // the adapters below.
                if (groupSubscription != null) {
                    // read groupSubscription.sponsoredBy
                    sponsoredBy = groupSubscription.getSponsoredBy();
                    // read groupSubscription.subHeader
                    subHeader = groupSubscription.getSubHeader();
                    // read groupSubscription.header
                    header = groupSubscription.getHeader();
                    // read groupSubscription.brandImageUrl
                    brandImageUrl = groupSubscription.getBrandImageUrl();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.brandImageIv, brandImageUrl);
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.groupSubsHeader, header, null);
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.groupSubsSponsoredBy, sponsoredBy, null);
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.groupSubsSubHeading, subHeader, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only a full-invalidate pass attaches the callback; it is one object for the binding's
        // lifetime, so a later listener change needs no reattachment.
        this.ibCloseAddComment.setOnClickListener(mCallback10);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // sourceId is not checked because mCallback10, with id 1, is the only callback built here;
    // with no listener set, a tap does nothing.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {


        clickListener.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): groupSubscription
      flag 2 (0x4L): null
    flag mapping end*/
}
