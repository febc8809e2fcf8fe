/*
 * Data-binding base for a titled block. It holds the header layout, footer layout and title view
 * it is built with, plus bindable items, title and subtitle values.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;

import java.util.List;

public abstract class TitledItemBinding extends DataBindingBase2 {
    public static final int DEFAULT_INDEX = 0;
    
    public final LinearLayoutCompat headerLayout;

    public final MontserratSemiBoldTextView titleView;

    public List items;

    public final LinearLayoutCompat footerLayout;

    public String title;

    public String subtitle;

    public TitledItemBinding(DataBindingComponent component, View view, LinearLayoutCompat linearLayoutCompat, MontserratSemiBoldTextView montserratSemiBoldTextView, LinearLayoutCompat linearLayoutCompat2) {
        // The header, title and footer views are fixed at construction, while items, title and
        // subtitle stay null until set.
        super(view, 0, component);
        this.headerLayout = linearLayoutCompat;
        this.titleView = montserratSemiBoldTextView;
        this.footerLayout = linearLayoutCompat2;
    }

    /**
     * Concrete subclasses must implement both setters.
     */
    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
