/*
 * Data binding for a blocker layout with an items container, a title, a subtitle and an action
 * label. Each setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies
 * its property id and requests a rebind. executeBindings takes and clears the flags atomically,
 * then updates only the views whose bits are set. Bit 16, set by invalidateAll, is part of every
 * view's mask, so a full invalidation refreshes all four views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import java.util.List;

public final class ContentBlockerBinding extends BlockerBindingBase {
   /**
    * Maps view ids that are found without tags to their slots in the bindings array; bg_blocker
    * goes to slot 5.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with all bits set; the constructor's invalidateAll replaces this with 16.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.bg_blocker, 5);
   }

   public ContentBlockerBinding(View view){
      // Six slots: 0 is the root layout, 1 to 4 the bound views, 5 the background.
      this(view, DataBindingBase.mapBindings(null, view, 6, null, sViewsWithIds));
   }

   private ContentBlockerBinding(View view, Object[] bindings){
      super(null, view, (LinearLayout) bindings[3], (View) bindings[5], (MontserratBoldTextView) bindings[4],
            (MontserratBoldTextView) bindings[2], (MontserratMediumTextView) bindings[1]);
      this.itemsContainer.setTag(null);
      this.actionLabel.setTag(null);
      this.titleLabel.setTag(null);
      this.subtitleLabel.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      // Schedules the first full bind of all views.
      this.invalidateAll();
   }

   @Override
   public final void setItems(List items){
      this.items = items;
      synchronized(this){
         // Bit 1 marks items; the bits for title, subtitle and action text are 2, 4 and 8.
         this.mDirtyFlags = this.mDirtyFlags | 1L;
      }

      this.notifyPropertyChanged(31);
      super.requestRebind();
   }

   @Override
   public final void setActionText(String actionText) {
      this.actionText = actionText;
      synchronized(this){
         this.mDirtyFlags = this.mDirtyFlags | 8L;
      }

      this.notifyPropertyChanged(94);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      List items = this.items;
      String title = this.title;
      String subtitle = this.subtitle;
      String actionText = this.actionText;
      // 0x18 is bit 8 (action text) or bit 16 (full invalidation).
      long actionTextDirty = dirtyFlags & 0x18L;
      // 0 is View.VISIBLE, kept for non-empty text. Example: "" gives 8, hiding the label, while
      // any non-empty text leaves it visible.
      int actionVisibility = 0;
      if (actionTextDirty != 0L) {
         boolean empty = TextUtils.isEmpty(actionText);
         if (actionTextDirty != 0L) {
            // Records 64 for empty text and 32 otherwise, in the local copy of the flags only.
            dirtyFlags |= empty ? 64L : 32L;
         }

         if (empty) {
            // View.GONE
            actionVisibility = 8;
         }
      }

      // 0x11 is bit 1 (items) or bit 16.
      if ((0x11L & dirtyFlags) != 0L) {
         LayoutBindingAdapter.bindItems(this.itemsContainer, items);
      }

      if ((0x18L & dirtyFlags) != 0L) {
         this.actionLabel.setVisibility(actionVisibility);
         TextViewBindingAdapter.setText(this.actionLabel, actionText);
      }

      // 0x12 is bit 2 (title) or bit 16.
      if ((0x12L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleLabel, title);
      }

      // 0x14 is bit 4 (subtitle) or bit 16.
      if ((dirtyFlags & 0x14L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleLabel, subtitle);
      }

   }

   @Override
   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this){
         this.mDirtyFlags = this.mDirtyFlags | 4L;
      }

      this.notifyPropertyChanged(707);
      super.requestRebind();
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized(this){
         this.mDirtyFlags = this.mDirtyFlags | 2L;
      }

      this.notifyPropertyChanged(729);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         // Any set bit means a rebind is still pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Assigns rather than ORs, so earlier per-field bits are replaced by the one bit that
         // every view's mask includes.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int changeId) {
      // No observable fields are bound, so no change triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Each id matches the one its setter passes to notifyPropertyChanged. Values are cast
      // unchecked, so a wrong type throws ClassCastException; unknown ids return false.
      if (31 == variableId) {
         setItems((List) value);
         return true;
      }
      if (729 == variableId) {
         setTitle((String) value);
         return true;
      }
      if (707 == variableId) {
         setSubtitle((String) value);
         return true;
      }
      if (94 == variableId) {
         setActionText((String) value);
         return true;
      }
      return false;
   }
}
