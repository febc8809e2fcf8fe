/*
 * Concrete binding for home_tab_view_layout that turns stored values into view state. Each tracked
 * setter stores its value, ORs one bit into mDirtyFlags under a lock, notifies observers and
 * requests a rebind. executeBindings later takes those flags, derives visibilities and updates
 * only the views whose inputs changed. The heading and the view-all label get pre-computed text,
 * and the NSE/BSE button gets its visibility from the tab type and its listener from the selection
 * listener. The constructor ends with invalidateAll, so the first pass refreshes every view.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.StoryEmbedsBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.market.views.TabType;
import com.et.reader.views.NseBseCompoundButtonNew;

public class HomeTabViewLayoutBindingImpl extends HomeTabViewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no expressions get fixed slots in the bindings array. The private
   * constructor reads slots 4 and 5 back as tabLayout and viewPager.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  public HomeTabViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 6 covers slots 0 to 5: the root, the three views with expressions, and the two
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeTabViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.et.fonts.MontserratBoldTextView) bindings[1]
        , (NseBseCompoundButtonNew) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Bound views have their tags cleared once mapping is done, and setRootTag then ties the root
    // view back to this binding.
    this.homeItemHeading.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.nseBseBtn.setTag(null);
    this.viewAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is the invalidate-all bit, and every group mask in executeBindings includes it.
      // Setting it therefore makes one pass refresh all views, and it also replaces the all-ones
      // start value.
      mDirtyFlags = 512L;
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
    // Dispatches a variable id to its typed setter. A value of the wrong type throws
    // ClassCastException at the cast, and an unknown id returns false.
    if (275 == variableId) {
      setHideViewAllCta((Boolean) variable);
    }
    else if (255 == variableId) {
      setHeading((String) variable);
    }
    else if (645 == variableId) {
      setSelectionListener((NseBseCompoundButtonNew.OnSelectionChangedListener) variable);
    }
    else if (207 == variableId) {
      setFilterListener((android.view.View.OnClickListener) variable);
    }
    else if (182 == variableId) {
      setErrorMsg((String) variable);
    }
    else if (838 == variableId) {
      setTabSettingListener((android.view.View.OnClickListener) variable);
    }
    else if (366 == variableId) {
      setIsLoading((Boolean) variable);
    }
    else if (840 == variableId) {
      setTabType((TabType) variable);
    }
    else if (905 == variableId) {
      setViewAllTxt((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHideViewAllCta(@Nullable Boolean HideViewAllCta) {
    this.mHideViewAllCta = HideViewAllCta;
    synchronized(this) {
      // Bits from several setters accumulate until executeBindings copies and clears them, so a
      // pass refreshes every group changed since the last pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(275);
    super.requestRebind();
  }

  @Override
  public void setHeading(@Nullable String Heading) {
    this.mHeading = Heading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(255);
    super.requestRebind();
  }

  @Override
  public void setSelectionListener(@Nullable NseBseCompoundButtonNew.OnSelectionChangedListener SelectionListener) {
    this.mSelectionListener = SelectionListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(645);
    super.requestRebind();
  }

  @Override
  public void setFilterListener(@Nullable View.OnClickListener FilterListener) {
    this.mFilterListener = FilterListener;
  }

  @Override
  public void setErrorMsg(@Nullable String ErrorMsg) {
    this.mErrorMsg = ErrorMsg;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setTabSettingListener(@Nullable View.OnClickListener TabSettingListener) {
    this.mTabSettingListener = TabSettingListener;
  }

  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(366);
    super.requestRebind();
  }

  @Override
  public void setTabType(@Nullable TabType TabType) {
    this.mTabType = TabType;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(840);
    super.requestRebind();
  }

  @Override
  public void setViewAllTxt(@Nullable String ViewAllTxt) {
    this.mViewAllTxt = ViewAllTxt;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(905);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields (local field count 0), so there is never a field
    // change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter called during binding sets fresh
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hideViewAllCta = mHideViewAllCta;
    String heading = mHeading;
    NseBseCompoundButtonNew.OnSelectionChangedListener selectionListener = mSelectionListener;
    String errorMsg = mErrorMsg;
    Boolean isLoading = mIsLoading;
    TabType tabType = mTabType;
    String viewAllTxt = mViewAllTxt;
    int viewAllVisibility = 0;

    boolean hideViewAllCtaUnboxed;
    // 0x251 combines invalidateAll, isLoading, errorMsg and hideViewAllCta from the flag mapping,
    // since all four feed the view-all visibility.
    if ((dirtyFlags & 0x251L) != 0) {
      // safeUnbox turns a null Boolean into false.
      hideViewAllCtaUnboxed = ViewDataBinding.safeUnbox(hideViewAllCta);
      if ((dirtyFlags & 0x251L) != 0) {
        if (hideViewAllCtaUnboxed) {
          dirtyFlags |= 0x2000L;
        }
        else {
          // 0x1000 records that hideViewAllCta is false, which is the only case where isLoading
          // still matters below.
          dirtyFlags |= 0x1000L;
        }
      }
    }
    else {
      hideViewAllCtaUnboxed = false;
    }

    int headingVisibility;
    // 0x202 is invalidateAll plus heading.
    if ((dirtyFlags & 0x202L) != 0) {
      boolean headingEmpty = TextUtils.isEmpty(heading);
      if ((dirtyFlags & 0x202L) != 0) {
        dirtyFlags |= headingEmpty ? 0x80000L : 0x40000L;
      }
      // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty heading hides the heading view.
      headingVisibility = headingEmpty ? 8 : 0;
    }
    else {
      headingVisibility = 0;
    }

    // the NSE/BSE toggle is only shown for the tech signal tab
    int nseBseVisibility;
    // 0x280 is invalidateAll plus tabType.
    if ((dirtyFlags & 0x280L) != 0) {
      boolean isTechSignal = tabType == TabType.TECH_SIGNAL;
      if ((dirtyFlags & 0x280L) != 0) {
        dirtyFlags |= isTechSignal ? 0x800L : 0x400L;
      }
      nseBseVisibility = isTechSignal ? 0 : 8;
    }
    else {
      nseBseVisibility = 0;
    }

    boolean hideOrLoading;
    if ((dirtyFlags & 0x1000L) != 0) {
      // isLoading is read only when the hide flag is off, because a true hide flag already forces
      // hideOrLoading below.
      hideOrLoading = ViewDataBinding.safeUnbox(isLoading);
    }
    else {
      hideOrLoading = false;
    }
    if ((dirtyFlags & 0x251L) != 0) {
      if (hideViewAllCtaUnboxed) {
        hideOrLoading = true;
      }
      if ((dirtyFlags & 0x251L) != 0) {
        if (hideOrLoading) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
    }
    else {
      hideOrLoading = false;
    }

    // The error text is checked only after bit 0x4000 marks that neither hiding nor loading
    // applies.
    boolean hasError = (dirtyFlags & 0x4000L) != 0 ? !TextUtils.isEmpty(errorMsg) : false;
    // "view all" is hidden when requested, while loading or when an error is shown
    if ((dirtyFlags & 0x251L) != 0) {
      // For example, with hideViewAllCta null, isLoading false and a non-empty errorMsg, bits
      // 0x1000 and then 0x4000 are set. hasError is true, so hideViewAll stays true and viewAll
      // becomes GONE (8). With errorMsg null, viewAll stays VISIBLE (0).
      boolean hideViewAll = true;
      if (!hideOrLoading) {
        hideViewAll = hasError;
      }
      if ((dirtyFlags & 0x251L) != 0) {
        dirtyFlags |= hideViewAll ? 0x20000L : 0x10000L;
      }
      if (hideViewAll) {
        viewAllVisibility = 8;
      }
    }

    if ((dirtyFlags & 0x202L) != 0) {
      // A heading change refreshes both the visibility and the text of the heading view.
      this.homeItemHeading.setVisibility(headingVisibility);
      TextBindingAdapter.setPreComputedText(this.homeItemHeading, heading, null);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      this.nseBseBtn.setVisibility(nseBseVisibility);
    }
    // 0x204 is invalidateAll plus selectionListener, so the listener is re-applied even when it is
    // null.
    if ((dirtyFlags & 0x204L) != 0) {
      StoryEmbedsBindingAdapter.setNseBseListener(this.nseBseBtn, selectionListener);
    }
    if ((dirtyFlags & 0x251L) != 0) {
      this.viewAll.setVisibility(viewAllVisibility);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // 0x300 is invalidateAll plus viewAllTxt, so the label text updates on its own, apart from
      // the view-all visibility.
      TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: hideViewAllCta
      0x2L: heading
      0x4L: selectionListener
      0x10L: errorMsg
      0x40L: isLoading
      0x80L: tabType
      0x100L: viewAllTxt
      0x200L: invalidateAll
  flag mapping end*/
}
