/*
 * Holds the ids from CodecRegistry.DEFAULT in a HashSet built once at class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedCodecs
{

    public static final HashSet SUPPORTED_CODECS = new HashSet<>(Arrays.asList(CodecRegistry.DEFAULT.ids()));
}
