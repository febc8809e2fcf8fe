/*
 * Data-binding class for a message banner layout: it looks up the banner's views once from the
 * inflated root, keeps references to three of them, and tracks a single dirty bit. It declares no
 * bindable variables, so a rebind changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class MessageBannerBinding extends DataBindingBase2 {
   public static final SparseIntArray sViewIds;
   public final LinearLayout readNowLayout;
   public final View shadowView;
   public final MontserratRegularTextView messageText;
   public long dirtyFlags;

   public MessageBannerBinding(DataBindingComponent bindingComponent, View root) {
      super(root, 0, bindingComponent);
      // mapBindings fills five slots: slot 0 is the root RelativeLayout, and sViewIds places
      // tv_message, ll_readnow, tv_action_message and shadow in slots 1 to 4, matching the casts
      // below.
      Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 5, null, sViewIds);
      LinearLayout readNowLo = (LinearLayout)bindings[2];
      View shadOv = (View)bindings[4];
      MontserratBoldTextView actionM = (MontserratBoldTextView)bindings[3];
      MontserratRegularTextView Msg = (MontserratRegularTextView)bindings[1];

      this.readNowLayout = readNowLo;
      this.shadowView = shadOv;
      this.messageText = Msg;
      // Starts with every bit set; invalidateAll below narrows it to 1 and requests a rebind.
      this.dirtyFlags = -1L;

      RelativeLayout localRelativeLayoutBinding = (RelativeLayout)bindings[0];
      localRelativeLayoutBinding.setTag((Object)null);

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // With no variables to apply, a rebind only clears the dirty bit that hasPendingBindings
      // reads.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and stores nothing, since the layout binds no variables.
      return true;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      ids.put(R.id.tv_message, 1);
      ids.put(R.id.ll_readnow, 2);
      ids.put(R.id.tv_action_message, 3);
      ids.put(R.id.shadow, 4);
      sViewIds = ids;
   }
}
