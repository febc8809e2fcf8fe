package unnamed;

/**
 * Clicks on a prime home story widget's "view all": the report id (may be null) and its name.
 */
public interface PrimeStoryClickListener {
    void onPrimeStoryClick(Integer id, String name);
}
