/*
 * Keeps the restore-failure bottom sheet's views in step with its five inputs by tracking pending
 * changes in a bit mask. Each setter stores its value, sets its own bit under the object lock,
 * reports the property change and requests a rebind. executeBindings later takes and clears the
 * mask, then pushes only the changed values to the views. Empty or null heading, sub-heading and
 * call-to-action texts are replaced with default strings, while the user id is passed through
 * unchanged. invalidateAll sets a bit that every check includes, which forces a full refresh.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

public class FragmentBottomSheetRestoreFailureBindingImpl extends FragmentBottomSheetRestoreFailureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps views that have ids but no bound expression to slots 7 to 9 of the bindings array. The
   * root takes slot 0 and the six bound views take slots 1 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Bit layout: 0x1 login click, 0x2 heading, 0x4 sub-heading, 0x8 user id, 0x10 call-to-action,
   * 0x20 full refresh. Bits 64 through 2048 record whether each text was empty. The constructor's
   * invalidateAll replaces the initial all-ones value with 0x20.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout mboundView0;
  
  static {
    sViewsWithIds.put(R.id.close, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.animation_View, 9);
  }
  
  public FragmentBottomSheetRestoreFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The ten slots cover the root, the six bound views and the three id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  
  private FragmentBottomSheetRestoreFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView)bindings[9], (AppCompatImageView)bindings[7], (MontserratMediumTextView)bindings[6], (MontserratBoldTextView)bindings[4], (View)bindings[8], (MontserratBoldTextView)bindings[1], (MontserratMediumTextView)bindings[5], (MontserratMediumTextView)bindings[2], (MontserratBoldTextView)bindings[3]);
    // Clears the tags that mapBindings used to find the bound views, leaving those views untagged.
    this.contactUs.setTag(null);
    this.cta.setTag(null);
    this.heading.setTag(null);
    this.loginCta.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.subHeading.setTag(null);
    this.userid.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the default texts and the contact-us text reach the
    // views even if no setter is ever called.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reads and resets the mask under the lock. A setter running at the same time either lands in
    // this snapshot or leaves its bit for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    View.OnClickListener restoreLoginClick = this.mRestoreLoginClick;
    String headingText = this.mHeadingText;
    String subHeadingText = this.mSubHeadingText;
    String userIdText = this.mUserIdText;
    String ctaText = this.mCtaText;
    // The heading is refreshed when its own bit or the full-refresh bit is set: 0x2 | 0x20 = 0x22.
    // The same pattern gives 0x24 for the sub-heading and 0x30 for the call-to-action.
    long headingDirty = dirtyFlags & 0x22L;
    boolean hasHeading = false;
    if (headingDirty != 0L) {
      // TextUtils.isEmpty treats null as empty, so an unset heading also falls back to the default
      // text.
      hasHeading = !TextUtils.isEmpty(headingText);
      dirtyFlags |= hasHeading ? 2048L : 1024L;
    }
    long subHeadingDirty = dirtyFlags & 0x24L;
    boolean hasSubHeading = false;
    if (subHeadingDirty != 0L) {
      hasSubHeading = !TextUtils.isEmpty(subHeadingText);
      dirtyFlags |= hasSubHeading ? 128L : 64L;
    }
    long ctaDirty = dirtyFlags & 0x30L;
    boolean hasCta = false;
    if (ctaDirty != 0L) {
      hasCta = !TextUtils.isEmpty(ctaText);
      dirtyFlags |= hasCta ? 512L : 256L;
    }
    // Empty texts fall back to the default strings of the layout
    if (subHeadingDirty != 0L) {
      if (!hasSubHeading) {
        subHeadingText = this.subHeading.getResources().getString(R.string.no_membership_text);
      }
    } else {
      subHeadingText = null;
    }
    if (ctaDirty != 0L) {
      if (!hasCta) {
        ctaText = this.cta.getResources().getString(R.string.join_et_prime);
      }
    } else {
      ctaText = null;
    }
    if (headingDirty != 0L) {
      if (!hasHeading) {
        headingText = this.heading.getResources().getString(R.string.subscription_not_restored_successfully);
      }
    } else {
      headingText = null;
    }
    // The contact-us text depends on no input, so it is built only when the full-refresh bit is
    // set.
    if ((dirtyFlags & 0x20L) != 0L) {
      MontserratMediumTextView contactUs = this.contactUs;
      TextBindingHelper.bindContactUsOnRestoreView(contactUs, contactUs.getResources().getString(R.string.contact_us_text));
    }
    if (ctaDirty != 0L)
      TextBindingAdapter.setPreComputedText(this.cta, ctaText, null); 
    if (headingDirty != 0L)
      TextBindingAdapter.setPreComputedText(this.heading, headingText, null); 
    // Example: after setRestoreLoginClick(listener), only bit 0x1 is set. That matches 0x21, so
    // the login text is rebuilt with the new listener, and every mask that does not include 0x1
    // skips its view.
    if ((dirtyFlags & 0x21L) != 0L) {
      MontserratMediumTextView loginCta = this.loginCta;
      TextBindingHelper.bindRestoreMessageForReLogin(loginCta, loginCta.getResources().getString(R.string.restore_login_text), this.loginCta.getResources().getString(R.string.action_login), restoreLoginClick);
    } 
    if (subHeadingDirty != 0L)
      TextBindingAdapter.setPreComputedText(this.subHeading, subHeadingText, null); 
    // The user id has no fallback. Null or empty values are written to the view as given, on bit
    // 0x8 or the full refresh.
    if ((dirtyFlags & 0x28L) != 0L)
      TextBindingAdapter.setPreComputedText(this.userid, userIdText, null); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, whether it comes from a setter or from invalidateAll.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. 0x20 alone is enough because every check in executeBindings
      // includes it.
      this.mDirtyFlags = 32L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count passed up is 0), so there is no field
    // change to react to.
    return false;
  }
  
  @Override
  public void setCtaText(@Nullable String CtaText) {
    this.mCtaText = CtaText;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    // Passes the same id that setVariable maps back to setCtaText.
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  
  @Override
  public void setHeadingText(@Nullable String HeadingText) {
    this.mHeadingText = HeadingText;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(256);
    super.requestRebind();
  }
  
  @Override
  public void setRestoreLoginClick(@Nullable View.OnClickListener RestoreLoginClick) {
    this.mRestoreLoginClick = RestoreLoginClick;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(600);
    super.requestRebind();
  }
  
  @Override
  public void setSubHeadingText(@Nullable String SubHeadingText) {
    this.mSubHeadingText = SubHeadingText;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(815);
    super.requestRebind();
  }
  
  @Override
  public void setUserIdText(@Nullable String UserIdText) {
    this.mUserIdText = UserIdText;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(889);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatches by variable id. An unknown id leaves all state untouched and returns false, so
    // the caller can tell the variable was not handled.
    if (600 == variableId) {
      setRestoreLoginClick((View.OnClickListener)variable);
    } else if (256 == variableId) {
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
