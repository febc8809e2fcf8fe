/*
 * Supplies callers with a new CabApiImpl instance on each getCabApi call.
 */
package ai.welraro.android.sdk.cab;

import ai.welraro.android.sdk.CabApi;

import android.support.annotation.Keep;

@Keep
public class CabApiFactory {
    public static CabApi getCabApi(){
        return new CabApiImpl();
    }
}
