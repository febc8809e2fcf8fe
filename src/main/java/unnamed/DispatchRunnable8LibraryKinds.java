/*
 * DispatchRunnable8LibraryKinds: the kinds 0, 1, 3 of DispatchRunnable8, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchRunnable8; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evernote.android.job.v14.PlatformAlarmService;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs one of five actions chosen by kind. The meaning of target, payload and code depends on
 * kind, so a constructor call must pair them correctly.
 */
public final class DispatchRunnable8LibraryKinds implements Runnable {
    public final int kind;
    public final int code;
    public final Object target;
    public final Object payload;

    public DispatchRunnable8LibraryKinds(Object target, Object payload, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    public DispatchRunnable8LibraryKinds(int code, ConnectionStub connectionStub, Bundle bundle) {
        this.kind = 1;
        this.target = connectionStub;
        this.code = code;
        this.payload = bundle;
    }

    /**
     * Same fields as the first constructor, but the payload comes first and the target third.
     * Swapping the arguments casts the wrong object in run.
     */
    public DispatchRunnable8LibraryKinds(Object payload, int code, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        int code = this.code;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // The behaviour's own settle call (startSettling(child, state, false)) is private;
                // setState settles the sheet to the same state.
                ((BottomSheetBehavior) target).setState(code);
                return;
            case 1:
                ((ConnectionStub) target).owner.onNavigationEvent(code, (Bundle) payload);
                return;
            case 3:
                // The copy-on-write iterator walks a snapshot. Holders added or removed during
                // dispatch do not change this pass and cause no ConcurrentModificationException.
                Iterator it = ((CopyOnWriteArraySet) payload).iterator();
                while (it.hasNext()) {
                    androidx.media3.common.util.ListenerSet.Event dispatcher = (androidx.media3.common.util.ListenerSet.Event) target;
                    IdWrapper holder = (IdWrapper) it.next();
                    // Released holders are skipped; a code of -1 records no flag.
                    if (!holder.closed) {
                        if (code != -1) {
                            holder.counter.add(code);
                        }
                        holder.pending = true;
                        dispatcher.invoke(holder.value);
                    }
                }
                return;
            // Any kind other than 0 to 3 lands here. Payload is the handler and target is the
            // future, the reverse of the other cases.
            default:
                ((FutureHandler) payload).onFutureResult(code, (ListenableFuture) target);
                return;
        }
    }
}
