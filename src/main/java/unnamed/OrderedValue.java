package unnamed;

/**
 * CBOR data item: items order first by kind (the major type), then within a kind.
 */
public abstract class OrderedValue implements Comparable {

    /** The major type of this item, 0 to 7. */
    public abstract int kind();

    /** The major type held in the top three bits of a CBOR initial byte. */
    public static int kindOf(byte initialByte) {
        return (initialByte >> 5) & 0x07;
    }
}
