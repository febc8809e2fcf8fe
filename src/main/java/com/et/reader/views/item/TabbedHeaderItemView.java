/*
 * Renders a TabLayout header with one tab per section of a NewsItems item and forwards a tab
 * selection to a listener supplied by the host. setViewData casts the holder's binding and hands
 * the item to setData, which rebuilds the tabs, styles them and attaches a selection callback. The
 * listener must be set before the item is bound, because setData attaches the callback only when a
 * listener is already present.
 */
package com.et.reader.views.item;

import android.content.Context;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemTabbedHeaderBinding;
import com.et.reader.manager.AppThemeChanger;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TabbedHeaderItemView extends BaseRecyclerItemView {

	/**
	 * Position, array length and dust URL are only stored and returned here; nothing in this class
	 * reads them, so their meaning comes from the callers that set them. They default to -1, 0 and
	 * null.
	 */
	private int mTabbedPosition = -1;
	private int mTabbedArrayLength = 0;
	private String dustUrl = null;

	public TabbedHeaderItemView(Context mContext) {
		super(mContext);
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_item_tabbed_header;
	}

	@Override
	public boolean isMultiTypedItem() {
		return true;
	}

	@Override
	public void setViewData(Object sectionItems, ThisViewHolder thisViewHolder) {
		ViewItemTabbedHeaderBinding mBinding = (ViewItemTabbedHeaderBinding) thisViewHolder.getBinding();
		setData((NewsItems) sectionItems, mBinding);
	}

	private OnTabbedItemSelectedListener mOnTabbedItemSelectedListener;

	/**
	 * Static accessor that the anonymous tab callback uses to reach the listener held by the given
	 * view.
	 */
	public static OnTabbedItemSelectedListener getOnTabbedItemSelectedListener(TabbedHeaderItemView tabbedHeaderItemView) {
		return tabbedHeaderItemView.mOnTabbedItemSelectedListener;
	}

	private void setData(final NewsItems newsItems, final ViewItemTabbedHeaderBinding binding) {
		if (newsItems != null) {
			final ArrayList<SectionItem> sectionItems = newsItems.getSectionList();
			// Tabs and listeners are cleared before rebuilding so a rebound holder shows and
			// forwards only the current sections. A null or empty list leaves the header with no tabs.
			binding.tabsHeader.clearOnTabSelectedListeners();
			binding.tabsHeader.removeAllTabs();
			if (sectionItems != null && sectionItems.size() > 0) {
				for (int i = 0; i < sectionItems.size(); i++) {
					binding.tabsHeader.addTab(binding.tabsHeader.newTab().setText(sectionItems.get(i).getName()));
				}
				// Styling is applied only when at least one tab was added.
				AppThemeChanger.getInstance().setUpTabSectionItemStyle(mContext, binding.tabsHeader);
				if (mOnTabbedItemSelectedListener != null) {
					binding.tabsHeader.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
						// On selection the activity's progress bar is shown first, which needs
						// mContext to be a BaseActivity. The tab position indexes sectionItems
						// directly, so tab order matches list order: selecting the third tab
						// passes sectionItems.get(2), with the item's tab URL and psn.
						@Override
						public void onTabSelected(TabLayout.Tab tab) {
							((BaseActivity) mContext).showProgressBar();
							TabbedHeaderItemView.getOnTabbedItemSelectedListener(TabbedHeaderItemView.this).onTabItemSelected(sectionItems.get(tab.getPosition()), TabbedHeaderItemView.this, newsItems.getTabUrl(), newsItems.getPsn());
						}

						@Override
						public void onTabUnselected(TabLayout.Tab tab) {
						}

						@Override
						public void onTabReselected(TabLayout.Tab tab) {
						}
					});
				}
			}
		}
	}

	public void setOnTabbedItemSelectedListener(OnTabbedItemSelectedListener mOnTabbedItemSelectedListener) {
		this.mOnTabbedItemSelectedListener = mOnTabbedItemSelectedListener;
	}

	public int getTabbedPosition() {
		return mTabbedPosition;
	}

	public void setTabbedPosition(int mTabbedPosition) {
		this.mTabbedPosition = mTabbedPosition;
	}

	public int getTabbedArrayLength() {
		return mTabbedArrayLength;
	}

	public void setTabbedArrayLength(int mTabbedArrayLength) {
		this.mTabbedArrayLength = mTabbedArrayLength;
	}

	public String getDustUrl() {
		return dustUrl;
	}

	public void setDustUrl(String dustUrl) {
		this.dustUrl = dustUrl;
	}

	public interface OnTabbedItemSelectedListener {
		void onTabItemSelected(SectionItem sectionItem, TabbedHeaderItemView tabbedHeaderItemView, String tabUrl, String id);
	}

}
