package unnamed;

/**
 * Player-config fetch state of the video SDK (TaskRunnable6 kind 6): the api key of this fetch,
 * its flag and request time, and, shared by all fetches, the last key fetched and when, so the
 * config is requested again only for a new key or after an hour.
 */
public final class ApiKeyState {
    public static String lastKey;
    public static long lastFetch;
    public String apiKey;
    public boolean flag;
    public long lastTime;
}
