/*
 * Prebuilds Lottie JsonReader options for the names "nm", "r" and "hd", so a reader can match them
 * by index.
 */
package unnamed;

public abstract class JsonKeys {
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options keys;

  static {
    keys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "r", "hd");
  }
}
