/*
 * View model that holds disposables in a collection read by position. When cleared, it destroys
 * each one and then empties the collection.
 */
package unnamed;

public class DisposableViewModel extends androidx.lifecycle.ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(1);

    public final IntSource disposables = new IntSource(0);
    public boolean cleared = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        final IntSource disposables = this.disposables;
        // Size is read once before the loop, so destroy must not add or remove entries during it.
        final int size = disposables.size();
        for (int i = 0; i < size; i++)
            ((Disposable) disposables.valueAt(i)).destroy();
        disposables.clear();
    }
}
