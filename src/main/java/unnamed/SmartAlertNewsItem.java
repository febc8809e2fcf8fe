/*
 * Binds an Insight to a list row. bind takes the Insight from the data object and collapses the
 * row to zero height when the Insight has no news item. Otherwise it fills the title, image, date
 * label, analytics labels, bookmark icon and click handlers. onBindPosition saves the adapter
 * position that bind later uses in the analytics label.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.myet.model.response.Insight;

import kotlin.text.StringsKt;

public final class SmartAlertNewsItem extends BaseItemView {

	/**
	 * Set in onBindPosition and read by bind, so the analytics label uses the last position passed
	 * there.
	 */
	public int position;

	public SmartAlertNewsItem(Context context) {
		super(context);
	}

	@Override

	public int getLayoutId() {
		return R.layout.view_smart_alert_news;
	}

	@Override

	public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter rvState, int position, Object dataObject) {
		super.onBindPosition(rvState, position, dataObject);
		this.position = position;
	}

	public final void setItemBookmarked(boolean bookmarked) {

	}

	@Override

	public final void bind(Object pojoClass, ItemHolder2 holder) {
		// Throws NullPointerException at once when the holder has no binding.
		holder.binding.getClass();
		InsightItemBinding2 bindingImpl = (InsightItemBinding2) holder.binding;
		View view = bindingImpl.rootLayout;

		NewsItemClickListener nil = new NewsItemClickListener(getContext(), this.navigationControl, null);

		Insight insight = pojoClass instanceof Insight ? (Insight) pojoClass : null;

		Object position = holder.itemView.getTag(R.string.key_view_adapter_position);
		
		// The position tag is applied only when its text parses as an integer; any other tag
		// leaves the Insight's adapter position unchanged.
		if(position != null && StringsKt.toIntOrNull(position.toString()) != null){
			
			if(insight != null) {
				insight.setAdapterPosition(Integer.parseInt(position.toString()));
			}
		}

		bindingImpl.setInsight(insight);

		boolean newsDataAvailable = (insight == null ? null : insight.getNewsData()) != null;

		// collapse the row when there is no news to show
		if (!newsDataAvailable) {
			ViewGroup.LayoutParams layoutParams = bindingImpl.getRoot().getLayoutParams();
			layoutParams.height = 0;
			bindingImpl.getRoot().setLayoutParams(layoutParams);
			return;
		}
		
		ViewGroup.LayoutParams rootParams = bindingImpl.getRoot().getLayoutParams();
		// A row collapsed by an earlier bind goes back to wrap content; any other explicit height
		// is kept.
		if (rootParams.height == 0) {
			rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			bindingImpl.getRoot().setLayoutParams(rootParams);
		}

		NewsItem newsItem = insight.getNewsData();

		bindingImpl.setTitle(newsItem.getHl());
		bindingImpl.setImageUrl(newsItem.getIm());

		String date = AppUtils.reformatDate(insight.getNewsData().getDa(), "MMM dd, yyyy, HH.mma z", "MMM dd, hh:mm a");
		NewsItem newsData = insight.getNewsData();
		// For example, position 2 and id "abc" give the label "3-abc".
		newsData.setGa((this.position + 1) + "-" + newsData.getId());
		// The section label joins the current section topic and the Insight's display name with a
		// hyphen.
		newsData.setGaSectionName(MyEtTopicStore.getCurrentSectionTopic(this.context) + "-" + insight.getDpName());
		Boolean truth = Boolean.TRUE;
		bindingImpl.setDividerVisible(truth);
		bindingImpl.setBottomDividerVisible(truth);

		String id = insight.getNewsData().getId();
		
		// Bookmark state is looked up only for items with an id; the icon starts unbookmarked.
		bindingImpl.feedActionBinding.firstIcon.setImageResource(R.drawable.ic_bookmark_storypage);
		if(id != null) {		
			com.et.reader.bookmarks.managers.BookmarkManager bookmarkManager = com.et.reader.bookmarks.managers.BookmarkManager.getInstance();
			SmartAlertBookmarkCallback callback = new SmartAlertBookmarkCallback(20 , this, bindingImpl);
			// The icon is set before the lookup, so rows without an id keep the plain bookmark
			// icon.
			bookmarkManager.isBookmarked(id, callback);
		}

		bindingImpl.setActionLabel(date);
		// The arrow shows only when the menu option is non-null and non-empty.
		bindingImpl.setArrowVisible(true ^ (insight.getMenuOption() == null || insight.getMenuOption().length() == 0));
		bindingImpl.setItemState(new InsightNewsClickListener(this, insight, bindingImpl));
		bindingImpl.setItemHandler(new InsightItemHandler(insight, this));
		// The name container and the arrow use the same listener class, told apart by the last
		// argument, 0 or 1.
		bindingImpl.displayNameContainer.setOnClickListener(new InsightClickListener4(insight, this, 0));
		bindingImpl.displayNameText.setOnClickListener(nil);
		view.setOnClickListener(nil);
		view.setTag(insight.getNewsData());
		bindingImpl.arrowImage.setOnClickListener(new InsightClickListener4(insight, this, 1));
	}
}
