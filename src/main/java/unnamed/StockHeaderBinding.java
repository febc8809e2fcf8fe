/*
 * Data binding for a section header made of a container, a subtitle text and six included layouts.
 * The included layouts are five splits item cards and a no-data layout held as headerBinding. The
 * subtitle is bound to sectionName, which is set through setTitle or setVariable(774, ...). Every
 * pass and every invalidation is passed on to the six included bindings. Lifecycle owner changes
 * and pending-binding checks are passed on to them as well. Dirty bits in mDirtyFlags record a
 * title change, a full invalidation, and field changes reported by each included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;

public final class StockHeaderBinding extends SectionBindingBase {
   /**
    * 11 is the length of the bindings array, covering slots 0 to 10.
    */
   public static final IncludedLayoutsInfo includedLayouts = new IncludedLayoutsInfo(11);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits 1, 2, 4, 8, 16 and 32 mark field changes from local fields 0 to 5. Bit 4096 marks a
    * title change and bit 32768 marks invalidateAll. The value starts at -1 until the
    * constructor's invalidateAll sets it to 32768.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slot 1, the header container, includes six layouts. Slots 3 to 7 get the splits item
      // layout and slot 8 gets the no-data layout. The name, index and layout arrays line up
      // position by position.
      String[] layoutNames = new String[]{"corporate_actions_splits_item_view", "corporate_actions_splits_item_view", "corporate_actions_splits_item_view", "corporate_actions_splits_item_view", "corporate_actions_splits_item_view", "corporate_actions_no_data_item"};
      int[] indexes = new int[]{3, 4, 5, 6, 7, 8};
      includedLayouts.addIncludes(1, indexes, layoutNames, new int[]{R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_splits_item_view, R.layout.corporate_actions_no_data_item});
      sViewsWithIds = new SparseIntArray();
      // The title view and the view-all container sit in slots 9 and 10 and are found by view id.
      sViewsWithIds.put(R.id.titleTV, 9);
      sViewsWithIds.put(R.id.view_all_ll, 10);
   }

   public StockHeaderBinding(DataBindingComponent component, View view) {
      this(component, view, DataBindingBase.mapBindings(component, view, 11, includedLayouts, sViewsWithIds));
   }

   private StockHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 8 is the no-data binding, slot 1 the container, slots 3 to 7 the five cards, slot 9
      // the title, slot 2 the subtitle and slot 10 the view-all container.
      super(component, view, (ErrorLayoutBinding)bindings[8], (LinearLayoutCompat)bindings[1], (SplitsItemBinding)bindings[3], (SplitsItemBinding)bindings[4], (SplitsItemBinding)bindings[5], (SplitsItemBinding)bindings[6], (SplitsItemBinding)bindings[7], (MontserratBoldTextView)bindings[9], (MontserratSemiBoldTextView)bindings[2], (LinearLayoutCompat)bindings[10]);
      RelativeLayout root = (RelativeLayout)bindings[0];
      root.setTag(null);
      // Links each included binding to this one as its container.
      this.setContainedBinding(this.headerBinding);
      this.headerContainer.setTag(null);
      this.setContainedBinding(this.card1);
      this.setContainedBinding(this.card2);
      this.setContainedBinding(this.card3);
      this.setContainedBinding(this.card4);
      this.setContainedBinding(this.card5);
      this.subtitleView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void setTitle(String value) {
      this.sectionName = value;
      synchronized(this) {
         // 4096 is bit 12. It is the title bit that executeBindings tests.
         this.mDirtyFlags |= 4096L;
      }

      // 774 is the same id that setVariable routes to setTitle.
      this.notifyPropertyChanged(774);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String sectionName = this.sectionName;
      // 36864 is 4096 + 32768, so either a title change or invalidateAll rewrites the subtitle.
      // For example, after construction the flags are 32768, and 36864 & 32768 is nonzero, so the
      // text is written.
      if ((36864L & dirtyFlags) != 0L) {
         TextStyleUtils.setLazyText(this.subtitleView, sectionName);
      }

      // The included bindings run on every pass whatever this binding's flags say, and each one
      // decides from its own flags.
      DataBindingBase.executeBindingsOn(this.card1);
      DataBindingBase.executeBindingsOn(this.card2);
      DataBindingBase.executeBindingsOn(this.card3);
      DataBindingBase.executeBindingsOn(this.card4);
      DataBindingBase.executeBindingsOn(this.card5);
      DataBindingBase.executeBindingsOn(this.headerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own flags are checked first. The included bindings are then asked in order,
      // and the first one with pending work gives true.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.card1.hasPendingBindings()) {
         return true;
      } else if (this.card2.hasPendingBindings()) {
         return true;
      } else if (this.card3.hasPendingBindings()) {
         return true;
      } else if (this.card4.hasPendingBindings()) {
         return true;
      } else if (this.card5.hasPendingBindings()) {
         return true;
      } else {
         return this.headerBinding.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites every other bit with 32768, since a full pass covers them all. The included
         // bindings are then invalidated as well.
         this.mDirtyFlags = 32768L;
      }

      this.card1.invalidateAll();
      this.card2.invalidateAll();
      this.card3.invalidateAll();
      this.card4.invalidateAll();
      this.card5.invalidateAll();
      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 1 is the no-data binding and fields 0 and 2 to 5 are splits item bindings. A
      // report with fieldId 0 sets bit 1 << localFieldId, for example 3 gives 8. Any other
      // fieldId, or a local id above 5, returns false and sets nothing.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     } else {
                        SplitsItemBinding binding = (SplitsItemBinding)object;
                        if (fieldId == 0) {
                           synchronized(this) {
                              this.mDirtyFlags |= 32L;
                              return true;
                           }
                        } else {
                           return false;
                        }
                     }
                  } else {
                     SplitsItemBinding binding = (SplitsItemBinding)object;
                     if (fieldId == 0) {
                        synchronized(this) {
                           this.mDirtyFlags |= 16L;
                           return true;
                        }
                     } else {
                        return false;
                     }
                  }
               } else {
                  SplitsItemBinding binding = (SplitsItemBinding)object;
                  if (fieldId == 0) {
                     synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                     }
                  } else {
                     return false;
                  }
               }
            } else {
               SplitsItemBinding binding = (SplitsItemBinding)object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.mDirtyFlags |= 4L;
                     return true;
                  }
               } else {
                  return false;
               }
            }
         } else {
            ErrorLayoutBinding errorBinding = (ErrorLayoutBinding)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            } else {
               return false;
            }
         }
      } else {
         SplitsItemBinding binding = (SplitsItemBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      // The lifecycle owner goes to this binding first, then to every included binding.
      super.setLifecycleOwner(owner);
      this.card1.setLifecycleOwner(owner);
      this.card2.setLifecycleOwner(owner);
      this.card3.setLifecycleOwner(owner);
      this.card4.setLifecycleOwner(owner);
      this.card5.setLifecycleOwner(owner);
      this.headerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Nine ids are accepted and each returns true, but only 774 is stored. The others are cast
      // and dropped, so a value of the wrong type still throws ClassCastException. For id 320, a
      // null value throws on unboxing.
      if (345 == variableId) {
         OverViewData data = (OverViewData)variable;
         return true;
      } else if (346 == variableId) {
         OverViewData data = (OverViewData)variable;
         return true;
      } else if (178 == variableId) {
         View.OnClickListener listener = (View.OnClickListener)variable;
         return true;
      } else if (347 == variableId) {
         OverViewData data = (OverViewData)variable;
         return true;
      } else if (177 == variableId) {
         String text = (String)variable;
         return true;
      } else if (728 == variableId) {
         String text = (String)variable;
         return true;
      } else if (774 == variableId) {
         this.setTitle((String)variable);
         return true;
      } else if (156 == variableId) {
         String text = (String)variable;
         return true;
      } else if (320 == variableId) {
         ((Boolean)variable).booleanValue();
         return true;
      } else {
         return false;
      }
   }
}
