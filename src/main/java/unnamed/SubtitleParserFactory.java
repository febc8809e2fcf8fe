package unnamed;

import androidx.media3.extractor.text.SubtitleParser;

/**
 * Picks a subtitle parser for a format (media3 SubtitleParser.Factory).
 */
public interface SubtitleParserFactory extends SubtitleParser.Factory {
}
