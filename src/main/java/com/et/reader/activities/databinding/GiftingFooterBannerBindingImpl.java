/*
 * Implements the gifting footer binding. setText and setCtaText store their value, set a dirty
 * bit, notify property observers and request a rebind. executeBindings later reads and clears the
 * flags under the lock and pushes text to the headline and share button through
 * TextBindingAdapter.setPreComputedText. Each string falls back to a resource when it is null or
 * empty. Bit 0x4 from invalidateAll is in both masks, 0x5 and 0x6, so a full invalidation
 * refreshes both views, while one setter refreshes only its own view.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

@SuppressWarnings("unchecked")
public class GiftingFooterBannerBindingImpl extends GiftingFooterBannerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the logo and close button are looked up by id. Slots 1 and 2, the headline and share
    // button, are left out of this table and are filled by mapBindings from the views' tags; slot
    // 0 is the root.
    sViewsWithIds.put(R.id.gifting_logo, 3);
    sViewsWithIds.put(R.id.close_btn, 4);
  }

  public GiftingFooterBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array whose indices match the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GiftingFooterBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.et.fonts.MontserratBoldTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.et.fonts.MontserratBoldTextView) bindings[1]
        );
    // Clears the lookup tags on the three views that carry expressions, now that they are mapped.
    this.btnShareGift.setTag(null);
    this.giftingFooterRoot.setTag(null);
    this.tvHeadline.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first pass computes both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both masks used in executeBindings, so both views are refreshed.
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
    // The ids are the same ones the setters pass to notifyPropertyChanged. Any other id returns
    // false, so the caller knows the variable was not taken.
    if (844 == variableId) {
      setText((String) variable);
    }
    else if (109 == variableId) {
      setCtaText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtaText(@Nullable String CtaText) {
    this.mCtaText = CtaText;
    synchronized(this) {
      // Bit 0x2 selects only the share button block, mask 0x6, in the next pass.
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 109 hear of the change before the rebind is scheduled.
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(844);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a setter that runs during this pass sets
    // its bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each field once, so each check and the text chosen from it use the same value.
    java.lang.String Text = mText;
    java.lang.String ctaText = mCtaText;
    boolean TextEmptyBoolean = false;
    boolean ctaTextEmptyBoolean = false;
    java.lang.String textBtnShareGiftAndroidStringGiftEtprimeCtaTextCtaTextEmptyTextBtnShareGiftAndroidStringGiftEtprime = null;
    java.lang.String textTvHeadlineAndroidStringGiftEtprimeSubscriptionToYourFriendForFreeTextEmptyTextTvHeadlineAndroidStringGiftEtprimeSubscriptionToYourFriendForFree = null;

    // Example: setText("") sets bit 0x1, and 0x1 & 0x5 is nonzero, so isEmpty is true and the
    // headline gets the R.string resource. Mask 0x6 misses, so the button is left alone.
    if ((dirtyFlags & 0x5L) != 0) {

            // read Text.empty
            TextEmptyBoolean = TextUtils.isEmpty(Text);
        if((dirtyFlags & 0x5L) != 0) {
            if(TextEmptyBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // an empty text falls back to the default headline
                textTvHeadlineAndroidStringGiftEtprimeSubscriptionToYourFriendForFreeTextEmptyTextTvHeadlineAndroidStringGiftEtprimeSubscriptionToYourFriendForFree = ((TextEmptyBoolean) ? (tvHeadline.getResources().getString(R.string.gift_etprime_subscription_to_your_friend_for_free)) : Text);
    }
    // Example: setCtaText("Share") sets bit 0x2, and isEmpty is false, so the button shows
    // "Share". setCtaText(null) would select the R.string.gift_etprime label instead.
    if ((dirtyFlags & 0x6L) != 0) {

            // read ctaText.empty
            ctaTextEmptyBoolean = android.text.TextUtils.isEmpty(ctaText);
        if((dirtyFlags & 0x6L) != 0) {
            if(ctaTextEmptyBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // an empty call-to-action falls back to the default label
                textBtnShareGiftAndroidStringGiftEtprimeCtaTextCtaTextEmptyTextBtnShareGiftAndroidStringGiftEtprime = ((ctaTextEmptyBoolean) ? (btnShareGift.getResources().getString(R.string.gift_etprime)) : ctaText);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The third argument is passed as a null Integer.
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.btnShareGift, textBtnShareGiftAndroidStringGiftEtprimeCtaTextCtaTextEmptyTextBtnShareGiftAndroidStringGiftEtprime, (java.lang.Integer)null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeadline, textTvHeadlineAndroidStringGiftEtprimeSubscriptionToYourFriendForFreeTextEmptyTextTvHeadlineAndroidStringGiftEtprimeSubscriptionToYourFriendForFree, (java.lang.Integer)null);
    }
  }
  // dirty flag: 0x1 text, 0x2 ctaText, 0x4 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
