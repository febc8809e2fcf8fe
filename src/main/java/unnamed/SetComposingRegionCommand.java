/*
 * Edit command that applies a start/end pair to an EditingBuffer. It resets d and e to -1 when d
 * is not -1, clamps both ends into the text, and passes any non-empty range to h in ascending
 * order.
 */
package unnamed;

public final class SetComposingRegionCommand implements EventConsumer {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int startInclusive, int endExclusive) {
        this.start = startInclusive;
        this.end = endExclusive;
    }

    @Override
    public final void a(EditingBuffer buffer) {
        TextBuffer textBuffer = (TextBuffer) buffer.f;

        boolean hasComposition = buffer.d != -1;

        if (hasComposition) {
            buffer.d = -1;
            buffer.e = -1;
        }

        // Each end is clamped to 0..length on its own, so start 7 and end 2 on a 5-character text
        // become 5 and 2 and reach h as (2, 5). Equal results, such as both 0 on empty text, skip
        // h entirely.
        int formattedStart = MathUtils2.clamp(this.start, 0, textBuffer.length());
        int formattedEnd = MathUtils2.clamp(this.end, 0, textBuffer.length());

        if (formattedStart != formattedEnd) {
            if (formattedStart < formattedEnd) {
                buffer.h(formattedStart, formattedEnd);
            } else {
                buffer.h(formattedEnd, formattedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof SetComposingRegionCommand)) return false;

        SetComposingRegionCommand other =
                (SetComposingRegionCommand) object;

        if (this.start != other.start) return false;

        return this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 give 2*31+5 = 67.
        int result = this.start;
        result = result * 31 + this.end;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');

        return sb.toString();
    }
}
