package unnamed;

/**
 * One shared Track, created when the class loads.
 */
public abstract class VerificationUtils {
   public static final Track LOG = new Track("PhoneskyVerificationUtils", 4);
}
