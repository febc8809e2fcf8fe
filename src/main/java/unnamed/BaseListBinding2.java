/*
 * Abstract data-binding base for a list screen: it keeps the bound title text view, the
 * RecyclerView list and the search input field, which the constructor receives from the caller.
 * Subclasses supply the binding logic.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;

public abstract class BaseListBinding2 extends DataBindingBase2 {
    public static final int nullIndex = 0;
    public final MontserratMediumTextView titleView;
    public final RecyclerView listView;
    public final MontserratMediumTextInputEditText searchInput;

    public BaseListBinding2(DataBindingComponent component, View view, MontserratMediumTextView titleView,
                            RecyclerView listView, MontserratMediumTextInputEditText searchInput) {
        // The view and component go to the shared binding base with 0 as the middle argument.
        super(view, 0, component);
        this.titleView = titleView;
        this.listView = listView;
        this.searchInput = searchInput;
    }
}
