/*
 * Holds shared constants: a zero-length Object array and a TaskQueue2.
 */
package unnamed;

public abstract class EmptyArrays {
   public static final Object[] EMPTY_OBJECTS = new Object[0];
   public static final TaskQueue2 DEFAULT_QUEUE = new TaskQueue2(0);
}
