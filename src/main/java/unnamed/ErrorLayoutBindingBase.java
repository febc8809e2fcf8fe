package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.databinding.LayoutErrorPrintEditionBinding;

/**
 * Base of {@link ErrorLayoutBinding}: the print-edition list screen with its content layout, the
 * included error view and print-edition error, and the four visibility variables. Two local
 * fields: 0 the error view include, 1 the print-edition error include.
 */
public abstract class ErrorLayoutBindingBase extends DataBindingBase2 {
    public final LinearLayout contentLayout;
    public final ErrorViewBinding errorView;
    public final LinearLayout rootLayout;
    public final LayoutErrorPrintEditionBinding printEditionError;

    protected Boolean errorVisible;
    protected Boolean emptyVisible;
    protected Boolean offlineVisible;
    protected Boolean loadingVisible;

    protected ErrorLayoutBindingBase(Object bindingComponent, View root, LinearLayout contentLayout, ErrorViewBinding errorView, LinearLayout rootLayout, LayoutErrorPrintEditionBinding printEditionError) {
        super(root, 2, bindingComponent);
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.rootLayout = rootLayout;
        this.printEditionError = printEditionError;
    }

    public abstract void setErrorVisible(Boolean errorVisible);

    public abstract void setEmptyVisible(Boolean emptyVisible);

    public abstract void setOfflineVisible(Boolean offlineVisible);

    public abstract void setLoadingVisible(Boolean loadingVisible);

    public Boolean getErrorVisible() {
        return errorVisible;
    }

    public Boolean getEmptyVisible() {
        return emptyVisible;
    }

    public Boolean getOfflineVisible() {
        return offlineVisible;
    }

    public Boolean getLoadingVisible() {
        return loadingVisible;
    }
}
