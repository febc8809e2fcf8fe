/*
 * ViewModel holding a SettingKey and three live data fields for loading, error and result state,
 * all created with the model.
 */
package unnamed;

public final class ViewStateHolder extends androidx.lifecycle.ViewModel {
    public final SettingKey config = new SettingKey(0);
    public final SettableLiveData loadingState = new SettableLiveData();
    public final SettableLiveData errorState = new SettableLiveData();
    public final SettableLiveData resultState = new SettableLiveData();
}
