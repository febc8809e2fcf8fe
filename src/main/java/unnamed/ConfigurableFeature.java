package unnamed;

/**
 * Marker interface that only extends FeatureMarker and adds no members.
 */
public interface ConfigurableFeature extends FeatureMarker {}
