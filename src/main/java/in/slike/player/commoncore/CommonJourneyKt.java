package in.slike.player.commoncore;

import kotlin.coroutines.Continuation;

/**
 * Entry points that send journey codes. Media codes go with the "vj" type and may carry an extra
 * query. Ad codes go with the "aj" type and never carry one.
 */
public final class CommonJourneyKt {
    /**
     * Sends a media journey ("vj") code.
     *
     * @param journeyData data of the journey event.
     * @param ss          extra query appended to the request.
     * @param url         base url of the journey service.
     * @return the result of the api call.
     * @throws Exception if the code could not be sent.
     */


    public static final Object onMediaStatus(JourneyData journeyData, String ss, String url, Continuation<? super String> continuation) throws Exception {
        return new JourneyApi().sendJourneyCode(journeyData, "vj", ss, url, continuation);
    }

    /**
     * Sends an ad journey ("aj") code.
     *
     * @param journeyData data of the journey event.
     * @param url         base url of the journey service.
     * @return the result of the api call.
     * @throws Exception if the code could not be sent.
     */


    public static final Object onAdStatus(JourneyData journeyData, String url, Continuation<? super String> continuation) throws Exception {
        // Ad codes always send an empty extra query.
        return new JourneyApi().sendJourneyCode(journeyData, "aj", "", url, continuation);
    }

}
