/*
 * Abstract offset-based field access: clear a field, store an object, or read a list field. Two
 * shared static list-field schema instances are kept alongside.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {

    public static final ListFieldSchemaFull unsafeAccessor = new ListFieldSchemaFull();
    public static final ListFieldSchemaLite safeAccessor = new ListFieldSchemaLite();

    public abstract void clearField(long length, Object obj);

    public abstract void putObjectAt(Object target, long offset, Object value);

    public abstract List listField(long j, Object obj);
}
