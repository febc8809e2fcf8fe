/*
 * Deserializes objects from an in-memory byte stream, refusing every class whose name is missing
 * from the given set; the stream calls resolveClass for each class descriptor it reads, so the
 * check runs before that class is loaded.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashSet;

public final class AllowListObjectInputStream
        extends ObjectInputStream {

    public final HashSet allowedClasses;

    public AllowListObjectInputStream(ByteArrayInputStream stream,
                                      HashSet allowedClasses) throws IOException {
        super(stream);

        this.allowedClasses = allowedClasses;
    }

    @Override
    public final Class resolveClass(ObjectStreamClass objectStreamClass)
            throws IOException, ClassNotFoundException {
        boolean allowed = allowedClasses.contains(
                objectStreamClass.getName()
        );


        // A rejected name ends reading with an InvalidClassException that carries that class name.
        if (!allowed) {
            throw new InvalidClassException("Unexpected serialized class", objectStreamClass.getName());
        }
        return super.resolveClass(objectStreamClass);
    }
}
