package unnamed;

import androidx.compose.ui.graphics.Interval;

public abstract class Span {
    public final int length;
    public final int start;

    public Span(int i, int i2) {
        this.start = i;
        this.length = i2;
    }

    public static Interval empty() {
        return new Interval(0, 1);
    }

    public static Interval endOf(Span span) {
        return new Interval(span.start + span.length, 1);
    }
}
