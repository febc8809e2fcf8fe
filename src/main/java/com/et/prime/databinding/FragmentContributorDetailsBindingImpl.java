/*
 * Binds the contributor-details screen. The constructor maps the inflated tree into an array of
 * views by index, keeps the views it writes to, and marks everything dirty. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes the flags
 * under the lock and pushes only the affected values into the views, so several setter calls
 * before a frame cost one pass. Contributor fields go to the text and image adapters, and the
 * header flag toggles one LinearLayout's visibility.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.widget.ExpandableTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.PrimeCircularImageView;

public class FragmentContributorDetailsBindingImpl extends FragmentContributorDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the fragment container is registered by id, at slot 8; the other views fill slots 0 to
    // 7.
    sViewsWithIds.put(R.id.fragment_container, 8);
  }
  // views
  private final NestedScrollView mboundView0;

  private final PrimeCircularImageView mboundView1;

  private final MerriWSansBoldCustomTextView mboundView2;

  private final MerriWSansRegularCustomTextView mboundView3;

  private final MerriWSansBoldCustomTextView mboundView5;

  private final LinearLayout mboundView6;

  private final MerriWSansBoldCustomTextView mboundView7;

  // bit 0x1: isShowCommentHeader, 0x2: contributor, 0x4: all
  private long mDirtyFlags = -1L;

  public FragmentContributorDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine is the total number of mapped slots, indices 0 to 8, matching the casts in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentContributorDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ExpandableTextView) bindings[4]
        , (FrameLayout) bindings[8]
        );
    this.expandTvContributorbio.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (PrimeCircularImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MerriWSansBoldCustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (MerriWSansRegularCustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (MerriWSansBoldCustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (MerriWSansBoldCustomTextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 overlaps both masks used in executeBindings (0x5 for the header flag, 0x6 for the
        // contributor), so a full invalidation rewrites every view.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any variable id this layout does not declare; a null isShowCommentHeader
    // value fails when it is unboxed to boolean.
    boolean variableSet = true;
    if (BR.isShowCommentHeader == variableId) {
      setIsShowCommentHeader((boolean) variable);
    }
    else if (BR.contributor == variableId) {
      setContributor((Contributor) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsShowCommentHeader(boolean IsShowCommentHeader) {
    this.mIsShowCommentHeader = IsShowCommentHeader;
    synchronized(this) {
        // Bit 0x1 matches only mask 0x5, so only the header visibility is recomputed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isShowCommentHeader);
    super.requestRebind();
  }
  @Override
  public void setContributor(Contributor Contributor) {
    this.mContributor = Contributor;
    synchronized(this) {
        // Bit 0x2 matches only mask 0x6, which rebinds the text and image views from the new
        // Contributor.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contributor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next rebind instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isShowCommentHeader = mIsShowCommentHeader;
    String contributorDesignation = null;
    String contributorImage = null;
    String contributorImgType = null;
    int isShowCommentHeadervisibilityGoneViewVISIBLE = 0;
    Contributor contributor = mContributor;
    String contributorSpecialization = null;
    String contributorName = null;
    String contributorCompany = null;

    if ((dirtyFlags & 0x5L) != 0) {
      // isShowCommentHeader ? View.VISIBLE : View.GONE
      if((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= isShowCommentHeader ? 0x10L : 0x8L;
      }
      // true maps to View.VISIBLE (0) and false to View.GONE (8).
      isShowCommentHeadervisibilityGoneViewVISIBLE = ((isShowCommentHeader) ? (0) : (8));
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // With a null Contributor every string stays null, and null is what each adapter below
      // receives.
      if(contributor != null) {
        contributorDesignation = contributor.getDesignation();
      }
      if(contributor != null) {
        contributorImage = contributor.getImage();
      }
      if(contributor != null) {
        contributorImgType = contributor.getImgType();
      }
      if(contributor != null) {
        // The bio is held in contributorSpecialization and feeds both the expandable text and the
        // view-more control.
        contributorSpecialization = contributor.getBio();
      }
      if(contributor != null) {
        contributorName = contributor.getName();
      }
      if(contributor != null) {
        contributorCompany = contributor.getCompany();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.bindTextWithCheck(this.expandTvContributorbio, contributorSpecialization);
        ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView1, contributorImage, contributorImgType);
        TextViewBindingAdapter.bindTextWithCheck(this.mboundView2, contributorName);
        TextViewBindingAdapter.bindDesignationAndCompany(this.mboundView3, contributorDesignation, contributorCompany);
        // Takes the expandable bio view as well as the bio text, so the view-more control works on
        // that view.
        TextViewBindingAdapter.bindViewMoreTextView(this.mboundView5, this.expandTvContributorbio, contributorSpecialization);
        // The name is written twice: through the project adapter on mboundView2 and through the
        // androidx setText on mboundView7.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, contributorName);

    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView6.setVisibility(isShowCommentHeadervisibilityGoneViewVISIBLE);
    }
  }
}
