/*
 * Splits a CharSequence into lines lazily, treating "\n", "\r" and "\r\n" as line breaks. hasNext
 * scans from startIndex for the next break and caches the line end and the break length. Its state
 * is 0 when not yet scanned, 1 when a line is ready and 2 when finished. next returns the cached
 * line and moves startIndex past the break. Text that ends in a break yields a final empty line,
 * and empty text yields a single empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker
{
    public final CharSequence text;
    // length of the line break after lineEnd, or -1 once the text is exhausted
    public int nextStart;
    public int lineEnd;
    public int state;
    public int startIndex;

    public LineIterator(CharSequence text)
    {
        super();
        this.text = text;
    }

    @Override
    public final boolean hasNext()
    {
        int state = this.state;
        if (state != 0)
        {
            return state == 1;
        }

        // Starts as the length of "\r\n"; it is set to 1 for a lone '\n' or '\r', and to -1 when
        // the scan runs past the end.
        int delimiterLength = 2;
        if (this.nextStart < 0)
        {
            this.state = 2;
            return false;
        }

        CharSequence text = this.text;
        int lineEnd = text.length();
        int index = this.startIndex;
        int length = text.length();
        while (true)
        {
            if (index >= length)
            {
                delimiterLength = -1;
                break;
            }

            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r')
            {
                index++;
                continue;
            }

            int following;
            // A '\r' counts as a two-character break only when a next character exists and is
            // '\n'.
            if (ch != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n')
            {
                delimiterLength = 1;
            }

            lineEnd = index;
            break;
        }

        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = lineEnd;
        return true;
    }

    @Override
    public final Object next()
    {
        if (this.hasNext())
        {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.startIndex;
            // Example with "a\r\nb": the first call returns "a" and sets startIndex to 1 + 2 = 3;
            // the second returns "b" with nextStart at -1, so the following hasNext returns false.
            this.startIndex = this.nextStart + end;
            return this.text.subSequence(start, end).toString();
        }

        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
