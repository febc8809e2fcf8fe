/*
 * Callback that copies device data from an SDK response into a DeviceInfoCollector's parameter
 * map, then disposes the matching subscription on that collector. The kind fixed at construction
 * decides which response shape is expected and which subscription ends.
 */
package unnamed;

import java.util.HashMap;

import com.seldelix.entity.keys.EventProperties;
import com.seldelix.entity.sdk.LocationModel;
import com.seldelix.entity.sdk.ResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseCallback3 implements Function1 {
    public final int kind;
    public final DeviceInfoCollector target;

    public ResponseCallback3(DeviceInfoCollector deviceInfo, int kind) {
        this.kind = kind;
        target = deviceInfo;
    }

    // kind 0 handles a location response, any other kind an advertising id response
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DeviceInfoCollector deviceInfo = target;
        switch (kind) {
            case 0:
                // obj must be a ResponseModel; the payload type itself is not checked at this
                // cast.
                ResponseModel<LocationModel> response = (ResponseModel<LocationModel>) obj;
                // A null response throws NullPointerException here, before anything is disposed.
                response.getClass();
                HashMap<String, Object> params = deviceInfo.params;
                if (response.isSuccess()) {
                    LocationModel locationModel = response.getData();
                    // A successful response without data leaves the map unchanged.
                    if (locationModel != null) {
                        params.put(EventProperties.LONGITUDE.getKey(), locationModel.getLongitude());
                        params.put(EventProperties.LATITUDE.getKey(), locationModel.getLatitude());
                    }
                }
                // Runs on success and failure alike, so the location subscription ends even without a
                // location.
                deviceInfo.secondSubject.dispose();
                return Unit.INSTANCE;
            default:
                ResponseModel<String> response2 = (ResponseModel<String>) obj;
                response2.getClass();
                if (response2.isSuccess()) {
                    HashMap<String, Object> params2 = deviceInfo.params;
                    EventProperties property = EventProperties.ADVERTISEMENT_ID;
                    String key = property.getKey();
                    String adId = response2.getData();
                    // On success the id must be non-null, or this throws before the subscription
                    // is disposed.
                    adId.getClass();
                    params2.put(key, adId);
                }
                // The subscription ends whether or not the id was stored.
                deviceInfo.firstSubject.dispose();
                return Unit.INSTANCE;
        }
    }
}
