/*
 * Supplies a client object on demand; getClient may throw FieldFormatException.
 */
package unnamed;


public interface ClientProvider {
    Object getClient() throws FieldFormatException;
}
