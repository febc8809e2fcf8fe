/*
 * Keeps the restore-success sheet's four text views in step with its inputs by tracking pending
 * changes in a bit mask. Each setter stores a value, sets one bit under the object lock, reports
 * the change and requests a rebind. executeBindings takes and clears the mask and writes only the
 * affected views. Empty or null heading, sub-heading and call-to-action texts fall back to default
 * strings, while the user id is written as given. invalidateAll sets a bit that every check
 * includes, so the next pass refreshes everything.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class FragmentBottomSheetRestoreSuccessBindingImpl extends FragmentBottomSheetRestoreSuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * The animation view has an id but no bound expression, so it gets slot 5. The root takes slot 0
   * and the four bound views take slots 1 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Bit layout: 0x1 heading, 0x2 sub-heading, 0x4 user id, 0x8 call-to-action, 0x10 full refresh.
   * Bits 0x20 through 0x400 record whether each text was empty. The constructor's invalidateAll
   * resets the mask to 0x10.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout mboundView0;
  
  static {
    sViewsWithIds.put(R.id.animation_View, 5);
  }
  
  public FragmentBottomSheetRestoreSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private FragmentBottomSheetRestoreSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView)bindings[5], (MontserratBoldTextView)bindings[4], (MontserratBoldTextView)bindings[1], (MontserratMediumTextView)bindings[2], (MontserratBoldTextView)bindings[3]);
    this.cta.setTag(null);
    this.heading.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.subHeading.setTag(null);
    this.userid.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the default texts reach the views even if no setter is called.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reads and resets the mask under the lock. A concurrent setter's bit either joins this pass
    // or survives for the next one.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String headingText = this.mHeadingText;
    String subHeadingText = this.mSubHeadingText;
    String userIdText = this.mUserIdText;
    String ctaText = this.mCtaText;
    // Combines the heading's own bit with the full-refresh bit: 0x1 | 0x10 = 0x11. Likewise 0x12
    // covers the sub-heading and 0x18 the call-to-action.
    long headingDirty = dirtyFlags & 0x11L;
    boolean hasHeading = false;
    if (headingDirty != 0L) {
      // TextUtils.isEmpty treats null as empty, so both null and "" fall back to the default
      // heading.
      hasHeading = !TextUtils.isEmpty(headingText);
      dirtyFlags |= hasHeading ? 0x100L : 0x80L;
    }
    long subHeadingDirty = dirtyFlags & 0x12L;
    boolean hasSubHeading = false;
    if (subHeadingDirty != 0L) {
      hasSubHeading = !TextUtils.isEmpty(subHeadingText);
      dirtyFlags |= hasSubHeading ? 0x400L : 0x200L;
    }
    long ctaDirty = dirtyFlags & 0x18L;
    boolean hasCta = false;
    if (ctaDirty != 0L) {
      hasCta = !TextUtils.isEmpty(ctaText);
      dirtyFlags |= hasCta ? 0x40L : 0x20L;
    }
    // Empty texts fall back to the default strings of the layout
    if (ctaDirty != 0L) {
      // Example: setCtaText("") sets only 0x8, so ctaDirty is 0x8 and hasCta is false. The default
      // string is loaded here, and only the call-to-action view is written below.
      if (!hasCta) {
        ctaText = this.cta.getResources().getString(R.string.continue_string);
      }
    } else {
      ctaText = null;
    }
    if (headingDirty != 0L) {
      if (!hasHeading) {
        headingText = this.heading.getResources().getString(R.string.subscription_restored_successfully);
      }
    } else {
      headingText = null;
    }
    if (subHeadingDirty != 0L) {
      if (!hasSubHeading) {
        subHeadingText = this.subHeading.getResources().getString(R.string.membership_active);
      }
    } else {
      subHeadingText = null;
    }
    if (ctaDirty != 0L)
      TextBindingAdapter.setPreComputedText(this.cta, ctaText, null); 
    if (headingDirty != 0L)
      TextBindingAdapter.setPreComputedText(this.heading, headingText, null); 
    if (subHeadingDirty != 0L)
      TextBindingAdapter.setPreComputedText(this.subHeading, subHeadingText, null); 
    // Checks the user id's bit together with the full-refresh bit: 0x4 | 0x10. The user id has no
    // fallback, so null or empty values reach the view unchanged.
    if ((dirtyFlags & 0x14L) != 0L)
      TextBindingAdapter.setPreComputedText(this.userid, userIdText, null); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is enough because 0x10 is part of every mask in
      // executeBindings.
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed up is 0, so no observable field exists to trigger a rebind here.
    return false;
  }
  
  @Override
  public void setCtaText(@Nullable String CtaText) {
    this.mCtaText = CtaText;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  
  @Override
  public void setHeadingText(@Nullable String HeadingText) {
    this.mHeadingText = HeadingText;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Passes the same id that setVariable maps back to setHeadingText.
    notifyPropertyChanged(256);
    super.requestRebind();
  }
  
  @Override
  public void setSubHeadingText(@Nullable String SubHeadingText) {
    this.mSubHeadingText = SubHeadingText;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(815);
    super.requestRebind();
  }
  
  @Override
  public void setUserIdText(@Nullable String UserIdText) {
    this.mUserIdText = UserIdText;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(889);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false without changing any state. This sheet has no click variable, so
    // only the four text ids are accepted.
    if (256 == variableId) {
      setHeadingText((String)variable);
    } else if (815 == variableId) {
      setSubHeadingText((String)variable);
    } else if (889 == variableId) {
      setUserIdText((String)variable);
    } else if (109 == variableId) {
      setCtaText((String)variable);
    } else {
      return false;
    } 
    return true;
  }
}
