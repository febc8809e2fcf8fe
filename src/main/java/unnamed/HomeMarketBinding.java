/*
 * Data binding for a home market card that shows a heading, a subheading, a content list, a
 * progress bar and an included error view. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then writes only the views whose inputs changed. Bit 64 is the invalidate-all bit and appears in
 * every mask, so a full invalidation refreshes every view. The included error binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public final class HomeMarketBinding extends BaseHomeMarketBinding {
  /**
   * Eight binding slots; the included error layout fills slot 6 and sits under the layout in slot
   * 1.
   */
  public static final LayoutIncludes sIncludes;
      static {
        sIncludes = new LayoutIncludes(8);
        String[] layouts = new String[]{"home_market_items_error_view"};
        sIncludes.addIncludes(1, new int[]{6}, layouts, new int[]{R.layout.home_market_items_error_view});
  }

  public static final SparseIntArray sViewsWithIds;
      static {
        sViewsWithIds = new SparseIntArray();
        // The section header is found by id into slot 7 but no variable is bound to it.
        sViewsWithIds.put(R.id.tab_section_header, 7);
  }

  public long mDirtyFlags;

  public HomeMarketBinding(DataBindingComponent component, View view) {
    // mapBindings walks the view tree once and returns the 8-slot array that the private
    // constructor casts into fields.
    this(component, view, DataBindingBase2.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
  }

  private HomeMarketBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (MaterialCardView)bindings[0], (MontserratRegularTextView)bindings[2], (ErrorViewBinding) bindings[6], (LinearLayout)bindings[4], (ProgressBar)bindings[5], (MontserratRegularTextView)bindings[3]);
    // Overwritten to 64 by the invalidateAll call at the end of this constructor.
    this.mDirtyFlags = -1L;
    ConstraintLayout sectionHeader = (ConstraintLayout) bindings[7];
    // Tags used to locate these views during mapping are cleared once the views have been
    // captured.
    this.cardView.setTag((Object)null);
    this.titleView.setTag((Object)null);
    this.setContainedBinding(this.errorBinding);
    this.contentLayout.setTag((Object)null);
    ((ConstraintLayout) bindings[1]).setTag((Object)null);
    this.progressBar.setTag((Object)null);
    this.subtitleView.setTag((Object)null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and reset under the lock, so a setter called during this pass marks a fresh
    // change for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    Boolean loading = this.loading;
    Boolean error = this.error;
    String heading = this.heading;
    String subheading = this.subheading;
    String message = this.message;
    // Mask 98 joins loading (2), message (32) and invalidate-all (64), because content visibility
    // depends on both loading and message.
    long loadingFlags = dirtyFlags & 98L;
    int contentVisibility = 8;
    boolean isLoading;
    int progressVisibility;
    if (loadingFlags != 0L) {
      // safeUnbox turns a null Boolean into false.
      isLoading = DataBindingBase2.safeUnbox(loading);
      if (loadingFlags != 0L) {
        if (isLoading) {
          // Bits from 128 upward only record which branch this pass took; bit 128, meaning not
          // loading, triggers the message re-check further down.
          dirtyFlags |= 256L;
        } else {
          dirtyFlags |= 128L;
        }
      }

      if ((dirtyFlags & 66L) != 0L) {
        if (isLoading) {
          dirtyFlags |= 1024L;
        } else {
          dirtyFlags |= 512L;
        }
      }

      // The progress bar is VISIBLE (0) while loading and GONE (8) otherwise; for example,
      // loading=false gives 8.
      progressVisibility = (dirtyFlags & 66L) != 0L && !isLoading ? 8 : 0;
    } else {
      isLoading = false;
      progressVisibility = 0;
    }

    // A true error picks the no-recommendation drawable; false or null picks the no-internet
    // drawable.
    long errorFlags = dirtyFlags & 68L;
    Drawable icon;
    if (errorFlags != 0L) {
      boolean isError = DataBindingBase2.safeUnbox(error);
      if (errorFlags != 0L) {
        if (isError) {
          dirtyFlags |= 16384L;
        } else {
          dirtyFlags |= 8192L;
        }
      }

      if (isError) {
        icon = EtAppCompatActivity.getDrawable(this.getRoot().getContext(), R.drawable.recos_no_recommendation);
      } else {
        icon = EtAppCompatActivity.getDrawable(this.getRoot().getContext(), R.drawable.ic_no_internet);
      }
    } else {
      icon = null;
    }

    // The error view is VISIBLE when the message is non-empty and GONE when it is null or empty.
    long messageFlags = dirtyFlags & 96L;
    // content is hidden while a message is shown or while loading
    boolean hideContent;
    int errorViewVisibility;
    if (messageFlags != 0L) {
      boolean empty = TextUtils.isEmpty(message);
      hideContent = !empty;
      if (messageFlags != 0L) {
        if (!empty) {
          dirtyFlags |= 4096L;
        } else {
          dirtyFlags |= 2048L;
        }
      }

      errorViewVisibility = !empty ? 0 : 8;
    } else {
      errorViewVisibility = 0;
      hideContent = false;
    }

    // When not loading, hideContent is recomputed from the message, so a change to loading alone,
    // which leaves mask 96 clear, still sees the current message.
    if ((dirtyFlags & 128L) != 0L) {
      boolean empty = TextUtils.isEmpty(message);
      hideContent = !empty;
      if ((dirtyFlags & 96L) != 0L) {
        if (!empty) {
          dirtyFlags |= 4096L;
        } else {
          dirtyFlags |= 2048L;
        }
      }
    }

    // Content is GONE (8) while loading or while a message is present. For example, loading=false
    // with message "Retry" gives 8, and loading=false with an empty message gives 0.
    long contentFlags = dirtyFlags & 98L;
    if (contentFlags != 0L) {
      if (isLoading) {
        hideContent = true;
      }

      if (contentFlags != 0L) {
        if (hideContent) {
          dirtyFlags |= 65536L;
        } else {
          dirtyFlags |= 32768L;
        }
      }

      if (!hideContent) {
        contentVisibility = 0;
      }
    } else {
      contentVisibility = 0;
    }

    // Each view is written only when one of its inputs or the invalidate-all bit is dirty.
    if ((dirtyFlags & 72L) != 0L) {
      TextViewBindings.setLazyText(this.titleView, heading);
    }

    if ((dirtyFlags & 96L) != 0L) {
      this.errorBinding.getRoot().setVisibility(errorViewVisibility);
      this.errorBinding.setMessage(message);
    }

    if ((dirtyFlags & 68L) != 0L) {
      this.errorBinding.setIcon(icon);
    }

    if ((dirtyFlags & 98L) != 0L) {
      this.contentLayout.setVisibility(contentVisibility);
    }

    if ((dirtyFlags & 66L) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
    }

    if ((dirtyFlags & 80L) != 0L) {
      TextViewBindings.setLazyText(this.subtitleView, subheading);
    }

    // Runs the included binding's own pending updates after this pass has set its message and
    // icon.
    DataBindingBase2.executeBindingsOn(this.errorBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return this.errorBinding.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit, which every mask in executeBindings includes.
      this.mDirtyFlags = 64L;
    }

    this.errorBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int changeId) {
    // Only field 0, the included error binding, is observed; change id 0 sets bit 1 and reports
    // the change as handled.
    if (fieldId != 0) {
      return false;
    } else {
      ErrorViewBinding errorView = (ErrorViewBinding) object;
      if (changeId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 1;
        }
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void setError(Boolean error) {
    this.error = error;
    synchronized(this) {
      this.mDirtyFlags |= 4;
    }

    this.notifyPropertyChanged(278);
    super.requestRebind();
  }

  @Override
  public final void setHeading(String heading) {
    this.heading = heading;
    synchronized(this) {
      this.mDirtyFlags |= 8;
    }

    this.notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.errorBinding.setLifecycleOwner(owner);
  }

  @Override
  public final void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized(this) {
      this.mDirtyFlags |= 2;
    }

    this.notifyPropertyChanged(394);
    super.requestRebind();
  }

  @Override
  public final void setMessage(String message) {
    this.message = message;
    synchronized(this) {
      this.mDirtyFlags |= 32;
    }

    this.notifyPropertyChanged(148);
    super.requestRebind();
  }

  @Override
  public final void setSubheading(String subheading) {
    this.subheading = subheading;
    synchronized(this) {
      this.mDirtyFlags |= 16;
    }

    this.notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    if (394 == variableId) {
      this.setLoading((Boolean)value);
      return true;
    } else if (278 == variableId) {
      this.setError((Boolean)value);
      return true;
    } else if (166 == variableId) {
      this.setHeading((String)value);
      return true;
    } else if (136 == variableId) {
      this.setSubheading((String)value);
      return true;
    } else {
      if (148 == variableId) {
        this.setMessage((String)value);
        return true;
      }

      return false;
    }
  }
}
