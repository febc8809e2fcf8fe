package unnamed;

import android.view.View;

/**
 * Binding of the shared error/empty-state layout that list screens include. The including
 * bindings set its status text, title, description and retry callback.
 */
public abstract class ErrorStateBinding4 extends DataBindingBase2 {
    public String status;
    public String title;
    public String description;
    public Boolean showAction;
    public Boolean showTitle;
    public Avatar retryCallback;

    protected ErrorStateBinding4(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setStatus(String status);

    public abstract void setTitle(String title);

    public abstract void setDescription(String description);

    public abstract void setShowAction(Boolean showAction);

    public abstract void setShowTitle(Boolean showTitle);

    public abstract void setRetryCallback(Avatar retryCallback);
}
