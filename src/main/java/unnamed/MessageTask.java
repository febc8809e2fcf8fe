/*
 * Runnable that carries one of four jobs, chosen by taskType and fixed by whichever constructor
 * built it; the three untyped argument slots are cast to different types in each switch branch.
 * Type 3 takes a cloud message and, if it has a message id, sends an acknowledgement request with
 * that id through the IPC client, then attaches a listener holding the latch. Type 2 adds an event
 * to a per-key pending set, saves it and schedules a send. Type 1 runs a background call and posts
 * its result to a handler. Type 0 counts an attempt and starts a license check.
 */
package unnamed;

import android.os.AsyncResult;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.ixvevel.colombia.android.internal.Log;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class MessageTask implements Runnable {

   /**
    * What each slot holds depends on the task type; the constructors show the mapping.
    */
   public Object firstArg;

   public Object secondArg;

   public Object thirdArg;

   public final int taskType;


   public MessageTask(Context context, CloudMessage message, CountDownLatch countDownLatch) {
      this.taskType = 3;
      this.firstArg = context;
      this.secondArg = message;
      this.thirdArg = countDownLatch;
   }

   @Override
   public final void run() {

      // No case matches 3, so the type-3 cloud message task is handled by this default branch.
      switch (taskType) {
         default: {

            CloudMessage message = (CloudMessage) this.secondArg;

            Object obj = null;
            Intent intent = message.a;

            // Falls back from "google.message_id" to "message_id" when the first extra is absent.
            String message_id = intent.getStringExtra("google.message_id");
            if (message_id == null) {
               message_id = intent.getStringExtra("message_id");
            }

            AsyncResult task;
            // Without an id, an already completed result stands in for the request, so the
            // listener below is attached either way.
            if (!TextUtils.isEmpty(message_id)) {
               Bundle bundle = new Bundle();
               Intent intent2 = message.a;

               message_id = intent2.getStringExtra("google.message_id");
               if (message_id == null) {
                  message_id = intent2.getStringExtra("message_id");
               }

               bundle.putString("google.message_id", message_id);

               Intent intent3 = message.a;
               if (intent3.hasExtra("google.product_id")) {
                  // The product id is copied only when the extra is present; otherwise obj stays
                  // null and the bundle omits it.
                  obj = intent3.getIntExtra("google.product_id", 0);
               }

               if (obj != null) {
                  bundle.putInt("google.product_id", (int) obj);
               }

               Context context = (Context) this.firstArg;
               bundle.putBoolean("supports_message_handled", true);

               MessengerIpcClient client = MessengerIpcClient.getInstance(context);
               int requestId;
               // Taking and incrementing the counter under the client's lock gives concurrent
               // tasks distinct ids; with the counter at 5, this request gets 5 and the counter
               // becomes 6.
               synchronized (client) {
                  requestId = client.maxAgeSeconds++;
               }

               task = client.enqueueRequest(new IpcRequest(requestId, 2, bundle, 0));
            } else {
               task = AsyncResults.completed(null);
            }

            CountDownLatch countDown = (CountDownLatch) this.thirdArg;
            DirectExecutor2 directExecutor2 = DirectExecutor2.IMMEDIATE_SECONDARY;
            // The direct executor runs the listener on whichever thread completes the task.
            task.addCompletionListener(directExecutor2, new TypedWrapper(countDown, 14));
            return;
         }

         case 2: {

            OfflineEventSender sender = (OfflineEventSender) this.thirdArg;
            // Locking the map makes the get, add and put below one step against other tasks on the
            // same sender.
            synchronized (sender.pendingEvents) {
               try {
                  Set set;
                  String key = (String) this.secondArg;
                  if (sender.pendingEvents.containsKey(key)) {
                     set = (Set) sender.pendingEvents.get(key);
                  } else {
                     // A LinkedHashSet keeps events in insertion order and drops a duplicate event
                     // for the same key.
                     set = new LinkedHashSet();
                  }
                  set.add((String) this.firstArg);
                  sender.pendingEvents.put((String) this.secondArg, set);

                  OfflineEventSender.saveOfflineEvent((String) this.secondArg, (String) this.firstArg);


                  // Below the "mec" limit (default 10) a delayed send is scheduled only when
                  // sentEvents is empty, e.g. "est" at its default 3 gives 3000; at or above the
                  // limit the send is scheduled with 0.
                  if (set.size() < EventConfig.preferences.getInt("mec", 10)) {
                     if (sender.pendingEvents.size() > 0 && sender.sentEvents.isEmpty()) {

                        int est = EventConfig.preferences.getInt("est", 3);

                        sender.scheduleSend(est * 1000);
                     }
                  } else {
                     sender.scheduleSend(0);
                  }

               } catch (Exception e) {
                  // Failures are logged and swallowed, so the task never throws out of run.
                  Log.internal("Col:aos:7.3.0", "Error in Sending event. Error = " + e.getMessage());
               }
            }

            break;
         }
         case 1: {

            // If the call throws, value stays null and the callback is still posted with null.
            Object value = null;
            try {
               BackgroundCall call = (BackgroundCall) this.firstArg;
               value = call.call();

            } catch (Exception e) {
            }

            CallResultListener callback = (CallResultListener) this.secondArg;
            Handler handler = (Handler) this.thirdArg;
            // The result reaches the callback on the handler's thread, not this one.
            handler.post(new IndexedRunnable(6, callback, value));
            break;
         }

         case 0: {

            // The attempt is counted before the check starts, so a failed start still counts.
            ThemeHolder holder = (ThemeHolder) this.thirdArg;
            ((SessionStartEvent) holder.state).attempts += 1;

            AppLifecycle lifecycle = (AppLifecycle) this.firstArg;
            Application app = lifecycle.application;

            IndexedCallback callback = new IndexedCallback(this, 3);
            Logger logger = LicenseLog.logger;

            try {
               LicenseChecker check = new LicenseChecker(app, callback);

               check.start();

            } catch (Throwable e) {
               logger.e("Error occurred while trying to run license check", e);
            }
            break;
         }
      }
   }

   /**
    * Type 1 leaves all slots unset; its branch reads firstArg as the call, secondArg as the
    * callback and thirdArg as the handler.
    */
   public MessageTask() {
      this.taskType = 1;
   }

   public MessageTask(ThemeHolder themeHolder, AppLifecycle handler, String string) {
      this.taskType = 0;
      this.thirdArg = themeHolder;
      this.firstArg = handler;
      this.secondArg = string;
   }

   /**
    * The argument order is swapped: string1 becomes the key in secondArg and string2 the event in
    * firstArg.
    */
   public MessageTask(OfflineEventSender offlineEventSender, String string1, String string2) {
      this.taskType = 2;
      this.thirdArg = offlineEventSender;
      this.secondArg = string1;
      this.firstArg = string2;
   }
}
