package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanFilter {
    public static final AnnotatedString EMPTY;

    /**
     * Returns a list of ranges in this [AnnotatedString] that satisfy both of the following:
     * - Intersect the given [start] (inclusive) - [end] (exclusive) range
     * - [predicate] returns true for the range's item, or [predicate] is null
     *
     * Unless the given range covers the whole text, the returned ranges are clipped to it
     * and shifted so that they are relative to [start].
     *
     * @param toFilter               The annotated text whose ranges are filtered.
     * @param start                  Start of the search range, inclusive.
     * @param end                    End of the search range (exclusive)
     * @param predicate              Function that takes the item of a range and returns whether the range should be returned
     *
     * @return Filtered list of [AnnotationRanges][AnnotationRange], or null if the search range is empty or there are no ranges
     */
    public static final List filterSpans(AnnotatedString toFilter, int start, int end, AnnotationPredicate predicate) {
        if (start != end) {
            List ranges = toFilter.annotations;
            if (ranges != null) {
                int index = 0;
                if (start == 0 && end >= toFilter.text.length()) {
                    if (predicate == null) {
                        return ranges;
                    }
                    ArrayList arrayList = new ArrayList(ranges.size());
                    int size = ranges.size();
                    while (index < size) {
                        Object range = ranges.get(index);
                        if (((Boolean) predicate.invoke(((AnnotationRange) range).item)).booleanValue()) {
                            arrayList.add(range);
                        }
                        index++;
                    }
                    return arrayList;
                }
                List result = new ArrayList(ranges.size());
                int size = ranges.size();
                while (index < size) {
                    AnnotationRange annotationRange = (AnnotationRange) ranges.get(index);
                    boolean accepted;
                    if (predicate == null) {
                        accepted = true;
                    } else {
                        accepted = (Boolean) predicate.invoke(annotationRange.item);
                    }
                    if (accepted) {
                        int rangeStart = annotationRange.start;
                        int rangeEnd = annotationRange.end;
                        if (overlaps(start, end, rangeStart, rangeEnd)) {
                            String str = annotationRange.tag;
                            DataProvider dataProvider = (DataProvider) annotationRange.item;
                            int newStart = MathUtils2.clamp(annotationRange.start, start, end) - start;
                            int newEnd = MathUtils2.clamp(rangeEnd, start, end) - start;
                            result.add(new AnnotationRange(newStart, newEnd, dataProvider, str));
                        }
                    }
                    index++;
                }
                return result;
            }
        }
        return null;
    }

    public static final boolean overlaps(int startA, int endA, int startB, int endB) {
        return ((startA < endB) & (startB < endA)) | ((startA == endA) | (startB == endB)) & (startA == startB);
    }

    static {
        EMPTY = new AnnotatedString("");
    }

}
