/*
 * Routes a one-argument callback to one of three actions on a BackDispatcherOwner, chosen by the
 * mode fixed at construction. Mode 0 stores the unwrapped coordinates as the parent node. Mode 1
 * stores a new ImageSize2 copy of the packed size and then refreshes the position. Any other mode
 * runs a Function0 on the owner's handler thread. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityLambdaFunction extends Lambda implements Function1 {
    public final int mode;
    public final BackDispatcherOwner owner;

    public ActivityLambdaFunction(BackDispatcherOwner backDispatcherOwner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = backDispatcherOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        BackDispatcherOwner backDispatcherOwner = this.owner;
        switch (i) {
            case 0:
                backDispatcherOwner.setParentNode(((CoordinatesNode) obj).unwrap());
                return Unit.INSTANCE;
            case 1:
                backDispatcherOwner.setPopupContentSize_fhxjrPA(new ImageSize2(((ImageSize2) obj).packedValue));
                backDispatcherOwner.refreshPosition();
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) obj;
                Handler handler = backDispatcherOwner.getHandler();
                // Run directly on the handler's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = backDispatcherOwner.getHandler();
                    if (handler2 != null) {
                        handler2.post(new HandlerRunnable(5, function0));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
