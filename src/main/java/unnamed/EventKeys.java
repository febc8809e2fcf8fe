/*
 * Precompiled Lottie JSON name options: EF_KEY matches "ef" at index 0, and TY_KEYS matches "ty"
 * at 0 and "v" at 1.
 */
package unnamed;

public abstract class EventKeys {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options EF_KEY;
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options TY_KEYS;

    static {
        EF_KEY = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ef");
        TY_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ty", "v");
    }
}
