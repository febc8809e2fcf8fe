/*
 * Metadata frame with id "PRIV" that holds an owner string and raw bytes. Equality and hashing use
 * the owner text and the byte contents, not the array identity.
 */
package unnamed;

import java.util.Arrays;

public final class PrivateFrame extends MetadataFrame {
    public final byte[] data;
    public final String owner;

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && PrivateFrame.class == object.getClass()) {
            PrivateFrame frame = (PrivateFrame) object;
            // Requires a non-null owner on this frame, since owner is dereferenced here.
            return this.owner.equals(frame.owner) && Arrays.equals(this.data, frame.data);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = CompatHelpers.combineStringHash(527, 31, this.owner);
        // Built from the same owner and byte contents that equals compares, so equal frames hash
        // alike.
        return Arrays.hashCode(this.data) + hash;
    }

    @Override
    public final String toString() {
        // The byte data is left out of the text form.
        return id + ": owner=" + owner;
    }
}
