/*
 * Holds a shared plugin instance created for response observation.
 */
package unnamed;

public abstract class ResponseLogger {
   public static final SurveyTrackerHelper LOGGER = ConnectionFactory2.createPlugin("ResponseObserver", ResponseObserverConfigFactory.INSTANCE, new IndexedAction(9));
}
