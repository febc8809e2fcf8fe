/*
 * Data-binding class for a fragment layout that switches between a loading animation, a content
 * area and an included error layout. It also drives icon, arrow, expanded-section and label views
 * from nine variables. Each setter stores its value, sets one bit in the dirty mask
 * publicationDate under the object lock, notifies the property id and requests a rebind.
 * executeBindings then takes and clears that mask and pushes only the changed values to the views.
 * The included error layout is invalidated, checked for pending work and executed together with
 * this binding.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBinding extends DataBindingBase2 {
   /**
    * Fifteen binding slots; the static block registers generic_error_layout as an include at slot
    * 8, inside the root at slot 0.
    */
   public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(15);
   /**
    * Maps view ids to slots 9 to 14, which mapBindings fills by id rather than by binding tag.
    */
   public static final SparseIntArray VIEW_IDS;
   public int mLayoutType;
   public String mTitle;
   public String mSubtitle;
   public Boolean mLoading;
   public String mButtonText;
   public String mArrowText;
   public Boolean mShowArrow;
   public Avatar mItem;
   public boolean mExpanded;
   public final LinearLayout ctaContainer;
   public final ViewPager2 pager;
   public final AppCompatImageView iconImage;
   public final com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayout;
   public final LinearLayout expandedLayout;
   public final ConstraintLayout arrowLayout;
   public final LinearLayout disclaimerContainer;
   public final LottieAnimationView loadingAnimation;
   public final MontserratMediumTextView buttonLabel;
   public final View tabDivider;
   public final TabLayout tabs;
   /**
    * The dirty mask, despite its name. Value 1 marks a change reported by the error layout. Values
    * 2 to 512 mark loading, title, buttonText, expanded, showArrow, item, layoutType, subtitle and
    * arrowText, in that order. 1024 marks a full invalidation.
    */
   public long publicationDate;
   public final FrameLayout mboundView0;
   public final ConstraintLayout mboundView2;
   public final MontserratBoldTextView mboundView7;

   static {
      String[] layouts = {"generic_error_layout"};
      INCLUDED_LAYOUTS.setIncludes(0, layouts, new int[]{8}, new int[]{R.layout.generic_error_layout});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.llDisclaimer, 9);
      VIEW_IDS.put(R.id.tabs, 10);
      VIEW_IDS.put(R.id.tab_divider, 11);
      VIEW_IDS.put(R.id.data_container, 12);
      VIEW_IDS.put(R.id.cta_container, 13);
      VIEW_IDS.put(R.id.arrowIcon, 14);
   }

   public FragmentBinding(DataBindingComponent component, View view) {
      // mapBindings walks the view tree once and returns the 15-element array that the private
      // constructor casts into fields.
      this(component, view, mapBindings(component, view, 15, INCLUDED_LAYOUTS, VIEW_IDS));
   }

   private FragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The 1 is the number of observed local fields; the error layout is local field 0 in
      // onFieldChange.
      super(view, 1, component);
      AppCompatImageView arrowIcon = (AppCompatImageView) bindings[14];
      this.ctaContainer = (LinearLayout) bindings[13];
      this.pager = (ViewPager2) bindings[12];
      this.iconImage = (AppCompatImageView) bindings[3];
      this.errorLayout = (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[8];
      this.expandedLayout = (LinearLayout) bindings[4];
      this.arrowLayout = (ConstraintLayout) bindings[5];
      this.disclaimerContainer = (LinearLayout) bindings[9];
      this.loadingAnimation = (LottieAnimationView) bindings[1];
      this.buttonLabel = (MontserratMediumTextView) bindings[6];
      this.tabDivider = (View) bindings[11];
      this.tabs = (TabLayout) bindings[10];
      this.publicationDate = -1L;
      // Clearing the tags that mapBindings used to find these views leaves them free for other
      // use.
      this.iconImage.setTag(null);
      // Makes the included error layout a child of this binding.
      this.setContainedBinding(this.errorLayout);
      this.expandedLayout.setTag(null);
      this.arrowLayout.setTag(null);
      this.loadingAnimation.setTag(null);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (ConstraintLayout) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView7 = (MontserratBoldTextView) bindings[7];
      this.mboundView7.setTag(null);
      this.buttonLabel.setTag(null);
      this.setRootTag(view);
      // Marks everything dirty and schedules the first bind; the -1 set above is replaced here.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.publicationDate != 0L) {
            return true;
         }
      }

      return this.errorLayout.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. Bit 1024 is in every mask tested in executeBindings, so the
         // next pass reapplies all views whatever other bits were set.
         this.publicationDate = 1024L;
      }

      this.errorLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      }
      com.et.reader.activities.databinding.GenericErrorLayoutBinding binding = (com.et.reader.activities.databinding.GenericErrorLayoutBinding) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.publicationDate |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.errorLayout.setLifecycleOwner(owner);
   }

   /**
    * Same pattern as every setter below: store the value, set its own dirty bit under the lock
    * shared with executeBindings, notify id 94, then request a rebind.
    */
   public final void setArrowText(String arrowText) {
      this.mArrowText = arrowText;
      synchronized(this) {
         this.publicationDate |= 512L;
      }

      this.notifyPropertyChanged(94);
      super.requestRebind();
   }

   public final void setButtonText(String buttonText) {
      this.mButtonText = buttonText;
      synchronized(this) {
         this.publicationDate |= 8L;
      }

      this.notifyPropertyChanged(105);
      super.requestRebind();
   }

   public final void setExpanded(boolean expanded) {
      this.mExpanded = expanded;
      synchronized(this) {
         this.publicationDate |= 16L;
      }

      this.notifyPropertyChanged(625);
      super.requestRebind();
   }

   public final void setItem(Avatar item) {
      this.mItem = item;
      synchronized(this) {
         this.publicationDate |= 64L;
      }

      this.notifyPropertyChanged(518);
      super.requestRebind();
   }

   public final void setLayoutType(int layoutType) {
      this.mLayoutType = layoutType;
      synchronized(this) {
         this.publicationDate |= 128L;
      }

      this.notifyPropertyChanged(173);
      super.requestRebind();
   }

   public final void setLoading(Boolean loading) {
      this.mLoading = loading;
      synchronized(this) {
         this.publicationDate |= 2L;
      }

      this.notifyPropertyChanged(574);
      super.requestRebind();
   }

   public final void setShowArrow(Boolean showArrow) {
      this.mShowArrow = showArrow;
      synchronized(this) {
         this.publicationDate |= 32L;
      }

      this.notifyPropertyChanged(565);
      super.requestRebind();
   }

   public final void setSubtitle(String subtitle) {
      this.mSubtitle = subtitle;
      synchronized(this) {
         this.publicationDate |= 256L;
      }

      this.notifyPropertyChanged(267);
      super.requestRebind();
   }

   public final void setTitle(String title) {
      this.mTitle = title;
      synchronized(this) {
         this.publicationDate |= 4L;
      }

      this.notifyPropertyChanged(155);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (574 == variableId) {
         this.setLoading((Boolean) variable);
         handled = true;
      } else if (155 == variableId) {
         this.setTitle((String) variable);
         handled = true;
      } else if (105 == variableId) {
         this.setButtonText((String) variable);
         handled = true;
      } else if (625 == variableId) {
         this.setExpanded((Boolean) variable);
         handled = true;
      } else if (565 == variableId) {
         this.setShowArrow((Boolean) variable);
         handled = true;
      } else if (518 == variableId) {
         this.setItem((Avatar) variable);
         handled = true;
      } else if (173 == variableId) {
         this.setLayoutType((Integer) variable);
         handled = true;
      } else if (267 == variableId) {
         this.setSubtitle((String) variable);
         handled = true;
      } else {
         if (94 != variableId) {
            return false;
         }

         this.setArrowText((String) variable);
         handled = true;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing the mask together under the lock means a setter that runs during
         // this pass sets a fresh bit and triggers its own rebind, rather than being lost.
         dirtyFlags = this.publicationDate;
         this.publicationDate = 0L;
      }
      Boolean loading = this.mLoading;
      String title = this.mTitle;
      String buttonText = this.mButtonText;
      boolean expanded = this.mExpanded;
      Boolean showArrow = this.mShowArrow;
      Avatar item = this.mItem;
      int layoutType = this.mLayoutType;
      String subtitle = this.mSubtitle;
      String arrowText = this.mArrowText;
      // Every variable's mask also contains 0x400, so a full invalidation reapplies it; 0x402 is
      // loading.
      long loadingDirty = dirtyFlags & 0x402L;
      int gone = 8;
      int iconVisibility;
      if (loadingDirty != 0L) {
         // A null loading unboxes to false, which hides the icon with GONE (8); true shows it with
         // VISIBLE (0).
         boolean isLoading = safeUnbox(loading);
         if (loadingDirty != 0L) {
            // Bits from 2048 upward record, in this local copy only, which branch each condition
            // took; no mask tested below includes them.
            dirtyFlags |= isLoading ? 65536L : 32768L;
         }
         if (!isLoading) {
            iconVisibility = 8;
         } else {
            iconVisibility = 0;
         }
      } else {
         // These zero defaults never reach a view, because each update below checks the same mask
         // that chose this branch.
         iconVisibility = 0;
      }
      long expandedDirty = dirtyFlags & 0x410L;
      int expandedVisibility;
      if (expandedDirty != 0L) {
         if (expandedDirty != 0L) {
            dirtyFlags |= expanded ? 262144L : 131072L;
         }
         if (!expanded) {
            expandedVisibility = 8;
         } else {
            expandedVisibility = 0;
         }
      } else {
         expandedVisibility = 0;
      }
      long showArrowDirty = dirtyFlags & 0x420L;
      int arrowVisibility;
      if (showArrowDirty != 0L) {
         // As with loading, a null showArrow counts as false, so the arrow layout is GONE.
         boolean isArrowShown = safeUnbox(showArrow);
         if (showArrowDirty != 0L) {
            dirtyFlags |= isArrowShown ? 4096L : 2048L;
         }
         if (!isArrowShown) {
            arrowVisibility = 8;
         } else {
            arrowVisibility = 0;
         }
      } else {
         arrowVisibility = 0;
      }
      // Layout type 0 shows the animation, 1 the content and 2 the error layout.
      long layoutTypeDirty = dirtyFlags & 0x480L;
      int errorVisibility;
      int contentVisibility;
      int animationVisibility;
      if (layoutTypeDirty != 0L) {
         // Only 0, 1 or 2 turns a view on. For example, layoutType 2 gives errorVisibility 0 and
         // the other two 8, while 3 leaves all three GONE.
         boolean isContent = layoutType == 1;
         boolean isError = layoutType == 2;
         boolean isAnimation = layoutType == 0;
         if (layoutTypeDirty != 0L) {
            dirtyFlags |= isContent ? 4194304L : 2097152L;
         }
         if ((dirtyFlags & 0x480L) != 0L) {
            dirtyFlags |= isError ? 1048576L : 524288L;
         }
         if ((dirtyFlags & 0x480L) != 0L) {
            dirtyFlags |= isAnimation ? 16384L : 8192L;
         }
         errorVisibility = isError ? 0 : 8;
         contentVisibility = isContent ? 0 : 8;
         animationVisibility = isAnimation ? 0 : gone;
      } else {
         errorVisibility = 0;
         animationVisibility = 0;
         contentVisibility = 0;
      }
      long subtitleDirty = dirtyFlags & 0x500L;
      long arrowTextDirty = dirtyFlags & 0x600L;
      // The icon takes its visibility from loading and its image from subtitle, which setImageUrl
      // receives as the URL.
      if ((0x402L & dirtyFlags) != 0L) {
         this.iconImage.setVisibility(iconVisibility);
      }
      if (subtitleDirty != 0L) {
         ImageBindingAdapters.setImageUrl(this.iconImage, subtitle);
      }
      if ((dirtyFlags & 0x480L) != 0L) {
         // All three switch together whenever layoutType or the full-invalidation bit is set, so
         // at most one of them is visible.
         this.errorLayout.getRoot().setVisibility(errorVisibility);
         this.loadingAnimation.setVisibility(animationVisibility);
         this.mboundView2.setVisibility(contentVisibility);
      }
      if ((0x404L & dirtyFlags) != 0L) {
         // Title and item are forwarded into the included error layout, which applies them when it
         // executes at the end.
         this.errorLayout.setTitle(title);
      }
      if ((0x440L & dirtyFlags) != 0L) {
         this.errorLayout.setItem(item);
      }
      if ((dirtyFlags & 0x410L) != 0L) {
         this.expandedLayout.setVisibility(expandedVisibility);
      }
      if ((dirtyFlags & 0x420L) != 0L) {
         this.arrowLayout.setVisibility(arrowVisibility);
      }
      if (arrowTextDirty != 0L) {
         TextViewBindingAdapter.setText(this.mboundView7, arrowText);
      }
      if ((dirtyFlags & 0x408L) != 0L) {
         TextViewBindingAdapter.setText(this.buttonLabel, buttonText);
      }
      // Runs after the forwarding calls above, so the error layout binds the title and item that
      // were just set.
      executeBindingsOn(this.errorLayout);
   }
}
