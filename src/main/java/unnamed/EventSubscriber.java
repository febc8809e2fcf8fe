/*
 * Feeds three streams into one EventSender, chosen by kind. Kind 0 records whether the app state
 * is anything other than FOREGROUND. Kind 1 disposes itself on a network response, reopens sending
 * and republishes the response. Any other kind turns a list of stored events into JSON and sends
 * it. On API 35 and above, canSend acts as a one-at-a-time gate: it is cleared before a send
 * starts and set again once a foreground send answers or fails. On the background path this method
 * leaves it cleared.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import com.google.gson.Gson;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.seldelix.entity.keys.GrxAppState;
import com.seldelix.entity.sdk.NetworkResponse;

import java.net.UnknownHostException;
import java.util.ArrayList;

public final class EventSubscriber extends SingleUseSubscriber {
    public final int kind;
    public final EventSender owner;

    @Override // unnamed.SingleUseSubscriber
    public final void onNext(Object obj) {
        int i = this.kind;
        EventSender sender = this.owner;
        switch (i) {
            case 0:
                GrxAppState grxAppState = (GrxAppState) obj;
                grxAppState.getClass();
                sender.isBackground = grxAppState != GrxAppState.FOREGROUND;
                return;
            case 1:
                NetworkResponse networkResponse = (NetworkResponse) obj;
                networkResponse.getClass();
                // Disposes itself before republishing the response.
                dispose();
                networkResponse.getSuccess();
                sender.canSend = true;
                sender.responseSubject.onNext(networkResponse);
                return;
            default:
                ArrayList list = (ArrayList) obj;
                list.getClass();
                CampaignRepository2 campaignRepository2 = sender.campaignRepository;
                PublishSubject<Object> eventSubject = sender.responseSubject;
                PublishSubject<Object> eventSubject2 = sender.failedEventsSubject;
                // A null model or an empty data list leaves json as the empty string.
                EventModel2 eventModel = EventModel2.Companion.transformByteArrayToEventModel(list);
                String json = "";
                try {
                    if (eventModel != null && eventModel.getDataList().size() > 0) {
                        String serialized = new Gson().toJson(eventModel.getDataList());
                        if (!TextUtils.isEmpty(serialized)) {
                            json = serialized;
                        }
                    }
                    // A non-empty batch that yields no JSON is reported to failedEventsSubject
                    // with its size.
                    if (json.length() == 0 && !list.isEmpty()) {
                        eventSubject2.onNext(Integer.valueOf(list.size()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    eventSubject2.onNext(Integer.valueOf(list.size()));
                    if (campaignRepository2.get() == null) {
                        String.valueOf(eventModel != null ? eventModel.getDataList() : null);
                        throw null;
                    }
                    ErrorReporter.report();
                    return;
                } catch (OutOfMemoryError e) {
                    eventSubject2.onNext(Integer.valueOf(list.size()));
                    if (campaignRepository2.get() != null) {
                        ErrorReporter.report();
                        return;
                    }
                }
                if (!TextUtils.isEmpty(json)) {
                    Context context = sender.context;
                    String endpoint = sender.endpoint;
                    RequestCall requestCall = sender.requestCall;
                    try {
                        // keeps the UnknownHostException handler legal when the callee declares no checked exceptions
                        if (false) {
                            throw (UnknownHostException) null;
                        }
                        // On API 35 (VANILLA_ICE_CREAM) and above, sends pass through the canSend
                        // gate. Older versions send directly without checking it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            // While a send is in progress, a new batch is answered at once with a
                            // failed response for its size.
                            if (sender.canSend) {
                                sender.canSend = false;
                                // The background path hands the send to sendInBackground and
                                // publishes nothing here.
                                if (sender.isBackground) {
                                    sender.prepareBackgroundSend();
                                    sender.sendInBackground(json, list);
                                } else {
                                    // A foreground send runs synchronously, reopens the gate and
                                    // publishes the result together with the batch size.
                                    boolean sent = requestCall.send(context, endpoint, json);
                                    int size = list.size();
                                    sender.canSend = true;
                                    eventSubject.onNext(NetworkResponse.createResponse(sent, size));
                                }
                            } else {
                                list.size();
                                eventSubject.onNext(NetworkResponse.createResponse(false, list.size()));
                            }
                        } else {
                            boolean sent2 = requestCall.send(context, endpoint, json);
                            int size2 = list.size();
                            sender.canSend = true;
                            eventSubject.onNext(NetworkResponse.createResponse(sent2, size2));
                        }
                    } catch (UnknownHostException e2) {
                        sender.canSend = true;
                        e2.printStackTrace();
                        eventSubject.onNext(NetworkResponse.createResponse(false, list.size()));
                    } catch (Exception e3) {
                        sender.canSend = true;
                        e3.printStackTrace();
                        list.size();
                        eventSubject.onNext(NetworkResponse.createResponse(false, list.size()));
                    }
                } else {
                    // Even with no JSON to send, a failed response for the batch size is still
                    // published.
                    eventSubject.onNext(NetworkResponse.createResponse(false, list.size()));
                }
                break;
        }
    }

    public EventSubscriber(EventSender eventSender, int i) {
        super();
        this.kind = i;
        this.owner = eventSender;
    }
}
