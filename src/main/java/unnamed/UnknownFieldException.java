/*
 * Serialization error for a field index that is not recognised; the int constructor builds its
 * message from that index.
 */
package unnamed;

public class UnknownFieldException extends SerializationException
{
    public UnknownFieldException(final int n) {
        super(CompatHelpers.concatIntAndString(n, "An unknown field for index "));
    }

    public UnknownFieldException(final String s) {
        super(s);
    }
}
