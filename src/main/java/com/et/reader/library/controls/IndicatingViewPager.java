/*
 * A FrameLayout that hosts a CustomViewPager and lays a bottom row of circle bullets over it to
 * mark the current page. setViewPager adds the pager, reads the page count once, and builds the
 * bullet row only when there is more than one page. The owner must call
 * onIndicatorPageChangeListener with the new position, which rebuilds every bullet with that
 * position highlighted. Colours, radius, margin and paddings come from constructor defaults or
 * styled attributes, and the bullet views read them back each time they draw.
 */
package com.et.reader.library.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.et.reader.activities.R;

public class IndicatingViewPager  extends FrameLayout {
	
	/**
	 * mCount is set by setViewPager; the paddings and the bullet-row background stay 0 except in
	 * the attribute constructor.
	 */
	private int mCount, nonHighLightColor, highLightColor,  radius,circleMargin, bottomPadding, topPadding,indicatorLayoutBackground;
	private CustomViewPager mCustomViewPager;
	private Context mContext;
	private LinearLayout bulletLayout;
	private FrameLayout layout;

	public IndicatingViewPager(Context context) {
		super(context);
		this.mContext = context;
		nonHighLightColor  = Color.rgb(131, 129, 114);
		highLightColor  = Color.rgb(255, 255, 255);
		radius  = 5;
		circleMargin = 5;
		layout = this;
	}

