/*
 * Processes one cloud-messaging broadcast and reports the outcome through the receiver's
 * PendingResult. A wrapped Intent extra is passed to FirebaseInstanceIdReceiver.a. Otherwise, an
 * intent with extras becomes a CloudMessage: an ack task is queued on a shared single-thread
 * executor, and the message is processed through Interactor while this thread waits. The result
 * code starts at 500 and is written back only when requested. finish runs in the finally block, so
 * the broadcast is released even if processing throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import java.lang.ref.SoftReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WrappedIntentRunnable implements Runnable {
    public final Intent intent;
    public final Context context;
    public final boolean returnResultCode;
    public final BroadcastReceiver.PendingResult pendingResult;

    public WrappedIntentRunnable(FirebaseInstanceIdReceiver firebaseInstanceIdReceiver, Intent intent, Context context, boolean returnResultCode, BroadcastReceiver.PendingResult pendingResult) {
        this.intent = intent;
        this.context = context;
        this.returnResultCode = returnResultCode;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        Executor executor;
        Intent intent = this.intent;
        Context context = this.context;
        boolean returnResultCode = this.returnResultCode;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        try {
            // 500 is kept when no path gives a code: no wrapped intent and no extras, or a failed
            // or interrupted processing wait.
            int resultCode = 500;
            Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
            // An extra of any other Parcelable type is treated as absent.
            if (!(parcelableExtra instanceof Intent)) {
                parcelableExtra = null;
            }
            if (parcelableExtra != null) {
                resultCode = FirebaseInstanceIdReceiver.a((Intent) parcelableExtra);
            } else if (intent.getExtras() != null) {
                CloudMessage cloudMessage = new CloudMessage(intent);
                // The latch is given to MessageTask, and the wait below ends when its count
                // reaches zero or after 1000 ms.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                // Lazily create the shared single-thread ack executor
                synchronized (FirebaseInstanceIdReceiver.class) {
                    // The executor is held through a SoftReference on the receiver class. It is
                    // rebuilt under this lock if it was never made or has been cleared.
                    SoftReference softReference = FirebaseInstanceIdReceiver.b;
                    if (softReference != null) {
                        executor = (Executor) softReference.get();
                    } else {
                        executor = null;
                    }
                    if (executor == null) {
                        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("pscm-ack-executor");
                        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory);
                        // With core timeout allowed, the single thread exits after 60 idle
                        // seconds. unconfigurableExecutorService stops callers from changing the
                        // pool.
                        threadPoolExecutor.allowCoreThreadTimeOut(true);
                        executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
                        FirebaseInstanceIdReceiver.b = new SoftReference(executor);
                    }
                }
                executor.execute(new MessageTask(context, cloudMessage, countDownLatch));
                try {
                    // Tasks.await blocks until processing completes. An ExecutionException or an
                    // interrupt leaves resultCode at 500.
                    resultCode = ((Integer) com.google.android.gms.tasks.Tasks.await(new Interactor(context).processMessage(cloudMessage.a))).intValue();
                } catch (ExecutionException e) {
                } catch (InterruptedException e2) {
                }
                try {
                    // The ack wait is capped at 1000 ms and its boolean result is ignored, so a
                    // slow ack delays this run by at most one second.
                    countDownLatch.await(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e3) {
                    "Message ack failed: ".concat(e3.toString());
                }
            }
            if (returnResultCode && pendingResult != null) {
                pendingResult.setResultCode(resultCode);
            }
        } finally {
            if (pendingResult != null) {
                // Runs even after an exception, so the pending broadcast is always finished when a
                // PendingResult was given.
                pendingResult.finish();
            }
        }
    }
}
