/*
 * Expandable list adapter for a side menu built from a list of SectionItem groups and their child
 * items. Group rows show a name, an icon chosen by night mode, an up or down arrow when the group
 * has children, and "new" and dot badges. Child rows show a name and a "new" badge. Clicking a
 * group collapses the one expanded before it, then either opens a childless section directly or
 * toggles expansion. Clicking a child opens it together with its parent. expandedGroup and
 * selectedGroup carry that state from one click to the next.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Utils;

import java.util.ArrayList;

public final class LeftMenuAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupClickListener,
		ExpandableListView.OnChildClickListener {
	public Context context;
	public ArrayList sections;
	/**
	 * Position of the group last expanded through onGroupClick; -1 means none.
	 */
	public int expandedGroup;
	/**
	 * Position of the group last clicked; onGroupClick compares against it to decide whether to
	 * redraw.
	 */
	public int selectedGroup;

	/**
	 * A group whose tn is Subscription, in any case, reports zero children whatever its list
	 * holds, so it never expands and opens directly on click. Other groups report their list size,
	 * which must be non-null because size() is called on it.
	 */
	public static int countChildren(SectionItem sectionItem) {
		if ("Subscription".equalsIgnoreCase(sectionItem.tn)) {
			if (SsoSessionManager.getInstance().getUser() != null) {
				SsoSessionManager.getInstance().getUser().getUserSession();
			}
			return 0;
		} else {
			return sectionItem.getSectionItems()
					.size();
		}
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		Object object = null;
		if (sections != null) {
			SectionItem item = ((SectionItem) sections.get(Integer
					.valueOf(groupPosition)));
			if (item != null && item.getSectionItems() != null
					&& item.getSectionItems().size() > Integer
					.valueOf(childPosition)) {
				object = item.getSectionItems().get(Integer
						.valueOf(childPosition));
			}
		}
		return object;
	}

	@Override
	public final long getChildId(final int groupPosition, final int childPosition) {
		return Integer.valueOf(childPosition).intValue();
	}

	@Override
	public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
								   View mview, final ViewGroup parent) {
		SectionItem item = (SectionItem) getChild(groupPosition,
				childPosition);
		if (mview == null) {
			final LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mview = layoutInflater.inflate(R.layout.view_leftsubmenu, null);
		}
		TextView tv = (TextView) mview.findViewById(R.id.submenu);
		if (item != null) {
			tv.setText(item.getName());
			View tvNew = mview.findViewById(R.id.tv_new);
			tvNew.setVisibility("1".equals(item.getNewText()) ? View.VISIBLE : View.GONE);
		}
		return mview;
	}

	@Override
	public final int getChildrenCount(final int groupPosition) {
		int count = 0;
		if (sections != null && sections.size() > groupPosition) {
			SectionItem sectionItem = (SectionItem) sections.get(groupPosition);
			if (sectionItem != null && sectionItem.getSectionItems() != null) {
				count = countChildren(sectionItem);
			}
		}
		return count;
	}

	@Override
	public final Object getGroup(final int groupPosition) {
		Object object = null;
		if (sections != null) {
			// Unlike getChildrenCount, this performs no bounds check before get.
			object = sections.get(Integer.valueOf(groupPosition));
		}
		return object;
	}

	@Override
	public final int getGroupCount() {
		if (sections != null) {
			return sections.size();
		} else {
			return 0;
		}
	}

	@Override
	public final long getGroupId(final int groupPosition) {
		return Integer.valueOf(groupPosition).intValue();
	}

	@Override
	public final View getGroupView(final int groupPosition, final boolean isExpanded, View mview,
								   final ViewGroup parent) {
		final Context context = this.context;
		if (mview == null) {
			final LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mview = layoutInflater.inflate(R.layout.view_leftmenu, null);
		}
		// This requires the group at groupPosition to exist and be non-null, since its fields are
		// read without a check.
		SectionItem sectionItem = (SectionItem) this.sections.get(Integer
				.valueOf(groupPosition));
		TextView tv = (TextView) mview.findViewById(R.id.leftmenu);
		ImageView iv = (ImageView) mview.findViewById(R.id.expandIcon);
		CustomImageView civ = (CustomImageView) mview
				.findViewById(R.id.iconImage);
		String str;
		if ("Subscription".equalsIgnoreCase(sectionItem.tn)) {
			if (SsoSessionManager.getInstance().getUser() != null) {
				SsoSessionManager.getInstance().getUser().getUserSession();
			}
			str = sectionItem.getName();
		} else {
			str = sectionItem.getName();
		}
		tv.setText(str);
		SharedPreferences preferences = Utils.getmSettings();
		boolean nightMode = Utils.isNightMode(context);
		// Night mode selects the dark icon URL. An empty URL hides the icon with INVISIBLE, which
		// keeps its space, whereas the arrow below uses GONE.
		String imageUrl = nightMode ? sectionItem.getIconDark() : sectionItem.getIcon();
		if (!TextUtils.isEmpty(imageUrl)) {
			civ.setImageUrl(imageUrl);
			civ.setVisibility(View.VISIBLE);
		} else {
			civ.setVisibility(View.INVISIBLE);
		}
		// The arrow shows only for groups that have children, and its direction follows
		// isExpanded; the text color is the same in all three branches.
		if (sectionItem.getSectionItems() != null && countChildren(sectionItem) > 0) {
			iv.setVisibility(View.VISIBLE);
			if (isExpanded) {
				tv.setTextColor(context.getColor(R.color.color_000000_e4e4e4));
				iv.setImageResource(R.drawable.ic_uparrow);
			} else {
				tv.setTextColor(context.getColor(R.color.color_000000_e4e4e4));
				iv.setImageResource(R.drawable.ic_downarrow);
			}
		} else {
			iv.setVisibility(View.GONE);
			tv.setTextColor(context.getColor(R.color.color_000000_e4e4e4));
		}
		View tvNew = mview.findViewById(R.id.tv_new);
		// Each badge shows only when its field equals "1" exactly; null or any other value hides
		// it.
		tvNew.setVisibility("1".equals(sectionItem.getNewText()) ? View.VISIBLE : View.GONE);
		View tvDot = mview.findViewById(R.id.tv_dot);
		tvDot.setVisibility("1".equals(sectionItem.getIsDot()) ? View.VISIBLE : View.GONE);
		return mview;
	}

	@Override
	public final boolean hasStableIds() {
		return false;
	}

	@Override
	public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
		return true;
	}

	@Override
	public final boolean onChildClick(final ExpandableListView parent, final View v,
									  final int groupPosition, final int childPosition, final long id) {
		boolean handled = false;
		// The group is recorded as selected before the checks, even when no child ends up handled.
		this.selectedGroup = groupPosition;
		// Returns false without navigating when sections, the group, its list or the child at
		// childPosition is null.
		if (this.sections != null && this.sections.get(groupPosition) != null &&
				((SectionItem) this.sections.get(groupPosition)).getSectionItems() != null &&
				((SectionItem) this.sections.get(groupPosition)).getSectionItems().get(childPosition) != null) {
			SectionItem parentItem = (SectionItem) this.sections.get(groupPosition);
			Object childObject = ((SectionItem) this.sections.get(groupPosition)).getSectionItems().get(childPosition);
			SectionItem childItem = (SectionItem) childObject;
			NavigationControl control = new NavigationControl();
			String source = "LHS";
			// The navigation source is tagged "LHS" with an empty extra value before
			// SectionManager opens the child under its parent.
			ClickStreamCustomDimension.setLastClickInNavigationControl(control, source, "");
			com.et.reader.manager.SectionManager.getInstance().handleSectionClicked(this.context, parentItem, childItem, false, control);
			handled = true;
		}
		return handled;
	}

	@Override
	public final boolean onGroupClick(final ExpandableListView parent, final View v, int groupPosition, final long id) {
		TextView view = (TextView) v.findViewById(R.id.leftmenu);
		boolean groupExpanded = false;
		// With expandedGroup at 2, clicking group 5 collapses 2 first, then records 5 as expanded.
		if (this.expandedGroup != -1 && this.expandedGroup != groupPosition) {
			parent.collapseGroup(this.expandedGroup);
		}

		this.expandedGroup = groupPosition;
		// The whole list is redrawn only when the clicked group differs from the selected one.
		if (this.selectedGroup != groupPosition) {
			this.notifyDataSetChanged();
		}

		boolean handled = false;
		if (this.sections != null) {
			SectionItem item = (SectionItem) this.sections.get(groupPosition);
			if (item != null) {
				if (item.getSectionItems() != null) {
					if (countChildren(item) > 0) {
						groupExpanded = true;
					}
				}
			}

			// Groups without children open their section directly
			if (!groupExpanded) {
				this.selectedGroup = groupPosition;
				// Scrolls the group to the top over 200 ms, then opens the section with a null
				// parent, unlike a child click.
				parent.smoothScrollToPositionFromTop(groupPosition, 0, 200);
				SectionItem section = (SectionItem) this.sections.get(groupPosition);
				NavigationControl nc = new NavigationControl();
				String source = "LHS";
				ClickStreamCustomDimension.setLastClickInNavigationControl(nc, source, "");
				com.et.reader.manager.SectionManager.getInstance().handleSectionClicked(this.context, (SectionItem) null, section, false, nc);
				handled = true;
				return handled;
			}
		}

		// Both branches return true, so ExpandableListView treats the click as consumed and does
		// not also run its own expand or collapse.
		if (!parent.isGroupExpanded(groupPosition)) {
			parent.expandGroup(groupPosition);
			parent.smoothScrollToPositionFromTop(groupPosition, 0, 200);
			handled = true;
		} else {
			parent.collapseGroup(groupPosition);
			handled = true;
		}

		return handled;
	}
}
