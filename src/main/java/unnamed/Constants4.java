/*
 * Holds one shared Lottie JSON reader option set built from six names.
 */
package unnamed;

public abstract class Constants4 {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options EMPTY_ARGS =
            com.airbnb.lottie.parser.moshi.JsonReader.Options.of("", "", "", "", "", "");
}
