/*
 * Object input stream over an in-memory byte array whose descriptor reading lets data written by a
 * class with another serialVersionUID be read with the local class of the same name. Classes that
 * can't be loaded locally, or aren't serializable, keep the descriptor read from the stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class SerialVersionCheckingInputStream extends ObjectInputStream {

    public SerialVersionCheckingInputStream(ByteArrayInputStream in) throws IOException {
        super(in);
    }

    // Uses the local class descriptor when its serialVersionUID differs from the stream's.
    @Override
    public final ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass streamDescriptor = super.readClassDescriptor();

        Class localClass;
        try {
            // Class.forName uses the class loader of this class; a name not found there keeps the
            // stream's descriptor.
            localClass = Class.forName(streamDescriptor.getName());
        } catch (ClassNotFoundException e) {
            return streamDescriptor;
        }

        ObjectStreamClass localDescriptor = ObjectStreamClass.lookup(localClass);
        // lookup returns null for classes that aren't Serializable; those keep the stream's
        // descriptor.
        if (localDescriptor != null) {
            long localSerialVersionUID = localDescriptor.getSerialVersionUID();
            long streamSerialVersionUID = streamDescriptor.getSerialVersionUID();
            // Equal UIDs, both 1L say, keep the stream's descriptor; any difference, 1L locally
            // and 2L in the stream, returns the local one.
            if (streamSerialVersionUID != localSerialVersionUID) {
                StringBuffer message = new StringBuffer();
                message.append("Overriding serialized class version mismatch: ").append("local serialVersionUID = ").append(localSerialVersionUID).append(" stream serialVersionUID = ").append(streamSerialVersionUID);
                new InvalidClassException(message.toString());

                return localDescriptor;
            }
        }

        return streamDescriptor;
    }
}
