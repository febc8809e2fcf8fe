package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model that keeps the application it was created with (an AndroidViewModel); the
 * factories create it through the (Application) constructor.
 */
public abstract class ViewModelBase extends AndroidViewModel {

    public ViewModelBase(Application application) {
        super(application);
    }
}
