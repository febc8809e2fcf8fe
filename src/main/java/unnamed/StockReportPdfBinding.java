/*
 * Binds a screen that has an included header card, a caption over a progress bar, a pinch-zoom
 * list and an included error layout. Each setter stores a value, sets its own bit in mDirtyFlags,
 * notifies observers and requests a rebind, and setVariable routes numeric ids to those setters.
 * executeBindings snapshots and clears the bits, then pushes only the values whose bits were set.
 * The progress value decides which group of views is visible, and invalidation, lifecycle owner
 * and pending-binding checks are passed on to both included bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.PinchZoomRecyclerView;

public final class StockReportPdfBinding extends ZoomableStoryBinding {
  /**
   * Declares seven binding slots; the root at slot 0 includes two layouts that land in slots 4 and
   * 5.
   */
  public static final IncludedLayouts sIncludes;
  /**
   * The container view with an id lands in slot 6 and is not passed to the superclass constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"snackbar_custom_edition","et_error_layout"}, new int[] {4,5}, new int[] {R.layout.snackbar_custom_edition,R.layout.et_error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stock_report_pdf_container, 6);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit, or if either included binding still has work of
    // its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    if (footerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public StockReportPdfBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private StockReportPdfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are the included header and error bindings, and slots 1 to 3 are the progress
    // bar, caption view and zoom list.
    super(bindingComponent, root, (PrimeCardBinding) bindings[4], (ErrorStateBinding4) bindings[5],
        (ProgressBar) bindings[1], (MontserratSemiBoldTextView) bindings[2], (PinchZoomRecyclerView) bindings[3]);
    // Registers the included bindings with this one before the tags are cleared and the first
    // rebind is requested.
    setContainedBinding(this.headerView);
    setContainedBinding(this.footerView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.titleView.setTag(null);
    this.zoomRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped. Every mask tested in
            // executeBindings contains 0x100, so the next pass refreshes all values.
            mDirtyFlags = 0x100L;
    }
    headerView.invalidateAll();
    footerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the footer and slot 1 the header; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeFooterView((ErrorStateBinding4) object, fieldId);
        case 1 :
            return onChangeHeaderView((PrimeCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterView(ErrorStateBinding4 FooterView, int fieldId) {
    // Only field id 0 marks the footer dirty, and returning true reports that the change was
    // recorded.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
          return true;
    }
      return false;
  }
  private boolean onChangeHeaderView(PrimeCardBinding HeaderView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
          return true;
    }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
    footerView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
    // false. A value of the wrong type throws ClassCastException, and a null passed for progress
    // fails when it is unboxed to int.
    if (491 == variableId) {
      setCaption((String) variable);
    }
    else if (184 == variableId) {
      setSubtitle((String) variable);
    }
    else if (473 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else if (185 == variableId) {
      setTitle((Spanned) variable);
    }
    else if (582 == variableId) {
      setBookmarked((Boolean) variable);
    }
    else if (173 == variableId) {
      setProgress((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    /**
     * Each setter follows the same pattern with its own bit, from 0x4 for caption up to 0x80 for
     * progress, which executeBindings reads.
     */
    @Override
    public void setCaption(@Nullable String caption) {
        this.caption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(473);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable Spanned title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setBookmarked(@Nullable Boolean bookmarked) {
        this.bookmarked = bookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }
    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter that runs during this pass marks
    // fresh work instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String caption = this.caption;
    java.lang.String subtitle = this.subtitle;
    android.view.View.OnClickListener clickListener = this.clickListener;
    android.text.Spanned title = this.title;
    java.lang.Boolean bookmarked = this.bookmarked;
    int progress = this.progress;
    boolean progressBarInt1VISIBLEPIBlank1 = false;
    boolean progressBarInt0VISIBLE = false;
    int progressBarInt1VISIBLE = 0;
    boolean progressBarInt3VISIBLE = false;
    int boundViewMPlatformViewsMboundView2AndroidViewViewGONEInt1VISIBLEProgressInt11 = 0;
    int progressBarInt1VISIBLEAndroidViewViewGONEInt0VISIBLE = 0;

        // Runs when progress changed or everything was invalidated. For example, progress 2 shows
        // the footer and hides the progress bar, caption and list.
        if ((dirtyFlags & 0x180L) != 0) {

                    progressBarInt1VISIBLEPIBlank1 = (progress) == (1);
                    progressBarInt3VISIBLE = (progress) == (2);
                    progressBarInt0VISIBLE = (progress) == (0);
            if((dirtyFlags & 0x180L) != 0) {
                                if(progressBarInt1VISIBLEPIBlank1) {
                                            dirtyFlags |= 0x4000L;
                                }
                                else {
                                            dirtyFlags |= 0x2000L;
                                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                                if(progressBarInt3VISIBLE) {
                                            dirtyFlags |= 0x1000L;
                                }
                                else {
                                            dirtyFlags |= 0x800L;
                                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                                if(progressBarInt0VISIBLE) {
                                            dirtyFlags |= 0x400L;
                                }
                                else {
                                            dirtyFlags |= 0x200L;
                                }
            }
                        // progress == 1: the pdf list is shown
                        progressBarInt1VISIBLE = progressBarInt1VISIBLEPIBlank1 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // progress == 2: the error layout is shown
                        boundViewMPlatformViewsMboundView2AndroidViewViewGONEInt1VISIBLEProgressInt11 = progressBarInt3VISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
                        // progress == 0: the progress bar and caption are shown
                        progressBarInt1VISIBLEAndroidViewViewGONEInt0VISIBLE = progressBarInt0VISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each block runs when its own bit or 0x100 is set; 0x108 is subtitle's 0x8 plus 0x100.
        if ((dirtyFlags & 0x108L) != 0) {

            this.headerView.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.headerView.setSubtitle(title);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.headerView.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.headerView.setPrime(bookmarked);
        }
        // A progress other than 0, 1 or 2 leaves all four flags false, so every one of these views
        // becomes GONE.
        if ((dirtyFlags & 0x180L) != 0) {

            this.footerView.getRoot().setVisibility(boundViewMPlatformViewsMboundView2AndroidViewViewGONEInt1VISIBLEProgressInt11);
            this.progressBar.setVisibility(progressBarInt1VISIBLEAndroidViewViewGONEInt0VISIBLE);
            this.titleView.setVisibility(progressBarInt1VISIBLEAndroidViewViewGONEInt0VISIBLE);
            this.zoomRecycler.setVisibility(progressBarInt1VISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The caption is set through TextStyleUtils.setLazyText rather than directly on the
            // view.
            TextStyleUtils.setLazyText(this.titleView, caption);
        }
        // The included bindings run their own pending bindings after this binding has pushed
        // values into them.
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }
    // flag mapping
        // flag 0 (0x1L): footerView
        // flag 1 (0x2L): headerView
        // flag 2 (0x4L): caption
        // flag 3 (0x8L): subtitle
        // flag 4 (0x10L): clickListener
        // flag 5 (0x20L): title
        // flag 6 (0x40L): bookmarked
        // flag 7 (0x80L): progress
        // flag 8 (0x100L): null
        // flag 9 (0x200L): progress != 0
        // flag 10 (0x400L): progress == 0
        // flag 11 (0x800L): progress != 2
        // flag 12 (0x1000L): progress == 2
        // flag 13 (0x2000L): progress != 1
        // flag 14 (0x4000L): progress == 1
}
