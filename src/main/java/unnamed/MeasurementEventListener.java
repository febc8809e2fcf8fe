/*
 * Forwards measurement events to a delegate listener, passing the timestamp, bundle, origin and
 * name through unchanged. A RemoteException from the delegate does not propagate: it is logged
 * through the logger of the service's ComponentOwner.
 */
package unnamed;

import com.google.firebase.events.EventHandler;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementEventListener implements EventHandler {
  public final AppMeasurementDynamiteService service;
  public final EventDelegate listener;
  public MeasurementEventListener(
      AppMeasurementDynamiteService service, EventDelegate listener) {
    this.service = service;
    this.listener = listener;
  }
  @Override
  public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
    try {
      listener.onEvent(timestamp, bundle, origin, name);
    }
    catch (RemoteException e) {
      // When the service's ComponentOwner is null, the caught exception is dropped without any
      // logging.
      ComponentOwner component = service.a;
      if(component != null) {
        ServiceLogger logger = component.logger;
        ComponentOwner.checkNotNull(logger);
        logger.errorLogger.error("Event listener threw exception", e);
      }
    }
  }
}
