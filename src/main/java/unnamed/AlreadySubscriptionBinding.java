/*
 * Binds a subscription-error screen: a title, a subtitle and an error object are pushed into a set
 * of Montserrat text views, and each view is hidden when its string is empty. Each setter stores
 * its value, ORs one bit into mDirtyFlags (title 1, error 2, subtitle 4), announces the property
 * id and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose inputs changed. invalidateAll sets bit 8, which every mask in
 * executeBindings (9, 0xa, 0xc) contains, so a full refresh touches all bound views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.AlreadySubscriptionError;

import java.util.List;

public final class AlreadySubscriptionBinding extends AlreadySubscriptionBindingBase {
   /**
    * Maps layout view ids to slots in the array built by mapBindings; only the close button is
    * listed, and it goes in slot 9.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits 1 title, 2 error, 4 subtitle, 8 refresh everything; reads and writes are guarded by
    * synchronized (this) because setters and the binding pass can run on different threads.
    */
   public long mDirtyFlags;
   /**
    * Unnamed views at slots 3 and 5 whose visibility follows the first and second description
    * respectively.
    */
   public final View mboundView3;
   public final View mboundView5;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.btn_close, 9);
   }

   public AlreadySubscriptionBinding(View root) {
      // Ten slots cover indices 0 to 9, matching the highest index, 9, cast in the private
      // constructor.
      this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
   }

   private AlreadySubscriptionBinding(View root, Object[] bindings) {
      super(null, root, (ImageView) bindings[9], (MontserratRegularTextView) bindings[8], (MontserratSemiBoldTextView) bindings[7], (MontserratRegularTextView) bindings[4], (MontserratRegularTextView) bindings[6], (ConstraintLayout) bindings[0], (MontserratRegularTextView) bindings[2], (MontserratBoldTextView) bindings[1]);
      // All bits set so the binding counts as pending until invalidateAll below narrows the flags
      // to 8.
      this.mDirtyFlags = -1L;
      this.needHelpView.setTag(null);
      this.ctaView.setTag(null);
      this.firstDescriptionView.setTag(null);
      this.secondDescriptionView.setTag(null);
      this.mboundView3 = (View) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView5 = (View) bindings[5];
      this.mboundView5.setTag(null);
      this.rootLayout.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.setRootTag(root);
      // Must come after every view field is assigned, because it schedules the first
      // executeBindings pass that writes into them.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning rather than OR-ing is enough: bit 8 alone passes all three view-update masks,
         // so any separate bits already set are covered.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable objects are bound, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public final void setSubscriptionError(AlreadySubscriptionError subscriptionError) {
      this.subscriptionError = subscriptionError;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      // 102 is the same id that setVariable routes back to this setter.
      this.notifyPropertyChanged(102);
      super.requestRebind();
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(143);
      super.requestRebind();
   }

   @Override
   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(729);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and zeroing under the lock means a setter that runs during this pass sets a
         // fresh bit and requests another pass, instead of being wiped out by this one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String title = this.title;
      AlreadySubscriptionError subscriptionError = this.subscriptionError;
      String subtitle = this.subtitle;
      // 9 is the title bit 1 plus the refresh bit 8; for example, after setTitle alone the flags
      // are 1 and 1 & 9 is non-zero.
      long titleDirty = dirtyFlags & 9L;
      int secondDescriptionVisibility = 0;
      int titleVisibility;
      if (titleDirty != 0L) {
         boolean titleEmpty = TextUtils.isEmpty(title);
         if (titleDirty != 0L) {
            // These higher bits only record which branch was taken, on the local copy; the view
            // updates below test nothing above bit 8.
            dirtyFlags |= titleEmpty ? 32L : 16L;
         }
         if (titleEmpty) {
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or "" title hides the title view.
            titleVisibility = 8;
         } else {
            titleVisibility = 0;
         }
      } else {
         titleVisibility = 0;
      }
      // 0xa is the error bit 2 plus the refresh bit 8.
      long errorDirty = dirtyFlags & 0xaL;
      String firstDescription = null;
      int needHelpVisibility;
      int firstDescriptionVisibility;
      String secondDescription;
      int ctaVisibility;
      String needHelpText;
      String ctaText;
      if (errorDirty != 0L) {
         List<String> description;
         // A null error leaves every error text null, so all four error text views and both
         // unnamed views end up GONE.
         if (subscriptionError != null) {
            needHelpText = subscriptionError.getNeedHelpText();
            ctaText = subscriptionError.getCtaText();
            description = subscriptionError.getDescription();
         } else {
            description = null;
            needHelpText = null;
            ctaText = null;
         }
         boolean needHelpEmpty = TextUtils.isEmpty(needHelpText);
         boolean ctaEmpty = TextUtils.isEmpty(ctaText);
         if (errorDirty != 0L) {
            dirtyFlags |= needHelpEmpty ? 128L : 64L;
         }
         if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= ctaEmpty ? 8192L : 4096L;
         }
         // Only entries 0 and 1 of the description are shown; any further entries are ignored.
         if (description != null) {
            firstDescription = ViewDataBinding.getFromList(description, 0);
            secondDescription = ViewDataBinding.getFromList(description, 1);
         } else {
            secondDescription = null;
         }
         needHelpVisibility = needHelpEmpty ? 8 : 0;
         ctaVisibility = ctaEmpty ? 8 : 0;
         boolean firstDescriptionEmpty = TextUtils.isEmpty(firstDescription);
         boolean secondDescriptionEmpty = TextUtils.isEmpty(secondDescription);
         if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= firstDescriptionEmpty ? 32768L : 16384L;
         }
         if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= secondDescriptionEmpty ? 2048L : 1024L;
         }
         firstDescriptionVisibility = firstDescriptionEmpty ? 8 : 0;
         secondDescriptionVisibility = secondDescriptionEmpty ? 8 : 0;
      } else {
         // These defaults are never applied, because the error views are updated only when 0xa
         // bits are set.
         ctaVisibility = 0;
         firstDescriptionVisibility = 0;
         needHelpVisibility = 0;
         firstDescription = null;
         secondDescription = null;
         needHelpText = null;
         ctaText = null;
      }
      // 0xc is the subtitle bit 4 plus the refresh bit 8.
      long subtitleDirty = dirtyFlags & 0xcL;
      int subtitleVisibility;
      if (subtitleDirty != 0L) {
         boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
         if (subtitleDirty != 0L) {
            dirtyFlags |= subtitleEmpty ? 512L : 256L;
         }
         subtitleVisibility = subtitleEmpty ? 8 : 0;
      } else {
         subtitleVisibility = 0;
      }
      // Each view group is written only when its own bit or bit 8 is set; for example, setSubtitle
      // alone leaves the title and error views untouched.
      if ((dirtyFlags & 0xaL) != 0L) {
         this.needHelpView.setVisibility(needHelpVisibility);
         TextViewBindingAdapter.setText(this.needHelpView, needHelpText);
         this.ctaView.setVisibility(ctaVisibility);
         TextViewBindingAdapter.setText(this.ctaView, ctaText);
         this.firstDescriptionView.setVisibility(firstDescriptionVisibility);
         TextViewBindingAdapter.setText(this.firstDescriptionView, firstDescription);
         this.secondDescriptionView.setVisibility(secondDescriptionVisibility);
         TextViewBindingAdapter.setText(this.secondDescriptionView, secondDescription);
         // The unnamed views show or hide together with the description lines they sit next to.
         this.mboundView3.setVisibility(firstDescriptionVisibility);
         this.mboundView5.setVisibility(secondDescriptionVisibility);
      }
      if ((dirtyFlags & 9L) != 0L) {
         this.titleView.setVisibility(titleVisibility);
         TextViewBindingAdapter.setText(this.titleView, title);
      }
      if ((dirtyFlags & 0xcL) != 0L) {
         this.subtitleView.setVisibility(subtitleVisibility);
         TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids match those passed to notifyPropertyChanged; an unknown id returns false, and a value
      // of the wrong type fails at the cast.
      if (143 == variableId) {
         this.setTitle((String) value);
         return true;
      }
      if (102 == variableId) {
         this.setSubscriptionError((AlreadySubscriptionError) value);
         return true;
      }
      if (729 == variableId) {
         this.setSubtitle((String) value);
         return true;
      }
      return false;
   }
}
