package unnamed;

import androidx.media3.extractor.mp4.Track;

/**
 * One shared Track, created when the class loads.
 */
public abstract class VerificationUtils {
   public static final Track LOG = new Track("PhoneskyVerificationUtils", 4);
}
