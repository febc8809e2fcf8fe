/*
 * Holds a listener holder, a float and a mode chosen at construction. execute hands the float, the
 * target's caller and the given int to one of two Parcel2 send calls.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCommand implements Binder3 {
    public final int mode;
    public final ListenerHolder2 target;
    public final float value;

    public RemoteCommand(ListenerHolder2 listenerHolder, float f, int i) {
        this.mode = i;
        this.target = listenerHolder;
        this.value = f;
    }

    @Override
    public final void execute(Parcel2 parcel, int i) throws RemoteException {
        // mode selects which remote call receives the value
        switch (this.mode) {
            case 0:
                parcel.sendPrimaryFloat(this.target.caller, i, this.value);
                return;
            // Any mode other than 0 takes the secondary call.
            default:
                parcel.sendSecondaryFloat(this.target.caller, i, this.value);
                return;
        }
    }
}
