/*
 * Holds two Lottie JsonReader option sets, one with six keys and one with the single key "shapes",
 * so field names can be matched by index.
 */
package unnamed;

public abstract class JsonFieldNames {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options chartKeys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options shapesKeys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("shapes");
}
