/*
 * LiveData whose observe wraps each observer according to kind. Kind 0 uses a DispatchingObserver,
 * and any other value a SingleEventObserver; both are built with this instance. setValue raises
 * the shared pending flag and then dispatches through the base setValue, for either kind.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import in.til.ui.subscription.model.common.SingleEventObserver;

public final class ObservableLiveData extends SettableLiveData {
   public final int kind;
   public final AtomicBoolean pending;

   public ObservableLiveData(int kind) {
      super();
      this.kind = kind;
      this.pending = new AtomicBoolean(false);
   }

   @Override
   public final void observe(LifecycleOwner owner, androidx.lifecycle.Observer observer) {
      // kind is fixed at construction, so every observer of one instance gets the same wrapper
      // type.
      switch(this.kind) {
      case 0:
         this.hasActiveObservers();
         DispatchingObserver dispatchingObserver = new DispatchingObserver(this, observer, false, 8);
         super.observe(owner, dispatchingObserver);
         break;
      default:
         this.hasActiveObservers();
         SingleEventObserver singleEventObserver = new SingleEventObserver(this, observer);
         super.observe(owner, singleEventObserver);
      }

   }

   @Override
   public final void setValue(Object value) {
      switch(this.kind) {
      case 0:
         // pending is set before super.setValue, so any wrapper notified during dispatch already
         // sees it true.
         this.pending.set(true);
         super.setValue(value);
         break;
      default:
         this.pending.set(true);
         super.setValue(value);
      }

   }
}
