package unnamed;

/**
 * Lazily created value: get() creates it on the first call and returns the same instance after
 * that. DoubleCheckProvider is the implementation.
 */
public interface CampaignRepository2 extends dagger.Lazy {
}
