/*
 * Three preference entries, created once when the class loads: two boolean switches that default
 * to false and one long version value. ofLong takes the default first and the key second.
 */
package unnamed;

public abstract class LiteSdkRetrieverFlags {

    public static final PreferenceEntry2 adapterEnabled;

    public static final PreferenceEntry2 dynamiteVersion;

    public static final PreferenceEntry2 versionNumberEnabled;

    static {
        adapterEnabled = PreferenceEntry2.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);
        dynamiteVersion = PreferenceEntry2.ofLong(232400000L, "gads:lite_sdk_retriever:dynamite_version");
        versionNumberEnabled = PreferenceEntry2.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
    }
}
