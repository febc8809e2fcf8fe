/*
 * A ViewModel that creates a Config2 (built with 26) and a new SettableLiveData when constructed,
 * and keeps both for its lifetime.
 */
package unnamed;

public final class ViewModelHolder2 extends androidx.lifecycle.ViewModel {

    public final Config2 cache;
    public final SettableLiveData store;

    public ViewModelHolder2() {
        Config2 config = new Config2(26);
        this.cache = config;
        this.store = new SettableLiveData();
    }
}
