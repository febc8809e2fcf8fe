package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

/**
 * An immutable sequence of bytes, as a protobuf-lite ByteString: the base of the rope node
 * {@link ConcatenatedByteString}, whose balancer (CampaignHolder.balance) works on this type.
 * Only the operations the rope node forwards to its halves are declared.
 */
public abstract class ByteSequence implements Iterable {

    public abstract int size();

    public abstract Iterator iterator();

    public abstract void copyTo(int sourceOffset, byte[] target, int targetOffset, int numberToCopy);

    /** Depth of the tree below this sequence; a flat sequence has depth 0. */
    public int getDepth() {
        return 0;
    }

    /** A flat sequence is always balanced. */
    public boolean isBalanced() {
        return true;
    }

    public abstract boolean isValidUtf8();

    public abstract int partialHash(int h, int offset, int length);

    public abstract int partialIsValidUtf8(int state, int offset, int length);

    /** The hash code computed so far, or 0 when not yet computed. */
    public abstract int getCachedHashCode();

    public abstract String toUtf8String() throws UnsupportedEncodingException;

    public abstract void writeTo(OutputStream output, int offset, int length);
}
