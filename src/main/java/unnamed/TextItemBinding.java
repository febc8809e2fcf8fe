/*
 * Abstract data-binding base for an item view with an image and two text views in bold and regular
 * faces; it keeps the bound date, subtitle and title strings, which concrete bindings fill through
 * the abstract setters.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;

public abstract class TextItemBinding extends DataBindingBase2 {
    public final AppCompatImageView imageView;
    public final FaustinaBoldTextView boldTextView;
    public final FaustinaRegularTextView regularTextView;
    public String date;
    public String subtitle;
    public String title;

    public TextItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView imageView, FaustinaBoldTextView faustinaBoldTextView, FaustinaRegularTextView faustinaRegularTextView) {
        // Only the three views are stored here; the three strings start null.
        super(view, 0, dataBindingComponent);
        this.imageView = imageView;
        this.boldTextView = faustinaBoldTextView;
        this.regularTextView = faustinaRegularTextView;
    }

    public abstract void setDate(String str);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
