package unnamed;

/** Empty marker interface of shared singleton tokens (SharedInstance, PlaceholderHandler). */
public interface Marker {
}
