package unnamed;

/**
 * Per-thread map store role (getValues/setValues/clear on a thread-local map): the same members
 * as ValueHolder8, under the second name its implementer lists.
 */
public interface ScopedMapStore extends ValueHolder8 {
}
