/*
 * Binds a topics screen layout. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock, notifies its property id and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set, while bit 256 from
 * invalidateAll forces every update. The position picks which of the animation, the content and
 * the included error layout is shown, and the title and subtitle are joined into one styled line.
 * The lifecycle owner, invalidation and pending checks are passed on to the included error
 * binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FontFactory;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.util.CustomTypefaceSpan;
import com.google.android.material.card.MaterialCardView;

public final class TopicsBinding extends ItemBinding {

  /**
   * Thirteen binding slots: 0 is the root, 6 the included error layout, and 7 to 12 the views
   * listed in sViewsWithIds.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(13);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 256. Bits: 1
   * error-layout change, 2 label, 4 data, 8 subtitle, 16 visible, 32 expanded, 64 position, 128
   * title.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout mboundView0;

  public final ConstraintLayout mboundView3;

  public TopicsBinding(DataBindingComponent component, View view) {
    this(component, view, DataBindingBase2.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
  }

  private TopicsBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (ConstraintLayout) bindings[4], (ErrorStateBinding4) bindings[6],
        (ConstraintLayout) bindings[7], (LottieAnimationView) bindings[2], (RecyclerView) bindings[12],
        (MaterialCardView) bindings[11], (CardView) bindings[1], (SwipeRefreshLayout) bindings[10],
        (MontserratMediumTextView) bindings[5]);
    this.container.setTag(null);
    this.setContainedBinding(this.listItem);
    this.animationView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.setRootTag(view);
    // Marks everything dirty so the first executeBindings applies every value.
    this.invalidateAll();
  }

  @Override
  public final void setLabel(String label) {
    // Like every setter below, this sets its bit under the lock that executeBindings also holds
    // while it reads and clears the flags, so no bit is lost.
    this.label = label;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included error binding, is handled; field id 0 on it sets bit 1,
    // which keeps hasPendingBindings true until the next executeBindings clears the flags.
    if (localFieldId != 0) {
      return false;
    }
    ErrorStateBinding4 errorBinding = (ErrorStateBinding4) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setData(Avatar data) {
    this.data = data;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(518);
    super.requestRebind();
  }

  @Override
  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    this.notifyPropertyChanged(743);
    super.requestRebind();
  }

  @Override
  public final void setExpanded(Boolean visible) {
    // setExpanded writes the visible field and bit 16, which drive cardView; setVisible below
    // writes expanded and bit 32, which drive the container.
    this.visible = visible;
    synchronized (this) {
      mDirtyFlags |= 16L;
    }
    this.notifyPropertyChanged(620);
    super.requestRebind();
  }

  @Override
  public final void setVisible(Boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 32L;
    }
    this.notifyPropertyChanged(634);
    super.requestRebind();
  }

  @Override
  public final void setPosition(int position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 64L;
    }
    this.notifyPropertyChanged(173);
    super.requestRebind();
  }

  @Override
  public final void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 128L;
    }
    this.notifyPropertyChanged(741);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and resetting the flags together means a setter that runs during the bind marks a
      // fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String label = this.label;
    Avatar data = this.data;
    String subtitle = this.subtitle;
    Boolean visible = this.visible;
    Boolean expanded = this.expanded;
    int position = this.position;
    String title = this.title;

    // 272 is bit 16 plus 256, so the card visibility is computed after setExpanded or
    // invalidateAll.
    long visibleDirty = dirtyFlags & 272L;
    int animationVisibility = View.GONE;
    int cardVisibility;
    if (visibleDirty != 0L) {
      boolean isVisible = DataBindingBase2.safeUnbox(visible);
      if (visibleDirty != 0L) {
        dirtyFlags |= isVisible ? 1024L : 512L;
      }
      cardVisibility = isVisible ? View.VISIBLE : View.GONE;
    } else {
      // Values chosen in the else branches are never applied, because each setVisibility call
      // below checks the same mask as the matching computation.
      cardVisibility = View.VISIBLE;
    }

    // 288 is expanded's bit 32 plus 256.
    long expandedDirty = dirtyFlags & 288L;
    int containerVisibility;
    if (expandedDirty != 0L) {
      boolean isExpanded = DataBindingBase2.safeUnbox(expanded);
      if (expandedDirty != 0L) {
        dirtyFlags |= isExpanded ? 16384L : 8192L;
      }
      containerVisibility = isExpanded ? View.VISIBLE : View.GONE;
    } else {
      containerVisibility = View.VISIBLE;
    }

    // Position 0 shows the animation, 1 the content and 2 the error layout.
    long positionDirty = dirtyFlags & 320L;
    int contentVisibility;
    int errorVisibility;
    // Position 1 gives content VISIBLE with error and animation GONE; any other value, such as 3,
    // hides all three.
    if (positionDirty != 0L) {
      boolean isContent = position == 1;
      boolean isError = position == 2;
      boolean isLoading = position == 0;
      if (positionDirty != 0L) {
        dirtyFlags |= isContent ? 262144L : 131072L;
      }
      if ((dirtyFlags & 320L) != 0L) {
        dirtyFlags |= isError ? 65536L : 32768L;
      }
      if ((dirtyFlags & 320L) != 0L) {
        dirtyFlags |= isLoading ? 4096L : 2048L;
      }
      contentVisibility = isContent ? View.VISIBLE : View.GONE;
      errorVisibility = isError ? View.VISIBLE : View.GONE;
      if (isLoading) {
        animationVisibility = View.VISIBLE;
      }
    } else {
      contentVisibility = View.VISIBLE;
      errorVisibility = View.VISIBLE;
      animationVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 288L) != 0L) {
      this.container.setVisibility(containerVisibility);
    }

    if ((dirtyFlags & 320L) != 0L) {
      this.listItem.getRoot().setVisibility(errorVisibility);
      this.animationView.setVisibility(animationVisibility);
      this.mboundView3.setVisibility(contentVisibility);
    }

    // 258 is label's bit 2 plus 256; the label becomes the error layout's status.
    if ((dirtyFlags & 258L) != 0L) {
      this.listItem.setStatus(label);
    }

    // 260 is data's bit 4 plus 256; the data becomes the error layout's retry callback.
    if ((dirtyFlags & 260L) != 0L) {
      this.listItem.setRetryCallback(data);
    }

    if ((dirtyFlags & 272L) != 0L) {
      this.cardView.setVisibility(cardVisibility);
    }

    // 392 covers title 128, subtitle 8 and 256, so the line is rebuilt when either text changes.
    if ((dirtyFlags & 392L) != 0L) {
      // The title is set in bold, the subtitle after it in regular.
      MontserratMediumTextView textView = this.titleView;
      SpannableString text = new SpannableString(str.concat(title, " ", subtitle));
      Typeface typeFaceRegular = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Regular.ttf");
      Typeface typeFaceBold = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Bold.ttf");
      // Bold covers the first title.length() characters and regular starts one place later,
      // skipping the separator: for title "AI", bold spans 0 to 2 and regular runs from 3 to the
      // end. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
      text.setSpan(new CustomTypefaceSpan(typeFaceBold), 0, title.length(), 33);
      text.setSpan(new CustomTypefaceSpan(typeFaceRegular), title.length() + 1, text.length(), 33);
      textView.setText(text);
    }

    // The included error binding runs after it has received its status and retry callback above.
    DataBindingBase2.executeBindingsOn(this.listItem);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending when this binding has any dirty bit or the included error binding still has work.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.listItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 256 is in every mask, so all bindings run again and earlier bits
      // are no longer needed.
      mDirtyFlags = 256L;
    }
    this.listItem.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The included binding gets the same owner.
    this.listItem.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // The ids match those each setter notifies; any other id returns false and stores nothing.
    if (160 == variableId) {
      this.setLabel((String) value);
    } else if (518 == variableId) {
      this.setData((Avatar) value);
    } else if (743 == variableId) {
      this.setSubtitle((String) value);
    } else if (620 == variableId) {
      this.setExpanded((Boolean) value);
    } else if (634 == variableId) {
      this.setVisible((Boolean) value);
    } else if (173 == variableId) {
      this.setPosition((Integer) value);
    } else {
      if (741 != variableId) {
        return false;
      }

      this.setTitle((String) value);
    }

    return true;
  }

  static {
    String[] layouts = {"et_error_layout"};
    // Root slot 0 includes et_error_layout in slot 6.
    sIncludes.setIncludes(0, new int[]{6}, layouts, new int[]{R.layout.et_error_layout});
    sViewsWithIds = new SparseIntArray();
    // These views are looked up by id into slots 7 to 12.
    sViewsWithIds.put(R.id.llGetStarted, 7);
    sViewsWithIds.put(R.id.tvGetStarted, 8);
    sViewsWithIds.put(R.id.ivRightArrow, 9);
    sViewsWithIds.put(R.id.swipe_refresh, 10);
    sViewsWithIds.put(R.id.search_topics, 11);
    sViewsWithIds.put(R.id.rvTopics, 12);
  }
}
