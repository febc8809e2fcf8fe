/*
 * Abstract writer of object references at a memory offset. Two shared instances are created once
 * in the static initializer.
 */
package unnamed;

public abstract class MemoryAccessor2 {

  public static final ListFieldMerger unsafeAccessor;
  public static final SafeMemoryAccessor safeAccessor;

  public abstract void setObjectAt(Object targetObj, long offset, Object value);

  public abstract void setValueAt(long offset, Object value);

  static {
    unsafeAccessor = new ListFieldMerger();
    safeAccessor = new SafeMemoryAccessor();

  }

}
