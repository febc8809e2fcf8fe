/*
 * Data-binding base for a topic item. It exposes the root view, title and subtitle text views and
 * icon as fields set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;

public abstract class TopicItemBinding extends DataBindingBase2 {
    public static final int LOCAL_FLAGS = 0;
    public final ImageView icon;
    public final View rootView;
    public final MontserratSemiBoldTextView subtitleText;
    public final MontserratSemiBoldTextView titleText;

    public TopicItemBinding(DataBindingComponent dataBindingComponent, View view, View view2, MontserratSemiBoldTextView montserratSemiBoldTextView, MontserratSemiBoldTextView montserratSemiBoldTextView2, ImageView imageView) {
        // The first view goes to the binding base together with 0, and the second view becomes
        // rootView.
        super(view, 0, dataBindingComponent);
        this.rootView = view2;
        this.titleText = montserratSemiBoldTextView;
        this.subtitleText = montserratSemiBoldTextView2;
        this.icon = imageView;
    }
}
