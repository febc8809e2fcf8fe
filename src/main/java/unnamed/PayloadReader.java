package unnamed;

/**
 * Holds a ByteSource3. The source stays null until it is assigned.
 */
public final class PayloadReader extends ViewHolderBase {
    public ByteSource3 source;
}
