/*
 * Runnable that holds a target, a payload, an int code and a kind, and on run picks its work by
 * kind. Kind 2 treats the target as a PlatformAlarmServiceExact and the payload as an Intent,
 * hands them to PlatformAlarmService, then releases the intent's wake lock and reports the code
 * back to the service. Every other kind passes the code and the target, as a ListenableFuture, to
 * the payload, as a FutureHandler.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evernote.android.job.v14.PlatformAlarmService;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;


public final class DispatchRunnable8 implements Runnable {
    public final int kind;
    public final int code;
    public final Object target;
    public final Object payload;

    public DispatchRunnable8(Object target, Object payload, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    public DispatchRunnable8(int code, ConnectionStub connectionStub, Bundle bundle) {
        this.kind = 1;
        this.target = connectionStub;
        this.code = code;
        this.payload = bundle;
    }

    /**
     * Same fields as the first constructor, only the argument order differs.
     */
    public DispatchRunnable8(Object payload, int code, Object target, int kind) {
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
            case 2:
                PlatformAlarmServiceExact platformAlarmServiceExact = (PlatformAlarmServiceExact) target;
                Intent intent = (Intent) payload;
                // The finally block makes sure the wake lock is released and the service is told
                // the code even when processing the intent throws.
                try {
                    PlatformAlarmService.d(intent, platformAlarmServiceExact, PlatformAlarmServiceExact.d);
                } finally {
                    TaskHolder.releaseWakeLock(intent);
                    PlatformAlarmServiceExact.a(platformAlarmServiceExact, code);
                }
                return;
            default:
                ((FutureHandler) payload).onFutureResult(code, (ListenableFuture) target);
                return;
        }
    }
}
