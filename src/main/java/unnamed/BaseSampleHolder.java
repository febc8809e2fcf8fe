package unnamed;

/**
 * Declares no members of its own and only gives a common supertype under ViewModelBase2.
 */
public abstract class BaseSampleHolder extends ViewModelBase2 {
}
