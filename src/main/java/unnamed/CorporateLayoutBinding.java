/*
 * Data binding for a section header layout that shows either a text container or an included
 * error-state layout. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then snapshots the bits and pushes only the changed values into the views and
 * into the included binding. Bit 64 is the full-refresh bit, and every mask tested in
 * executeBindings contains it. Setters fill fields with other names (setLabel fills subtitle,
 * setTitle fills imageUrl), so trace values by field, not by method name.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class CorporateLayoutBinding extends AbstractSectionBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with all bits set; the constructor's invalidateAll then replaces this with 64.
    */
   public long dirtyFlags = -1L;

   public CorporateLayoutBinding(DataBindingComponent component, View root) {
      // mapBindings walks the inflated tree into eight slots: the tagged views, the included
      // layout at slot 4, and the id-looked-up views listed in sViewsWithIds at slots 5 to 7.
      this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
   }

   private CorporateLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (View)bindings[7], (LinearLayout)bindings[3], (ErrorStateBindingImpl)bindings[4], (MontserratMediumTextView)bindings[2], (MontserratBoldTextView)bindings[1], (MontserratSemiBoldTextView)bindings[6]);
      ConstraintLayout actionsLayout = (ConstraintLayout)bindings[5];
      // Clears the tags that mapBindings used to find these views, including the root LinearLayout
      // in slot 0.
      this.container.setTag((Object)null);
      // Registers the included error-state binding as a child of this one.
      this.setContainedBinding(this.icon);
      this.primaryText.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.secondaryText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Flags are read and cleared under the lock, so a setter running during this pass marks
         // its bit for the next pass instead of losing it.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String label = this.label;
      String subtitle = this.subtitle;
      String title = this.title;
      Boolean visible = this.visible;
      String imageUrl = this.imageUrl;
      long visibleDirty = dirty & 80L;
      int containerVisibility = 0;
      int iconVisibility = 0;
      // Example: setVisible(true) sets bit 16, so dirty & 80 is 16; the container gets 8
      // (View.GONE) and the error layout's root gets 0 (View.VISIBLE). With false the two values
      // swap.
      if(visibleDirty != 0L) {
         boolean isVisible = DataBindingBase2.safeUnbox(visible);
         if(visibleDirty != 0L) {
            dirty |= isVisible ? 1280L : 640L;
         }
         // the container and the included layout are shown alternately
         containerVisibility = isVisible ? 8 : 0;
         iconVisibility = isVisible ? 0 : 8;
      }
      long imageUrlDirty = dirty & 96L;
      if((dirty & 80L) != 0L) {
         this.container.setVisibility(containerVisibility);
         this.icon.getRoot().setVisibility(iconVisibility);
         // The raw Boolean, not the unboxed value, is passed as the included layout's offline
         // flag.
         this.icon.setOffline(visible);
      }
      // 66 is bit 2 from setSubtitle plus the full-refresh bit; the label field becomes the
      // included layout's description.
      if((dirty & 66L) != 0L) {
         this.icon.setDescription(label);
      }
      // imageUrl, filled by setTitle under bit 32, becomes the included layout's title.
      if(imageUrlDirty != 0L) {
         this.icon.setTitle(imageUrl);
      }
      // subtitle, filled by setLabel under bit 4, goes to primaryText; title, filled by
      // setImageUrl under bit 8, goes to secondaryText below.
      if((dirty & 68L) != 0L) {
         TextStyleUtils.setLazyText(this.primaryText, subtitle);
      }
      if((dirty & 72L) != 0L) {
         TextStyleUtils.setLazyText(this.secondaryText, title);
      }
      // The included binding runs last, after this pass has set its offline, description and title
      // values.
      DataBindingBase2.executeBindingsOn(this.icon);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included error layout also counts as pending here.
      if(this.icon.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites rather than ORs: 64 alone is enough because every mask in executeBindings
         // includes it.
         this.dirtyFlags = 64L;
      }
      this.icon.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the included error-state binding, is observed, and only its field id 0
      // sets bit 1; anything else reports no change.
      if(localFieldId != 0) {
         return false;
      } else {
         ErrorStateBindingImpl errorState = (ErrorStateBindingImpl)object;
         if(fieldId != 0) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
   }

   @Override
   public final void setLabel(String value) {
      this.subtitle = value;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(137);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.icon.setLifecycleOwner(owner);
   }

   @Override
   public final void setSubtitle(String value) {
      this.label = value;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(150);
      super.requestRebind();
   }

   @Override
   public final void setTitle(String value) {
      this.imageUrl = value;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }
      this.notifyPropertyChanged(159);
      super.requestRebind();
   }

   @Override
   public final void setVisible(Boolean value) {
      this.visible = value;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(441);
      super.requestRebind();
   }

   @Override
   public final void setImageUrl(String value) {
      this.title = value;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(728);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if(150 == variableId) {
         this.setSubtitle((String)value);
         return true;
      } else if(137 == variableId) {
         this.setLabel((String)value);
         return true;
      } else if(728 == variableId) {
         this.setImageUrl((String)value);
         return true;
      } else if(441 == variableId) {
         this.setVisible((Boolean)value);
         return true;
      } else if(159 == variableId) {
         this.setTitle((String)value);
         return true;
      } else {
         return false;
      }
   }

   static {
      // One include, corporate_error_layout, sits inside the root at slot 0 and fills binding slot
      // 4.
      String[] layouts = new String[]{"corporate_error_layout"};
      int[] includeIndexes = new int[]{4};
      int[] layoutIds = new int[]{R.layout.corporate_error_layout};
      IncludedLayouts includes = new IncludedLayouts(8);
      sIncludes = includes;
      sIncludes.setIncludes(0, includeIndexes, layouts, layoutIds);
      sViewsWithIds = new SparseIntArray();
      // These views are found by id rather than by tag and land in slots 5 to 7.
      sViewsWithIds.put(R.id.layout_actions, 5);
      sViewsWithIds.put(R.id.view_all, 6);
      sViewsWithIds.put(R.id.bottom_divider, 7);
   }
}
