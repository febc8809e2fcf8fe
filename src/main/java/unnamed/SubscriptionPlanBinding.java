/*
 * Data binding for a layout with a root LinearLayout and two text-view buttons, buy and cancel.
 * Dirty bits record changes: 1 for the plan, 2 for the handler and 8 for a full invalidation.
 * executeBindings reacts only to bit 8, by attaching the click listeners. The plan and handler are
 * read when a button is clicked. Both clicks go to the handler's onPlanSelected, with true for buy
 * and false for cancel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;

import in.til.subscription.model.pojo.SubscriptionPlan;

public final class SubscriptionPlanBinding extends DataBindingBase2 implements ClickHandler {
   public final MontserratBoldTextView buyButton;
   public final MontserratBoldTextView cancelButton;
   /**
    * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
    */
   public long dirtyFlags = -1L;
   public final ClickPositionListener buyClickListener;
   public final ClickPositionListener cancelClickListener;
   public SubscriptionPlan subscriptionPlan;
   public ArticleShowPaywallHandler handler;

   public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings collects the three views of this layout into the array the private constructor
      // reads.
      this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 3, null, null));
   }

   private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, 0, bindingComponent);
      ((LinearLayout) bindings[0]).setTag(null);
      this.buyButton = (MontserratBoldTextView) bindings[1];
      this.buyButton.setTag(null);
      this.cancelButton = (MontserratBoldTextView) bindings[2];
      this.cancelButton.setTag(null);
      this.setRootTag(root);
      // Ids 1 and 2 come back to onClick to tell buy from cancel.
      this.buyClickListener = new ClickPositionListener(this, 1);
      this.cancelClickListener = new ClickPositionListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      // executeBindings also reads and clears the flags, so every access goes through this lock.
      synchronized(this) {
         this.dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (552 == variableId) {
         this.setSubscriptionPlan((SubscriptionPlan) variable);
         return true;
      }
      if (66 == variableId) {
         this.setHandler((ArticleShowPaywallHandler) variable);
         return true;
      }
      // This id is accepted but the value is only cast, so a non-Boolean value throws
      // ClassCastException and null throws NullPointerException.
      if (328 == variableId) {
         ((Boolean) variable).booleanValue();
         return true;
      }
      return false;
   }

   public final void setSubscriptionPlan(SubscriptionPlan subscriptionPlan) {
      this.subscriptionPlan = subscriptionPlan;
      synchronized(this) {
         // No view update depends on this bit, since the plan is only read when a button is
         // clicked.
         this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(552);
      super.requestRebind();
   }

   public final void setHandler(ArticleShowPaywallHandler handler) {
      this.handler = handler;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(66);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Because the flags are cleared under the lock, a change made during binding sets new
         // bits that are kept for the next pass.
         this.dirtyFlags = 0L;
      }

      if ((dirtyFlags & 8L) != 0L) {
         this.buyButton.setOnClickListener(this.buyClickListener);
         this.cancelButton.setOnClickListener(this.cancelClickListener);
      }

   }

   @Override
   public final void onClick(View view, int clickEvent) {
      switch (clickEvent) {
         case 1:
            SubscriptionPlan plan = this.subscriptionPlan;
            ArticleShowPaywallHandler handler = this.handler;
            // With no handler set, the click is dropped; the same holds for cancel.
            if (handler != null) {
               handler.onPlanSelected(view, true, plan);
               return;
            }
            break;
         case 2:
            plan = this.subscriptionPlan;
            handler = this.handler;
            if (handler != null) {
               handler.onPlanSelected(view, false, plan);
               return;
            }
      }

   }
}
