package unnamed;

import androidx.media3.common.Format;

/**
 * The subtitle parser factory that supports no format (media3 SubtitleParser.Factory.UNSUPPORTED):
 * isResolved is always false, rank reports cue replacement (2), and resolve throws.
 */
public final class UnsupportedParserFactory implements ValueResolver {
    @Override
    public int rank(Format schema) {
        return Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE;
    }

    @Override
    public ResultCallback14 resolve(Format schema) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean isResolved(Format schema) {
        return false;
    }
}
