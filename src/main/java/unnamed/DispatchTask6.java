/*
 * Runs one deferred dispatch of a Payload on a tag, chosen by kind: kind 0 hands it to
 * Tracker4.instance, and any other kind turns it into a list and sends it through
 * SharedHelper.zeroKind with 2. Each step is skipped once CrashGuard has recorded a crash for its
 * class, and any Throwable is reported against that class instead of propagating.
 */
package unnamed;

import android.car.occupantconnection.Payload;

import java.util.List;

public final class DispatchTask6 implements Runnable {
   public final String tag;
   public final Payload event;
   public final int kind;

   public DispatchTask6(String tag, Payload event, int kind) {
      this.kind = kind;
      this.tag = tag;
      this.event = event;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Payload event = this.event;
      String tag = this.tag;
      switch(kind) {
      case 0:
         if(!CrashGuard.crashedObjects.contains(Tracker4.class)) {
            try {
               Tracker4.instance.dispatch(tag, event);
            } catch (Throwable e) {
               CrashGuard.reportCrash(Tracker4.class, e);
            }
         }
         break;
      default:
         if(!CrashGuard.crashedObjects.contains(PurchaseEventFilter.class)) {
            try {
               // A throw from the conversion is reported against PurchaseEventFilter, while a
               // throw inside the inner try is caught there and reported against SharedHelper
               // only.
               List list = ListUtils2.fromPayload(event);
               if(!CrashGuard.crashedObjects.contains(SharedHelper.class)) {
                  try {
                     // getClass() throws NullPointerException if the conversion returned null, so
                     // a null list is reported as a SharedHelper crash.
                     list.getClass();
                     SharedHelper.zeroKind.sendViaService(tag, list, 2);
                  } catch (Throwable e) {
                     CrashGuard.reportCrash(SharedHelper.class, e);
                  }
               }
            } catch (Throwable e) {
               CrashGuard.reportCrash(PurchaseEventFilter.class, e);
            }
         }
      }

   }
}
