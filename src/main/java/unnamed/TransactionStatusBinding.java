/*
 * Binds a transaction status view from nine variables. setVariable stores a value, sets that
 * variable's bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings takes
 * and clears the flags under the lock and updates only the views whose bits are set. Bit 512 means
 * a full refresh: every mask in executeBindings includes it, so after invalidateAll all views
 * update. The constructor maps the view tree into thirteen slots and calls invalidateAll to
 * schedule the first pass.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.subscription.view.itemviews.ETProgressLoader;

public final class TransactionStatusBinding extends cqd {
   /**
    * Puts the loader view and the second extra layout in fixed slots 11 and 12 of the mapped
    * bindings array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public String mMessage;
   public String mTitle;
   public String mCode;
   public String mNoteTitle;
   public String mNote;
   public String mPrice;
   public String mDate;
   public String mStatusCode;
   public boolean mShowpaymentNote;
   public final ImageView statusIcon;
   public final MontserratMediumTextView tvAmount;
   public final MontserratMediumTextView txtAmount;
   public final MontserratMediumTextView txtHeader;
   public final MontserratRegularTextView txtPaymentDate;
   public final MontserratRegularTextView txtPaymentNote;
   public final MontserratRegularTextView txtPaymentNoteValue;
   public final MontserratRegularTextView txtPaymentStatus;
   public final FaustinaBoldTextView txtPaymentStatusCode;
   /**
    * Holds one bit per variable: date 1, note 2, showPaymentNote 4, price 8, title 16, code 32,
    * statusCode 64, message 128 and noteTitle 256. Bit 512 requests a full refresh.
    */
   public long mDirtyFlags;
   public final FrameLayout rootFrame;
   public final RelativeLayout mboundView8;

   static {
      sViewsWithIds.put(R.id.loader_view, 11);
      sViewsWithIds.put(R.id.ll_WhatsApp, 12);
   }

   public TransactionStatusBinding(View view) {
      super(view, 0, null);
      // Slots 0 to 10 hold the bound views and slots 11 and 12 the extra views. The two extras are
      // kept only as locals.
      Object[] bindings = cqd.mapBindings(null, view, 13, null, sViewsWithIds);
      LinearLayout whatsAppLayout = (LinearLayout)bindings[12];
      ETProgressLoader loaderView = (ETProgressLoader)bindings[11];
      this.statusIcon = (ImageView)bindings[1];
      this.tvAmount = (MontserratMediumTextView)bindings[7];
      this.txtAmount = (MontserratMediumTextView)bindings[10];
      this.txtHeader = (MontserratMediumTextView)bindings[9];
      this.txtPaymentDate = (MontserratRegularTextView)bindings[3];
      this.txtPaymentNote = (MontserratRegularTextView)bindings[5];
      this.txtPaymentNoteValue = (MontserratRegularTextView)bindings[6];
      this.txtPaymentStatus = (MontserratRegularTextView)bindings[4];
      this.txtPaymentStatusCode = (FaustinaBoldTextView)bindings[2];
      // Set to all ones here, but replaced by 512 when invalidateAll runs at the end of the
      // constructor.
      this.mDirtyFlags = -1L;
      this.rootFrame = (FrameLayout)bindings[0];
      this.rootFrame.setTag(null);
      this.mboundView8 = (RelativeLayout)bindings[8];
      this.mboundView8.setTag(null);
      this.statusIcon.setTag(null);
      this.tvAmount.setTag(null);
      this.txtAmount.setTag(null);
      this.txtHeader.setTag(null);
      this.txtPaymentDate.setTag(null);
      this.txtPaymentNote.setTag(null);
      this.txtPaymentNoteValue.setTag(null);
      this.txtPaymentStatus.setTag(null);
      this.txtPaymentStatusCode.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public final void executeBindings() {
      long dirtyFlags;
      // Because the flags are read and cleared under the lock, a setVariable that races with this
      // pass keeps its bit for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String date = this.mDate;
      String note = this.mNote;
      boolean showPaymentNote = this.mShowpaymentNote;
      String price = this.mPrice;
      String title = this.mTitle;
      String code = this.mCode;
      String statusCode = this.mStatusCode;
      String message = this.mMessage;
      String noteTitle = this.mNoteTitle;
      // Mask 0x204 is the showPaymentNote bit 4 plus the full-refresh bit 512. Each of the other
      // masks pairs a variable's bit with 512 in the same way.
      long showNoteDirty = dirtyFlags & 0x204L;
      int visible = 0;
      int noteVisibility;
      int amountVisibility;
      if (showNoteDirty != 0L) {
         int show = 1;
         if (!showPaymentNote) {
            show = 0;
         }
         if (showNoteDirty != 0L) {
            dirtyFlags |= show != 0 ? 10240L : 5120L;
         }
         // Showing the note makes its layout visible (0) and hides the amount view (8, gone). Not
         // showing it does the reverse.
         noteVisibility = show != 0 ? 0 : 8;
         amountVisibility = show != 0 ? 8 : visible;
      } else {
         amountVisibility = 0;
         noteVisibility = 0;
      }
      long priceDirty = dirtyFlags & 0x208L;
      long titleDirty = dirtyFlags & 0x210L;
      long codeDirty = dirtyFlags & 0x220L;
      long statusCodeDirty = dirtyFlags & 0x240L;
      long messageDirty = dirtyFlags & 0x280L;
      long noteTitleDirty = dirtyFlags & 0x300L;
      if ((0x204L & dirtyFlags) != 0L) {
         // Visibility is applied only when the flag or a full refresh is pending, so otherwise
         // both views keep their current visibility.
         mboundView8.setVisibility(noteVisibility);
         tvAmount.setVisibility(amountVisibility);
      }
      if (statusCodeDirty != 0L) {
         ImageView icon = this.statusIcon;
         if (!TextUtils.isEmpty(statusCode)) {
            // S100 or S300, in any letter case, gets the success tick, and F100 or F300 gets the
            // failed icon. Any other non-empty code gets the in-progress icon, and an empty or
            // null code leaves the icon unchanged.
            if (!"S100".equalsIgnoreCase(statusCode) && !"S300".equalsIgnoreCase(statusCode)) {
               if (!"F100".equalsIgnoreCase(statusCode) && !"F300".equalsIgnoreCase(statusCode)) {
                  icon.setImageDrawable(icon.getResources().getDrawable(R.drawable.ic_transaction_in_progress));
               } else {
                  icon.setImageDrawable(icon.getResources().getDrawable(R.drawable.ic_payment_transaction_failed));
               }
            } else {
               icon.setImageDrawable(icon.getResources().getDrawable(R.drawable.ic_payment_success_tick_prime));
            }
         }
      }
      if (priceDirty != 0L) {
         // The price fills both amount views.
         EtPageViews.setStyledText(tvAmount, price);
         EtPageViews.setStyledText(txtAmount, price);
      }
      // The date goes to the header view. Below, the title goes to the payment-date view, the code
      // to the status view and the message to the status-code view.
      if ((0x201L & dirtyFlags) != 0L) {
         EtPageViews.setStyledText(txtHeader, date);
      }
      if (titleDirty != 0L) {
         TextViewAdapters.setTextValue(txtPaymentDate, title);
      }
      if (noteTitleDirty != 0L) {
         TextViewAdapters.setTextValue(txtPaymentNote, noteTitle);
      }
      if ((dirtyFlags & 0x202L) != 0L) {
         TextViewAdapters.setTextValue(txtPaymentNoteValue, note);
      }
      if (codeDirty != 0L) {
         TextViewAdapters.setTextValue(txtPaymentStatus, code);
      }
      if (messageDirty != 0L) {
         TextViewAdapters.setTextValue(txtPaymentStatusCode, message);
      }
   }

   /**
    * True while any dirty bit is set.
    */
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Replaces any individual bits with the full-refresh bit alone, which is enough because every
    * mask includes it.
    */
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 512L;
      }
      this.requestRebind();
   }

   /**
    * Returns false for every field, so field changes never mark this binding dirty.
    */
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * A known variable id stores the value, sets its dirty bit, notifies observers, requests a
    * rebind and returns true. An unknown id changes nothing and returns false.
    */
   public final boolean setVariable(int variableId, Object variable) {
      if (791 == variableId) {
         this.mDate = (String)variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(791);
         super.requestRebind();
         return true;
      }
      if (465 == variableId) {
         this.mNote = (String)variable;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(465);
         super.requestRebind();
         return true;
      }
      if (638 == variableId) {
         // The value must be a non-null Boolean, because unboxing null throws a
         // NullPointerException.
         this.mShowpaymentNote = (Boolean)variable;
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         this.notifyPropertyChanged(638);
         super.requestRebind();
         return true;
      }
      if (67 == variableId) {
         this.mPrice = (String)variable;
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }
         this.notifyPropertyChanged(67);
         super.requestRebind();
         return true;
      }
      if (463 == variableId) {
         this.mTitle = (String)variable;
         synchronized (this) {
            this.mDirtyFlags |= 16L;
         }
         this.notifyPropertyChanged(463);
         super.requestRebind();
         return true;
      }
      if (466 == variableId) {
         this.mCode = (String)variable;
         synchronized (this) {
            this.mDirtyFlags |= 32L;
         }
         this.notifyPropertyChanged(466);
         super.requestRebind();
         return true;
      }
      if (162 == variableId) {
         this.mStatusCode = (String)variable;
         synchronized (this) {
            this.mDirtyFlags |= 64L;
         }
         this.notifyPropertyChanged(162);
         super.requestRebind();
         return true;
      }
      if (214 == variableId) {
         this.mMessage = (String)variable;
         synchronized (this) {
            this.mDirtyFlags |= 128L;
         }
         this.notifyPropertyChanged(214);
         super.requestRebind();
         return true;
      }
      if (464 == variableId) {
         this.mNoteTitle = (String)variable;
         synchronized (this) {
            this.mDirtyFlags |= 256L;
         }
         this.notifyPropertyChanged(464);
         super.requestRebind();
         return true;
      }
      return false;
   }
}
