/*
 * Four browser modes, each with a fixed string key exposed as key.
 */
package unnamed;

/**
 * Supported browser modes.
 */
public enum BrowserMode {

    CUSTOM_TAB("customTab"),

    IN_APP("inapp"),

    IN_APP_NONE("none"),

    IN_BROWSER("browser");

    public final String key;

    private BrowserMode(String key) {
        this.key = key;
    }
}
