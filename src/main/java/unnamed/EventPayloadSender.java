/*
 * Builds one analytics payload from fixed app and device ids, tokens from a MessengerIpcClient and
 * the current local time, then hands it to an AnalyticsSender. The constructor rejects null or
 * empty ids and null collaborators, then stores the ids in a SessionConfig2 that sendPayload reads
 * on every call. start and stop do nothing.
 */
package unnamed;


import java.text.SimpleDateFormat;
import java.util.Date;

public final class EventPayloadSender {
    public final AnalyticsSender analyticsSender;
    public final SessionConfig2 sessionConfig;
    public final MessengerIpcClient deviceInfo;
    public final TimeSource timeSource;

    public EventPayloadSender(String deviceId, String appId, AnalyticsSender analyticsSender, MessengerIpcClient messengerIpcClient, TimeSource timeSource) {
        // Fails fast with RuntimeFailure, so sendPayload can rely on non-null collaborators and
        // non-empty ids.
        if (deviceId == null || deviceId.isEmpty() || appId == null || appId.isEmpty() || analyticsSender == null || messengerIpcClient == null || timeSource == null) {
            throw new RuntimeFailure("Some of parameters are not allowed to be null, empty or negative. Please check the docs.", 0);
        }
        this.analyticsSender = analyticsSender;
        this.deviceInfo = messengerIpcClient;
        this.timeSource = timeSource;
        System.currentTimeMillis();
        SessionConfig2 sessionConfig2 = new SessionConfig2(0);
        if (appId.isEmpty()) {
            throw new RuntimeFailure("Some of parameters are not allowed to be null, empty or negative. Please check the docs.", 0);
        }
        if (deviceId.isEmpty()) {
            throw new RuntimeFailure("Some of parameters are not allowed to be null, empty or negative. Please check the docs.", 0);
        }
        sessionConfig2.appId = appId;
        sessionConfig2.deviceId = deviceId;
        this.sessionConfig = sessionConfig2;
    }

    /**
     * Each call builds a fresh parameter map. The fields at, ar, sp and seq are fixed zeros, ver
     * is 1 and ch is ANDROID, so only the ids, the three tokens and ts vary between payloads.
     */
    public final void sendPayload() {
        SonifyCursorParams sonifyCursorParams = new SonifyCursorParams(4);
        SessionConfig2 sessionConfig2 = this.sessionConfig;
        sonifyCursorParams.putIfAbsentValid("d", sessionConfig2.deviceId);
        sonifyCursorParams.putIfAbsentValid("f", sessionConfig2.appId);
        sonifyCursorParams.putIfAbsentValid("pid", null);
        MessengerIpcClient messengerIpcClient = this.deviceInfo;
        sonifyCursorParams.putIfAbsentValid("u", messengerIpcClient.getRefreshedToken());
        sonifyCursorParams.putIfAbsentValid("ul", messengerIpcClient.getLifetimeToken());
        sonifyCursorParams.putIfAbsentValid("at", String.valueOf(0L));
        sonifyCursorParams.putIfAbsentValid("ar", "0");
        sonifyCursorParams.putIfAbsentValid("sp", String.valueOf(0));
        this.timeSource.getClass();
        // The timestamp has minute precision in the default time zone, so two calls within the
        // same minute carry the same ts.
        sonifyCursorParams.putIfAbsentValid("ts", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        sonifyCursorParams.putIfAbsentValid("seq", "0");
        sonifyCursorParams.putIfAbsentValid("x", messengerIpcClient.getTimestampToken());
        sonifyCursorParams.putIfAbsentValid("ver", "1");
        sonifyCursorParams.putIfAbsentValid("ch", "ANDROID");
        this.analyticsSender.send(sonifyCursorParams);
    }

    public final void start() {
    }

    public final void stop() {
    }
}
