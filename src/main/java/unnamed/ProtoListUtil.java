/*
 * Returns the list stored at a field offset of a message, first storing a writable copy there if
 * the current list can't be modified.
 */
package unnamed;

public final class ProtoListUtil {
    public static ProtoList2 getMutableList(long offset, Object message) {
        ProtoList2 list = (ProtoList2) (RandomAccessList) UnsafeAccess.accessor.getObject(offset, message);
        if (!list.isModifiable()) {
            int size = list.size();
            // An empty list gets capacity 10, otherwise the capacity doubles: size 4 gives 8.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(message, offset, list);
        }
        return list;
    }
}
