package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.et.reader.models.NavigationControl;
import com.et.reader.views.BaseView;

/**
 * Base of the section and listing views built in code. It is a BaseView (context, inflater,
 * navigation control, section item); the int argument of the constructor is a creation flag the
 * views pass through and the base does not read. context and inflater hold the same objects as
 * mContext and mInflater, and navigationControl follows every setNavigationControl call.
 */
public class BaseCustomView extends BaseView {

    public Context context;
    public LayoutInflater inflater;
    public NavigationControl navigationControl;

    public BaseCustomView(Context context, int flags) {
        super(context);
        this.context = context;
        this.inflater = mInflater;
    }

    /** The context the view was created with (an activity for views built by screens). */
    public Context getViewContext() {
        return mContext;
    }

    /** Same as getViewContext; callers cast it to their host activity. */
    public Context getActivityContext() {
        return mContext;
    }

    @Override
    public void setNavigationControl(NavigationControl navigationControl) {
        super.setNavigationControl(navigationControl);
        this.navigationControl = mNavigationControl;
    }

    @Override
    public void setNavigationControl(NavigationControl navigationControl, String currentSection) {
        super.setNavigationControl(navigationControl, currentSection);
        this.navigationControl = mNavigationControl;
    }
}
