package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.et.reader.models.NavigationControl;

/**
 * LinearLayout base of the page views (multimedia section, in-app web view): keeps the context it
 * was built with, an inflater for that context and the navigation control the host hands in.
 * The int is the default style attribute passed on to LinearLayout.
 */
public class BaseLinearLayout extends LinearLayout {
    public Context context;
    public LayoutInflater inflater;
    public NavigationControl navigationControl;

    public BaseLinearLayout(Context context, int defStyleAttr) {
        super(context, null, defStyleAttr);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps a clone of the control, so later changes by the host don't reach this view. A null
     * control leaves the current one as it was.
     */
    public void setNavigationControl(NavigationControl navigationControl) {
        if (navigationControl != null) {
            this.navigationControl = (NavigationControl) navigationControl.clone();
        }
    }
}
