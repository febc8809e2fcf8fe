/*
 * Takes a token string and, when it is non-empty, uses it to send one authorized request through a
 * new ViewModelState2 whose response is observed by the context. The token is written, unchanged,
 * as the Authorization header before the fetch. Mode 0 observes the primary flow with a no-op
 * handler and calls fetchWithParams. Any other mode observes the secondary flow with a
 * CallbackDispatcher7 handler and calls fetchAndNotify.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthTokenCallback implements Function1 {
    public final int mode;
    public final Context context;
    public final String endPoint;
    public final HashMap headers;
    public final HashMap params;

    public AuthTokenCallback(HashMap hashMap, Context context, String str, HashMap hashMap2, int i) {
        this.mode = i;
        this.headers = hashMap;
        this.context = context;
        this.endPoint = str;
        this.params = hashMap2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        HashMap params = this.params;
        String endPoint = this.endPoint;
        Context context = this.context;
        HashMap headers = this.headers;
        String token = (String) obj;
        switch (i) {
            case 0:
                // A null or empty token skips the whole branch, so no header is set and no request
                // is made.
                if (!TextUtils.isEmpty(token)) {
                    // This writes into the map passed to the constructor, so the entry stays there
                    // after the call and replaces any earlier Authorization value.
                    headers.put("Authorization", token);
                    // Only a context that is itself a LifecycleOwner can host the observer. For
                    // any other context the header is still set, but no request is sent.
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) (context instanceof androidx.lifecycle.LifecycleOwner ? context : null);
                    if (lifecycleOwner != null) {
                        ViewModelState2 viewModel = new ViewModelState2();
                        SettableLiveData contentResponse = viewModel.getPrimaryFlow();
                        // The device-log response needs no handling: each state is only read, as
                        // in the observer of PersonalizedNotificationManager.sendUserDeviceData.
                        Function1<Object, Unit> itemFilter3 = state -> Unit.INSTANCE;
                        contentResponse.observe(lifecycleOwner, new FunctionAdapter2(17, itemFilter3));
                        viewModel.fetchWithParams(endPoint, params, headers);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (!TextUtils.isEmpty(token)) {
                    headers.put("Authorization", token);
                    androidx.lifecycle.LifecycleOwner lifecycleOwner2 = (androidx.lifecycle.LifecycleOwner) (context instanceof androidx.lifecycle.LifecycleOwner ? context : null);
                    if (lifecycleOwner2 != null) {
                        // A new view model on each call gives each token callback its own response
                        // flow.
                        ViewModelState2 viewModel2 = new ViewModelState2();
                        SettableLiveData geoLocationResponse = viewModel2.getSecondaryFlow();
                        CallbackDispatcher7 callbackDispatcher7 = new CallbackDispatcher7(context, 26);
                        geoLocationResponse.observe(lifecycleOwner2, new FunctionAdapter2(17, (Function1) callbackDispatcher7));
                        viewModel2.fetchAndNotify(endPoint, params, headers);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
