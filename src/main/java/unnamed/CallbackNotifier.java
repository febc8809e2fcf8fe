/*
 * Sends a fixed pair of integers, the holder's caller and the dispatch index through one of three
 * Parcel2 methods, chosen by a mode fixed at construction.
 */
package unnamed;

import android.os.RemoteException;

public final class CallbackNotifier implements Binder3 {
   public final int mode;
   public final ListenerHolder2 holder;
   public final int value1;
   public final int value2;

   /**
    * The last argument is the mode; the two before it become value1 and value2.
    */
   public CallbackNotifier(ListenerHolder2 holder, int i, int i2, int i3) {
      this.mode = i3;
      this.holder = holder;
      this.value1 = i;
      this.value2 = i2;
   }

   @Override
   public final void dispatch(Parcel2 parcel2, int i) throws RemoteException {
      // Mode 0 sends a range, 1 a move, and any other value a pair.
      switch(this.mode) {
         case 0:
            parcel2.sendRange(this.holder.caller, i, this.value1, this.value2);
            return;
         case 1:
            parcel2.sendMove(this.holder.caller, i, this.value1, this.value2);
            return;
         default:
            parcel2.sendPair(this.holder.caller, i, this.value1, this.value2);
      }
   }
}
