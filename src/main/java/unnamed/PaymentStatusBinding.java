/*
 * Data binding for a payment status layout with six bound text views. setVariable stores a title,
 * message, click listener, expanded flag, logged-in flag and subtitle, sets one dirty bit for
 * each, and requests a rebind. executeBindings snapshots and clears the bits under the lock and
 * updates only the views whose inputs changed. Bit 64, set by invalidateAll, forces every update,
 * including the drawables and click handlers that are set only then. Clicks on warningView and
 * subtitleView arrive through two ClickPositionListener instances, and both are forwarded to the
 * stored listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;

import java.util.regex.Pattern;

public final class PaymentStatusBinding extends DataBindingBase2
    implements ClickHandler {
  public String message;
  public String title;
  public boolean isLoggedIn;
  public String subtitle;
  public View.OnClickListener clickListener;
  public boolean isExpanded;
  public final FaustinaRegularTextView mboundVariable4;
  public final FaustinaBoldTextView mboundVariable3;
  public final FaustinaRegularTextView tickView;
  public final FaustinaBoldTextView messageView;
  public final TextView subtitleView;
  public final TextView warningView;
  /**
   * Bits: 1 title, 2 message, 4 click listener, 8 isExpanded, 16 isLoggedIn, 32 subtitle, 64 full
   * refresh. executeBindings adds derived bits such as 512 and 1024 only to its local copy.
   */
  public long dirtyFlags;
  public final ClickPositionListener mClickHandler1;
  public final ClickPositionListener mClickHandler2;

  public PaymentStatusBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding2.mapBindings(component, view, 7, null, null));
  }

  private PaymentStatusBinding(DataBindingComponent component, View view, Object[] os) {
      super(view, 0, component);
      // Array positions are fixed by the layout mapping: position 2 becomes messageView and
      // position 5 becomes warningView, whatever their local names say.
      FaustinaRegularTextView successView = (FaustinaRegularTextView)os[1];
      FaustinaBoldTextView boldView = (FaustinaBoldTextView)os[3];
      FaustinaRegularTextView regularView = (FaustinaRegularTextView)os[4];
      FaustinaBoldTextView warningTextView = (FaustinaBoldTextView)os[2];
      TextView emailView = (TextView)os[6];
      TextView profileView = (TextView)os[5];
      this.mboundVariable4 = successView;
      this.mboundVariable3 = boldView;
      this.tickView = regularView;
      this.messageView = warningTextView;
      this.subtitleView = emailView;
      this.warningView = profileView;
      // Starts fully dirty; invalidateAll below narrows it to the full-refresh bit before any
      // binding runs.
      this.dirtyFlags = -1L;

      ((LinearLayout)os[0]).setTag(null);
      this.mboundVariable4.setTag(null);
      this.mboundVariable3.setTag(null);
      this.tickView.setTag(null);
      this.messageView.setTag(null);
      this.subtitleView.setTag(null);
      this.warningView.setTag(null);
      this.setRootTag(view);
      // Ids 1 and 2 let onClick tell warningView and subtitleView apart.
      this.mClickHandler1 = new ClickPositionListener(this, 1);
      this.mClickHandler2 = new ClickPositionListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
          return dirtyFlags != 0L;
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Each recognised id follows the same steps: store the value, set its bit under the lock,
      // notify observers, and schedule a rebind. A value of the wrong type throws
      // ClassCastException, and a null Boolean throws NullPointerException when unboxed.
      if (218 == variableId) {
         this.title = (String)variable;
         synchronized(this){this.dirtyFlags |= 1L;}
         this.notifyPropertyChanged(218);
         super.requestRebind();
         return true;
      }
      if (757 == variableId) {
         this.message = (String)variable;
         synchronized(this){this.dirtyFlags |= 2L;}
         this.notifyPropertyChanged(757);
         super.requestRebind();
         return true;
      }
      if (66 == variableId) {
         this.clickListener = (View.OnClickListener)variable;
         synchronized(this){this.dirtyFlags |= 4L;}
         this.notifyPropertyChanged(66);
         super.requestRebind();
         return true;
      }
      if (292 == variableId) {
         this.isExpanded = (Boolean)variable;
         synchronized(this){this.dirtyFlags |= 8L;}
         this.notifyPropertyChanged(292);
         super.requestRebind();
         return true;
      }
      if (332 == variableId) {
         this.isLoggedIn = (Boolean)variable;
         synchronized(this){this.dirtyFlags |= 16L;}
         this.notifyPropertyChanged(332);
         super.requestRebind();
         return true;
      }
      if (186 == variableId) {
         this.subtitle = (String)variable;
         synchronized(this){this.dirtyFlags |= 32L;}
         this.notifyPropertyChanged(186);
         super.requestRebind();
         return true;
      }
      // Unknown ids return false and change nothing.
      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this){
        // The flags are copied and reset under the lock, so a setVariable arriving during this
        // pass marks bits for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }

      String title = this.title;
      String message = this.message;
      boolean isExpanded = this.isExpanded;
      boolean isLoggedIn = this.isLoggedIn;
      String subtitle = this.subtitle;
      String profileText;
      int expandedVisibility;
      int successVisibility;
      int warningVisibility;
      boolean messageEmpty;
      // Mask 66 means the message bit or a full refresh. A null or empty message sets derived bit
      // 1024 and any other message sets 512; bit 512 selects the concatenated text further down.
      if ((dirtyFlags & 66L) != 0L) {
         messageEmpty = TextUtils.isEmpty(message);
         if ((dirtyFlags & 66L) != 0L) {
            if (messageEmpty) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }
      } else {
         messageEmpty = false;
      }

      if ((dirtyFlags & 72L) != 0L) {
         if ((dirtyFlags & 72L) != 0L) {
            if (isExpanded) {
               dirtyFlags |= 16384L;
            } else {
               dirtyFlags |= 8192L;
            }
         }

         // 0 and 8 are View.VISIBLE and View.GONE.
         if (isExpanded) {
            expandedVisibility = 0;
         } else {
            expandedVisibility = 8;
         }
      } else {
         expandedVisibility = 0;
      }

      if ((dirtyFlags & 80L) != 0L) {
         if ((dirtyFlags & 80L) != 0L) {
            if (isLoggedIn) {
               dirtyFlags |= 4352L;
            } else {
               dirtyFlags |= 2176L;
            }
         }

         // When logged in, mboundVariable4 and mboundVariable3 are shown and messageView is
         // hidden; when logged out it is the reverse.
         if (isLoggedIn) {
            successVisibility = 0;
         } else {
            successVisibility = 8;
         }

         if (isLoggedIn) {
            warningVisibility = 8;
         } else {
            warningVisibility = 0;
         }
      } else {
         // These defaults are never applied, because the views that use them are updated only
         // under mask 80.
         successVisibility = 0;
         warningVisibility = 0;
      }

      if ((dirtyFlags & 512L) != 0L) {
         // Example: message "Paid" gives "Continue With \nPaid" for warningView.
         profileText = StringConcat.concat("Continue With \n", message);
      } else {
         profileText = null;
      }

      // An empty message replaces the text with an empty string rather than the prefix alone.
      // Without the message or refresh bit the text is null, but it is then not applied either.
      if ((dirtyFlags & 66L) != 0L) {
         if (messageEmpty) {
            profileText = "";
         }
      } else {
         profileText = null;
      }

      if ((dirtyFlags & 80L) != 0L) {
         this.mboundVariable4.setVisibility(successVisibility);
         this.mboundVariable3.setVisibility(successVisibility);
         this.messageView.setVisibility(warningVisibility);
      }

      // The drawables and click handlers do not depend on any variable, so they are set only on a
      // full refresh.
      if ((dirtyFlags & 64L) != 0L) {
         Drawable tickDrawable = CompatHelpers.getDrawable(this.mboundVariable4.getContext(), R.drawable.ic_payment_success_tick_prime);
         // The value read here is not used.
         Pattern pattern = PatternHolder.pattern;
         this.mboundVariable4.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, tickDrawable, (Drawable)null, (Drawable)null);
         Drawable warningDrawable = CompatHelpers.getDrawable(this.messageView.getContext(), R.drawable.ic_warning);
         this.messageView.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, warningDrawable, (Drawable)null, (Drawable)null);
         this.subtitleView.setOnClickListener(this.mClickHandler2);
         Drawable emailDrawable = CompatHelpers.getDrawable(this.subtitleView.getContext(), R.drawable.ic_email_prime);
         this.subtitleView.setCompoundDrawablesWithIntrinsicBounds(emailDrawable, (Drawable)null, (Drawable)null, (Drawable)null);
         this.warningView.setOnClickListener(this.mClickHandler1);
         Drawable userDrawable = CompatHelpers.getDrawable(this.warningView.getContext(), R.drawable.ic_user_icon_default);
         this.warningView.setCompoundDrawablesWithIntrinsicBounds(userDrawable, (Drawable)null, (Drawable)null, (Drawable)null);
      }

      if ((dirtyFlags & 65L) != 0L) {
         // The title feeds both mboundVariable4 and messageView.
         TextStyleUtils.setLazyText(this.mboundVariable4, title);
         TextStyleUtils.setLazyText(this.messageView, title);
      }

      if ((dirtyFlags & 96L) != 0L) {
         // The subtitle feeds tickView.
         TextStyleUtils.setLazyText(this.tickView, subtitle);
      }

      if ((dirtyFlags & 66L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningView, profileText);
      }

      if ((dirtyFlags & 72L) != 0L) {
         // warningView is hidden whenever isExpanded is false.
         this.warningView.setVisibility(expandedVisibility);
      }
   }

   @Override
   public final void invalidateAll() {
      // Only bit 64 is set, but every mask tested in executeBindings includes 64, so one pass
      // still refreshes every view.
      synchronized(this){this.dirtyFlags = 64L;}
      requestRebind();
   }

   @Override
   public final void onClick(View view, int sourceId) {
      View.OnClickListener listener;
      // Both ids go to the same listener, which is read at click time; this is why a listener
      // change needs no view update and its bit 4 is in no mask. A null listener makes the click
      // do nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            listener = this.clickListener;
            if (listener != null) {
               listener.onClick(view);
            }
         }
      } else {
         listener = this.clickListener;
         if (listener != null) {
            listener.onClick(view);
         }
      }

   }
}
