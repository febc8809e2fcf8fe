/*
 * Abstract base for story rows in a recycler list. It holds the article being shown, an optional
 * ViewModel and the click listener that subclasses pass to their layouts. It also caches GA
 * dimensions for the article. Subclasses supply the layout and the binding, while this class keeps
 * the shared state and turns off divider handling.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import androidx.lifecycle.ViewModel;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.BaseRecyclerItemView;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.ixvevel.colombia.android.service.ColombiaAdManager;

import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class BaseStoryItemView extends BaseRecyclerItemView {

	public NewsItem newsItem;
	protected ViewModel viewModel;
	protected Context context;
	protected ColombiaAdManager colombiaAdManager = null;

	private StoryItemClickListener storyItemClickListener;
	private Map<String, String> gaDimensionForWidget;

	/**
	 * Parses the fragment as HTML and reads the attribute from the last element in document order.
	 * For "<a href=\"x\">t</a>" that element is the anchor, so the result is "x". Jsoup returns an
	 * empty string when the attribute is absent.
	 */
	public static String getAtrribute(String line, String attr){
		Document doc = Jsoup.parse(line);
		Elements ele = doc.getAllElements();
		Element e = ele.get(ele.size() - 1);
		return e.attr(attr);
	}
	
	public BaseStoryItemView(Context context, NewsItem newsItem) {
		super(context);
		this.newsItem = newsItem;
		this.context = context;
		// Runs after newsItem is assigned, since the dimensions are computed from it.
		setGaDimensionForWidget();
	}

	public BaseStoryItemView(Context context) {
		super(context);
		this.context = context;
	}

	public BaseStoryItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void hideDivider() {
	}

	@Override
	public void showDivider() {
	}

	public ViewModel getViewModel() {
		return viewModel;
	}

	public void setViewModel(ViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public void setStoryItemClickListener(StoryItemClickListener storyItemClickListener) {
		this.storyItemClickListener = storyItemClickListener;
	}

	public StoryItemClickListener getStoryItemClickListener() {
		return storyItemClickListener;
	}

	public void setGaDimensionForWidget() {
		this.gaDimensionForWidget = GADimensions.getArticleShowPageWidgetGADimension(newsItem);
	}

	@NonNull
	public Map<String, String> getGaDimensionForWidget() {
		return gaDimensionForWidget;
	}

}
