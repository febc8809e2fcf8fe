/*
 * Pager adapter that builds each page view through a factory, supplies optional titles and uses
 * the page view itself as its key object. When the owning pager has a full-screen aspect ratio
 * set, the first page created resizes the pager container. The new size is the screen width by
 * that width divided by the ratio.
 */
package com.library.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.library.controls.CustomViewPager;

public class CustomViewPagerAdapter extends PagerAdapter {

	private CustomViewPager.ViewFactory viewFactory;
	private int count;
	private CustomViewPager.TitleProvider titleProvider;
	private CustomViewPager pager;
	/**
	 * Guards the one-time container resize so later pages don't apply it again.
	 */
	private Boolean sizeApplied = false;

	public CustomViewPagerAdapter(CustomViewPager pager, int count, CustomViewPager.ViewFactory viewFactory,
			CustomViewPager.TitleProvider titleProvider) {
		this.pager = pager;
		this.count = count;
		this.viewFactory = viewFactory;
		this.titleProvider = titleProvider;
	}

	@Override
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		View layout = viewFactory.createView(position, view);
		if (pager.getFullScreenWidthAspectRatio() != -1) {
			if(!sizeApplied){
			int width = pager.getResources().getDisplayMetrics().widthPixels;
			// For example, a 1080-pixel-wide screen with a ratio of 1.5 gives a height of 720.
			float height = ((float) width / pager.getFullScreenWidthAspectRatio());

			view.getLayoutParams().width = width;
			view.getLayoutParams().height = (int) height;
			sizeApplied=true;
			}
		}
		// Index 0 puts the new page in front of the container's existing children.
		view.addView(layout, 0);
		return layout;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return (titleProvider != null) ? titleProvider.getTitle(position) : "";
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
