package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public final class OfferViewBinding extends SheetContentState {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_IDS.put(R.id.bg_image, 1);
      VIEW_IDS.put(R.id.ivClose, 2);
      VIEW_IDS.put(R.id.tvHeader, 3);
      VIEW_IDS.put(R.id.ivVideoShadow, 4);
      VIEW_IDS.put(R.id.flVideoContainer, 5);
      VIEW_IDS.put(R.id.flThumbnailContainer, 6);
      VIEW_IDS.put(R.id.ivVideoThumbnail, 7);
      VIEW_IDS.put(R.id.ivPlayButton, 8);
      VIEW_IDS.put(R.id.cardVideoContainer, 9);
      VIEW_IDS.put(R.id.videoSurfaceView, 10);
      VIEW_IDS.put(R.id.ivPlayButton_video, 11);
      VIEW_IDS.put(R.id.tvOfferDescription, 12);
      VIEW_IDS.put(R.id.tvTimerLabel, 13);
      VIEW_IDS.put(R.id.tvTimerValue, 14);
      VIEW_IDS.put(R.id.llCtaContainer, 15);
      VIEW_IDS.put(R.id.tvCtaPrimary, 16);
      VIEW_IDS.put(R.id.tvCtaSecondary, 17);
      VIEW_IDS.put(R.id.tvSecondaryLink, 18);
   }

   public OfferViewBinding(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 19, null, VIEW_IDS));
   }

   private OfferViewBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (AppCompatImageView)bindings[1], (CardView)bindings[9], (ConstraintLayout)bindings[0], (FrameLayout)bindings[6], (FrameLayout)bindings[5], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[7], (LinearLayout)bindings[15], (MontserratBoldTextView)bindings[16], (MontserratRegularTextView)bindings[17], (MontserratBoldTextView)bindings[3], (MontserratRegularTextView)bindings[12], (MontserratRegularTextView)bindings[18], (MontserratBoldTextView)bindings[13], (MontserratBoldTextView)bindings[14], (PlayerView)bindings[10]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
