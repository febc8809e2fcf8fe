/*
 * Binds an Insight row layout to its views and to an included feed action binding. Each setter
 * records a dirty bit under the object's lock and requests a rebind. executeBindings then takes
 * and clears those bits in one step and updates only the affected views. Item state, handler and
 * both divider flags are not shown here: they go to the included binding, which is flushed at the
 * end of each pass. hasPendingBindings, invalidateAll and setLifecycleOwner each act on both
 * bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;

public final class InsightItemBinding2 extends DataBindingBase2 {
   /**
    * Declares one included layout, view_item_feed_action, placed under mapped view 5 and stored at
    * slot 8 of the 14 slots.
    */
   public static final IncludedLayouts sIncludes;
   /**
    * Views found by id alone, at slots 9 to 13; the constructor keeps the divider (10) and the
    * display name container (11).
    */
   public static final SparseIntArray sViewsWithIds;
   public Insight insight;
   public String title;
   public String imageUrl;
   public String actionLabel;
   public Boolean isDividerVisible;
   public Boolean isBottomDividerVisible;
   public Boolean isArrowVisible;
   public ClickCallback itemState;
   public ViewClickCallback itemHandler;
   public final AppCompatImageView arrowImage;
   public final ConstraintLayout displayNameContainer;
   public final View dividerView;
   public final MontserratMediumTextView displayNameText;
   public final FilterOptionBinding feedActionBinding;
   public final AppCompatImageView iconImage;
   public final AppCompatImageView imageView;
   /**
    * Pending updates: 1 included binding, 2 arrow, 4 item state, 8 divider, 16 insight, 32 bottom
    * divider, 64 item handler, 128 title, 256 action label, 512 image url, 1024 everything.
    */
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;
   public final MontserratBoldTextView entityNameText;
   public final FaustinaSemiBoldTextView titleText;

   static {
      sIncludes = new IncludedLayouts(14);
      String[] var0 = new String[]{"view_item_feed_action"};
      sIncludes.setIncludes(5, var0, new int[]{8}, new int[]{R.layout.view_item_feed_action});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.main_view, 9);
      sViewsWithIds.put(R.id.divider, 10);
      sViewsWithIds.put(R.id.display_name_container, 11);
      sViewsWithIds.put(R.id.arrow, 12);
      sViewsWithIds.put(R.id.bottom_divider, 13);
   }

   public InsightItemBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 14-slot array indexed as in sIncludes and sViewsWithIds; the other
      // constructor casts each slot to its view type.
      this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private InsightItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, 1, bindingComponent);
      // All bits start set, so the object reports pending work at once; invalidateAll at the end
      // replaces them with 1024.
      this.mDirtyFlags = -1L;
      ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
      this.rootLayout = constraintLayout;
      // Bound views have their tag cleared after being located.
      this.rootLayout.setTag((Object) null);
      this.displayNameContainer = (ConstraintLayout) bindings[11];
      ((ConstraintLayout) bindings[0]).setTag((Object) null);
      AppCompatImageView arrow = (AppCompatImageView) bindings[1];
      this.arrowImage = arrow;
      this.arrowImage.setTag((Object) null);
      AppCompatImageView image = (AppCompatImageView) bindings[7];
      this.imageView = image;
      this.imageView.setTag((Object) null);
      FaustinaSemiBoldTextView titleView = (FaustinaSemiBoldTextView) bindings[6];
      this.titleText = titleView;
      this.titleText.setTag((Object) null);
      MontserratMediumTextView displayNameView = (MontserratMediumTextView) bindings[3];
      this.displayNameText = displayNameView;
      this.displayNameText.setTag((Object) null);
      AppCompatImageView icon = (AppCompatImageView) bindings[2];
      this.iconImage = icon;
      this.iconImage.setTag((Object) null);
      MontserratBoldTextView entityNameView = (MontserratBoldTextView) bindings[4];
      this.entityNameText = entityNameView;
      this.entityNameText.setTag((Object) null);
      View divider = (View) bindings[10];
      this.dividerView = divider;
      FilterOptionBinding feedAction = (FilterOptionBinding) bindings[8];
      this.feedActionBinding = feedAction;
      this.setContainedBinding(this.feedActionBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private final boolean onChangeFeedActionBinding(FilterOptionBinding feedAction, int fieldId) {
      // Only field id 0 from the included binding marks it dirty (bit 1); any other id returns
      // false and sets nothing.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reading and clearing in one locked step means a setter that runs during this pass sets
         // its bit for the next pass and is not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Boolean isArrowVisible = this.isArrowVisible;
      ClickCallback itemState = this.itemState;
      Boolean isDividerVisible = this.isDividerVisible;
      Insight insight = this.insight;
      Boolean isBottomDividerVisible = this.isBottomDividerVisible;
      ViewClickCallback itemHandler = this.itemHandler;
      String title = this.title;
      String actionLabel = this.actionLabel;
      String imageUrl = this.imageUrl;
      // Each mask pairs one variable's bit with 1024 so a full invalidation refreshes every view;
      // e.g. 0x402 is arrow bit 2 plus 1024.
      long arrowDirty = dirtyFlags & 0x402L;
      int arrowVisibility = 0;
      if (arrowDirty != 0L) {
         boolean arrowVisible = DataBindingBase2.safeUnbox(isArrowVisible);
         if (arrowDirty != 0L) {
            dirtyFlags |= arrowVisible ? 4096L : 2048L;
         }
         // A false value hides the arrow as INVISIBLE, keeping its layout space; true leaves
         // visibility 0, VISIBLE.
         if (!arrowVisible) {
            arrowVisibility = View.INVISIBLE;
         }
      }
      long itemStateDirty = dirtyFlags & 0x404L;
      long dividerDirty = dirtyFlags & 0x408L;
      long insightDirty = dirtyFlags & 0x410L;
      String dpName;
      String entityNm;
      // A null insight sets both names to null rather than failing.
      if (insightDirty != 0L && insight != null) {
         entityNm = insight.getEntityNm();
         dpName = insight.getDpName();
      } else {
         entityNm = null;
         dpName = null;
      }
      long bottomDividerDirty = dirtyFlags & 0x420L;
      long itemHandlerDirty = dirtyFlags & 0x440L;
      long titleDirty = dirtyFlags & 0x480L;
      long actionLabelDirty = dirtyFlags & 0x500L;
      long imageUrlDirty = dirtyFlags & 0x600L;
      if ((dirtyFlags & 0x402L) != 0L) {
         this.arrowImage.setVisibility(arrowVisibility);
      }
      if (imageUrlDirty != 0L) {
         com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageView, imageUrl);
      }
      if (titleDirty != 0L) {
         com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.titleText, title, null);
      }
      if (insightDirty != 0L) {
         com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.displayNameText, dpName, null);
         // The icon adapter receives the whole insight, which may be null.
         com.et.reader.dataBindingAdapter.ImageBindingHelper.setSmartIcon(this.iconImage, insight);
         com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.entityNameText, entityNm, null);
      }
      if (actionLabelDirty != 0L) {
         this.feedActionBinding.setText(actionLabel);
      }
      if (itemStateDirty != 0L) {
         // These four values reach the included binding only through its setters; this class draws
         // none of them itself.
         this.feedActionBinding.setFirstClickHandler(itemState);
      }
      if (itemHandlerDirty != 0L) {
         this.feedActionBinding.setSecondClickHandler(itemHandler);
      }
      if (dividerDirty != 0L) {
         this.feedActionBinding.setShowFirst(isDividerVisible);
      }
      if (bottomDividerDirty != 0L) {
         this.feedActionBinding.setShowSecond(isBottomDividerVisible);
      }
      // Flushes the included binding now so its views match this pass.
      DataBindingBase2.executeBindingsOn(this.feedActionBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Pending work means any own bit set, or pending work in the included binding.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.feedActionBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns instead of OR-ing: 1024 alone suffices because every mask in executeBindings
         // contains it.
         this.mDirtyFlags = 1024L;
      }

      this.feedActionBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch (localFieldId) {
      case 0:
         changed = this.onChangeFeedActionBinding((FilterOptionBinding) object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   public final void setActionLabel(String actionLabel) {
      // Every setter follows this order: store the value, set its bit under the lock, notify with
      // its variable id, request a rebind. Here the bit is 256 and the id is 428.
      this.actionLabel = actionLabel;
      synchronized (this) {
         this.mDirtyFlags |= 256L;
      }
      this.notifyPropertyChanged(428);
      this.requestRebind();
   }

   public final void setArrowVisible(Boolean isArrowVisible) {
      this.isArrowVisible = isArrowVisible;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(595);
      this.requestRebind();
   }

   public final void setBottomDividerVisible(Boolean isBottomDividerVisible) {
      this.isBottomDividerVisible = isBottomDividerVisible;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }
      this.notifyPropertyChanged(623);
      this.requestRebind();
   }

   public final void setDividerVisible(Boolean isDividerVisible) {
      this.isDividerVisible = isDividerVisible;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(564);
      this.requestRebind();
   }

   public final void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      synchronized (this) {
         this.mDirtyFlags |= 512L;
      }
      this.notifyPropertyChanged(430);
      this.requestRebind();
   }

   public final void setInsight(Insight insight) {
      this.insight = insight;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(344);
      this.requestRebind();
   }

   public final void setItemHandler(ViewClickCallback itemHandler) {
      this.itemHandler = itemHandler;
      synchronized (this) {
         this.mDirtyFlags |= 64L;
      }
      this.notifyPropertyChanged(557);
      this.requestRebind();
   }

   public final void setItemState(ClickCallback itemState) {
      this.itemState = itemState;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(532);
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same lifecycle owner as this one.
      this.feedActionBinding.setLifecycleOwner(lifecycleOwner);
   }

   public final void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.mDirtyFlags |= 128L;
      }
      this.notifyPropertyChanged(114);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Routes each known variable id to its setter. An unknown id returns false; a value of the
      // wrong type throws ClassCastException.
      if (595 == variableId) {
         this.setArrowVisible((Boolean) variable);
         handled = true;
      } else if (532 == variableId) {
         this.setItemState((ClickCallback) variable);
         handled = true;
      } else if (564 == variableId) {
         this.setDividerVisible((Boolean) variable);
         handled = true;
      } else if (344 == variableId) {
         this.setInsight((Insight) variable);
         handled = true;
      } else if (623 == variableId) {
         this.setBottomDividerVisible((Boolean) variable);
         handled = true;
      } else if (557 == variableId) {
         this.setItemHandler((ViewClickCallback) variable);
         handled = true;
      } else if (114 == variableId) {
         this.setTitle((String) variable);
         handled = true;
      } else if (428 == variableId) {
         this.setActionLabel((String) variable);
         handled = true;
      } else {
         handled = false;
         if (430 == variableId) {
            this.setImageUrl((String) variable);
            handled = true;
         }
      }

      return handled;
   }
}
