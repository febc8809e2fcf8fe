package unnamed;

/**
 * Owners supply the default creation extras and the default factory used to build view models.
 */
public interface ExtendedViewModelOwner {
    ViewModelCreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}
