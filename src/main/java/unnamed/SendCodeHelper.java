package unnamed;

import java.util.HashMap;

/**
 * Process-wide state of the player's event tracker: endpoint and request headers/params (reset by
 * the player-config loader on each run), the API key and last-request time, session start state,
 * and the last status code sent (used to drop repeated codes; 1301/1302/1321/1322 always resend,
 * and 1900/2040 followed by 2000 reset it).
 */
public final class SendCodeHelper {
    public static String url;
    public static String lastRequest;
    public static String apiKey;
    public static boolean enabled;
    public static int connectTimeout;
    public static int readTimeout;
    /** Request headers of the tracker calls ("lts", "apikey", "v", "av"). */
    public static HashMap headers = new HashMap();
    /** Query parameters of the tracker calls ("lts", "k", "pn", "ptprn", "ss"). */
    public static HashMap params = new HashMap();
    public static boolean firstRun = true;
    public static boolean started;
    public static String startTimeString;
    public static int countA;
    public static int countB;
    public static int lastCode;
    public static int lastEventCode;
    public static int lastSentCode;
    /** Application id the tracker requests are sent under. */
    public static String appId = "";
    public static String identifier = "";
    /** Shared request template the status-code requests are built from. */
    public static Object sharedBuilder;
    public static Object requestInfo;

    private SendCodeHelper() {
    }
}
