package unnamed;

/**
 * Told whether a feature is enabled; implementers start their work when it is.
 */
public interface FeatureCheckCallback {
    void setEnabled(boolean enabled);
}
