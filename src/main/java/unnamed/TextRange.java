/*
 * Immutable pair of a text position and a length, with a shared zero range in ZERO.
 */
package unnamed;

public final class TextRange {
    public static final TextRange ZERO = new TextRange(0, 0);
    public final int position;
    public final int length;

    public TextRange(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // getSimpleName keeps the printed name in step with the class name. For example, new
        // TextRange(3, 5) prints TextRange[position = 3, length = 5].
        sb.append(TextRange.class.getSimpleName());
        sb.append("[position = ");
        sb.append(this.position);
        sb.append(", length = ");
        return sb.append(this.length).append("]").toString();
    }
}
