/*
 * Data binding for a list item. Each setter stores a value, sets its own bit in dirtyFlags under
 * the object lock, notifies observers with the same id that setVariable accepts, and requests a
 * rebind. executeBindings later takes and clears the bits and turns two Booleans and two
 * empty-string checks into View.VISIBLE (0) or View.GONE (8). It applies only the parts whose bits
 * are set, forwards six text values to the included binding, and then runs that binding's updates.
 * invalidateAll sets bit 4096, which every mask below includes, forcing a full refresh.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ViewItemGreentoonsBinding extends BaseBinding5 {
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces it with 4096.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout containerLayout;
   /**
    * Sized for the seven views that mapBindings returns, indexed 0 to 6.
    */
   public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(7);
   public static final SparseIntArray VIEW_IDS;

   public ViewItemGreentoonsBinding(DataBindingComponent component, View root) {
      // mapBindings collects the seven views from the inflated root using the static block's
      // entries: the included layout at index 5 and top_margin_container at index 6.
      this(component, root, DataBindingBase2.mapBindings(component, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
   }

   private ViewItemGreentoonsBinding(DataBindingComponent component, View root, Object[] views) {
      // Index 3 is the regular text view, 1 the bold text view, 2 the image, 5 the included
      // binding and 6 the margin view; index 0 is the root layout and 4 the container.
      super(component, root, (MontserratRegularTextView)views[3], (MontserratBoldTextView)views[1], (AppCompatImageView)views[2], (IncludedLayoutBinding)views[5], (View)views[6]);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.iconView.setTag(null);
      ((RelativeLayout)views[0]).setTag(null);
      this.containerLayout = (LinearLayout)views[4];
      this.containerLayout.setTag(null);
      // Registers the included binding so its changes come back through onFieldChange as local
      // field 0.
      this.setContainedBinding(this.includedBinding);
      this.setRootTag(root);
      // Ensures every view is written on the first executeBindings.
      this.invalidateAll();
   }

   /**
    * Uses bit 128 and id 97; executeBindings forwards the value to the included binding when bit
    * 128 or 4096 is set.
    */
   @Override
   public final void setExtraText(String extraText) {
      this.extraText = extraText;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(97);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Bits are read and cleared under the lock, so a setter called during the rest of this pass
      // sets a bit for the next pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String primaryText = this.primaryText;
      String secondaryText = this.secondaryText;
      Boolean showDetails = this.showDetails;
      String imageUrl = this.imageUrl;
      String caption = this.caption;
      String ctaText = this.ctaText;
      String extraText = this.extraText;
      String footerText = this.footerText;
      String subtitleText = this.subtitleText;
      Boolean showContainer = this.showContainer;
      String titleText = this.titleText;

      // 4104 is 4096 plus showDetails' bit 8; true gives 0 (visible) and false gives 8 (gone).
      long detailsDirty = dirty & 4104L;
      int detailsVisibility;
      if (detailsDirty != 0L) {
         boolean show = DataBindingBase2.safeUnbox(showDetails);
         if (detailsDirty != 0L) {
            dirty |= show ? 16384L : 8192L;
         }
         detailsVisibility = show ? 0 : 8;
      } else {
         detailsVisibility = 0;
      }

      // 4112 is 4096 plus imageUrl's bit 16. A null or empty URL gives 8; for example,
      // setImageUrl("") hides both the title and icon views on the next pass.
      long imageDirty = dirty & 4112L;
      int imageVisibility;
      if (imageDirty != 0L) {
         boolean empty = TextUtils.isEmpty(imageUrl);
         if (imageDirty != 0L) {
            dirty |= empty ? 262144L : 131072L;
         }
         imageVisibility = empty ? 8 : 0;
      } else {
         imageVisibility = 0;
      }

      // 4608 is 4096 plus subtitleText's bit 512, with the same empty-means-gone rule.
      long subtitleDirty = dirty & 4608L;
      int subtitleVisibility;
      if (subtitleDirty != 0L) {
         boolean empty = TextUtils.isEmpty(subtitleText);
         if (subtitleDirty != 0L) {
            dirty |= empty ? 65536L : 32768L;
         }
         subtitleVisibility = empty ? 8 : 0;
      } else {
         subtitleVisibility = 0;
      }

      // 5120 is 4096 plus showContainer's bit 1024.
      long containerDirty = dirty & 5120L;
      int containerVisibility;
      if (containerDirty != 0L) {
         boolean show = DataBindingBase2.safeUnbox(showContainer);
         if (containerDirty != 0L) {
            dirty |= show ? 1048576L : 524288L;
         }
         containerVisibility = show ? 0 : 8;
      } else {
         containerVisibility = 0;
      }

      // Each view write happens only when its mask matches, so the default 0 assigned above never
      // reaches a view whose bits are clear.
      if ((dirty & 4112L) != 0L) {
         this.titleView.setVisibility(imageVisibility);
         this.iconView.setVisibility(imageVisibility);
         UiHelpers.loadImage16x9(this.iconView, imageUrl);
      }

      // 6144 is 4096 plus titleText's bit 2048.
      if ((dirty & 6144L) != 0L) {
         TextStyleUtils.setLazyText(this.titleView, titleText);
      }

      if ((dirty & 4608L) != 0L) {
         this.subtitleView.setVisibility(subtitleVisibility);
         TextStyleUtils.setLazyText(this.subtitleView, subtitleText);
      }

      if ((dirty & 5120L) != 0L) {
         this.containerLayout.setVisibility(containerVisibility);
      }

      if ((dirty & 4104L) != 0L) {
         this.includedBinding.getRoot().setVisibility(detailsVisibility);
      }

      // Each included-binding setter runs when its own bit (128, 256, 64, 32, 2 or 4) or 4096 is
      // set; for example, 4224 is 4096 plus 128.
      if ((dirty & 4224L) != 0L) {
         this.includedBinding.setExtraText(extraText);
      }

      if ((dirty & 4352L) != 0L) {
         this.includedBinding.setFooterText(footerText);
      }

      if ((dirty & 4160L) != 0L) {
         this.includedBinding.setCtaText(ctaText);
      }

      if ((dirty & 4128L) != 0L) {
         this.includedBinding.setCaption(caption);
      }

      if ((dirty & 4098L) != 0L) {
         this.includedBinding.setPrimaryText(primaryText);
      }

      if ((dirty & 4100L) != 0L) {
         this.includedBinding.setSecondaryText(secondaryText);
      }

      // Applies the included binding's pending updates within the same pass, after the new values
      // have been passed in.
      DataBindingBase2.executeBindingsOn(this.includedBinding);
   }

   @Override
   public final void setFooterText(String footerText) {
      this.footerText = footerText;
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(256);
      super.requestRebind();
   }

   @Override
   public final void setCtaText(String ctaText) {
      this.ctaText = ctaText;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(257);
      super.requestRebind();
   }

   @Override
   public final void setCaption(String caption) {
      this.caption = caption;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(260);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts as pending here.
      return this.includedBinding.hasPendingBindings();
   }

   @Override
   public final void setPrimaryText(String primaryText) {
      this.primaryText = primaryText;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(261);
      super.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, dropping earlier individual bits, since 4096 covers every
         // mask.
         this.dirtyFlags = 4096L;
      }

      // The included binding is invalidated too, so it also refreshes fully.
      this.includedBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the included binding registered in the constructor; any other id is
      // ignored.
      switch (localFieldId) {
         case 0:
            return this.onChangeIncludedBinding((IncludedLayoutBinding)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeIncludedBinding(IncludedLayoutBinding binding, int fieldId) {
      // Only field id 0 sets bit 1 and reports a change.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public final void setTitleText(String titleText) {
      this.titleText = titleText;
      synchronized(this) {
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(265);
      super.requestRebind();
   }

   @Override
   public final void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(266);
      super.requestRebind();
   }

   @Override
   public final void setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(481);
      super.requestRebind();
   }

   @Override
   public final void setShowContainer(Boolean showContainer) {
      this.showContainer = showContainer;
      synchronized(this) {
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(576);
      super.requestRebind();
   }

   @Override
   public final void setShowDetails(Boolean showDetails) {
      this.showDetails = showDetails;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(606);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The included binding gets the same lifecycle owner.
      super.setLifecycleOwner(owner);
      this.includedBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns false for ids with no setter here; a value of the wrong type fails its cast with
      // ClassCastException.
      boolean handled = true;
      if (261 == variableId) {
         this.setPrimaryText((String)value);
      } else if (481 == variableId) {
         this.setSecondaryText((String)value);
      } else if (606 == variableId) {
         this.setShowDetails((Boolean)value);
      } else if (266 == variableId) {
         this.setImageUrl((String)value);
      } else if (260 == variableId) {
         this.setCaption((String)value);
      } else if (257 == variableId) {
         this.setCtaText((String)value);
      } else if (97 == variableId) {
         this.setExtraText((String)value);
      } else if (256 == variableId) {
         this.setFooterText((String)value);
      } else if (737 == variableId) {
         this.setSubtitleText((String)value);
      } else if (576 == variableId) {
         this.setShowContainer((Boolean)value);
      } else if (265 == variableId) {
         this.setTitleText((String)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setSubtitleText(String subtitleText) {
      this.subtitleText = subtitleText;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(737);
      super.requestRebind();
   }

   static {
      // Registers the single included layout at view index 5 and maps top_margin_container to
      // index 6 for mapBindings.
      String[] layouts = new String[]{"view_item_greentoons_prev_brief"};
      INCLUDED_LAYOUTS.a(0, new int[]{5}, layouts, new int[]{R.layout.view_item_greentoons_prev_brief});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.top_margin_container, 6);
   }
}
