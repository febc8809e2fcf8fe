package in.slike.player.commoncore;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide state shared by every journey call. lastVJ and lastAJ keep media and ad codes in
 * increasing order until the next setUpKeys resets them.
 */
public final class Communicate {
    private static boolean canSendData = true;
    private static String baseUrl = "";
    private static String ss = "";
    private static String lts = "";
    private static String apiKey = "";
    private static String mediaId = "";
    private static int lastVJ;
    private static int lastAJ;
    private static boolean changeLts;
    private static boolean firstApiCall = true;
    /**
     * Returned in place of an api result whenever nothing is sent.
     */
    private static final String msg = "You have blocked sdk to share data/ You are sending code less than the previous one.";
    public static final Communicate INSTANCE = new Communicate();

    private Communicate() {
    }

    /**
     * Sends a media error code, mapped to its journey error code, on top of the last media code.
     *
     * @param errorCode      of the error generated in the SDK.
     * @param typeOfApiError to see in which error code list should check.
     * @return the result of the api call or a message if nothing was sent.
     * @throws Exception if the code could not be sent.
     */

    public static final Object sendMediaError(int errorCode, ERROR typeOfApiError, Continuation<? super String> $completion) throws Exception {
        if (!canSendData) {
            return msg;
        }
        int cpsError;
        switch (typeOfApiError) {
            case MEDIA: {
                Map<Integer, Integer> mediaErrorList = ErrorCodes.Companion.getMediaErrorCodes();
                Integer value = mediaErrorList.get(Boxing.boxInt(errorCode));
                if (value == null) {
                    cpsError = 99;
                } else {
                    cpsError = value.intValue();
                }
                break;
            }
            case HTTP: {
                Map<Integer, Integer> mediaErrorList = ErrorCodes.Companion.getHttpErrorCodes();
                Integer value = mediaErrorList.get(Boxing.boxInt(errorCode));
                if (value == null) {
                    cpsError = 99;
                } else {
                    cpsError = value.intValue();
                }
                break;
            }
            case OTHER: {
                Map<Integer, Integer> mediaErrorList = ErrorCodes.Companion.getOtherErrorCodes();
                Integer value = mediaErrorList.get(Boxing.boxInt(errorCode));
                if (value == null) {
                    cpsError = 99;
                } else {
                    cpsError =value.intValue();
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Keeps the hundreds of the last media code and replaces the last two digits with the
        // mapped error. For example, lastVJ 1302 with a mapped 73 gives 1373, and an unmapped
        // error gives 1399. lastVJ itself is left unchanged.
        int errCode = cpsError + (lastVJ - (lastVJ % 100));
        JourneyData journeyData = new JourneyData(lts, ss, apiKey, mediaId, errCode, null, null, 96, null);
        return CommonJourneyKt.onMediaStatus(journeyData, "", baseUrl, $completion);
    }

    /**
     * Sends a media status code if it is newer than the last one.
     *
     * @param newVj the new media code.
     * @param value first extra value of the journey data.
     * @param extra second extra value of the journey data.
     * @return the result of the api call or a message if nothing was sent.
     * @throws Exception if the code could not be sent.
     */
    public static final Object sendMediaStatus(int newVj, String value, String extra, Continuation<? super String> $completion) throws Exception {
        if (!canSendData) {
            return msg;
        }
        // A code must be strictly greater than the last one. After 1301, 1302, 1321 or 1322, any
        // code passes, even a lower or equal one.
        if (newVj <= lastVJ && 1302 != lastVJ && 1322 != lastVJ && 1301 != lastVJ && 1321 != lastVJ) {
            return msg;
        }
        lastVJ = newVj == 2000 ? 0 : newVj;
        JourneyData journeyData = new JourneyData(lts, ss, apiKey, mediaId, newVj, value, extra);
        return CommonJourneyKt.onMediaStatus(journeyData, "", baseUrl, $completion);
    }

    /**
     * Sends a media status code if it is newer than the last one.
     *
     * @param newVj the new media code.
     * @param query extra query, only attached to the first call after the keys were set up.
     * @return the result of the api call or a message if nothing was sent.
     * @throws Exception if the code could not be sent.
     */
    public static final Object sendMediaStatus(int newVj, String query, Continuation<? super String> $completion) throws Exception {
        if (!canSendData) {
            return msg;
        }
        if (newVj <= lastVJ && 1302 != lastVJ && 1322 != lastVJ && 1301 != lastVJ && 1321 != lastVJ) {
            return msg;
        }
        // 2000 is still sent, but it resets the last code to 0 so the next journey may start from
        // any code.
        lastVJ = newVj == 2000 ? 0 : newVj;
        // The query is attached once per setup. A "&" is added even when the query is empty. The
        // flag is cleared only when a code actually passes the checks.
        String extraQuery = firstApiCall ? "&" + query : "";
        firstApiCall = false;
        JourneyData journeyData = new JourneyData(lts, ss, apiKey, mediaId, newVj, null, null, 96, null);
        return CommonJourneyKt.onMediaStatus(journeyData, extraQuery, baseUrl, $completion);
    }

    /**
     * Sends an ad status code if it is newer than the last one.
     *
     * @param newAj the new ad code.
     * @param value first extra value of the journey data.
     * @param extra second extra value of the journey data.
     * @return the result of the api call or a message if nothing was sent.
     * @throws Exception if the code could not be sent.
     */

    public static final Object sendAdStatus(int newAj, String value, String extra, Continuation<? super String> $completion) throws Exception {
        // 2000 after 1900 or 2040 only resets the last ad code. This runs before the canSendData
        // check, so the reset happens even while sending is blocked.
        if ((newAj == 2000 && lastAJ == 1900) || (newAj == 2000 && lastAJ == 2040)) {
            lastAJ = 0;
            return msg;
        }
        if (!canSendData) {
            return msg;
        }
        if (!(newAj > lastAJ || lastAJ == 1302 || lastAJ == 1322 || lastAJ == 1301 || lastAJ == 1321)) {
            return msg;
        }
        // In this overload 2000 resets the last code but is still sent.
        lastAJ = newAj == 2000 ? 0 : newAj;
        JourneyData journeyData = new JourneyData(lts, ss, apiKey, mediaId, newAj, value, extra);
        return CommonJourneyKt.onAdStatus(journeyData, baseUrl, $completion);
    }

    /**
     * Sends an ad status code if it is newer than the last one. Code 2000 only resets the last ad code.
     *
     * @param newAj means the new received ad code from our app.
     * @return this function returns the status of the api.
     * @throws Exception if the code could not be sent.
     */

    public static final Object sendAdStatus(int newAj, Continuation<? super String> $completion) throws Exception {
        if ((newAj == 2000 && lastAJ == 1900) || (newAj == 2000 && lastAJ == 2040)) {
            lastAJ = 0;
            return msg;
        }
        if (!canSendData) {
            return msg;
        }
        if (!(newAj > lastAJ || lastAJ == 1302 || lastAJ == 1322 || lastAJ == 1301 || lastAJ == 1321)) {
            return msg;
        }
        lastAJ = newAj == 2000 ? 0 : newAj;
        // In this overload 2000 never reaches the api. It only resets the order.
        if (newAj == 2000) {
            return msg;
        }
        JourneyData journeyData = new JourneyData(lts, ss, apiKey, mediaId, newAj, null, null, 96, null);
        return CommonJourneyKt.onAdStatus(journeyData, baseUrl, $completion);
    }

    /**
     * Sends an ad error code, mapped to its journey error code, on top of the last ad code.
     *
     * @param adEndedErrorCode error code of the ad.
     * @return the result of the api call or a message if nothing was sent.
     * @throws Exception if the code could not be sent.
     */
    public static final Object sendAdError(int adEndedErrorCode, Continuation<? super String> $completion) throws Exception {
        if (!canSendData) {
            return msg;
        }
        // Unmapped ad errors become 99.
        if (ErrorCodes.Companion.getAdErrorCodes().get(Boxing.boxInt(adEndedErrorCode)) != null) {
            Integer num = ErrorCodes.Companion.getAdErrorCodes().get(Boxing.boxInt(adEndedErrorCode));
            if (num != null) {
                adEndedErrorCode = num.intValue();
            }
        } else {
            adEndedErrorCode = 99;
        }

        // For example, lastAJ 1302 with ad error 1009 (mapped to 72) gives 1372. With lastAJ 0
        // only the mapped code is sent. The reset afterwards lets any next ad code pass.
        int endedError = adEndedErrorCode + (lastAJ - (lastAJ % 100));
        lastAJ = 0;
        JourneyData journeyData = new JourneyData(lts, ss, apiKey, mediaId, endedError, null, null, 96, null);
        return CommonJourneyKt.onAdStatus(journeyData, baseUrl, $completion);
    }

    /**
     * Sets the keys used for sending journey codes and resets the last codes.
     *
     * @param baseUrl     base url of the journey service.
     * @param lts         lts key.
     * @param apiKey      api key.
     * @param canSendData whether data may be sent.
     */
    public static final void setUpKeys(String baseUrl, String lts, String apiKey, boolean canSendData) {
        // These checks reject null arguments.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(lts, "lts");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Communicate.baseUrl = baseUrl;
        Communicate.lts = lts;
        Communicate.apiKey = apiKey;
        Communicate.canSendData = canSendData;
        // Makes the next three-argument setUpKeys keep this lts.
        changeLts = true;
        firstApiCall = true;
        lastVJ = 0;
        lastAJ = 0;
        // Clears ss, so setSS must be called after any setUpKeys.
        ss = "";
    }

    /**
     * Sets the media for the following journey codes and resets the last codes. Right after the
     * four-argument setup the lts is kept; otherwise it is replaced and the next media call
     * attaches its extra query again.
     *
     * @param lts         lts key.
     * @param mediaId     id of the media.
     * @param canSendData whether data may be sent.
     */
    public static final void setUpKeys(String lts, String mediaId, boolean canSendData) {
        Intrinsics.checkNotNullParameter(lts, "lts");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        // The first call after the four-argument setup keeps its lts. Every later call replaces
        // lts and re-enables the one-time extra query.
        if (changeLts) {
            changeLts = false;
        } else {
            firstApiCall = true;
            Communicate.lts = lts;
        }
        Communicate.mediaId = mediaId;
        Communicate.canSendData = canSendData;
        lastVJ = 0;
        lastAJ = 0;
        ss = "";
    }

    /**
     * Has effect only until the next setUpKeys, which clears ss.
     */
    public static final void setSS(String ss) {
        Intrinsics.checkNotNullParameter(ss, "ss");
        Communicate.ss = ss;
    }
}
