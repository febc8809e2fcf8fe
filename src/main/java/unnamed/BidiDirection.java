/*
 * Wraps text in Unicode direction marks so it displays correctly inside surrounding text of this
 * instance's direction, adding an explicit embedding when the text's direction differs.
 * getDefaultInstance picks one of two shared instances, LTR or RTL, from the default locale's
 * layout direction. unicodeWrap asks the PoolOptions heuristics whether the whole text reads RTL.
 * It then uses firstStrongDirection and lastStrongDirection to decide whether a mark is needed
 * before and after the text. Both scanners walk the text through a BidiReader and track embedding
 * depth, so characters inside an embedding resolve to the direction of the opener that contains
 * them.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiDirection {
    public static final String LRM = Character.toString('\u200e');
    public static final String RLM = Character.toString('\u200f');
    public static final BidiDirection LTR;
    public static final BidiDirection RTL;

    /**
     * True when the surrounding context is right-to-left. It chooses RLM over LRM in unicodeWrap
     * and decides when the text needs an explicit embedding.
     */
    public final boolean isRtl;

    static {
        ValueHolder4 defaultDispatch = PoolOptions.DEFAULT_DISPATCH;
        LTR = new BidiDirection(false);
        RTL = new BidiDirection(true);
    }

    public BidiDirection(boolean isRtl) {
        ValueHolder4 plainOptions = PoolOptions.PLAIN_OPTIONS;
        this.isRtl = isRtl;
    }

    // Direction at the start of the text: -1 for LTR, 1 for RTL, 0 if undetermined.
    public static int firstStrongDirection(CharSequence charSequence) {
        // Scans forward from the start. A strong character outside any embedding returns at once.
        // The loop otherwise stops at the first character inside an embedding that is not a format
        // code or boundary neutral, and records that depth in firstEmbeddingLevel. Empty text
        // returns 0.
        BidiReader bidiReader = new BidiReader(charSequence);
        bidiReader.position = 0;
        int firstEmbeddingLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;

        while (bidiReader.position < bidiReader.limit && firstEmbeddingLevel == 0) {
            CharSequence text = bidiReader.text;
            bidiReader.lastChar = text.charAt(bidiReader.position);
            byte directionality;
            if (Character.isHighSurrogate(bidiReader.lastChar)) {
                int codePoint = Character.codePointAt(text, bidiReader.position);
                bidiReader.position += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                bidiReader.position++;
                char lastChar = bidiReader.lastChar;
                // Chars below U+0700 take their class from BidiReader's lookup table; all others
                // ask Character.getDirectionality. A high surrogate above is read as a whole code
                // point and skips both chars.
                if (lastChar < '\u0700') {
                    directionality = BidiReader.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }

            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    continue;
                // An opener deepens the level and remembers its direction. A pop code lowers the
                // level and clears the direction, so embeddingDirection is nonzero only when the
                // last code seen was an opener.
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    embeddingLevel++;
                    embeddingDirection = -1;
                    continue;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    embeddingLevel++;
                    embeddingDirection = 1;
                    continue;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel--;
                    embeddingDirection = 0;
                    continue;
                default:
                    break;
            }
            firstEmbeddingLevel = embeddingLevel;
        }

        // If the stop came right after an opener, that opener's direction is the answer. Otherwise
        // the scan walks back to the opener of the stopping depth. Example: RLE, LRE, PDF, then x
        // stops at depth 1 with no direction remembered. Walking back, PDF raises the level to 2,
        // LRE lowers it to 1, and RLE matches depth 1, so the result is 1.
        if (firstEmbeddingLevel != 0) {
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }

            while (bidiReader.position > 0) {
                switch (bidiReader.readPreviousType()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
        }

        return 0;
    }

    // Direction at the end of the text: -1 for LTR, 1 for RTL, 0 if undetermined.
    public static int lastStrongDirection(CharSequence charSequence) {
        BidiReader bidiReader = new BidiReader(charSequence);
        // Scans backward from the end, where a strong character outside any embedding returns at
        // once. Read in reverse, a pop code deepens the level and an opener lowers it.
        bidiReader.position = bidiReader.limit;

        int embeddingLevel = 0;
        // Depth of the last non-format character in text order; the opener at that depth decides
        // the result. Example: for RLE, x, PDF, the PDF raises the level to 1, x records 1, and
        // RLE matches 1, giving 1.
        int lastEmbeddingLevel = 0;

        while (bidiReader.position > 0) {
            switch (bidiReader.readPreviousType()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastEmbeddingLevel == 0) {
                        lastEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastEmbeddingLevel == 0) {
                        lastEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (lastEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (lastEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
                default:
                    if (lastEmbeddingLevel == 0) {
                        lastEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }

        return 0;
    }

    public static BidiDirection getDefaultInstance() {
        // TextUtils reports 1 for a right-to-left locale, which selects the shared RTL instance;
        // any other value selects LTR.
        return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 1 ? 0 : 1) != 0 ? RTL : LTR;
    }

    public SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        final String EMPTY_STRING = "";

        ValueHolder4 defaultDispatch = PoolOptions.DEFAULT_DISPATCH;

        if (charSequence == null) {
            return null;
        } else {
            // Whole-text direction by the default heuristic. It picks the heuristic used for the
            // marks and decides whether an embedding is needed.
            boolean subtreeRtl = defaultDispatch.isRtl(charSequence, charSequence.length());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            ValueHolder4 options = subtreeRtl ? PoolOptions.SAFE_OPTIONS : PoolOptions.PLAIN_OPTIONS;
            boolean defaultIsRtl = options.isRtl(charSequence, charSequence.length());
            String mark;
            // An LTR context gets a leading LRM when the text reads RTL or starts with an RTL
            // character. An RTL context gets RLM in the mirror case. Otherwise nothing is added.
            boolean shouldAddBidiFormatterMark = !this.isRtl && (defaultIsRtl || firstStrongDirection(charSequence) == 1);
            if (this.isRtl && (!defaultIsRtl || firstStrongDirection(charSequence) == -1)) {
                mark = RLM;
            } else {
                mark = shouldAddBidiFormatterMark ? LRM : EMPTY_STRING;
            }

            spannableStringBuilder.append(mark);
            // A mismatch wraps the text in RLE (U+202B) or LRE (U+202A) and closes it with PDF
            // (U+202C). Example: an LTR instance given text that both heuristics judge RTL yields
            // LRM, RLE, text, PDF, LRM.
            if (subtreeRtl != this.isRtl) {
                spannableStringBuilder.append(subtreeRtl ? '\u202B' : '\u202A');
                spannableStringBuilder.append(charSequence);
                spannableStringBuilder.append('\u202C');
            } else {
                spannableStringBuilder.append(charSequence);
            }

            // The trailing mark follows the same rule, but lastStrongDirection lets the text's
            // last character decide it.
            ValueHolder4 options3 = subtreeRtl ? PoolOptions.SAFE_OPTIONS : PoolOptions.PLAIN_OPTIONS;
            subtreeRtl = options3.isRtl(charSequence, charSequence.length());
            shouldAddBidiFormatterMark  = !this.isRtl && (subtreeRtl || lastStrongDirection(charSequence) == 1);
            if (this.isRtl && (!subtreeRtl || lastStrongDirection(charSequence) == -1)) {
                mark = RLM;
            } else {
                mark = shouldAddBidiFormatterMark ? LRM : EMPTY_STRING;
            }

            spannableStringBuilder.append(mark);
            return spannableStringBuilder;
        }
    }

    /**
     * A null text gives null; otherwise the wrapped builder is turned into a String.
     */
    public String unicodeWrapToString(String text) {
        ValueHolder4 plainOptions = PoolOptions.PLAIN_OPTIONS;
        if (text == null) {
            return null;
        } else {
            return unicodeWrap(text).toString();
        }
    }
}
