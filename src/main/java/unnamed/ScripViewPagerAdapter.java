/*
 * Pages a list of scrip view models as fragments. updateData replaces the list and notifies the
 * pager. getItem builds a ScripFragment for each position, with arguments holding the model's name
 * (empty when null), its view id and the shared screener type, plus the listener set through
 * setIScripRequestDataListener.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel;

import java.util.ArrayList;

public final class ScripViewPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final ArrayList scripViews;

    public ScripRequestListener listener;

    public final ScreenerType scripParent;

    public ScripViewPagerAdapter(FragmentManager fragmentManager, ScreenerType scripParent) {
        // Behavior value 1 lets only the visible fragment reach the resumed state.
        super(fragmentManager, 1);
        this.scripParent = scripParent;
        scripViews = new ArrayList();
    }

    @Override
    public final Fragment getItem(int i) {
        String str;
        str = "";
        if (((ScripViewUiModel) scripViews.get(i)).getName() != null) {
            str = ((ScripViewUiModel) scripViews.get(i)).getName();
        }
        ScreenerType scripViewType = scripParent;
        Bundle bundle = new Bundle();
        bundle.putString("TabbedHeader", str);
        bundle.putInt("scrip_view_id", ((ScripViewUiModel) scripViews.get(i)).getViewId());
        bundle.putSerializable("scrip_parent_view", scripViewType);

        ScripFragment fragment = new ScripFragment();
        fragment.setArguments(bundle);
        // The listener is copied when the fragment is created, so a listener set later reaches
        // only fragments created afterwards.
        fragment.listener = this.listener;
        return fragment;
    }

    public final void setIScripRequestDataListener(ScripRequestListener listener) {
        this.listener = listener;
    }

    public final void updateData(java.util.List list) {
        scripViews.clear();
        if (list != null) {
            scripViews.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return scripViews.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Unlike getItem, this returns a null name as it is.
        return ((ScripViewUiModel) scripViews.get(i)).getName();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }

}
