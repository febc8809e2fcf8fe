/*
 * Abstract data-binding base for a layout with a regular-font title, a bold subtitle, an image and
 * an extra root view. The concrete subclass passes in the inflated views, and the fields keep them
 * for the binding's lifetime.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.manager.CustomImageView;

public abstract class ContentBinding3 extends DataBindingBase2 {
    public static final int STATIC_ID = 0;
    public final MontserratRegularTextView titleView;
    public final View rootView;
    public final CustomImageView imageView;
    public final MontserratBoldTextView subtitleView;

    public ContentBinding3(DataBindingComponent component, View view,
                           MontserratRegularTextView titleView, View rootView,
                           CustomImageView imageView, MontserratBoldTextView subtitleView) {
        super(view, STATIC_ID, component);
        this.titleView = titleView;
        this.rootView = rootView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }
}
