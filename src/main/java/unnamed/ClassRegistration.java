/*
 * Pairs a Class with the FileWriterCallback registered for it; both fields are fixed at
 * construction.
 */
package unnamed;

public final class ClassRegistration {
    public final FileWriterCallback factory;
    public final Class type;

    public ClassRegistration(Class cls, FileWriterCallback delegate) {
        this.type = cls;
        this.factory = delegate;
    }
}
