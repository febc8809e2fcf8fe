/*
 * Declares a boolean preference entry for verbose logging that defaults to false.
 */
package unnamed;

public abstract class VerboseLogFlags {

    public static final PreferenceEntry2 VERBOSE_LOGGING_ENABLED;

    static {
        VERBOSE_LOGGING_ENABLED = PreferenceEntry2.ofBoolean("gads:log:verbose_enabled", false);
    }
}
