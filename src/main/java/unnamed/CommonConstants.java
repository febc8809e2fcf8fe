/*
 * Builds one shared JsonReader.Options from five option names, once, when the class is
 * initialized.
 */
package unnamed;

public abstract class CommonConstants
{
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options EMPTY;
    
    static {
        EMPTY = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("", "", "", "", "");
    }
}
