/*
 * Adapts a media Format to ValueProvider4; the format is kept in a public field, but getValue
 * always returns one fixed integer.
 */
package unnamed;

public final class ConstantIdProvider implements ValueProvider4 {
    public final androidx.media3.common.Format source;

    public ConstantIdProvider(final androidx.media3.common.Format source) {
        this.source = source;
    }

    @Override
    public final int getValue() {
        return 1718776947;
    }
}
