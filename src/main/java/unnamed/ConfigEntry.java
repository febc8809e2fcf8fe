/*
 * Mutable holder for a named entry's enabled flag, url and app id.
 */
package unnamed;

public final class ConfigEntry {
    public static ConfigEntry shared;
    public String name;
    public boolean enabled;
    public String url;
    public String appId;

    public ConfigEntry() {
    }
}
