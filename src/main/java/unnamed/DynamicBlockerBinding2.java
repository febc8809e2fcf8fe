/*
 * Binds four variables (a DynamicBlockerData, an image URL, a highlight SpannableString and a
 * visibility flag) to the views of a blocker layout. Each setter stores its value, sets one bit in
 * mDirtyFlags (highlight 0x1, image 0x2, data 0x4, visible 0x8), reports the change and requests a
 * rebind. invalidateAll sets 0x10. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose inputs are marked, so setters may be called in any order.
 */
package unnamed;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

public final class DynamicBlockerBinding2 extends DataBindingBase2 {
  /**
   * Lists views that carry an id but no bound expression; mapBindings puts them at slots 6 and 7
   * of the array it returns.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_section, 6);
    sViewsWithIds.put(R.id.prime_widget_story_et_prime_logo, 7);
  }


  public DynamicBlockerData dynamicBlockerData;
  public String imageUrl;
  public SpannableString highlightText;
  public Boolean visible;
  public final AppCompatImageView imageView;
  public final MontserratRegularTextView highlightView;
  public final MontserratBoldTextView ctaView;
  public final MontserratSemiBoldTextView headerView;
  public final MontserratMediumTextView subHeaderView;
  public long mDirtyFlags;

  public DynamicBlockerBinding2(@Nullable final DataBindingComponent bindings, @NonNull final View root) {
    super(root, 0, bindings);
    // Fills eight slots: slot 0 is the root layout, slots 1 to 5 are the bound views, and slots 6
    // and 7 are the id-only views from sViewsWithIds.
    final Object[] bindings1 = ViewDataBinding2.mapBindings(bindings, root, 8, null, sViewsWithIds);
    this.highlightView = (MontserratRegularTextView) bindings1[5];
    this.imageView = (AppCompatImageView) bindings1[1];
    final LinearLayout bottomSection = (LinearLayout) bindings1[6];
    this.ctaView = (MontserratBoldTextView) bindings1[4];
    this.headerView = (MontserratSemiBoldTextView) bindings1[2];
    this.subHeaderView = (MontserratMediumTextView) bindings1[3];
    final AppCompatImageView primeLogo = (AppCompatImageView) bindings1[7];
    // All bits stay set until invalidateAll below narrows them to 0x10.
    mDirtyFlags = -1L;
    // Clears the tags on the bound views and the root once mapBindings has located them.
    highlightView.setTag(null);
    imageView.setTag(null);
    ctaView.setTag(null);
    headerView.setTag(null);
    subHeaderView.setTag(null);
    final ConstraintLayout root_binding = (ConstraintLayout) bindings1[0];
    root_binding.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested by executeBindings (0x11, 0x12, 0x14, 0x18) includes 0x10, so the next
        // pass refreshes every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x10, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each known id routes to its setter, which casts the value, so a value of the wrong type
    // fails with ClassCastException. An unknown id leaves everything unchanged and returns false.
    if (643 == variableId) {
      setHighlightText((SpannableString) variable);
    }
    else if (41 == variableId) {
      setImageUrl((String) variable);
    }
    else if (40 == variableId) {
      setDynamicBlockerData((DynamicBlockerData) variable);
    }
    else if (321 == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setDynamicBlockerData(@Nullable DynamicBlockerData dynamicBlockerData) {
    this.dynamicBlockerData = dynamicBlockerData;
    synchronized(this) {
        // Bit 0x4 drives the header, subheader and CTA texts. The id passed to
        // notifyPropertyChanged matches the one setVariable accepts for this value.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(321);
    super.requestRebind();
  }
  public void setHighlightText(@Nullable SpannableString highlightText) {
    this.highlightText = highlightText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(643);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags inside the lock, so a setter running during this pass sets
        // its bit for the next pass instead of having it cleared unseen.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SpannableString highlightText = this.highlightText;
    java.lang.String imageUrl = this.imageUrl;
    com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData dynamicBlockerData = this.dynamicBlockerData;
    java.lang.Boolean visible = this.visible;
    java.lang.String dynamicBlockerDataHeader = null;
    java.lang.String dynamicBlockerDataSubHeader = null;
    java.lang.String dynamicBlockerDataCtaText = null;
    int highlightVisibility = 0;

    // Data strings are read only when data (0x4) or a full refresh (0x10) is marked; null data
    // leaves all three texts null.
    if ((dirtyFlags & 0x14L) != 0) {



    if (dynamicBlockerData != null) {
      // read dynamicBlockerData.header
      dynamicBlockerDataHeader = dynamicBlockerData.getHeader();
      // read dynamicBlockerData.subHeader
      dynamicBlockerDataSubHeader = dynamicBlockerData.getSubHeader();
      // read dynamicBlockerData.ctaText
      dynamicBlockerDataCtaText = dynamicBlockerData.getCtaText();
    }
}
if ((dirtyFlags & 0x18L) != 0) {



    // read ViewDataBinding2.safeUnbox(visible)
    boolean visibleUnboxed = ViewDataBinding2.safeUnbox(visible);
    if ((dirtyFlags & 0x18L) != 0) {
        dirtyFlags |= visibleUnboxed ? 0x40L : 0x20L;
    }
    // the highlight is hidden while the flag is set
    highlightVisibility = visibleUnboxed ? View.GONE : View.VISIBLE;
}
if ((dirtyFlags & 0x11L) != 0) {

    // Highlight text is applied for bit 0x1 or a full refresh.
    TextViewUtil.setSpannableText(this.highlightView, highlightText);
}
if ((dirtyFlags & 0x18L) != 0) {

    this.highlightView.setVisibility(highlightVisibility);
}
if ((dirtyFlags & 0x12L) != 0) {

    // The image loads only when the URL (0x2) or a full refresh is marked.
    UiHelpers.loadImage16x9(this.imageView, imageUrl);
}
if ((dirtyFlags & 0x14L) != 0) {

    // Applies the strings read above under the same mask, so they are null only when the data
    // itself is null.
    TextStyleUtils.setLazyText(this.ctaView, dynamicBlockerDataCtaText);
    TextStyleUtils.setLazyText(this.headerView, dynamicBlockerDataHeader);
    TextStyleUtils.setLazyText(this.subHeaderView, dynamicBlockerDataSubHeader);
}
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change; values arrive only through the setters.
    return false;
  }
}
