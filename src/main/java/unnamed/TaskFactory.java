package unnamed;

/**
 * One-method factory, so a lambda can implement it.
 */
public interface TaskFactory {
    EmptyLists create(final int i, final TaskInput source, final int[] iArr);
}
