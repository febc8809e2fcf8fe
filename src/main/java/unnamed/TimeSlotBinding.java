/*
 * Data binding for a time-slot layout. It maps 15 views, keeps six slot check boxes and three
 * period containers, and binds two string variables, title and subtitle, into their text views.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings then takes the bits
 * under the object lock and sets text only on views whose variable changed, using the empty_string
 * resource when the value is null or empty. invalidateAll marks everything dirty, so the first
 * pass sets both texts.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class TimeSlotBinding extends DataBindingBase2 {
   public TimeSlotBinding(DataBindingComponent component, View view) {
      // mapBindings fills a 15-slot array. sViewsWithIds places views 3 to 14 by id, and slots 0
      // to 2 (root LinearLayout, title, subtitle) have no entry there.
      this(component, view, ViewDataBinding2.mapBindings(component, view, 15, null, sViewsWithIds));
   }

   private TimeSlotBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(view, 0, component);
      MontserratBoldTextView subtitleTextView = (MontserratBoldTextView)bindings[2];
      AppCompatCheckBox checkBox10to12 = (AppCompatCheckBox)bindings[6];
      AppCompatCheckBox checkBox12to2 = (AppCompatCheckBox)bindings[9];
      AppCompatCheckBox checkBox2to4 = (AppCompatCheckBox)bindings[10];
      AppCompatCheckBox checkBox4to6 = (AppCompatCheckBox)bindings[13];
      AppCompatCheckBox checkBox6to8 = (AppCompatCheckBox)bindings[14];
      AppCompatCheckBox checkBox8to10 = (AppCompatCheckBox)bindings[5];
      RelativeLayout afternoonLayout = (RelativeLayout)bindings[7];
      RelativeLayout eveningLayout = (RelativeLayout)bindings[11];
      RelativeLayout morningLayout = (RelativeLayout)bindings[3];
      MontserratSemiBoldTextView afternoonLabel = (MontserratSemiBoldTextView)bindings[8];
      MontserratSemiBoldTextView eveningLabel = (MontserratSemiBoldTextView)bindings[12];
      MontserratSemiBoldTextView morningLabel = (MontserratSemiBoldTextView)bindings[4];
      FaustinaSemiBoldTextView titleTextView = (FaustinaSemiBoldTextView)bindings[1];
      this.subtitleView = subtitleTextView;
      this.cb10to12 = checkBox10to12;
      this.cb12to2 = checkBox12to2;
      this.cb2to4 = checkBox2to4;
      this.cb4to6 = checkBox4to6;
      this.cb6to8 = checkBox6to8;
      this.cb8to10 = checkBox8to10;
      this.rlAfternoon = afternoonLayout;
      this.rlEvening = eveningLayout;
      this.rlMorning = morningLayout;
      this.titleView = titleTextView;
      // Overwritten right after by invalidateAll, which sets it to 4.
      this.dirtyFlags = -1L;
      // Removes the layout tags used to locate these bound views.
      this.subtitleView.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.titleView.setTag(null);
      // Links this binding to the root view so it can be looked up from that view later.
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Maps view ids to their slot in the mapBindings array; the constructor's casts depend on these
    * indices.
    */
   public static final SparseIntArray sViewsWithIds;
   public String subtitle;
   public String title;
   /**
    * Guarded by synchronized(this): setters OR bits in and executeBindings clears them.
    */
   public long dirtyFlags;
   public final MontserratBoldTextView subtitleView;
   public final AppCompatCheckBox cb10to12;
   public final AppCompatCheckBox cb12to2;
   public final AppCompatCheckBox cb2to4;
   public final AppCompatCheckBox cb4to6;
   public final AppCompatCheckBox cb6to8;
   public final AppCompatCheckBox cb8to10;
   public final RelativeLayout rlAfternoon;
   public final RelativeLayout rlEvening;
   public final RelativeLayout rlMorning;
   public final FaustinaSemiBoldTextView titleView;

   // Dirty bits: 1 = title, 2 = subtitle, 4 = everything.
   @Override
   public final void executeBindings() {
      long flags;
      // Snapshotting and clearing under the lock means a setter racing with this pass keeps its
      // bit for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      String subtitle = this.subtitle;
      // Mask 5 means the title changed (bit 1) or everything is invalid (bit 4).
      long titleDirty = flags & 5L;
      boolean subtitleEmpty = false;
      boolean titleEmpty;
      if (titleDirty != 0L) {
         titleEmpty = TextUtils.isEmpty(title);
         if (titleDirty != 0L) {
            // Records in the local copy which branch the empty check took: 64 for empty, 32 for
            // non-empty.
            flags |= titleEmpty ? 64L : 32L;
         }
      } else {
         titleEmpty = false;
      }

      // Mask 6 means the subtitle changed (bit 2) or everything is invalid (bit 4).
      long subtitleDirty = flags & 6L;
      if (subtitleDirty != 0L) {
         subtitleEmpty = TextUtils.isEmpty(subtitle);
         if (subtitleDirty != 0L) {
            flags |= subtitleEmpty ? 16L : 8L;
         }
      }

      long subtitleChanged = 6L & flags;
      String titleText = null;
      // A changed but empty subtitle is replaced by the empty_string resource; when unchanged it
      // is nulled and never applied.
      if (subtitleChanged != 0L) {
         if (subtitleEmpty) {
            subtitle = this.subtitleView.getResources().getString(R.string.empty_string);
         }
      } else {
         subtitle = null;
      }

      long titleChanged = flags & 5L;
      if (titleChanged != 0L) {
         // Example: setTitle(null) leaves flags at 1, so titleChanged is 1, titleEmpty is true and
         // the title shows empty_string while the subtitle view is untouched.
         titleText = titleEmpty ? this.titleView.getResources().getString(R.string.empty_string) : title;
      }

      // Only views whose variable changed are written, so an unchanged one keeps its current text.
      if (subtitleChanged != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }

      if (titleChanged != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any remaining bit, including the invalidate-all bit 4, counts as pending.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: bit 4 alone is covered by both masks, so the next pass rebinds
         // title and subtitle.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so no field change ever needs a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // 213 and 49 are the same ids the setters pass to notifyPropertyChanged. Other ids return
      // false, and a non-String value throws ClassCastException.
      if (213 == variableId) {
         this.setTitle((String)value);
         handled = true;
      } else if (49 == variableId) {
         this.setSubtitle((String)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public final void setSubtitle(String subtitle) {
      // The field is written before the dirty bit, so a pass that sees bit 2 also reads the new
      // value.
      this.subtitle = subtitle;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(49);
      super.requestRebind();
   }

   public final void setTitle(String title) {
      // Same pattern as setSubtitle, with bit 1 and property id 213.
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(213);
      super.requestRebind();
   }

   static {
      // Slots 0 to 2 are absent here; only views 3 to 14 are mapped by id.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.rlMorning, 3);
      sViewsWithIds.put(R.id.tvMorningLabel, 4);
      sViewsWithIds.put(R.id.cb8to10, 5);
      sViewsWithIds.put(R.id.cb10to12, 6);
      sViewsWithIds.put(R.id.rlAfternoon, 7);
      sViewsWithIds.put(R.id.tvAfternoonLabel, 8);
      sViewsWithIds.put(R.id.cb12to2, 9);
      sViewsWithIds.put(R.id.cb2to4, 10);
      sViewsWithIds.put(R.id.rlEvening, 11);
      sViewsWithIds.put(R.id.tvEveningLabel, 12);
      sViewsWithIds.put(R.id.cb4to6, 13);
      sViewsWithIds.put(R.id.cb6to8, 14);
   }
}
