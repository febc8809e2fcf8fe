package unnamed;

/**
 * Memberless marker extended by ConfigurableFeature.
 */
public interface FeatureMarker {}
