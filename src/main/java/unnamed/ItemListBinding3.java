/*
 * Declares the data-binding holder for a list row layout, keeping the row's three text views, two
 * divider views and root ConstraintLayout as final fields. The bound variables itemList, selected
 * and expanded are written through abstract setters that a concrete subclass supplies. The
 * constructor only captures the views and passes the root and binding component to the base class.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.market.model.ItemList;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemListBinding3 extends DataBindingBase2 {
    public final View dividerView;
    public final View footerDivider;
    /**
     * Boxed and not assigned by the constructor, so selected stays null until a subclass setter
     * writes it; expanded behaves the same way.
     */
    public Boolean selected;
    public final ConstraintLayout rootLayout;
    public ItemList itemList;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final MaterialTextView badgeView;
    public Boolean expanded;

    public ItemListBinding3(DataBindingComponent _bindingComponent, View _root, MaterialTextView titleView, ConstraintLayout rootLayout, MaterialTextView subtitleView, View dividerView, MaterialTextView badgeView, View footerDivider) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
        this.footerDivider = footerDivider;
    }

    public abstract void setExpanded(Boolean bool);

    public abstract void setItemList(ItemList itemList);

    public abstract void setSelected(Boolean bool);
}
