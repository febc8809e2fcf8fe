/*
 * Data-binding class for a listing row. It holds six bound values and pushes them into views when
 * executeBindings runs. Each setter stores its value, ORs a dirty bit under the instance lock,
 * notifies its property id and requests a rebind. setVariable routes the same ids to those
 * setters. executeBindings takes and clears the flags under the lock, works out visibilities from
 * empty strings and the divider type, and then updates only the view groups whose bits are set.
 * Bit 64 is the full-refresh bit set by invalidateAll, and every group's mask includes it, so one
 * full refresh updates every bound view.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.PrimeHomeListingDivider;
import com.google.android.material.card.MaterialCardView;

public final class PrimeHomeListingBinding2 extends DataBindingBase2 {
   /**
    * Maps ids of views that get no bound values to slots 9 to 14. Slots 0 to 8 are filled without
    * an id entry here.
    */
   public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
   /**
    * Despite its name, this value is the thumbnail source for the image binder, and an empty value
    * hides the thumbnail.
    */
   public String titleText;
   public String subtitleText;
   public String descriptionText;
   public String labelText;
   public PrimeHomeListingDivider dividerType;
   /**
    * Read only when bit 16 or 64 is set, then unboxed and passed to the container background
    * adapter. It drives no visibility call.
    */
   public Boolean containerVisible;
   public final View sectionDividerTop;
   public final View sectionDividerBottom;
   public final FaustinaBoldTextView labelView;
   public final MontserratRegularTextView descriptionView;
   public final ImageView thumbView;
   public final RelativeLayout containerLayout;
   public final View viewAllDivider;
   public final MontserratSemiBoldTextView subtitleView;
   /**
    * Bit meanings: 1 label, 2 description, 4 divider type, 8 title, 16 container flag, 32
    * subtitle, 64 full refresh.
    */
   public long dirtyFlags;
   public final View itemDivider;

   static {
      VIEW_INDEX_MAP.put(R.id.ll_lb_title, 9);
      VIEW_INDEX_MAP.put(R.id.lb_gif, 10);
      VIEW_INDEX_MAP.put(R.id.lbLabelLive, 11);
      VIEW_INDEX_MAP.put(R.id.header_container, 12);
      VIEW_INDEX_MAP.put(R.id.brief_icon, 13);
      VIEW_INDEX_MAP.put(R.id.listen_button, 14);
   }

   public PrimeHomeListingBinding2(DataBindingComponent component, View view) {
      super(view, 0, component);
      // Fifteen slots. Each cast below must match the layout's view type, or a ClassCastException
      // is thrown.
      Object[] views = mapBindings(component, view, 15, null, VIEW_INDEX_MAP);
      CustomImageView briefIcon = (CustomImageView)views[13];
      View dividerTop = (View)views[3];
      View dividerBottom = (View)views[5];
      LinearLayout headerContainer = (LinearLayout)views[12];
      FaustinaBoldTextView label = (FaustinaBoldTextView)views[7];
      MontserratRegularTextView description = (MontserratRegularTextView)views[8];
      ImageView thumb = (ImageView)views[6];
      ImageView liveGif = (ImageView)views[10];
      MontserratSemiBoldTextView liveLabel = (MontserratSemiBoldTextView)views[11];
      TextView listenButton = (TextView)views[14];
      MaterialCardView titleCard = (MaterialCardView)views[9];
      RelativeLayout container = (RelativeLayout)views[0];
      View viewAllLine = (View)views[4];
      MontserratSemiBoldTextView subtitle = (MontserratSemiBoldTextView)views[1];
      // invalidateAll at the end replaces this with 64, so the first pass updates every bound
      // view.
      this.dirtyFlags = -1L;
      this.sectionDividerTop = dividerTop;
      this.sectionDividerTop.setTag(null);
      this.sectionDividerBottom = dividerBottom;
      this.sectionDividerBottom.setTag(null);
      this.labelView = label;
      this.labelView.setTag(null);
      this.descriptionView = description;
      this.descriptionView.setTag(null);
      this.thumbView = thumb;
      this.thumbView.setTag(null);
      this.itemDivider = (View)views[2];
      this.itemDivider.setTag(null);
      this.containerLayout = container;
      this.containerLayout.setTag(null);
      this.viewAllDivider = viewAllLine;
      this.viewAllDivider.setTag(null);
      this.subtitleView = subtitle;
      this.subtitleView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // The flags are taken and cleared under the lock. A setter that runs during the pass sets a
      // fresh bit and asks for another rebind, so its change is not lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Fields are read after the lock is released, so a value set just after the snapshot can
      // show up now, with its bit still waiting for the next pass.
      String labelText = this.labelText;
      String descriptionText = this.descriptionText;
      PrimeHomeListingDivider dividerType = this.dividerType;
      String titleText = this.titleText;
      Boolean containerVisible = this.containerVisible;
      String subtitleText = this.subtitleText;

      long labelDirty = dirty & 0x41L;
      int sectionDividerVisibility = 0;
      int labelVisibility;
      // An empty or null label gives 8 (GONE). Anything else gives 0 (VISIBLE).
      if (labelDirty != 0L) {
         boolean empty = TextUtils.isEmpty(labelText);
         if (labelDirty != 0L) {
            dirty |= !empty ? 4096L : 2048L;
         }
         labelVisibility = empty ? 8 : 0;
      } else {
         labelVisibility = 0;
      }

      long descriptionDirty = dirty & 0x42L;
      int descriptionVisibility;
      if (descriptionDirty != 0L) {
         // The description uses the same rule: empty or null hides it, and any text shows it.
         boolean empty = TextUtils.isEmpty(descriptionText);
         if (descriptionDirty != 0L) {
            dirty |= !empty ? 256L : 128L;
         }
         descriptionVisibility = !empty ? 0 : 8;
      } else {
         descriptionVisibility = 0;
      }

      long dividerDirty = dirty & 0x44L;
      boolean showSectionDividers = true;
      boolean isViewAll;
      boolean isSection;
      int itemDividerVisibility;
      int subtitleVisibility;
      // ITEM_DIVIDER shows the item line, and VIEW_ALL_SECTION_DIVIDER shows the subtitle. Any
      // other type, null included, hides both.
      if (dividerDirty != 0L) {
         boolean isItem = dividerType == PrimeHomeListingDivider.ITEM_DIVIDER;
         isViewAll = dividerType == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
         isSection = dividerType == PrimeHomeListingDivider.SECTION_DIVIDER;
         if (dividerDirty != 0L) {
            dirty |= isItem ? 65536L : 32768L;
         }
         if ((dirty & 0x44L) != 0L) {
            dirty |= isViewAll ? 1048576L : 524288L;
         }
         if ((dirty & 0x44L) != 0L) {
            dirty |= isSection ? 16384L : 8192L;
         }
         itemDividerVisibility = isItem ? 0 : 8;
         subtitleVisibility = isViewAll ? 0 : 8;
      } else {
         // These defaults never reach a view, because their views are only touched under the same
         // 0x44 mask.
         itemDividerVisibility = 0;
         isSection = false;
         subtitleVisibility = 0;
         isViewAll = false;
      }

      long thumbDirty = dirty & 0x48L;
      int thumbVisibility;
      if (thumbDirty != 0L) {
         // An empty or null title hides the thumbnail view.
         boolean empty = TextUtils.isEmpty(titleText);
         if (thumbDirty != 0L) {
            dirty |= !empty ? 1024L : 512L;
         }
         thumbVisibility = empty ? 8 : 0;
      } else {
         thumbVisibility = 0;
      }

      // Unboxed only when bit 16 or 64 is set. Otherwise false is kept, and it is never applied,
      // because the background call uses the same mask.
      boolean visible = (dirty & 0x50L) != 0L ? DataBindingBase2.safeUnbox(containerVisible) : false;

      long sectionDirty = dirty & 0x44L;
      // Section lines show for SECTION_DIVIDER or VIEW_ALL_SECTION_DIVIDER. For example,
      // ITEM_DIVIDER gives isSection false and isViewAll false, so showSectionDividers becomes
      // false and the visibility becomes 8.
      if (sectionDirty != 0L) {
         if (!isSection) {
            showSectionDividers = isViewAll;
         }
         if (sectionDirty != 0L) {
            dirty |= showSectionDividers ? 262144L : 131072L;
         }
         if (!showSectionDividers) {
            sectionDividerVisibility = 8;
         }
      }

      // The top, bottom and view-all lines share one visibility. The item line and the subtitle
      // follow their own flags.
      if ((dirty & 0x44L) != 0L) {
         this.sectionDividerTop.setVisibility(sectionDividerVisibility);
         this.sectionDividerBottom.setVisibility(sectionDividerVisibility);
         this.itemDivider.setVisibility(itemDividerVisibility);
         this.viewAllDivider.setVisibility(sectionDividerVisibility);
         this.subtitleView.setVisibility(subtitleVisibility);
      }
      if ((dirty & 0x41L) != 0L) {
         this.labelView.setVisibility(labelVisibility);
         TextViewBindingAdapter.setText(this.labelView, labelText);
      }
      if ((dirty & 0x42L) != 0L) {
         this.descriptionView.setVisibility(descriptionVisibility);
         TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
      }
      if ((dirty & 0x48L) != 0L) {
         this.thumbView.setVisibility(thumbVisibility);
         // The thumbnail is loaded from titleText through the image adapter, after its visibility
         // is set.
         com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.thumbView, titleText);
      }
      if ((dirty & 0x50L) != 0L) {
         // The container gets a background chosen from the flag, and its visibility is left as it
         // is.
         com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setMarketsThemeNewsItemBackground(this.containerLayout, visible);
      }
      // Only the subtitle's text is set here. Its visibility comes from the divider type above.
      if ((dirty & 0x60L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces all flags with the full-refresh bit instead of ORing it in. Every view mask
         // includes that bit.
         this.dirtyFlags = 64L;
      }
      this.requestRebind();
   }

   /**
    * Every setter follows the same order: store, set its bit under the lock, notify, request a
    * rebind. The bit is set before the rebind request so the pass finds it.
    */
   public final void setContainerVisible(Boolean containerVisible) {
      this.containerVisible = containerVisible;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }
      // 323 is also the id that setVariable routes to this setter.
      this.notifyPropertyChanged(323);
      super.requestRebind();
   }

   public final void setDescriptionText(String descriptionText) {
      this.descriptionText = descriptionText;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(226);
      super.requestRebind();
   }

   public final void setDividerType(PrimeHomeListingDivider dividerType) {
      this.dividerType = dividerType;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(753);
      super.requestRebind();
   }

   public final void setLabelText(String labelText) {
      this.labelText = labelText;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(222);
      super.requestRebind();
   }

   public final void setSubtitleText(String subtitleText) {
      this.subtitleText = subtitleText;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }
      this.notifyPropertyChanged(773);
      super.requestRebind();
   }

   public final void setTitleText(String titleText) {
      this.titleText = titleText;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(267);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids match those that each setter notifies. An unknown id returns false, and a value of the
      // wrong type throws ClassCastException at its cast.
      boolean handled = true;
      if (222 == variableId) {
         this.setLabelText((String)value);
      } else if (226 == variableId) {
         this.setDescriptionText((String)value);
      } else if (753 == variableId) {
         this.setDividerType((PrimeHomeListingDivider)value);
      } else if (267 == variableId) {
         this.setTitleText((String)value);
      } else if (323 == variableId) {
         this.setContainerVisible((Boolean)value);
      } else if (773 == variableId) {
         this.setSubtitleText((String)value);
      } else {
         handled = false;
      }

      return handled;
   }
}
