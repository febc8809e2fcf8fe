package unnamed;

/**
 * A one-bit Span: the flag field Span.empty() and Span.endOf(span) hand out.
 */
public final class BooleanFlagField extends Span {
    public BooleanFlagField(int offset, int width) {
        super(offset, width);
    }
}
