/*
 * Binds a title string and a subtitle string to two text views of an inflated layout. setTitle and
 * setSubtitle store the value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then rewrites each affected text view. A string resource
 * replaces an empty value. The constructor maps six views from the layout and marks everything
 * dirty before the first rebind.
 */
package unnamed;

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

public final class WhatsappSubscribeBinding extends DataBindingBase2 {
   /**
    * Gives the three id-only views binding slots 3, 4 and 5; the root and the two text views fill
    * slots 0 to 2.
    */
   public static final SparseIntArray sViewsWithIds;
   public String title;
   public String subtitle;
   // Dirty bits: 1 = title, 2 = subtitle, 4 = full rebind
   public long dirtyFlags;
   public final AppCompatImageView closeButton;
   public final RelativeLayout container;
   public final MontserratBoldTextView titleView;
   public final MontserratRegularTextView subtitleView;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.whatsapp_logo, 3);
      sViewsWithIds.put(R.id.text_container, 4);
      sViewsWithIds.put(R.id.close_btn, 5);
   }

   public WhatsappSubscribeBinding(DataBindingComponent component, View view) {
      super(view, 0, component);
      // 6 is the number of binding slots, and the casts below read them by those same slot
      // indices.
      Object[] bindings = DataBindingBase2.mapBindings(component, view, 6, null, sViewsWithIds);
      AppCompatImageView closeButton = (AppCompatImageView)bindings[5];
      this.closeButton = closeButton;
      RelativeLayout container = (RelativeLayout)bindings[0];
      this.container = container;
      LinearLayout textContainer = (LinearLayout)bindings[4];
      MontserratBoldTextView titleView = (MontserratBoldTextView)bindings[1];
      this.titleView = titleView;
      MontserratRegularTextView subtitleView = (MontserratRegularTextView)bindings[2];
      this.subtitleView = subtitleView;
      AppCompatImageView logo = (AppCompatImageView)bindings[3];
      // -1 marks every bit dirty until invalidateAll, just below, narrows the flags to 4.
      this.dirtyFlags = -1L;
      this.container.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // The flags are swapped out under the lock, so a setter running meanwhile sets bits for
         // the next pass instead of losing them.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      String subtitle = this.subtitle;
      // Mask 5 covers the title bit and the full-rebind bit. After only setSubtitle the flags are
      // 2, so 2 & 5 is 0 and the title view is left alone.
      long titleDirty = flags & 5L;
      boolean hasSubtitle = false;
      boolean hasTitle;
      if(titleDirty != 0L) {
         boolean empty = TextUtils.isEmpty(title);
         hasTitle = !empty;
         if(titleDirty != 0L) {
            // Bits 8 and 16, like 32 and 64 below, fall outside masks 5 and 6, so they never
            // change which views update.
            flags |= !empty ? 16L : 8L;
         }
      } else {
         hasTitle = false;
      }

      long subtitleDirty = flags & 6L;
      if(subtitleDirty != 0L) {
         boolean empty = TextUtils.isEmpty(subtitle);
         hasSubtitle = !empty;
         if(subtitleDirty != 0L) {
            flags |= !empty ? 64L : 32L;
         }
      }

      long titleChanged = 5L & flags;
      String subtitleText = null;
      if(titleChanged != 0L) {
         if(!hasTitle) {
            // A null or empty title falls back to the subscribe_et_whatsapp_channel string.
            title = this.titleView.getResources().getString(R.string.subscribe_et_whatsapp_channel);
         }
      } else {
         title = null;
      }

      long subtitleChanged = flags & 6L;
      if(subtitleChanged != 0L) {
         // A null or empty subtitle falls back to the get_personalized_alerts_on_time string.
         subtitleText = !hasSubtitle ? this.subtitleView.getResources().getString(R.string.get_personalized_alerts_on_time) : subtitle;
      }

      if(titleChanged != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      }

      if(subtitleChanged != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any pending bit reports true, including the full-rebind bit left by the constructor.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of OR-ing, which leaves only the full-rebind bit; both masks 5 and 6
         // include it.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int id) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable 220 goes to setTitle and 692 to setSubtitle; any other id is declined. A
      // non-String value throws at the cast.
      if(220 == variableId) {
         this.setTitle((String)value);
         return true;
      }

      if(692 == variableId) {
         this.setSubtitle((String)value);
         return true;
      }

      return false;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         // The dirty bit is set before the rebind request, so the pass that follows sees the
         // change.
         this.dirtyFlags |= 2L;
      }

      int propertyId = 692;
      // The same id 692 that setVariable accepts is reported to property-change listeners.
      this.notifyPropertyChanged(propertyId);
      super.requestRebind();
   }

   public final void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         // Bit 1 falls inside mask 5, so the next executeBindings rewrites only the title view
         // unless other bits are set.
         this.dirtyFlags |= 1L;
      }

      int propertyId = 220;
      this.notifyPropertyChanged(propertyId);
      super.requestRebind();
   }
}
