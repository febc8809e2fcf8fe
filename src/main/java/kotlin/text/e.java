/*
 * At each position, scanned in order, the strings are tried in list order, so the earliest
 * position wins and, among strings matching there, the first listed. A lone string matched with
 * case skips the scan and uses indexOf. String receivers are compared through c.l, other char
 * sequences through regionMatchesImpl.
 */
package kotlin.text;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

// Finds the first of the strings at or after the start index and returns (index, matched length).
public final class e implements Function2 {
    /**
     * Candidate strings in priority order; each element is cast to String.
     */
    public final List a;
    /**
     * When true, every comparison ignores case and the single-string shortcut is skipped.
     */
    public final boolean b;

    public e(List strings, boolean ignoreCase) {
        a = strings;
        this.b = ignoreCase;
    }

    /**
     * receiver is the text and start an Integer index; the result Pair holds the match index and
     * the matched string's length, or is null.
     */
    @Override
    public final Object invoke(Object receiver, Object start) {
        CharSequence sequence = (CharSequence) receiver;
        int index = (Integer) start;
        List strings = a;
        boolean ignoreCase = this.b;
        Pair match;
        search: {
            if (!ignoreCase && strings.size() == 1) {
                String single = (String) CollectionsKt.single(strings);
                int found = StringsKt.indexOf(sequence, single, index, false);
                if (found >= 0) {
                    Integer position = found;
                    match = new Pair<>(position, single);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped to 0, and the range runs to sequence.length()
                // inclusive, so an empty candidate can match at the very end. For "a,b;c" with
                // [";", ","] from 0, position 1 matches "," and gives (1, 1) although ";" is
                // listed first.
                IntRange range = new IntRange(index = index < 0 ? 0 : index, sequence.length());
                boolean isString = sequence instanceof String;
                int step = range.getStep();
                int last = range.getLast();
                if (isString) {
                    // IntRange steps by 1, so only the forward condition applies; a start past the
                    // length yields null.
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            Iterator iterator = strings.iterator();
                            Object candidate;
                            String text;
                            // c.l calls String.regionMatches, which returns false rather than
                            // throwing when a candidate would run past the end.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                text = (String) candidate;
                            } while (!c.l(text, (String) sequence, ignoreCase, 0, index, text.length()));
                            String matched = (String) candidate;
                            if (matched != null) {
                                Integer position = index;
                                match = new Pair<>(position, matched);
                                break search;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else if (step > 0 && index <= last || step < 0 && last <= index) {
                    while (true) {
                        Iterator iterator = strings.iterator();
                        Object candidate;
                        String text;
                        // Non-String sequences go through regionMatchesImpl, since
                        // String.regionMatches only accepts a String.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            text = (String) candidate;
                        } while (!StringsKt.regionMatchesImpl(text, 0, sequence, index, text.length(), ignoreCase));
                        String matched = (String) candidate;
                        if (matched != null) {
                            Integer position = index;
                            match = new Pair<>(position, matched);
                            break search;
                        }
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        if (match != null) {
            Object position = match.getFirst();
            // The matched string itself is dropped; only its length goes back with the index.
            Integer length = ((String) match.getSecond()).length();
            return new Pair<>(position, length);
        }
        return null;
    }
}
