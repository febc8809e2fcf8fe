/*
 * Feeds an ExpandableListView from a model's list of search results. Each result is one group
 * showing its title and an arrow, with exactly one child showing its description. A null model or
 * null list gives zero groups. As an expand listener it also collapses the previously expanded
 * group, which needs listView set and uses expandedGroup to remember the open one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.company.model.MngAndDataModel;
import com.et.reader.company.model.SearchResult;

import java.util.List;

public final class SearchResultExpandableAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupExpandListener {
    /**
     * Position of the open group, where -1 means none. As an int field it starts at 0, so the
     * first expansion of any other group collapses group 0.
     */
    public int expandedGroup;

    /**
     * List whose groups get collapsed. When it is null, earlier groups stay open.
     */
    public ExpandableListView listView;

    public MngAndDataModel model;


    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // The value is just the sum of the positions. With one child per group, group 2 yields 2.
        return Integer.valueOf(groupPosition + childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child 0 is the only child, so each child id equals its group position.
        return (long) groupPosition + childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewgroup) {
        TextView textView;
        View view1 = null;
        if(view == null)
        {
            Context context;
            if(viewgroup == null)
                context = null;
            else
                context = viewgroup.getContext();
            // A recycled view is reused, and only a missing one is inflated from the child layout.
            view = LayoutInflater.from(context).inflate(R.layout.child_item_view_mng_and_decision, null);
        }
        if(view != null)
            textView = (TextView)view.findViewById(R.id.tvDescription);
        else
            textView = null;
        if(textView != null)
        {
            Object obj;
            MngAndDataModel mngandmodel = model;
            List<SearchResult> searchResult;
            // The description comes from the group's result, and childPosition is not used.
            if(mngandmodel == null || (searchResult = mngandmodel.getSearchResult()) == null)
                obj = null;
            else
                obj = searchResult.get(groupPosition);
            String s;
            if(obj == null)
                s = null;
            else
                s = ((SearchResult) (obj)).getDescription();
            textView.setText(s);
        }
        if(view != null)
            view1 = view.findViewById(R.id.divider_view);
        if(view1 != null)
        {
            // the divider is hidden below the last group
            boolean flag;
            if(groupPosition == getGroupCount() - 1)
                flag = false;
            else
                flag = true;
            // INVISIBLE keeps the divider's space. With four groups, only group 3 hides it.
            view1.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        }
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the description row.
        return 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        Object obj = null;
        MngAndDataModel mngandmodel = model;
        if(mngandmodel != null)
        {
            List<SearchResult> searchResult = mngandmodel.getSearchResult();
            if(searchResult != null)
                obj = searchResult.get(groupPosition);
        }
        return obj;
    }

    @Override
    public final int getGroupCount() {
        Object obj;
        MngAndDataModel mngandmodel = model;
        List<SearchResult> searchResult;
        if(mngandmodel == null || (searchResult = mngandmodel.getSearchResult()) == null)
            obj = 0;
        else
            obj = searchResult.size();
        // Zero when either the model or its result list is null.
        return ((java.lang.Integer) (obj)).intValue();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Object obj = null;
        if(convertView == null)
        {
            Context context;
            if(parent == null)
                context = null;
            else
                context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.group_item_view_mng_and_decision, null);
        }
        TextView textview = (TextView)convertView.findViewById(R.id.textView);
        Object obj1;
        MngAndDataModel mngandmodel = model;
        List<SearchResult> searchResult;
        if(mngandmodel == null || (searchResult = mngandmodel.getSearchResult()) == null)
            obj1 = obj;
        else
            obj1 = searchResult.get(groupPosition);
        if(obj1 != null)
            obj = ((SearchResult) (obj1)).getTitle();
        // String.valueOf turns a missing model, list or title into the text "null".
        textview.setText(String.valueOf(obj));
        ImageView imageView = (ImageView)convertView.findViewById(R.id.iv_icon);
        // The arrow points down while the group is collapsed and up while it is expanded.
        if(!isExpanded)
        {
            imageView.setImageResource(R.drawable.ic_down_arrow_black);
            return convertView;
        }
        imageView.setImageResource(R.drawable.ic_up_arrow_black);
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are positions, which change whenever the model changes.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        // only one group stays expanded at a time
        int previous = expandedGroup;
        // Nothing is collapsed when the same group is expanded again or when no group was open. A
        // null listView also skips the collapse, but the new group is still recorded.
        if(previous != -1 && previous != groupPosition)
        {
            ExpandableListView expandablelistview = listView;
            if(expandablelistview != null)
                expandablelistview.collapseGroup(previous);
        }
        expandedGroup = groupPosition;
    }
}
