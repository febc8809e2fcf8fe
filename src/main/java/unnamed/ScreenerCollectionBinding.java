/*
 * Abstract data-binding class for the fragment_screener_collection_list layout, exposing its close
 * button, included error layout binding, list, pull-to-refresh container and title and subtitle
 * views as fields. Bound values live in the item and m-prefixed fields and are supplied through
 * the abstract setters, which a concrete subclass implements. Instances come from inflate rather
 * than from the constructor directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ScreenerCollectionBinding extends DataBindingBase2 {
    public final AppCompatImageButton closeButton;
    /**
     * Holds the binding of the included generic error layout, stored under the name header.
     */
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding header;
    public Avatar item;
    public Boolean mFlagA;
    public Boolean mFlagB;
    public String mSubtitle;
    public String mTagA;
    public String mTitle;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView subtitleView;
    public final MontserratBoldTextView titleView;

    public ScreenerCollectionBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayoutBinding5, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MontserratBoldTextView montserratBoldTextView, MaterialTextView materialTextView) {
        super(view, 1, dataBindingComponent);
        this.closeButton = appCompatImageButton;
        this.header = errorLayoutBinding5;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleView = montserratBoldTextView;
        this.subtitleView = materialTextView;
    }

    public static ScreenerCollectionBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        // Inflates fragment_screener_collection_list with a null parent and a false flag and casts
        // the result, which fails with a ClassCastException if that layout is bound to another
        // class.
        return (ScreenerCollectionBinding) DataBindingBase2.inflateInternal(layoutInflater, R.layout.fragment_screener_collection_list, null, false, null);
    }

    /**
     * How each setter updates the views is left to the concrete subclass.
     */
    public abstract void setFlagA(Boolean bool);

    public abstract void setFlagB(Boolean bool);

    public abstract void setItem(Avatar avatar);

    public abstract void setSubtitle(String str);

    public abstract void setTagA(String str);

    public abstract void setTitle(String str);
}
