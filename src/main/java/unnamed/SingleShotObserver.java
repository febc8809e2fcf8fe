package unnamed;

/**
 * It unregisters itself on the first change, so it reacts at most once.
 */
public final class SingleShotObserver implements ChangeListener {
    @Override
    public final void onChanged(Object obj) {
        ((SettableLiveData) UuidRepository.lock.getStore().liveData).removeObserver(this);
    }
}
