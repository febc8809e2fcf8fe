/*
 * Lays out adapter pages as a vertical stack: the current article scrolls freely while the next
 * one peeks below it, and dragging past either end animates a move to the neighbouring article.
 * Touches pass through processEvent, which tracks pointer deltas, and then either reach
 * GestureListener through mGestureDetector or change mCurScroll and mPendingScrollDown directly
 * before a relayout. onMeasure calls inflateViews to keep adapter items for a window around
 * mCurIndex, and onLayout places those children according to mViewState. On release,
 * ObjectAnimators drive inner target classes through a delta property; their setters update this
 * shared state and, at their end values, change mCurIndex and notify listeners.
 */
package com.et.reader.library.controls;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import com.et.reader.activities.R;
import com.et.reader.library.adapter.EverScrollPagingListener;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class EverScrollPager extends ViewGroup {
    /**
     * Property name handed to ObjectAnimator.ofInt; the animator resolves it to the
     * getDelta/setDelta pair on each animation target class below.
     */
    private static final String DELTA = "delta";
    private static final String TAG = "EverScrollPager";
    /**
     * Index into LAYOUT_ATTRS, used when LayoutParams reads layout_gravity from the obtained
     * TypedArray.
     */
    private static final int ATTRIBUTE_GRAVITY = 0;

    private static final int[] LAYOUT_ATTRS = new int[]{
            android.R.attr.layout_gravity
    };
    /**
     * Value of mActivePointerId until the first ACTION_DOWN records a real pointer id.
     */
    private static final int INVALID_POINTER = -1;

    /**
     * Pages kept on each side of mCurIndex by inflateViews. With 1 the window holds at most three
     * items: previous, current and next.
     */
    private static final int DEFAULT_OFFSCREEN_PAGES = 1;

    /**
     * Fraction of the screen height the view has to be dragged down before it slides down.
     */
    private static final float SLIDE_DOWN_FRACTION = 0.1f;

    private static final int INITIAL_MARGIN_TOP = 100;

    /**
     * onLayout subtracts mShadowHeight times this value from the next article's top, so adjacent
     * articles overlap by two shadow heights.
     */
    private static final int SHADOW_OVERLAP_MULTIPLIER = 2;

    /**
     * Length in milliseconds of every slide animation started by slideDown, slideUp, slideDownPeep
     * and slideUpPeep.
     */
    private static final int SLIDE_ANIMATION_DURATION = 250;

    //Constants for articles scale effect
    private static final int SCALE_ANIMATION_PIVOT_Y = 200;
    /**
     * Scale of an article that sits behind the one being moved. The span 1.0 - 0.9 = 0.1 is the
     * whole range the scale animations cover.
     */
    private static final float WIDTH_SCALE_FRACTION = 0.9f;
    private static final float MAX_ARTICLE_SCALE_VALUE = 1.0f;

    /**
     * slideUpScale changes the scale only while drag progress lies strictly between 0 and this
     * percentage of mScrollingArticleHeight; at 30 percent the scale reaches 0.9.
     */
    private static final float SHRINK_PERCENTAGE_LIMIT = 30.0f;

    /**
     * Idle state of the pager
     */
    public static final int SCROLL_STATE_IDLE = 0;
    /**
     * State of the pager while it is dragging
     */
    public static final int SCROLL_STATE_DRAGGING = 1;
    /**
     * State of the pager while animations are being performed
     */
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Defines the state of the current page
     */
    public enum ViewState {
        /**
         * One article scrolls through its content while the next one peeks below; move and release
         * events go to the gesture detector.
         */
        SingleView,
        /**
         * The next article is being dragged up over the current one; onLayout places its top at
         * mPendingScrollDown.
         */
        DualView,
        /**
         * The previous article is being pulled down from above; once mCurScroll is negative, its
         * absolute value is the pull distance in pixels.
         */
        DualViewDown,
        /**
         * Only read in onScrollChanged, where it stops a pending upward overshoot from being
         * turned into a DualViewDown pull.
         */
        DualViewUp,
        /**
         * At the first article, onLayout pushes child 0 down by the absolute value of mCurScroll,
         * and a release calls slideUp.
         */
        TopView,
        /**
         * Move events change mCurScroll and apply it as the pager's translationY instead of
         * relaying out; a release calls slideDown.
         */
        BottomView
    }

    /**
     * Listener notified about page selection and scrolling of the pager
     */
    public interface OnPageChangeListener {

        /**
         * Called from GestureListener.onScroll with scrollY and mMaxScroll as they are before that
         * scroll step is applied.
         */
        public void onPageScroll(int scrollY, int maxScroll);

        public void onPageScrollStateChanged(int state);

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /**
         * Every call made by this class passes true for isScrollListenerNeeded.
         */
        public void onPageSelected(int position, boolean isScrollListenerNeeded);
    }

    /**
     * Represents a page item created by the Adapter
     */
    public static class ItemInfo {
        /**
         * Value returned by PagerAdapter.instantiateItem; child views are matched to it through
         * isViewFromObject.
         */
        Object object;
        /**
         * Adapter position. addNewItem inserts each item at its offset within the page window,
         * which keeps mItems in ascending position order.
         */
        int position;
    }

    /**
     * Registered on the adapter in setAdapter; both change and invalidation are forwarded through
     * runDataSetChanged to dataSetChanged.
     */
    public class PagerObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            runDataSetChanged(EverScrollPager.this);
        }

        @Override
        public void onInvalidated() {
            runDataSetChanged(EverScrollPager.this);
        }

        private PagerObserver() {
        }

        /**
         * setAdapter calls this with null; the marker is not read and construction delegates to
         * the private constructor.
         */
        public PagerObserver(Object marker) {
            this();
        }
    }

    /**
     * Receives events fed to mGestureDetector and implements free scrolling inside an article in
     * SingleView, along with the switches into DualView and DualViewDown.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Stops a running fling so the new one starts from the current position instead of
            // competing with it.
            getScroller(EverScrollPager.this).forceFinished(true);
            // Gives the visible article a hardware layer before the fling animates it; onLayout
            // removes the layer again on the next pass.
            callBuildCache(EverScrollPager.this);
            // Vertical-only fling: the x velocity is 0 and y is bounded by 0..mMaxScroll.
            // velocityY is negated because a downward finger fling must decrease scrollY.
            // computeScroll then applies the scroller's positions.
            getScroller(EverScrollPager.this).fling(getScrollX(),
                    getScrollY(),
                    0,
                    (int) -velocityY,
                    0, getWidth(),
                    0,
                    getMaxScroll(EverScrollPager.this),
                    0, 0);
            // Schedules the next frame, which makes the framework call computeScroll and advance
            // the fling.
            ViewCompat.postInvalidateOnAnimation(mInstance);

            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {

            // Abort any scroll animations and invalidate.
            getScroller(EverScrollPager.this).forceFinished(true);
            ViewCompat.animate(mInstance);
            // Returning true marks the down as handled, so the detector goes on to report scrolls
            // and flings for this gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The listener sees the position before this step's scrollBy, not after it.
            if (getOnPageChangeListener(EverScrollPager.this) != null) {
                getOnPageChangeListener(EverScrollPager.this).onPageScroll(getScrollY(), getMaxScroll(EverScrollPager.this));
            }
            // mCurScroll is refreshed from scrollY first, so the branches below compare against
            // the real position rather than a value left over from an earlier pull.
            setCurScroll(EverScrollPager.this, getScrollY());
            // GestureDetector computes distanceY as previous y minus current y, so a negative
            // value means the finger moved down.
            if (distanceY < 0) {
                //Swipe Down
                if (getViewState(EverScrollPager.this) == ViewState.SingleView) {
                    // At the first article with nothing scrolled there is no previous article to
                    // reveal, so the event is consumed without moving anything.
                    if (getCurIndex(EverScrollPager.this) == 0 && getCurScroll(EverScrollPager.this) == 0) {
                        //Do not scroll up if its the first element and is at the ZERO index
                        return true;
                    } else if (getCurScroll(EverScrollPager.this) == 0) {
                        // At the top of a later article, a downward drag starts the pull of the
                        // previous article. mCurScroll begins at the positive drag distance, and
                        // onTouchEvent later subtracts mDeltaY, e.g. 12 then a further 30 px down
                        // gives -18, at which point onLayout starts showing the previous article.
                        setCurScroll(EverScrollPager.this, (int) Math.abs(distanceY));
                        setViewState(EverScrollPager.this, ViewState.DualViewDown);
                        requestLayout();
                    } else if (getCurScroll(EverScrollPager.this) < Math.abs(distanceY)) {
                        // The drag overshoots the top, e.g. scrollY 5 and distanceY -20: the view
                        // scrolls back by 5 and the remaining 15 is kept. mPendingScrollUp must be
                        // set before scrollBy, because onScrollChanged runs inside scrollBy and
                        // turns it into a DualViewDown pull of 15.
                        setPendingScrollUp(EverScrollPager.this, (int) Math.abs(distanceY) - getCurScroll(EverScrollPager.this));
                        scrollBy(0, -getCurScroll(EverScrollPager.this));
                        ViewCompat.animate(mInstance);
                    } else {
                        //If the view is at last index or the current page does not allow scroll on touch then
                        //continue default scrolling behavior
                        if (getCurIndex(EverScrollPager.this) == getAdapter(EverScrollPager.this).getCount() - 1
                                || !callHitTest(EverScrollPager.this)) {
                            // With a next article present, a downward drag on the peeking article
                            // does not scroll; scrolling happens only at the last article or when
                            // the touch is outside the peeking view.
                            scrollBy(0, (int) distanceY);
                        }
                    }
                } else if (getViewState(EverScrollPager.this) == ViewState.DualView) {
                    // Adds this step's distance to mPendingScrollDown, the layout top of the
                    // incoming article, and relays out so it follows the finger.
                    setPendingScrollDown(EverScrollPager.this, getPendingScrollDown(EverScrollPager.this) + (int) distanceY);
                    EverScrollPager.this.requestLayout();
                }
            } else {
                //Swipe Up
                if (getViewState(EverScrollPager.this) == ViewState.SingleView) {
                    // Space is left below, so the drag scrolls inside the current article up to
                    // mMaxScroll.
                    if (getCurScroll(EverScrollPager.this) < getMaxScroll(EverScrollPager.this)) {
                        //Normal Scrolling within the component
                        int scrollDifference = getMaxScroll(EverScrollPager.this) - getCurScroll(EverScrollPager.this);
                        if (scrollDifference >= Math.abs(distanceY)) {
                            scrollBy(0, (int) distanceY);
                        } else {
                            setPendingScrollDown(EverScrollPager.this, (int) Math.abs(distanceY) - scrollDifference);
                            scrollBy(0, scrollDifference);
                        }
                        ViewCompat.animate(mInstance);
                    } else {
                        //Execute next view condition.
                        if (getCurIndex(EverScrollPager.this) != getAdapter(EverScrollPager.this).getCount() - 1) {
                            //Only move on to the next view when the touch is on the peeking view
                            if (callHitTest(EverScrollPager.this)) {
                                // Child index of the current article: 0 when fewer than three
                                // children exist, which here means the first article, and 1 when
                                // previous, current and next are all present.
                                int curPosition = 0;
                                if (getChildCount() >= 3) {
                                    curPosition = 1;
                                }
                                // The snap-back point is the current article's height minus
                                // scrollY, the y inside the viewport where its bottom edge sits;
                                // slideDownPeep animates back to it.
                                setSnapBackPoint(EverScrollPager.this, getChildAt(curPosition).getMeasuredHeight() - getScrollY());
                                // The incoming article starts at the current article's height less
                                // this step's distance, so it moves with the finger from the first
                                // DualView layout.
                                setPendingScrollDown(EverScrollPager.this, getChildAt(curPosition).getMeasuredHeight() - (int) distanceY);
                                setViewState(EverScrollPager.this, ViewState.DualView);

                                EverScrollPager.this.requestLayout();
                            }
                        }
                    }
                }
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }
    }

    private GestureDetectorCompat mGestureDetector;
    /**
     * False while a slide animation runs. Targets set it true when they reach their end value, and
     * end listeners check it so the finishing steps are not applied twice.
     */
    private boolean mAnimationFinished = true;

    /**
     * Fling scroller, started in GestureListener.onFling and advanced in computeScroll.
     */
    private OverScroller mScroller;
    /**
     * The pointer to the point where the title of the article is visible
     */
    private int mSnapBackPoint = 0;
    /**
     * Set to this in initView; GestureListener uses it to post invalidations and animations on the
     * pager.
     */
    protected EverScrollPager mInstance = null;

    /**
     * Selects the branches taken by onMeasure, onLayout, onTouchEvent and
     * GestureListener.onScroll.
     */
    private ViewState mViewState = ViewState.SingleView;
    /**
     * Adapter position of the article on screen. It starts at -1, and inflateViews then builds a
     * window that holds position 0 only; setAdapter resets it to 0 when it replaces an existing
     * adapter.
     */
    private int mCurIndex = -1;
    /**
     * Display size from the default display, captured once in initView and not updated later.
     */
    private int mDispWidth = 0;
    private int mDispHeight = 0;
    private int mOffscreenPageLimit = DEFAULT_OFFSCREEN_PAGES;

    /**
     * In DualView, the y at which onLayout places the incoming article's top; the peep animations
     * set it to mMaxScroll plus their delta.
     */
    private int mPendingScrollDown = 0;
    /**
     * Part of an upward overshoot carried from GestureListener.onScroll into onScrollChanged,
     * which uses it and resets it to 0.
     */
    private int mPendingScrollUp = 0;

    /**
     * In SingleView a copy of scrollY; in DualViewDown, TopView and BottomView a signed pull
     * distance, where negative means pulled down.
     */
    private int mCurScroll = 0;

    /**
     * Half the width an article loses at 0.9 scale, e.g. a 1080 px display gives 0.1 * 1080 * 0.5
     * = 54 px on each side.
     */
    private int mWidthMargin = 0;
    /**
     * Current animated value, shared by the targets that read it back through getDelta2.
     */
    private int mDelta = 0;
    /**
     * Largest scrollY for the current article, set in onLayout: article height beyond the display
     * plus the peek height when a next article exists, or the bottom padding otherwise.
     */
    private int mMaxScroll = 0;
    /**
     * Last scroller y that computeScroll applied, so each frame can scroll by the difference
     * instead of jumping to an absolute position.
     */
    private int mScrollerLastY = 0;
    /**
     * Height from the last measure spec; onLayout places the next article at least this far down.
     */
    private int mSelfHeight = 0;
    private EverScrollPagingListener mEverScrollPagingListener;

    private Context mContext;

    //Handling actionbar properties for view group
    private int mShadowHeight = 0;

    /**
     * Set by setAdapter; setCurrentItem notifies listeners only once this is true.
     */
    private boolean mFirstLayout = false;
    /**
     * When false, onInterceptTouchEvent feeds the detector but never takes events away from the
     * children.
     */
    private boolean mPagingEnabled = true;

    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureListener();

    private PagerAdapter mAdapter;
    private PagerObserver mObserver;
    /**
     * While true, inflateViews leaves items and children untouched; setAdapter clears it.
     */
    private boolean mDataChanged;
    /**
     * True while setAdapter tears down the old adapter's items, which blocks inflateViews during
     * that time.
     */
    private boolean mIsUpdatingAdapter = false;
    /**
     * Adapter count recorded by setAdapter; inflateViews throws if the adapter reports any other
     * count.
     */
    private int mExpectedAdapterCount;
    /**
     * Items for the current page window, in ascending adapter position.
     */
    private final List<ItemInfo> mItems = new ArrayList<ItemInfo>();
    private OnPageChangeListener mOnPageChangeListener;
    /**
     * Action bar height plus display height minus peek height; slideUpScale treats it as 100
     * percent drag progress.
     */
    private int mScrollingArticleHeight;
    /**
     * Indicator for pagination elements to inflate.
     */
    private boolean mInLayout = false;
    /**
     * Copy of mCurScroll taken when the slide-down animation starts.
     */
    private float mStartingScroll;

    /**
     * Height of the next article left visible below the current one, read from the
     * ever_scroll_peek_height dimension.
     */
    private int mPeekingHeight;

    //Properties for moving view
    private int mActivePointerId = INVALID_POINTER;
    /**
     * y of the active pointer at the previous event in view coordinates; hitTest adds scrollY to
     * it to get a content y.
     */
    private float mLastY;
    private float mInitialY;
    /**
     * Change in y between the last two events, positive when the finger moves down.
     */
    private float mDeltaY;
    /**
     * Raw screen y at ACTION_DOWN, the base for mDeltaDragY.
     */
    private float mStartingDragY;
    /**
     * Raw distance moved since the down, positive when the finger moved up; e.g. a start of 1500
     * and a current 1200 give 300. slideUpScale reads it.
     */
    private float mDeltaDragY;

    /**
     * Start value of the running slide animation; slideDownScale also uses it as the lower end of
     * the range it maps to scale.
     */
    private int mStartAnimation;
    /**
     * False between flings, so the first computeScroll frame of a new fling resets mScrollerLastY
     * to the scroller's start y.
     */
    private boolean mScrollerScrolled = false;
    /**
     * Once the detector consumes a move during interception, later interceptions return true at
     * once until UP or CANCEL in onTouchEvent clear this.
     */
    private boolean mIsBeingDragged = false;
    /**
     * True while slideDown runs: onLayout then scales the previous article from the animation
     * progress and skips the first-article SingleView layout.
     */
    private boolean mStartScaleAnimation;
    /**
     * Blocks inflateViews while true; setCurrentItem clears it.
     */
    private boolean mPopulatePending = false;

    /**
     * This and the other static accessors give the inner listener and animation classes reach into
     * the pager's private state.
     */
    public static void setAnimationFinished(EverScrollPager everScrollPager, boolean z) {
        everScrollPager.mAnimationFinished = z;
    }

    public static void setViewState(EverScrollPager everScrollPager, ViewState viewState) {
        everScrollPager.mViewState = viewState;
    }

    public static ViewState getViewState(EverScrollPager everScrollPager) {
        return everScrollPager.mViewState;
    }

    public static void setCurIndex(EverScrollPager everScrollPager, int i) {
        everScrollPager.mCurIndex = i;
    }

    public static int getCurIndex(EverScrollPager everScrollPager) {
        return everScrollPager.mCurIndex;
    }

    public static int getDispHeight(EverScrollPager everScrollPager) {
        return everScrollPager.mDispHeight;
    }

    public static void setCurScroll(EverScrollPager everScrollPager, int i) {
        everScrollPager.mCurScroll = i;
    }

    public static void setPendingScrollDown(EverScrollPager everScrollPager, int i) {
        everScrollPager.mPendingScrollDown = i;
    }

    public static void setPendingScrollUp(EverScrollPager everScrollPager, int i) {
        everScrollPager.mPendingScrollUp = i;
    }

    public static int getPendingScrollDown(EverScrollPager everScrollPager) {
        return everScrollPager.mPendingScrollDown;
    }

    public static void setSnapBackPoint(EverScrollPager everScrollPager, int i) {
        everScrollPager.mSnapBackPoint = i;
    }

    public static void setDelta2(EverScrollPager everScrollPager, int i) {
        everScrollPager.mDelta = i;
    }

    public static int getDelta2(EverScrollPager everScrollPager) {
        return everScrollPager.mDelta;
    }

    public static OverScroller getScroller(EverScrollPager everScrollPager) {
        return everScrollPager.mScroller;
    }

    public static EverScrollPagingListener getEverScrollPagingListener(EverScrollPager everScrollPager) {
        return everScrollPager.mEverScrollPagingListener;
    }

    public static void setStartScaleAnimation(EverScrollPager everScrollPager, boolean z) {
        everScrollPager.mStartScaleAnimation = z;
    }

    public static void setStartingScroll(EverScrollPager everScrollPager, float f) {
        everScrollPager.mStartingScroll = f;
    }

    /**
     * Index in mItems of the item that owns child, falling back to 0 when none matches; addView
     * uses it to keep children in adapter order.
     */
    private int getViewIndex(View child) {
        for (int i = 0; i < mItems.size(); i++) {
            ItemInfo ii = mItems.get(i);
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new EverScrollPager.LayoutParams(getContext(), attributeSet);
    }

    /**
     * Returns the index of the child that is rendered fully on the screen
     *
     * @return child index of the view rendered at a 100% scale
     */
    private int getViewIndex() {
        boolean b = getChildCount() < 3;
        // With three children, the current article is the middle one.
        if (!b) {
            return 1;
        }
        if (mCurIndex == 0) {
            return 0;
        } else {
            return mAdapter.getCount() - 1;
        }
    }

    /**
     * Each constructor stores the context and runs initView, so detector, scroller and display
     * metrics exist before the first measure.
     */
    public EverScrollPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public EverScrollPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EverScrollPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    public EverScrollPager(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // ViewGroup skips its own draw by default; clearing this flag lets the pager draw.
        setWillNotDraw(false);
        // Scaled articles and articles overlapped by the shadow offset can then draw outside their
        // own bounds.
        setClipChildren(false);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setVerticalScrollBarEnabled(true);
        setFocusable(true);
        // The detector drives GestureListener, which changes this pager's scroll and state.
        mGestureDetector = new GestureDetectorCompat(getContext(), mGestureListener);
        mScroller = new OverScroller(getContext());

        // Sizes come from the whole default display, not from the view's own bounds, so articles
        // are measured to the screen height.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        mDispWidth = size.x;
        mDispHeight = size.y;

        // Example: 1080 px width gives (1.0 - 0.9) * 1080 * 0.5 = 54.
        mWidthMargin = (int) ((MAX_ARTICLE_SCALE_VALUE - WIDTH_SCALE_FRACTION) * (float) mDispWidth * 0.5f);

        mPeekingHeight = (int) getResources().getDimension(R.dimen.ever_scroll_peek_height);
        mPeekingHeight -= mShadowHeight;

        mInstance = this;

        int[] maxSize = {0};
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        TypedValue tv = new TypedValue();

        int actionBarHeight = 0;
        // Action bar height stays 0 when the theme does not resolve actionBarSize.
        if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        // Example: action bar 168, display 2160 and peek 300 give 168 + 1860 = 2028.
        mScrollingArticleHeight = actionBarHeight + (mDispHeight - mPeekingHeight);
    }

    /**
     * Sets Adapter
     *
     * @param everScrollPagerAdapter
     */
    public void setAdapter(PagerAdapter everScrollPagerAdapter) {
        // Keeps inflateViews from running while the old adapter's items are destroyed below.
        mIsUpdatingAdapter = true;
        if (mAdapter != null) {
            // The old adapter is unregistered, each tracked item is destroyed inside a
            // startUpdate/finishUpdate bracket, and the index returns to 0.
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter.startUpdate(this);
            for (int i = 0; i < mItems.size(); i++) {
                ItemInfo ii = mItems.get(i);
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
            mCurIndex = 0;
        }
        mAdapter = everScrollPagerAdapter;
        // Snapshot compared by inflateViews; a later count change without a notify makes it throw.
        mExpectedAdapterCount = mAdapter.getCount();
        mIsUpdatingAdapter = false;
        mFirstLayout = true;
        // A single observer is created once and registered on each new adapter.
        if (mObserver == null) {
            mObserver = new PagerObserver((Object) null);
        }
        mAdapter.registerDataSetObserver(mObserver);
        // Clearing the flag lets the next measure populate items from the new adapter.
        isDataChanged(false);
    }

    /**
     * Setter despite its name; while the flag is true, inflateViews returns without changing any
     * items.
     */
    public void isDataChanged(boolean changed) {
        mDataChanged = changed;
    }

    /**
     * Places children according to mViewState. With three children they are previous, current and
     * next; with fewer, current and next at the first article, or previous and current at the last
     * one. The SingleView-like branches also recompute mMaxScroll.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int sl = l;
        // Top raised by mShadowHeight, so each article's shadow band sits above the visible edge.
        final int st = t - mShadowHeight;
        final int sr = r;
        final int sb = b;
        final int childCount = getChildCount();
        // Extra scroll range below the last article, so its end can scroll clear of the bottom.
        final int totalPadding = (int) getResources().getDimension(R.dimen.ever_scroll_last_article_bottom_padding);

        // Drops any hardware layer set by buildCache before children are moved and rescaled.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // Fewer than three children occurs at the first or the last article, or with an adapter of
        // at most two pages.
        if (childCount < 3) {
            // First article: child 0 is the current article and child 1 the next.
            if (mCurIndex == 0) {
                if (mViewState == ViewState.DualView) {
                    // Top View
                    View topView = getChildAt(0);
                    // The current article shrinks with the upward drag while the next one is drawn
                    // from mPendingScrollDown, overlapped by two shadow heights.
                    slideUpScale(topView);
                    //Bottom View
                    View bottomView = getChildAt(1);
                    if (bottomView != null) {
                        bottomView.layout(l, mPendingScrollDown - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER,
                                r, mPendingScrollDown + bottomView.getMeasuredHeight() - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER);
                    }
                } else if (mViewState == ViewState.TopView) {
                    View bottomView = getChildAt(0);
                    // The first article is pushed down by the pull distance, with its bottom fixed
                    // at the display height.
                    bottomView.layout(l, st + Math.abs(mCurScroll), sr, mDispHeight);
                } else {
                    // While slideDown animates, this branch is skipped so scale and position stay
                    // under the animation's control.
                    if (!mStartScaleAnimation) {
                        View bottomView = getChildAt(mCurIndex);
                        // An article shorter than the display is still laid out to the full
                        // display height.
                        int bottomMeasuredHeight = Math.max(bottomView.getMeasuredHeight(), mDispHeight);
                        bottomView.layout(sl, st, sr, bottomMeasuredHeight - mShadowHeight);
                        bottomView.setScaleX(1.0f);
                        bottomView.setScaleY(1.0f);
                        bottomView.setPivotY(mShadowHeight);
                        // Example: article 3000 and display 2000 give 1000, plus a 300 peek when a
                        // next article exists, so 1300.
                        mMaxScroll = bottomMeasuredHeight - mDispHeight;
                        View topView = getChildAt(mCurIndex + 1);

                        if (topView != null) {
                            int height = topView.getMeasuredHeight();
                            mMaxScroll += mPeekingHeight;
                            // The next article starts below the taller of the current article and
                            // the pager, raised by two shadow heights, and is then lifted one
                            // more; e.g. bottom 3000 and shadow 10 give 2980, then 2970.
                            int top = Math.max(bottomMeasuredHeight, mSelfHeight) - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER;
                            topView.layout(sl, top, sr, top + height);
                            topView.offsetTopAndBottom(-mShadowHeight);
                        } else {
                            // No next article: the extra range is the bottom padding instead of
                            // the peek height.
                            mMaxScroll += totalPadding;
                        }
                    }
                }
            } else if (mCurIndex == mAdapter.getCount() - 1) {
                // Last article: child 0 is the previous article and child 1 the current one; the
                // previous is scaled and the current pushed down by the pull distance.
                if (mViewState == ViewState.DualViewDown) {
                    if (mCurScroll < 0) {
                        View topView = getChildAt(0);
                        int topViewMh = topView.getMeasuredHeight();
                        //Handle articles scaling for validating elements
                        slideDownScale(topView, l, r);
                        View bottomView = getChildAt(1);
                        bottomView.layout(l, st + Math.abs(mCurScroll), r, topViewMh);
                    }
                } else if (mViewState == ViewState.BottomView) {
                    View topView = getChildAt(0);
                    // Both children get the same frame, shifted up by mCurScroll.
                    topView.layout(l, st - mCurScroll, sr, sb - mCurScroll);

                    View bottomView = getChildAt(1);
                    bottomView.layout(l, st - mCurScroll, sr, sb - mCurScroll);
                } else {
                    // The current article, the last child, fills at least the display, and the
                    // bottom padding counts as extra scroll.
                    View bottomView = getChildAt(childCount - 1);
                    if (bottomView != null) {
                        int bottomMeasuredHeight = Math.max(bottomView.getMeasuredHeight(), mDispHeight);
                        bottomView.layout(sl, st, sr, bottomMeasuredHeight);
                        mMaxScroll = bottomMeasuredHeight - mDispHeight + totalPadding;
                    }
                }
            }
        } else {
            // Three children: 0 is the previous, 1 the current and 2 the next article.
            if (mViewState == ViewState.DualViewDown) {
                if (mCurScroll < 0) {
                    View topView = getChildAt(0);
                    int topViewMh = topView.getMeasuredHeight();
                    //Handle articles scaling for validating elements
                    slideDownScale(topView, l, r);
                    View bottomView = getChildAt(1);
                    bottomView.layout(l, st + Math.abs(mCurScroll), r, topViewMh);
                }
            } else if (mViewState == ViewState.DualView) {
                // Top View
                View topView = getChildAt(0);
                // The previous article is held at 0.9 width while the current one shrinks and the
                // next slides over it.
                topView.setScaleX(WIDTH_SCALE_FRACTION);
                //Bottom View
                View bottomView = getChildAt(1);
                slideUpScale(bottomView);
                //Validating components
                View validatingView = getChildAt(2);
                if (validatingView != null) {
                    // The next article is placed at mPendingScrollDown with the display height,
                    // overlapped by two shadow heights.
                    validatingView.layout(l, mPendingScrollDown - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER, r,
                            mPendingScrollDown + mDispHeight - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER);
                }
            } else {
                // Resting layout, used only while nothing is pulled down, i.e. mCurScroll is not
                // negative.
                if (mCurScroll >= 0) {
                    //Bottom View

                    View bottomView = getChildAt(1);

                    int bottomMeasuredHeight = Math.max(bottomView.getMeasuredHeight(), mDispHeight);

                    bottomView.layout(l, st, r, bottomMeasuredHeight);
                    bottomView.setScaleX(1.0f);
                    bottomView.setScaleY(1.0f);
                    bottomView.setPivotY(mShadowHeight);
                    mMaxScroll = bottomMeasuredHeight - mDispHeight;
                    View topView = getChildAt(2);
                    int height = topView.getMeasuredHeight();
                    // A next article exists in this branch, so the peek height is always added to
                    // the scroll range.
                    mMaxScroll += mPeekingHeight;

                    int top = Math.max(bottomMeasuredHeight, mSelfHeight) - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER;
                    topView.layout(l, top, r, top + height);
                    topView.offsetTopAndBottom(-mShadowHeight);
                    // The previous article is hidden while the current one is fully shown;
                    // slideDownScale makes it visible again when it is pulled down.
                    View topViewNotScaled = getChildAt(0);
                    if (topViewNotScaled != null) {
                        topViewNotScaled.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Syncs mItems and the children with the window mCurIndex ± mOffscreenPageLimit, clamped to
     * the adapter; called from onMeasure. Existing items inside the window are kept and the others
     * destroyed.
     */
    private void inflateViews() {
        if (mAdapter == null) {
            return;
        }
        // Nothing happens while an adapter swap, a data change or a pending populate is flagged.
        if (mPopulatePending || mIsUpdatingAdapter || mDataChanged) {
            return;
        }
        // A detached view has no window token; items are created on a measure after attachment.
        if (getWindowToken() == null) return;
        int desiredPages = mOffscreenPageLimit;
        // Example: mCurIndex 5, limit 1, count 10 give 4..6 and pageLimit 3; mCurIndex 0 gives
        // 0..1; mCurIndex -1 gives 0..0; an empty adapter gives max2 -1 and pageLimit 0, so no
        // items.
        int min2 = Math.max(0, mCurIndex - desiredPages);
        int adapterCount = mAdapter.getCount();
        int max2 = Math.min(adapterCount - 1, mCurIndex + desiredPages);

        // Guards against an adapter whose count changed without notifyDataSetChanged.
        if (adapterCount == mExpectedAdapterCount) {
            final int pageLimit = max2 - min2 + 1;

            mAdapter.startUpdate(this);
            // First fill: every position in the window is instantiated in order.
            if (mItems.isEmpty()) {
                for (int i = 0; i < pageLimit; i++) {
                    addNewItem(min2 + i, i);
                }
            } else {
                int pos = mItems.get(0).position;
                // The old and new windows overlap. Items inside the new one are kept, the rest
                // lose their child view and are destroyed, and only missing positions are added,
                // e.g. items 4,5,6 with window 5..7 drop 4 and add 7 at offset 2.
                if (mItems.get(mItems.size() - 1).position >= min2 && pos
                        <= max2) {
                    Set<Integer> persistItems = new TreeSet<Integer>();
                    Iterator<ItemInfo> iterator = mItems.iterator();

                    while (iterator.hasNext()) {
                        ItemInfo itemInfo = iterator.next();
                        int position = itemInfo.position;
                        if (position >= min2 && position <= max2) {
                            persistItems.add(position);
                            continue;
                        }
                        //Items outside the page window are removed
                        removeChildView(itemInfo);

                        mAdapter.destroyItem(this, position, itemInfo.object);
                        iterator.remove();
                    }
                    for (int i = 0; i < pageLimit; i++) {
                        if (!persistItems.contains(min2 + i)) {
                            addNewItem(min2 + i, i);
                        }
                    }
                } else {
                    // No overlap: all items are destroyed and the window refilled. A throw from
                    // destroyItem is swallowed so the remaining items are still destroyed.
                    for (int i = 0; i < mItems.size(); i++) {
                        try {
                            mAdapter.destroyItem(this, mItems.get(i).position, mItems.get(i).object);
                        } catch (Throwable throwable) {
                        }
                    }
                    mItems.clear();
                    for (int i = 0; i < pageLimit; i++) {
                        addNewItem(min2 + i, i);
                    }
                }
            }
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).position >= mCurIndex) {
                    Object curObject = mItems.get(i).object;
                    break;
                }
            }

            // The adapter is told mCurIndex is primary, with a null object, inside the same update
            // bracket.
            mAdapter.setPrimaryItem(this, mCurIndex, null);
            mAdapter.finishUpdate(this);

            // Update LayoutParams of the current pages.
            final int childCount = getChildCount();
            // The cast holds because addView replaces any foreign params with
            // EverScrollPager.LayoutParams.
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.childIndex = i;
                final ItemInfo ii = infoForChild(child);
                if (ii != null) {
                    lp.position = ii.position;
                }
            }

        } else {
            // Builds a readable pager id for the message, falling back to the hex id when the id
            // has no resource name.
            String resName;
            try {
                resName = getResources().getResourceName(getId());
            } catch (Resources.NotFoundException x) {
                resName = Integer.toHexString(getId());
            }
            throw new IllegalStateException("The application's PagerAdapter changed the adapter's"
                    + " contents without calling PagerAdapter#notifyDataSetChanged!"
                    + " Expected adapter item count: " + mExpectedAdapterCount + ", found: "
                    + adapterCount + " Pager id: " + resName + " Pager class: "
                    + getClass() + " Problematic adapter: "
                    + mAdapter.getClass());
        }
    }

    /**
     * Creates a new item child for the position
     *
     * @param position
     * @param i
     * @return
     */
    private ItemInfo addNewItem(int position, int i) {
        // Instantiation gets its own update bracket, nested inside the one held by inflateViews.
        // The item goes in at its offset within the window, which must not exceed mItems.size().
        mAdapter.startUpdate(this);
        ItemInfo ii = new ItemInfo();
        ii.position = position;
        ii.object = mAdapter.instantiateItem(this, position);
        if (i == 0) {
            mItems.add(0, ii);
        } else {
            mItems.add(i, ii);
        }
        mAdapter.finishUpdate(this);
        return ii;
    }

    /**
     * Called when the adapter's data set changes
     */
    private void dataSetChanged() {
    }

    /**
     * Linear search through mItems; returns null when no item owns the view.
     */
    private ItemInfo infoForChild(View view) {
        for (int i = 0; i < mItems.size(); i++) {
            ItemInfo ii = mItems.get(i);
            if (mAdapter.isViewFromObject(view, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    /**
     * Entry point used by PagerObserver for both adapter notifications.
     */
    public static void runDataSetChanged(EverScrollPager everScrollPager) {
        everScrollPager.dataSetChanged();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * With paging disabled the detector still receives events, so GestureListener keeps scrolling,
     * but the children keep getting every touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mPagingEnabled) {
            return onInterceptTouchEventHandler(ev);
        } else {
            mGestureDetector.onTouchEvent(ev);
            return false;
        }
    }

    public boolean onInterceptTouchEventHandler(MotionEvent ev) {
        /*
         * This method only determines whether we want to intercept the motion.
         * If we return true, onTouchEvent will be called and does the actual
         * scrolling there.
         */

        /*
         * Shortcut the most recurring case: the user is in the dragging
         * state. We want to intercept this motion.
         */
        final int action = ev.getActionMasked();
        if (mIsBeingDragged) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // processEvent refreshes mLastY and mDeltaY first, since GestureListener.onScroll
                // runs hitTest against mLastY.
                processEvent(ev);
                // Once the detector reports a handled scroll, the pager takes the gesture and
                // later events go to onTouchEvent.
                if (mGestureDetector.onTouchEvent(ev)) {
                    mIsBeingDragged = true;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Records the pointer and start positions; the detector needs this down to compute
                // later scroll distances.
                mActivePointerId = ev.getPointerId(0);
                mLastY = ev.getY(0);
                mInitialY = mLastY;
                mStartingDragY = ev.getRawY();
                mScroller.computeScrollOffset();
                mGestureDetector.onTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                processEvent(ev);
                mGestureDetector.onTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_UP: {
                processEvent(ev);
                mGestureDetector.onTouchEvent(ev);
                break;
            }
        }

        return false;
    }

    public static int getShadowHeight(EverScrollPager everScrollPager) {
        return everScrollPager.mShadowHeight;
    }

    public static List getItems(EverScrollPager everScrollPager) {
        return everScrollPager.mItems;
    }

    public static int getCurScroll(EverScrollPager everScrollPager) {
        return everScrollPager.mCurScroll;
    }

    public static int getMaxScroll(EverScrollPager everScrollPager) {
        return everScrollPager.mMaxScroll;
    }

    public static boolean callHitTest(EverScrollPager everScrollPager) {
        return everScrollPager.hitTest();
    }

    /**
     * Tests whether the touch lands on the next article: child 1 with fewer than three children,
     * else child 2, at half the width and the last y converted to content coordinates.
     */
    private boolean hitTest() {
        int index = getChildCount() < 3 ? 1 : 2;
        Rect r = new Rect();
        View child = getChildAt(index);
        if (child != null) {
            child.getHitRect(r);
            // Example: scrollY 1000 and mLastY 1800 test content y 2800 against the child's hit
            // rect.
            if (r.contains(getWidth() / 2, (int) (getScrollY() + mLastY))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Picks the current article: the middle child with three, otherwise child 0 at the first
     * article or the last child elsewhere.
     */
    private void buildCache() {
        int index = getChildCount() < 3 ? 0 : 1;
        if (index == 0) {
            if (mCurIndex == 0) {
                index = 0;
            } else {
                index = getChildCount() - 1;
            }
        }
        View topView = getChildAt(index);
        // Articles 2048 px tall or taller get no hardware layer.
        if (topView != null && topView.getMeasuredHeight() < 2048) {
            //Only views lower than 2048px get a hardware layer cache
            topView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            topView.setDrawingCacheEnabled(false);
            topView.buildDrawingCache(true);
        }
    }

    public static boolean isAnimationFinished(EverScrollPager everScrollPager) {
        return everScrollPager.mAnimationFinished;
    }

    /**
     * Animates delta from the pull distance to the display height through
     * SlideDownAnimationTarget, e.g. 300..2000 over 250 ms, moving to the previous article.
     * mStartScaleAnimation makes onLayout scale that article as the delta grows.
     */
    private void slideDown() {
        mStartAnimation = Math.abs(mCurScroll);

        ObjectAnimator animator = ObjectAnimator.ofInt(new SlideDownAnimationTarget(), DELTA,
                mStartAnimation, mDispHeight);
        animator.setDuration(SLIDE_ANIMATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new SlideUpAnimatorListener());

        mStartScaleAnimation = true;
        mAnimationFinished = false;
        animator.start();
    }

    /*
     * Tracks the vertical movement of the active pointer.
     */
    private void processEvent(MotionEvent event) {
        final int activePointerIndex = event.findPointerIndex(mActivePointerId);
        // When the tracked pointer is not in this event, the previous deltas are left unchanged.
        if (activePointerIndex == -1) {
            return;
        }

        final float y = event.getY(activePointerIndex);

        // Positive when the finger moved down since the previous event.
        mDeltaY = y - mLastY;
        mLastY = y;

        // The drag distance is updated only on moves, so UP and CANCEL keep the last value.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mDeltaDragY = mStartingDragY - event.getRawY();
        }
    }

    /**
     * To simulate the scroll effect while the Scroll div is pulled up, view below
     * needs to be moved.
     */
    private void slideDownPeep() {
        // Animates from the incoming article's offset past mMaxScroll back to mSnapBackPoint;
        // SlideDownPeepAnimationTarget moves it and resets the state at the end.
        mStartAnimation = Math.abs(mCurScroll);

        ObjectAnimator animator = ObjectAnimator.ofInt(new SlideDownPeepAnimationTarget(), DELTA,
                mPendingScrollDown - mMaxScroll, mSnapBackPoint);
        animator.setDuration(SLIDE_ANIMATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * While slideDown runs, the absolute mCurScroll is mapped from [mStartAnimation, display - 2 *
     * shadow] onto [0.9, 1.0], e.g. start 300, display 2000, shadow 0 and pull 1150 give 0.5 of
     * the range, so 0.95. During a plain pull the article is held at 0.9 and made visible.
     */
    private void slideDownScale(View currentView, int left, int right) {
        if (mStartScaleAnimation) {
            // Handle Scaling depending upon the delta
            float newScale = convertRange(mStartAnimation, mDispHeight - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER,
                    Math.abs(mCurScroll), 0, MAX_ARTICLE_SCALE_VALUE - WIDTH_SCALE_FRACTION)
                    + WIDTH_SCALE_FRACTION;
            // convertRange extrapolates beyond its input range, so scales above 1.0 are capped
            // here.
            if (newScale >= MAX_ARTICLE_SCALE_VALUE) {
                currentView.setScaleX(MAX_ARTICLE_SCALE_VALUE);
                currentView.setScaleY(MAX_ARTICLE_SCALE_VALUE);
            } else {
                currentView.setScaleX(newScale);
                currentView.setScaleY(newScale);
            }
            currentView.setPivotX(currentView.getWidth() / 2);
            // A pivot at the shadow height keeps the article's top edge in place while it scales.
            currentView.setPivotY(mShadowHeight);
        } else {
            currentView.setScaleX(WIDTH_SCALE_FRACTION);
            currentView.setScaleY(WIDTH_SCALE_FRACTION);

            currentView.setPivotX(currentView.getWidth() / 2);
            currentView.setPivotY(mShadowHeight);
            currentView.layout(left, -mShadowHeight, right, mDispHeight);
            currentView.setVisibility(VISIBLE);
        }
    }

    /**
     * Linearly maps value from [start1, end1] onto [start2, end2].
     */
    private float convertRange(float start1, float end1, float value, float start2, float end2) {
        // An empty input range would divide by zero, so start2 is returned instead; values outside
        // the input range are extrapolated, not clamped.
        float denom = end1 - start1;
        if (denom == 0) {
            return start2;
        }
        float result = start2 + (end2 - start2) * (value - start1) / denom;
        return result;
    }

    /**
     * Slides up the scrolling div while releasing the Scrolling div
     * gestures.
     */
    private void slideUp() {
        // Animates delta from the pull distance to -mShadowHeight, e.g. 150 down to -10.
        // SlideUpAnimationTarget sets mCurScroll to -delta, so the previous article recedes
        // upward.
        mStartAnimation = Math.abs(mCurScroll);
        ObjectAnimator animator = ObjectAnimator.ofInt(new SlideUpAnimationTarget(), DELTA,
                mStartAnimation, -mShadowHeight);
        animator.setDuration(SLIDE_ANIMATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new SlideUpEndListener());

        mAnimationFinished = false;
        animator.start();
    }

    private void slideUpPeep() {
        mStartAnimation = Math.abs(mCurScroll);
        // Animates from the incoming article's offset past mMaxScroll to mShadowHeight, e.g.
        // mMaxScroll 1300 and pending 2100 give 800 down to 10, so the article settles at 1310.
        // The accelerating interpolator speeds it up toward the end.
        ObjectAnimator animator = ObjectAnimator.ofInt(new SlideUpPeepAnimationTarget(), DELTA,
                mPendingScrollDown - mMaxScroll, mShadowHeight);
        animator.setDuration(SLIDE_ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new SlideUpPeepEndListener());
        mAnimationFinished = false;
        animator.start();
    }

    private void slideUpScale(View view) {
        // This reduces to mDeltaDragY * 100 / mScrollingArticleHeight, e.g. a 304 px drag over
        // 2028 is about 15 percent, giving scale 0.95.
        float scrollingProgressPercentage =
                100 - ((mScrollingArticleHeight - (mDeltaDragY)) * 100) / mScrollingArticleHeight;
        // Outside this range the scale is not touched, so the view keeps the last scale it was
        // given.
        if (scrollingProgressPercentage > 0.0f && scrollingProgressPercentage < SHRINK_PERCENTAGE_LIMIT) {
            float scaleValue = convertRange(0.0f, SHRINK_PERCENTAGE_LIMIT, scrollingProgressPercentage, 0.0f,
                    MAX_ARTICLE_SCALE_VALUE - WIDTH_SCALE_FRACTION);
            view.setScaleX(MAX_ARTICLE_SCALE_VALUE - scaleValue);
            view.setScaleY(MAX_ARTICLE_SCALE_VALUE - scaleValue);

            view.setPivotX(view.getWidth() / 2);
            // A pivot 200 px above the bottom makes the article shrink toward its lower part.
            view.setPivotY(view.getHeight() - SCALE_ANIMATION_PIVOT_Y);
        }
    }

    /**
     * Removes only the first child owned by the item; does nothing if no child matches.
     */
    private void removeChildView(ItemInfo itemInfo) {
        int childLength = getChildCount();
        for (int i = 0; i < childLength; i++) {
            View currentView = getChildAt(i);
            if (mAdapter.isViewFromObject(currentView, itemInfo.object)) {
                removeViewAt(i);
                return;
            }
        }
    }

    public static int getSnapBackPoint(EverScrollPager everScrollPager) {
        return everScrollPager.mSnapBackPoint;
    }

    public static PagerAdapter getAdapter(EverScrollPager everScrollPager) {
        return everScrollPager.mAdapter;
    }

    public static OnPageChangeListener getOnPageChangeListener(EverScrollPager everScrollPager) {
        return everScrollPager.mOnPageChangeListener;
    }

    public static void callBuildCache(EverScrollPager everScrollPager) {
        everScrollPager.buildCache();
    }

    @Override
    public void computeScroll() {
        // Turns the scroller's absolute y into per-frame increments applied with scrollBy, so this
        // pager's own scroll handling, such as onScrollChanged, runs for fling movement too.
        if (mScroller.computeScrollOffset()) {
            if (!mScrollerScrolled) {
                mScrollerLastY = mScroller.getStartY();
            }
            final int y = mScroller.getCurrY();
            final int dy = y - mScrollerLastY;
            mScrollerLastY = y;

            scrollBy(0, dy);

            mScrollerScrolled = true;
            // Scrolling toward the top requests a layout, since it can start a pull; otherwise
            // only a redraw is posted, which also schedules the next frame.
            if (dy < 0) {
                requestLayout();
            } else {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            mScrollerScrolled = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int gw = View.MeasureSpec.getSize(widthMeasureSpec);
        final int gh = View.MeasureSpec.getSize(heightMeasureSpec);

        mSelfHeight = gh;
        // childWms is an UNSPECIFIED height spec, so an article can be as tall as its content;
        // childHms forces the display height.
        int childWms = View.MeasureSpec.makeMeasureSpec(gh, View.MeasureSpec.UNSPECIFIED);
        int childHms = View.MeasureSpec.makeMeasureSpec(mDispHeight, View.MeasureSpec.EXACTLY);
        int exactWidthMs = View.MeasureSpec.makeMeasureSpec(gw, View.MeasureSpec.EXACTLY);

        int height = 0;

        // The flag makes addView and removeView use their InLayout variants while the adapter adds
        // children, so they do not request another layout.
        mInLayout = true;
        inflateViews();
        mInLayout = false;

        int childCount = getChildCount();

        if (childCount > 0) {
            // First article: the current one at content height and the next at display height.
            if (mCurIndex == 0) {
                getChildAt(0).measure(widthMeasureSpec, childWms);

                View childTop = getChildAt(1);
                if (childTop != null) {
                    childTop.measure(widthMeasureSpec, childHms);
                }
            } else {
                // Last article: the previous one at display height and the current one at content
                // height.
                if (mCurIndex == mAdapter.getCount() - 1) {
                    getChildAt(0).measure(exactWidthMs, childHms);
                    getChildAt(1).measure(widthMeasureSpec, childWms);
                } else {
                    // In DualView only the current article is measured again; the previous keeps
                    // its earlier size.
                    if (mViewState == ViewState.DualView) {
                        getChildAt(1).measure(exactWidthMs, childWms);
                    } else {
                        getChildAt(0).measure(exactWidthMs, childHms);
                        View childBottom = getChildAt(1);
                        if (childBottom != null) {
                            childBottom.measure(widthMeasureSpec, childWms);
                        }
                    }
                    View childTop = getChildAt(2);
                    if (childTop != null) {
                        childTop.measure(widthMeasureSpec, childHms);
                    }
                }
            }

            // Example: current 3000 and next 2000 give 5000. At the last article only the current
            // one counts.
            if (childCount >= 3) {
                height = getChildAt(1).getMeasuredHeight() + getChildAt(2).getMeasuredHeight();
            } else {
                if (mCurIndex == 0) {
                    height = getChildAt(0).getMeasuredHeight();
                    if (getChildAt(1) != null) {
                        height += getChildAt(1).getMeasuredHeight();
                    }
                } else {
                    if (mCurIndex == mAdapter.getCount() - 1) {
                        height = getChildAt(childCount - 1).getMeasuredHeight();
                    }
                }
            }
        }

        setMeasuredDimension(gw, height);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mViewState != ViewState.DualViewUp) {
            if (mPendingScrollUp > 0) {
                //The first scroll will consume all the scrolling area prior to the upper article
                //getting scrolled
                mViewState = ViewState.DualViewDown;
                mCurScroll = mPendingScrollUp;
                mPendingScrollUp = 0;
                requestLayout();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        final int action = evt.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                processEvent(evt);
                if (mViewState == ViewState.SingleView) {
                    // Case of free Scrolling between boundaries
                    return mGestureDetector.onTouchEvent(evt);
                } else if (mViewState == ViewState.DualViewDown) {
                    // A finger moving down makes mCurScroll more negative, revealing more of the
                    // previous article.
                    mCurScroll -= mDeltaY;
                    requestLayout();
                    return true;
                } else if (mViewState == ViewState.DualView) {
                    // the pending scroll down value needs to match the drag down y
                    mPendingScrollDown += mDeltaY;

                    requestLayout();
                    return true;
                } else if (mViewState == ViewState.TopView) {
                    mCurScroll -= mDeltaY;
                    requestLayout();
                    return true;
                } else if (mViewState == ViewState.BottomView) {
                    mCurScroll -= mDeltaY;
                    // BottomView moves the whole pager by translation instead of laying the
                    // children out again.
                    setTranslationY(mCurScroll);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Returning true makes this view receive the rest of the gesture.
                mActivePointerId = evt.getPointerId(0);
                mLastY = evt.getY(0);
                mStartingDragY = evt.getRawY();

                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                processEvent(evt);
                if (mViewState == ViewState.SingleView) {
                    mGestureDetector.onTouchEvent(evt);
                }
                // Clearing the drag flag lets the next gesture go through the interception checks
                // again.
                mIsBeingDragged = false;

                return true;
            }
            case MotionEvent.ACTION_UP: {
                processEvent(evt);
                mIsBeingDragged = false;
                if (mViewState == ViewState.SingleView) {
                    // Case of free Scrolling between boundaries
                    return mGestureDetector.onTouchEvent(evt);
                } else if (mViewState == ViewState.DualViewDown) {
                    // The pull never passed the top, as mCurScroll is still positive, so the pager
                    // returns to SingleView at once.
                    if (mCurScroll > 0) {
                        mCurScroll = 0;
                        mViewState = ViewState.SingleView;
                        requestLayout();
                    } else {
                        final float abs = Math.abs(mCurScroll);
                        // Threshold is 10 percent of the display, e.g. 200 px on a 2000 px
                        // display: shorter pulls slide back up, longer ones slide down to the
                        // previous article.
                        if (abs < (int) (mDispHeight * SLIDE_DOWN_FRACTION)) {
                            slideUp();
                        } else {
                            slideDown();
                        }
                    }
                    return true;
                } else if (mViewState == ViewState.DualView) {

                    // Example: scrollY 1000, display 2000 and peek 300 give a threshold of 2700,
                    // so a pending top of 2500 completes the move to the next article.
                    if (mPendingScrollDown <= getScrollY() + (mDispHeight - mPeekingHeight)) {
                        //...therefore the view is requested to be moved up
                        slideUpPeep();
                    } else {
                        mViewState = ViewState.SingleView;
                        mPendingScrollDown = 0;
                        //reset the view property
                        getChildAt(0).setScaleX(1.0f);
                        getChildAt(1).setScaleX(1.0f);
                        getChildAt(0).setScaleY(1.0f);
                        getChildAt(1).setScaleY(1.0f);
                        requestLayout();
                    }
                    return true;
                } else if (mViewState == ViewState.TopView) {
                    // A TopView release slides the first article back to the top.
                    slideUp();
                    return true;
                } else if (mViewState == ViewState.BottomView) {
                    slideDown();
                    return true;
                } else {
                    // Other states still consume the release.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes effect on the next intercepted event.
     */
    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new EverScrollPager.LayoutParams();
    }

    /**
     * Returns true if the given layout params are an instance of {@link EverScrollPager.LayoutParams}.
     *
     * @param layoutParams layout params
     * @return true if this LayoutParams implementation is valid for
     * this instance of ViewGroup
     * @see EverScrollPager.LayoutParams
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return (layoutParams instanceof EverScrollPager.LayoutParams
                && super.checkLayoutParams(layoutParams));
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        if (!checkLayoutParams(layoutParams)) {
            layoutParams = generateLayoutParams(layoutParams);
        }

        int children = getChildCount();
        if (index == -1) {
            int viewIndex = getViewIndex(view);
            if (viewIndex <= children) {
                index = viewIndex;
            }
        }

        // During inflateViews from onMeasure the InLayout variant avoids requesting another
        // layout.
        if (mInLayout) {
            addViewInLayout(view, index, layoutParams);
        } else {
            super.addView(view, index, layoutParams);
        }
    }

    @Override
    public void removeView(View view) {
        if (mInLayout) {
            removeViewInLayout(view);
        } else {
            super.removeView(view);
        }
    }

    /**
     * Layout Params class for Pager
     * Holds the layout_gravity of the child
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * Index of the child within the pager
         */
        int childIndex;
        /**
         * Position defining the order of the the layout for the Layout Params
         */
        int position = 0;
        /**
         * Gravity constant
         */
        public int gravity;

        /**
         * Default params fill the pager in both directions.
         */
        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }

        /**
         * Reads layout_gravity from XML, defaulting to Gravity.TOP.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            final TypedArray a = c.obtainStyledAttributes(attrs, getLayoutAttrs());
            this.gravity = a.getInteger(ATTRIBUTE_GRAVITY, Gravity.TOP);
            a.recycle();
        }
    }

    public static int[] getLayoutAttrs() {
        return LAYOUT_ATTRS;
    }

    public int getCurrentItem() {
        return mCurIndex;
    }

    public void setEverScrollPagingListener(EverScrollPagingListener everScrollPagingListener) {
        mEverScrollPagingListener = everScrollPagingListener;
    }

    /**
     * Clamps position into [0, count - 1], e.g. -3 gives 0 and 9 with five pages gives 4; an empty
     * adapter gives -1. An adapter must already be set, since its count is read. Returns whether
     * onPageSelected was sent.
     */
    public boolean setCurrentItem(int position, boolean smoothScroll) {
        boolean dispatched = false;
        if (position < 0)
            position = 0;
        else if (position >= mAdapter.getCount())
            position = mAdapter.getCount() - 1;

        mPopulatePending = false;
        boolean dispatchSelected = mCurIndex != position;
        mCurIndex = position;
        // Listeners hear about it only after setAdapter has set mFirstLayout and only when
        // smoothScroll is true. onPageSelected also needs a changed position; onPageChange does
        // not.
        if (mFirstLayout) {
            if (dispatchSelected && mOnPageChangeListener != null && smoothScroll) {
                mOnPageChangeListener.onPageSelected(position, true);
                dispatched = true;
            }
            if (mEverScrollPagingListener != null && smoothScroll) {
                mEverScrollPagingListener.onPageChange(position, mAdapter.getCount(), smoothScroll);
            }
        }
        // The layout pass runs inflateViews, which moves the page window to the new index.
        requestLayout();
        return dispatched;
    }

    public void setOffscreenPageLimit(int limit) {
    }

    /**
     * Shadow overlap used by layout and the animations from the next layout on.
     */
    public void setHeightOffset(int height) {
        mShadowHeight = height;
    }

    /**
     * Animation target that moves the next article up into place.
     */
    public class SlideUpPeepAnimationTarget {
        /**
         * Shares the pager's mDelta with the other targets.
         */
        public int getDelta() {
            return getDelta2(EverScrollPager.this);
        }

        /**
         * Values below mShadowHeight are ignored. ofInt lands exactly on its end value on the last
         * frame, so the equality check below finishes the move once and sets the flag that stops
         * SlideUpPeepEndListener from repeating it.
         */
        public void setDelta(int delta) {
            setDelta2(EverScrollPager.this, delta);
            if (delta >= getShadowHeight(EverScrollPager.this)) {
                setPendingScrollDown(EverScrollPager.this, getMaxScroll(EverScrollPager.this) + delta);
                requestLayout();
                if (delta == getShadowHeight(EverScrollPager.this)) {
                    setAnimationFinished(EverScrollPager.this, true);
                    // new Handler() binds to the calling thread's looper, so the finish runs there
                    // after about 4 ms, once the last layout has been requested.
                    new Handler().postDelayed(new PeepFinishRunnable(), 4L);
                }
            }
        }

        /**
         * Completes the move to the next article: scales are reset, the old article is hidden,
         * mCurIndex goes up by one, listeners are notified and scrolling returns to the top.
         */
        public class PeepFinishRunnable implements Runnable {
            @Override
            public void run() {
                getChildAt(0).setScaleX(1.0f);
                getChildAt(0).setScaleY(1.0f);
                getChildAt(0).setVisibility(View.INVISIBLE);
                getChildAt(1).setScaleX(1.0f);
                getChildAt(1).setScaleY(1.0f);
                setCurIndex(EverScrollPager.this, getCurIndex(EverScrollPager.this) + 1);
                if (getOnPageChangeListener(EverScrollPager.this) != null) {
                    getOnPageChangeListener(EverScrollPager.this)
                            .onPageSelected(getCurIndex(EverScrollPager.this), true);
                }
                if (getEverScrollPagingListener(EverScrollPager.this) != null) {
                    getEverScrollPagingListener(EverScrollPager.this)
                            .onPageChange(getCurIndex(EverScrollPager.this),
                                    getAdapter(EverScrollPager.this).getCount(), true);
                }
                setPendingScrollDown(EverScrollPager.this, 0);
                setViewState(EverScrollPager.this, ViewState.SingleView);
                scrollTo(0, 0);
                setCurScroll(EverScrollPager.this, 0);
                // The relayout runs inflateViews, which shifts the page window to the new index.
                requestLayout();
            }
        }
    }

    /**
     * Used by slideUpPeep; it acts only when the target did not set the flag first.
     */
    public class SlideUpPeepEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Also moves to the next article, but notifies onPageSelected and onPageChange once
            // for every position in mItems rather than only the new index.
            if (!isAnimationFinished(EverScrollPager.this)) {
                getChildAt(0).setScaleX(1.0f);
                getChildAt(1).setScaleX(1.0f);
                setCurIndex(EverScrollPager.this, getCurIndex(EverScrollPager.this) + 1);
                if (getOnPageChangeListener(EverScrollPager.this) != null) {
                    for (int i = 0; i < getItems(EverScrollPager.this).size(); i++) {
                        int position = ((ItemInfo) getItems(EverScrollPager.this).get(i)).position;
                        getOnPageChangeListener(EverScrollPager.this).onPageSelected(position, true);
                        if (getEverScrollPagingListener(EverScrollPager.this) != null) {
                            getEverScrollPagingListener(EverScrollPager.this)
                                    .onPageChange(position, getAdapter(EverScrollPager.this).getCount(), true);
                        }
                    }
                }
                setPendingScrollDown(EverScrollPager.this, 0);
                setViewState(EverScrollPager.this, ViewState.SingleView);
                scrollTo(0, 0);
                setCurScroll(EverScrollPager.this, 0);
                requestLayout();
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }

    /**
     * Animation target that moves the next article back down to its snap back point.
     */
    public class SlideDownPeepAnimationTarget {
        /**
         * Unlike the other targets, it keeps its own delta instead of the pager's shared field.
         */
        private int mDelta = 0;

        public int getDelta() {
            return mDelta;
        }

        public void setDelta(int delta) {
            mDelta = delta;
            // Below the snap-back point the incoming article follows the delta; the final value,
            // which equals the snap-back point, returns the pager to SingleView.
            if (delta < getSnapBackPoint(EverScrollPager.this)) {
                setPendingScrollDown(EverScrollPager.this, getMaxScroll(EverScrollPager.this) + delta);
                requestLayout();
                return;
            }
            setPendingScrollDown(EverScrollPager.this, 0);
            setViewState(EverScrollPager.this, ViewState.SingleView);
            setCurScroll(EverScrollPager.this, 0);
            requestLayout();
        }
    }

    /**
     * Animation target that slides the dragged article back up.
     */
    public class SlideUpAnimationTarget {
        public int getDelta() {
            return getDelta2(EverScrollPager.this);
        }

        /**
         * delta becomes a negative mCurScroll, e.g. 150 shows 150 px of the previous article.
         * Values between 0 and -mShadowHeight are ignored.
         */
        public void setDelta(int delta) {
            setDelta2(EverScrollPager.this, delta);
            if (delta >= 0) {
                setCurScroll(EverScrollPager.this, -delta);
                requestLayout();
                // A frame landing exactly on 0 finishes through the runnable; otherwise
                // SlideUpEndListener finishes at the animation's end, since the flag is still
                // false.
                if (delta == 0) {
                    setAnimationFinished(EverScrollPager.this, true);
                    new Handler().postDelayed(new SlideUpFinishRunnable(), 4L);
                }
            }
        }

        /**
         * Returns the pager to SingleView with no pull once the last layout request has been
         * posted.
         */
        public class SlideUpFinishRunnable implements Runnable {
            @Override
            public void run() {
                setViewState(EverScrollPager.this, ViewState.SingleView);
                setCurScroll(EverScrollPager.this, 0);
                requestLayout();
            }
        }
    }

    /**
     * Used by slideUp; it finishes the slide only when SlideUpAnimationTarget did not already set
     * the flag.
     */
    public class SlideUpEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (!isAnimationFinished(EverScrollPager.this)) {
                setAnimationFinished(EverScrollPager.this, true);
                setViewState(EverScrollPager.this, ViewState.SingleView);
                setCurScroll(EverScrollPager.this, 0);
                requestLayout();
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }

    /**
     * Animation target that slides the previous article down into place.
     */
    public class SlideDownAnimationTarget {
        public int getDelta() {
            return getDelta2(EverScrollPager.this);
        }

        /**
         * Each frame up to the display height sets mCurScroll to -delta, pushing the current
         * article down as the previous one scales in.
         */
        public void setDelta(int delta) {
            setDelta2(EverScrollPager.this, delta);
            if (delta <= getDispHeight(EverScrollPager.this)) {
                setCurScroll(EverScrollPager.this, -delta);
                requestLayout();
                // At the end value, outside BottomView, the pager moves to the previous article
                // and notifies listeners, but only when mCurIndex is above 0.
                if (delta == getDispHeight(EverScrollPager.this)) {
                    setAnimationFinished(EverScrollPager.this, true);
                    if (getViewState(EverScrollPager.this) != ViewState.BottomView) {
                        setCurScroll(EverScrollPager.this, 0);
                        if (getCurIndex(EverScrollPager.this) > 0) {
                            setCurIndex(EverScrollPager.this, getCurIndex(EverScrollPager.this) - 1);
                            if (getOnPageChangeListener(EverScrollPager.this) != null) {
                                getOnPageChangeListener(EverScrollPager.this)
                                        .onPageSelected(getCurIndex(EverScrollPager.this), true);
                            }
                            if (getEverScrollPagingListener(EverScrollPager.this) != null) {
                                getEverScrollPagingListener(EverScrollPager.this)
                                        .onPageChange(getCurIndex(EverScrollPager.this),
                                                getAdapter(EverScrollPager.this).getCount(), true);
                            }
                            setViewState(EverScrollPager.this, ViewState.SingleView);
                            requestLayout();
                        }
                        return;
                    }
                    // BottomView ends with mCurScroll at the bottom of the scroll range.
                    setCurScroll(EverScrollPager.this, getMaxScroll(EverScrollPager.this));
                    setViewState(EverScrollPager.this, ViewState.SingleView);
                }
            }
        }
    }

    /**
     * Used by slideDown; it records the starting scroll and finishes the move if
     * SlideDownAnimationTarget did not.
     */
    public class SlideUpAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
            // A cancelled slide stops driving the scale, so onLayout goes back to its usual
            // branches.
            setStartScaleAnimation(EverScrollPager.this, false);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Fallback finish: like the target, but it notifies onPageSelected and onPageChange
            // for every position in mItems.
            if (!isAnimationFinished(EverScrollPager.this)) {
                setAnimationFinished(EverScrollPager.this, true);
                if (getViewState(EverScrollPager.this) != ViewState.BottomView) {
                    setCurScroll(EverScrollPager.this, 0);
                    if (getCurIndex(EverScrollPager.this) > 0) {
                        setCurIndex(EverScrollPager.this, getCurIndex(EverScrollPager.this) - 1);
                        if (getOnPageChangeListener(EverScrollPager.this) != null) {
                            for (int i = 0; i < getItems(EverScrollPager.this).size(); i++) {
                                int position = ((ItemInfo) getItems(EverScrollPager.this).get(i)).position;
                                getOnPageChangeListener(EverScrollPager.this).onPageSelected(position, true);
                                if (getEverScrollPagingListener(EverScrollPager.this) != null) {
                                    getEverScrollPagingListener(EverScrollPager.this)
                                            .onPageChange(position, getAdapter(EverScrollPager.this).getCount(), true);
                                }
                            }
                        }
                        setViewState(EverScrollPager.this, ViewState.SingleView);
                        requestLayout();
                    }
                } else {
                    setCurScroll(EverScrollPager.this, getMaxScroll(EverScrollPager.this));
                    setViewState(EverScrollPager.this, ViewState.SingleView);
                }
            }
            // Cleared on every end, whichever path finished, so the next onLayout uses the resting
            // layout again.
            setStartScaleAnimation(EverScrollPager.this, false);
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // Records mCurScroll at the moment the slide begins.
            setStartingScroll(EverScrollPager.this, getCurScroll(EverScrollPager.this));
        }
    }
}
