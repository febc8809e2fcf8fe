package unnamed;

/**
 * Memberless marker implemented by BaseComponentProvider.
 */
public interface TimelineStateType {}
