package ai.welraro.android.sdk;

import android.support.annotation.Keep;

import java.util.Map;

/**
 * The AnalyticsCallback is a callback that can be set to listen for any events & their parameters that the library
 * triggers.
 */
@Keep
public interface AnalyticsCallback {

    /**
     * The library will trigger this method with the event name whenever any event is hit in the library
     *
     * @param eventName    The name of the event
     * @param eventDetails The details of the event in the following format {@code Map<String, Object>}
     */
    void logEvent(String eventName, Map<String, Object> eventDetails);

    /**
     * The library will trigger this method with the handled exception.
     *
     * @param throwable The handled exception
     */
    void logException(Throwable throwable);

    /**
     * The library will trigger this method with the handled exception and its msg.
     *
     * @param throwable The handled exception
     * @param msg       The exception message
     */
    void logException(Throwable throwable, String msg);
}
