/*
 * Drives an event uploader from three streams, chosen by mode. App state updates the owner's
 * background flag, and a network response is forwarded after the uploader is marked idle. A batch
 * of raw events becomes a JSON payload, which is posted through the gateway or handed to scheduled
 * work. Each batch outcome is published as a response that carries the batch size. The owner's
 * isIdle flag is shared across modes: it is cleared while an upload is in flight and set again
 * when a send ends or a response arrives.
 */
package unnamed;

import com.seldelix.gatewayimpl.models.EventModel;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.seldelix.entity.keys.GrxAppState;
import com.seldelix.entity.sdk.NetworkResponse;

import java.net.UnknownHostException;
import java.util.ArrayList;

public final class NetworkEventObserver extends EventObserverBase {
   public final int mode;
   public final EventUploader owner;

   public NetworkEventObserver(EventUploader owner, int nmode) {
      super();
      this.mode = nmode;
      this.owner = owner;
   }

   public final void onNext(Object t) {
      int mode = this.mode;
      boolean isForeground = false;
      EventUploader owner = this.owner;
      switch(mode) {
      case 0: {
         GrxAppState appState = (GrxAppState)t;
         if (appState == GrxAppState.FOREGROUND) {
            isForeground = true;
         }

         // Every state other than FOREGROUND, including null, counts as background.
         owner.isInBackground = isForeground ^ true;
         return;
      }
      case 1: {
         NetworkResponse networkCallBack = (NetworkResponse)t;
         // Ends this observer's own subscription before it marks the uploader idle and forwards
         // the response.
         dispose();
         networkCallBack.getSuccess();
         owner.isIdle = true;
         owner.observerNetworkResponse.onNext(networkCallBack);
         return;
      }
      default: {
         ArrayList arrEventData = (ArrayList)t;
         ConfigReference config = owner.config;
         ValueSubject mObserverNetworkResponse = owner.observerNetworkResponse;
         ValueSubject mObserverEventSize = owner.observerEventSize;
         EventModel payload = EventModel.Companion.transformByteArrayToEventModel(arrEventData);
         String payloadJson = "";
         try {
            // The payload stays empty unless a non-empty data list converts to non-empty JSON.
            if (payload != null && payload.getDataList().size() > 0) {
               String jsonString = new e85().i(payload.getDataList());
               if (!TextUtils.isEmpty(jsonString)) {
                  payloadJson = jsonString;
               }
            }
            // If a batch is non-empty but its payload came out empty, the batch size is published
            // on the event-size subject.
            if (payloadJson.length() == 0 && !arrEventData.isEmpty()) {
               mObserverEventSize.onNext(arrEventData.size());
            }
         } catch (Exception error) {
            error.printStackTrace();
            mObserverEventSize.onNext(arrEventData.size());
            // With no config value, this path throws instead of notifying failure.
            if (config.get() == null) {
               String.valueOf(payload != null ? payload.getDataList() : null);
               throw null;
            }

            RequestChecker.notifyFailure();
            return;
         } catch (OutOfMemoryError error) {
            mObserverEventSize.onNext(arrEventData.size());
            if (config.get() != null) {
               RequestChecker.notifyFailure();
               return;
            }
         }

         if (!TextUtils.isEmpty(payloadJson)) {
            Context context = owner.context;
            String publicKey = owner.publicKey;
            EventGateway saveNetworkEvents = owner.gateway;

            try {
               // keeps the checked catch clause below valid
               if (false) {
                  throw (UnknownHostException) null;
               }
               // From this platform level on, a busy uploader answers with a failure at once.
               // Otherwise the uploader is marked busy. In the background it reschedules work and
               // stays busy; in the foreground it posts directly and is freed afterwards.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                  if (!owner.isIdle) {
                     arrEventData.size();
                     mObserverNetworkResponse.onNext(NetworkResponse.createResponse(false, arrEventData.size()));
                  } else {
                     owner.isIdle = false;
                     if (owner.isInBackground) {
                        // Existing scheduled work is cancelled before the new payload is
                        // scheduled.
                        owner.cancelScheduledWork();
                        owner.scheduleWork(payloadJson, arrEventData);
                     } else {
                        boolean isSent = saveNetworkEvents.postEvents(context, publicKey, payloadJson);
                        int eventSize = arrEventData.size();
                        owner.isIdle = true;
                        mObserverNetworkResponse.onNext(NetworkResponse.createResponse(isSent, eventSize));
                     }
                  }
               } else {
                  // Older platform levels always post directly, whatever the idle or background
                  // state.
                  boolean isSent = saveNetworkEvents.postEvents(context, publicKey, payloadJson);
                  int eventSize = arrEventData.size();
                  owner.isIdle = true;
                  mObserverNetworkResponse.onNext(NetworkResponse.createResponse(isSent, eventSize));
               }
            } catch (UnknownHostException error) {
               owner.isIdle = true;
               error.printStackTrace();
               mObserverNetworkResponse.onNext(NetworkResponse.createResponse(false, arrEventData.size()));
            } catch (Exception error) {
               owner.isIdle = true;
               error.printStackTrace();
               arrEventData.size();
               mObserverNetworkResponse.onNext(NetworkResponse.createResponse(false, arrEventData.size()));
            }
         } else {
            // An empty payload is published as a failed response without contacting the gateway.
            mObserverNetworkResponse.onNext(NetworkResponse.createResponse(false, arrEventData.size()));
         }
         return;
      }
      }
   }
}
