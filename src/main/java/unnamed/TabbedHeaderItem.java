/*
 * Binds a NewsItems record to a tab strip with one tab per section, themed colors and a custom
 * title view for each tab. Each bind first drops the tabs and listeners left by an earlier bind. A
 * TabFontStyler kept in AppThemeChanger is created once, shared by every bound strip, and invoked
 * for the selected tab 100 ms after binding. When an outside listener has been set, a
 * TabSelectionListener3 forwards selections along with the section list and record. The position,
 * length and dust URL fields are only stored and returned through their accessors.
 */
package unnamed;

import com.et.reader.manager.AppThemeChanger;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemTabbedHeaderBinding;
import com.et.reader.activities.databinding.ViewSectionTabItemTextBinding;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import android.view.View;

public final class TabbedHeaderItem extends BaseItemView {

	/**
	 * Not read by bind; callers set and read these through the accessors below.
	 */
	public int tabbedPosition;
	public int tabbedArrayLength;
	public NewsListView onTabbedItemSelectedListener;
	public String dustUrl;

	@Override
	public final void bind(Object arg0, ItemHolder2 arg1) {
		ViewItemTabbedHeaderBinding binding = (ViewItemTabbedHeaderBinding) arg1.binding;
		NewsItems newsitems = (NewsItems) arg0;
		// A null record returns before clearing, so any tabs from an earlier bind stay on screen.
		if (newsitems != null) {
			ArrayList<SectionItem> sectionItemList = newsitems.getSectionList();
			TabLayout tabs = binding.tabsHeader;
			// Removes tabs and listeners from an earlier bind, so a reused view does not show or forward them twice.
			tabs.clearOnTabSelectedListeners();
			tabs.removeAllTabs();
			// With a null or empty section list the strip stays empty and no listeners are
			// attached, including the outside one.
			if (sectionItemList != null && sectionItemList.size() > 0) {
				for (int tabPosition = 0; tabPosition < sectionItemList.size(); tabPosition++) {
					TabLayout.Tab tab = tabs.newTab();
					tab.setText(sectionItemList.get(tabPosition).getName());
					tabs.addTab(tab);
				}
				AppThemeChanger tabLayoutStyler = AppThemeChanger.getInstance();
				tabLayoutStyler.getClass();
				Context context = mContext;
				context.getClass();
				// The selected color drives both the indicator and the selected text; the other
				// text uses the unselected color.
				int tabTextColor = context.getColor(R.color.color_tabTextView_Selected);
				int tabUnSelectedTextColor = context.getColor(R.color.color_4a4a4a_727272);
				int sectionBgColor = context.getColor(R.color.color_ffffff_0e0e0e);
				tabs.setSelectedTabIndicatorColor(tabTextColor);
				tabs.setBackgroundColor(sectionBgColor);
				tabs.setTabTextColors(tabUnSelectedTextColor, tabTextColor);
				if (tabs.getTabCount() >= 1) {
					int tabNumber = tabs.getTabCount();
					for (int tabPosition = 0; tabPosition < tabNumber; tabPosition++) {
						TabLayout.Tab tab = tabs.getTabAt(tabPosition);
						tab.getClass();
						CharSequence sectionName = tab.getText();
						// Inflated with no parent and without attaching, because the tab takes the
						// root as its custom view.
						ViewSectionTabItemTextBinding itemText = ViewSectionTabItemTextBinding.inflate(LayoutInflater.from(context), null, false);
						TextView tv = itemText.tabTitle;
						tv.setText(sectionName);
						// The first tab hides its separator, so no divider appears before the
						// leftmost tab.
						if (tabPosition == 0) {
							itemText.seperatorTabSection.setVisibility(View.GONE);
						}
						TabLayout.Tab tab2 = tabs.getTabAt(tabPosition);
						tab2.getClass();
						tab2.setCustomView(itemText.getRoot());
					}
					// The styler is created only once and bound to the context of the first bind;
					// later binds, on any strip, reuse the same instance.
					if (tabLayoutStyler.getSectionTabSelectedListener() == null) {
						tabLayoutStyler.setSectionTabSelectedListener(new TabFontStyler(context, 0));
					}
					TabFontStyler fontStyler = (TabFontStyler) tabLayoutStyler.getSectionTabSelectedListener();
					tabs.addOnTabSelectedListener(fontStyler);
					tabs.postDelayed(() -> {
						// Styles the already selected tab, unless the shared listener was cleared meanwhile.
						if (tabLayoutStyler.getSectionTabSelectedListener() != null) {
							tabLayoutStyler.getSectionTabSelectedListener().onTabSelected(tabs.getTabAt(tabs.getSelectedTabPosition()));
						}
					}, 100L);
				}
				// The outside listener is attached only if it was set before this bind; setting it
				// later takes effect on the next bind.
				if (onTabbedItemSelectedListener != null) {
					tabs.addOnTabSelectedListener(new TabSelectionListener3(this, sectionItemList, newsitems));
				}
			}
		}
	}

	@Override
	public final boolean isMultiTypedItem() {
		return true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_item_tabbed_header;
	}

	public int getTabbedArrayLength() {
		return tabbedArrayLength;
	}

	public int getTabbedPosition() {
		return tabbedPosition;
	}

	public void setOnTabbedItemSelectedListener(NewsListView listener) {
		onTabbedItemSelectedListener = listener;
	}

	public void setTabbedArrayLength(int arrayLength) {
		tabbedArrayLength = arrayLength;
	}

	public void setTabbedPosition(int tabbedPosition) {
		this.tabbedPosition = tabbedPosition;
	}

	public TabbedHeaderItem(Context context) {
		super(context);
	}

	public String getDustUrl() {
		return dustUrl;
	}

	public void setDustUrl(String url) {
		dustUrl = url;
	}
}
