package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own and only gives a common supertype under ViewModel.
 */
public abstract class BaseSampleHolder extends ViewModel {
}
