/*
 * Holds one shared option set for Lottie's Moshi-based JSON reader.
 */
package unnamed;

public abstract class SectionKeys {

    /**
     * Reader selectName returns 0, 1 or 2 for "nm", "hd", "it", in that order.
     */
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options sectionKeys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "hd", "it");
}
