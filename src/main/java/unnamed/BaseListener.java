package unnamed;

/**
 * Listener marker interface; declares no methods (CompositeListener extends it).
 */
public interface BaseListener {}
