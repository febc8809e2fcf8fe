/*
 * String helpers for multi-line text. trimIndent finds the smallest indentation among non-blank
 * lines and applies StringOps.drop with it to each kept line. trimMargin strips leading whitespace
 * plus a '|' marker from each line. Both drop a blank first and last line, pass kept lines through
 * a LineMapper and join them with newlines, while indent joins mapped items of a ListView2 over
 * the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class TextFormatter2 extends TextFormatterBase {
    public TextFormatter2() {
        super(0);
    }

    public static String indent(String receiver) {
        // Items from a ListView2 over the receiver are mapped by a DatabaseQueryFunction built
        // with four spaces, then joined by newlines.
        return ConstructorFilter.joinToString(ConstructorFilter.map(new ListView2(receiver, 4), new DatabaseQueryFunction("    ", 19)), "\n");
    }

    public static String trimIndent(String receiver) {
        // Blank lines are skipped when measuring, so a whitespace-only line cannot pull the
        // minimum indentation down.
        List lines = StringsKt.lines(receiver);
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator lineIterator = lines.iterator();
        while (lineIterator.hasNext()) {
            Object line = lineIterator.next();
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }

        ArrayList indents = new ArrayList<>(IterablesKt.sizeOrDefault(nonBlankLines, 10));
        Iterator nonBlankIterator = nonBlankLines.iterator();
        while (nonBlankIterator.hasNext()) {
            String line = (String) nonBlankIterator.next();
            int lineLength = line.length();
            // index of the first non-whitespace character, -1 if there is none
            int firstNonBlank = 0;
            while (true) {
                if (firstNonBlank >= lineLength) {
                    firstNonBlank = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(line.charAt(firstNonBlank))) {
                    break;
                }
                firstNonBlank++;
            }
            if (firstNonBlank == -1) {
                firstNonBlank = line.length();
            }
            indents.add(Integer.valueOf(firstNonBlank));
        }

        // Linear scan for the smallest indentation; with no non-blank lines, minimum stays null
        // and minIndent becomes 0. For indents [4, 6, 2] the result is 2.
        Iterator indentIterator = indents.iterator();
        Comparable minimum;
        if (!indentIterator.hasNext()) {
            minimum = null;
        } else {
            minimum = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (minimum.compareTo(candidate) > 0) {
                    minimum = candidate;
                }
            }
        }

        Integer minIndentValue = (Integer) minimum;
        int minIndent = minIndentValue != null ? minIndentValue.intValue() : 0;
        int length = receiver.length();
        LineMapper lineMapper = new LineMapper(13);
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object element : lines) {
            int nextIndex = index + 1;
            // Guards against the index counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            String line = (String) element;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                // The LineMapper receives the line after StringOps.drop; if it returns null, the
                // original unstripped line is kept.
                String mapped = (String) lineMapper.invoke(StringOps.drop(minIndent, line));
                if (mapped != null) {
                    line = mapped;
                }
            } else {
                line = null;
            }
            // A line set to null above is skipped here, which removes it from the output.
            if (line != null) {
                result.add(line);
            }
            index = nextIndex;
        }
        // Presized to the input length; limit -1 tells joinTo not to truncate, so the "..." marker
        // never appears.
        StringBuilder builder = new StringBuilder(length);
        CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
        return builder.toString();
    }

    public static String trimMargin(String receiver) {
        if (!StringsKt.isBlank("|")) {
            List lines = StringsKt.lines(receiver);
            int length = receiver.length();
            // A fresh LineMapper is built per call, and its result replaces the stripped text
            // unless it is null.
            LineMapper lineMapper = new LineMapper(13);
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList<>();
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                String line = (String) element;
                // blank first and last lines are dropped
                if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonBlank = 0;
                    while (true) {
                        if (firstNonBlank >= lineLength) {
                            firstNonBlank = -1;
                            break;
                        }
                        if (!CharsKt.isWhitespace(line.charAt(firstNonBlank))) {
                            break;
                        }
                        firstNonBlank++;
                    }
                    // For each kept line, finds the first non-whitespace character; when
                    // kotlin.text.c.p accepts "|" there, only the text after that one character is
                    // kept. For "   |foo", firstNonBlank is 3 and substring(4) gives "foo".
                    String stripped;
                    // Whitespace-only middle lines give -1 and, like lines that fail the prefix
                    // test, keep their original text.
                    if (firstNonBlank == -1 || !kotlin.text.c.p(line, firstNonBlank, "|", false)) {
                        stripped = null;
                    } else {
                        stripped = line.substring("|".length() + firstNonBlank);
                    }
                    if (stripped != null) {
                        String mapped = (String) lineMapper.invoke(stripped);
                        if (mapped != null) {
                            line = mapped;
                        }
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            StringBuilder builder = new StringBuilder(length);
            CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
            return builder.toString();
        }
        Checks.fail("marginPrefix must be non-blank string.");
        return null;
    }

    /**
     * Same as the no-argument constructor; the int is ignored.
     */
    public TextFormatter2(int value) {
        super(0);
    }
}
