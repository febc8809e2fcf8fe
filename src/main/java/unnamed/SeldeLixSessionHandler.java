/*
 * Builds the app-launch event and routes project events to one of two inherited tracking paths.
 * The launch lambda wraps the predefined APP_LAUNCH event, marked auto-collected and foreground,
 * with the session's project id and hands it to dispatchEvent. dispatchEvent sends auto-collected
 * events to trackEvent and all other events to trackDedupeEvent. The constructor only passes its
 * dependencies to the base class.
 */
package unnamed;


import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.keys.SeldeLixPredefinedEvents;
import com.seldelix.entity.sdk.SessionProjectIdModel;
import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixProjectEvent;
import com.seldelix.interactor.communicator.GrxAppLaunchConfiguration;

public final class SeldeLixSessionHandler extends AbstractEventTracker {
   public static final void sendAppLaunch$lambda$0(SeldeLixSessionHandler this$0, SessionProjectIdModel it) {
      SeldeLixEvent launchEvent = new SeldeLixEvent.Builder()
              .setEventName(SeldeLixPredefinedEvents.APP_LAUNCH.getKey())
              .setAutoCollectedEvent(true)
              .setBackGroundEvent(false)
              .build();
      SeldeLixProjectEvent event = SeldeLixProjectEvent.createResponse(it.getProjectID(), launchEvent, SeldeLixEventTypes.EVENT);
      this$0.dispatchEvent(event);
   }

   @Override
   public final void dispatchEvent(SeldeLixProjectEvent event) {
      // The launch event built above is marked auto-collected, so it takes the trackEvent branch
      // instead of the dedupe path.
      if (event.getSeldeLixBaseEvent().isAutoCollectedEvent()) {
         trackEvent(event);
         return;
      }
      trackDedupeEvent(event);
   }

   public SeldeLixSessionHandler(EventModelFactory eventModelFactory, SeldeLixEventTracker eventTracker, GrxAppLaunchConfiguration appState, EventSink3 eventSinkClient, StoreHolder eventScheduler, io.reactivex.Scheduler mainThreadScheduler, WrapperHolder interceptorHolder) {
      super(eventModelFactory, eventTracker, appState, eventSinkClient, eventScheduler, mainThreadScheduler, interceptorHolder);
   }
}
