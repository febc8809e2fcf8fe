package unnamed;

/**
 * Declares nothing of its own; everything is inherited from CoreStateSuper.
 */
public abstract class AbstractStateHolder extends CoreStateSuper {}