	public IndicatingViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		// Each read supplies its own fallback, which is used when the attribute is absent from the
		// XML.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView, 0, 0);
		highLightColor = typedArray.getInteger(2, Color.DKGRAY);
		nonHighLightColor = typedArray.getInteger(4, Color.BLUE);
		indicatorLayoutBackground = typedArray.getInteger(3, 0);
		topPadding = typedArray.getDimensionPixelSize(6, 0);
		radius = typedArray.getDimensionPixelSize(5, 5);
		circleMargin = typedArray.getDimensionPixelSize(1, 5);
		bottomPadding = typedArray.getDimensionPixelSize(0,0);
		typedArray.recycle();
		layout = this;
	}

	/**
	 * Uses larger bullets, red for the current page and white for the others.
	 */
	public IndicatingViewPager(Context context, String appName, int toi) {
		super(context);
		this.mContext = context;
		nonHighLightColor  = Color.rgb(255, 255, 255);
		highLightColor  = Color.rgb(255, 0, 0);
		radius  = 12;
		circleMargin = 11;
		layout = this;
	}

	public int getCurrentPagerPosition() {
		// Requires setViewPager to have run first, since the pager field is null until then.
		return mCustomViewPager.getCurrentItem();
	}

	public CustomViewPager getViewPager() {
		return mCustomViewPager;
	}

	public void onIndicatorPageChangeListener(int pos) {
		// Rebuilds every bullet instead of recolouring one, and needs bulletLayout, which exists
		// only when the pager had more than one page. For example, mCount 3 and pos 1 give plain,
		// highlighted, plain, each in a 15 px square cell when radius and margin are both 5.
		bulletLayout.removeAllViews();
		for (int i = 0; i < mCount; i++) {

			LinearLayout parentLayout = new LinearLayout(mContext);
			parentLayout.setLayoutParams(new FrameLayout.LayoutParams(
					radius + radius + circleMargin, radius + radius + circleMargin));
			parentLayout.setOrientation(LinearLayout.VERTICAL);

			View innerCircle;
			if(i == pos) {
				innerCircle = new myCircleViewHighlight(mContext);
			}else {
				innerCircle = new myCircleView(mContext);
			}
			innerCircle.setId(i);
			parentLayout.addView(innerCircle);
			bulletLayout.addView(parentLayout);

		}
	}

	public void removeViewPager(){
		// Takes the pager and bullets out of this view and drops the references; after this,
		// methods that use mContext or the pager cannot be called.
		if(layout!=null){
			layout.removeAllViews();
		}
		mCustomViewPager =null;
		mContext = null;

		if(bulletLayout!=null) {
			bulletLayout.removeAllViews();
		}
	}

	public void setCircleMargin(int circleMargin) {
		this.circleMargin = circleMargin;
	}

	/**
	 * Each cell is 2 × radius + circleMargin square, and only the first bullet is highlighted. The
	 * row is added after the pager, so the FrameLayout draws it on top of the pager at the bottom
	 * edge.
	 */
	public void setPagerinLayoiut(int size) {
		bulletLayout = new LinearLayout(mContext);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.BOTTOM;
		bulletLayout.setLayoutParams(lp);
		bulletLayout.setOrientation(LinearLayout.HORIZONTAL);
		bulletLayout.setPadding(10,topPadding,0,bottomPadding);
		bulletLayout.setBackgroundColor(indicatorLayoutBackground);
		bulletLayout.setGravity(Gravity.CENTER);
		for (int i = 0; i < size; i++) {
			LinearLayout parentLayout = new LinearLayout(mContext);
			parentLayout.setLayoutParams(new FrameLayout.LayoutParams(
					radius + radius + circleMargin, radius + radius + circleMargin));
			parentLayout.setOrientation(LinearLayout.VERTICAL);
			View innerCircle;
			if(i == 0) {
				innerCircle = new myCircleViewHighlight(mContext);
			} else {
				innerCircle = new myCircleView(mContext);
			}

			innerCircle.setId(i);;
			parentLayout.addView(innerCircle);
			bulletLayout.addView(parentLayout);
		}

		layout.addView(bulletLayout);
	}
	public void setRadius(int radious) {
		radius = radious;
	}

	public void setViewPager(CustomViewPager vPager) {
		// The adapter must already be set on vPager; the count is read only here, so later adapter
		// changes do not resize the bullet row.
		mCount = vPager.getAdapter().getCount();
		layout.addView(vPager);
		mCustomViewPager = vPager;
		if(mCount>1) {
			setPagerinLayoiut(this.mCount);
		}
	}

	public static int getHighLightColor(IndicatingViewPager pager) {
		return pager.highLightColor;
	}

	public static int getNonHighLightColor(IndicatingViewPager pager) {
		return pager.nonHighLightColor;
	}

	public static int getRadius(IndicatingViewPager pager) {
		return pager.radius;
	}

	/**
	 * A filled circle in the non-highlight colour with a black outline, centred at (radius,
	 * radius) so that it sits at the top-left of its cell.
	 */
	public class myCircleView extends View {
		public myCircleView(Context context) {
			super(context);
		}

		@Override
		public void onDraw(Canvas canvas) {
				Paint p = new Paint();
				p.setColor(getNonHighLightColor(IndicatingViewPager.this));
				p.setStyle(Paint.Style.FILL);
				canvas.drawCircle(getRadius(IndicatingViewPager.this), getRadius(IndicatingViewPager.this), getRadius(IndicatingViewPager.this), p);
				p.setColor(Color.BLACK);
				p.setStyle(Paint.Style.STROKE);
				canvas.drawCircle(getRadius(IndicatingViewPager.this), getRadius(IndicatingViewPager.this), getRadius(IndicatingViewPager.this), p);
		}
	}

	/**
	 * Unlike the plain bullet, this one is filled in the highlight colour without an outline.
	 */
	public class myCircleViewHighlight extends View {
		public myCircleViewHighlight(Context context) {
			super(context);
		}

		@Override
		public void onDraw(Canvas canvas) {

			Paint p = new Paint();
			p.setColor(getHighLightColor(IndicatingViewPager.this));
			p.setStyle(Paint.Style.FILL);
			canvas.drawCircle(getRadius(IndicatingViewPager.this), getRadius(IndicatingViewPager.this), getRadius(IndicatingViewPager.this), p);
		}
	}
}
