/*
 * Abstract data-binding class that exposes three views from an inflated layout: a title text view,
 * a RecyclerView list and a search input field. The constructor stores them as final fields and
 * passes the root view, a zero and the binding component to DataBindingBase2.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class WatchlistSearchBinding extends DataBindingBase2 {
    public static final int defaultFlags = 0;
    public final MaterialTextView titleView;
    public final RecyclerView listView;
    public final MontserratMediumTextInputEditText searchInput;

    public WatchlistSearchBinding(DataBindingComponent component, View view, MaterialTextView materialTextView, RecyclerView recyclerView, MontserratMediumTextInputEditText montserratMediumTextInputEditText) {
        super(view, 0, component);
        this.titleView = materialTextView;
        this.listView = recyclerView;
        this.searchInput = montserratMediumTextInputEditText;
    }
}
