package unnamed;

/**
 * Member-descriptor side of a callable member descriptor. The visibility and expect flags that
 * callers read are declared by the sub-interfaces (see CallableDescriptor2).
 */
public interface Tracker2 {
}
