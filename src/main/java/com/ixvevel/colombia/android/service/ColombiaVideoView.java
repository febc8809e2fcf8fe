/*
 * Hosts a BaseVideoView that plays a native ad item's video inside a RelativeLayout. Calling
 * commitItem binds the item once: setNativeAd reads the media source, and initializeHelper builds
 * the player only for VAST or VPAID sources. After that, commitColombiaItem installs the click
 * handler and makes sure the item's D event has fired. Window focus changes resume or pause the
 * player. The public control methods do nothing until a player exists. Every constructor except
 * the size-based one starts the view GONE, and initView makes it visible.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixvevel.colombia.android.R;
import com.ixvevel.colombia.android.commons.CommonUtil;
import com.ixvevel.colombia.android.internal.Log;

public class ColombiaVideoView extends RelativeLayout
{

    private static final String TAG = "ColombiaVideoAdView";

    /**
     * This stays null until initView runs, so every method that delegates to it checks for null
     * first.
     */
    private BaseVideoView mVideoView;
    private CmItem item;
    /**
     * Set after the first successful commit. Later commitItem calls still replace the item field
     * but skip all setup.
     */
    private boolean commitFlag;
    private CommonUtil.MediaSource srcType;
    /**
     * Defaults to black, may be overridden by the videoBackgroundColor XML attribute, and is
     * re-applied on every padding change.
     */
    private int videoBackgroundColor = Color.BLACK;

    /**
     * Width and height are in dp and converted to pixels. This constructor leaves the view
     * visible, although initView later replaces the size with MATCH_PARENT width and WRAP_CONTENT
     * height.
     */
    public ColombiaVideoView(Context context, int width, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(CommonUtil.dpToPx(width), CommonUtil.dpToPx(height)));
        initAttrs(context, null, 0, 0);
    }


    public ColombiaVideoView(Context context) {
        super(context);
        setVisibility(GONE);
        initAttrs(context, null, 0, 0);
    }

    public ColombiaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        initAttrs(context, attrs, 0, 0);
    }

    public ColombiaVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    public ColombiaVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setVisibility(GONE);
        initAttrs(context, attrs, defStyleAttr, defStyleRes);
    }

    public void autoPause() {
        if(null != mVideoView) {
            mVideoView.onPause();
        }
    }

    public void clear() {
        if(null != mVideoView) {
            mVideoView.releaseResources();
        }
    }

    /**
     * The item must be a NativeItem with an item response. Otherwise the method returns silently
     * without storing it, and any Throwable from the cast or lookup is swallowed the same way.
     */
    public void commitItem(final CmItem items) {
        try {
            if (((NativeItem)items).getItemResponse() == null) {
                return;
            }
            item = items;
        } catch (Throwable e) {
            return;
        }
        commitColombiaItem();
    }

    /**
     * Reports true when no player has been created yet.
     */
    public boolean isPlaying() {
        return (null == mVideoView || mVideoView.isVideoPlaying());
    }

    /**
     * Gaining focus resumes playback and losing it pauses; the superclass is notified afterwards.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Log.internal(TAG, "VideoView window focus:" + hasWindowFocus);
        if (hasWindowFocus) {
            refresh();
        } else {
            autoPause();
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void pause() {
        if(null != mVideoView) {
            mVideoView.pauseByUser();
        }
    }

    public void refresh() {
        if(null != mVideoView) {
            mVideoView.resumePlayback();
        }
    }

    /**
     * srcType must be read before initializeHelper, since the helper's switch decides from it
     * whether a player is built.
     */
    public void setNativeAd(CmItem item) {
        this.item = item;
        NativeItem colombiaNativeAd = (NativeItem) item;
        srcType = colombiaNativeAd.getMediaSrcMode();
        initializeHelper(colombiaNativeAd.getMediaSrc());
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        applyInternalPadding();
    }

    public void setVideoBackgroundColor(int videoBackgroundColor) {
        this.videoBackgroundColor = videoBackgroundColor;
        setBackgroundColor(videoBackgroundColor);
    }

    public void updateView() {
        if (null != mVideoView) {
            mVideoView.updateLayout();
        }
    }

    /**
     * The result of the item's own onClick is passed to the dispatcher along with the item.
     */
    private void applyClickListeners() {
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean b = ((NativeItem) item).onClick();
                ItemEventDispatcher.getInstance().performItemClick((Item) item, b);
            }
        };
        setOnClickListener(clickListener);
    }

    /**
     * updateView does nothing before a player exists, but the background color is always
     * re-applied.
     */
    private void applyInternalPadding() {
        updateView();
        setVideoBackgroundColor(videoBackgroundColor);
    }

    /**
     * setNativeAd runs first so the player exists before the click handler is attached. If
     * trackDEvent returns false, the D event is triggered directly unless the item already reports
     * it as triggered.
     */
    private void commitColombiaItem() {
        if (!commitFlag) {
            setNativeAd(item);
            applyClickListeners();
            if (!ItemEventDispatcher.getInstance().trackDEvent(
                    ((NativeItem) item).getItemResponse(), (Item) item)) {
                if (item != null && !((Item) item).isDEventTriggered()) {
                    ItemEventDispatcher.getInstance().triggerCmItemDEvent(item);
                }
            }
            commitFlag = true;
        }
    }

    /**
     * With a null context, nothing is read and no background is applied. If reading the attributes
     * fails, the error is logged and the current color is kept.
     */
    private void initAttrs(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (context == null) {
            return;
        }
        if (null != attrs) {
            try {
                TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ColombiaVideoView, defStyleAttr, defStyleRes);
                videoBackgroundColor = styledAttributes.getColor(R.styleable.ColombiaVideoView_videoBackgroundColor, Color.BLACK);
            } catch (Exception e) {
                Log.internal(TAG, "initAttrs", e);
            }
        }
        applyInternalPadding();
    }

    /**
     * Registering the view with the ad manager under the item's UID happens after the layout
     * parameters are forced. Those parameters are changed only when the view already has some, for
     * example from XML inflation or the size constructor.
     */
    private void initView() {
        mVideoView = new BaseVideoView(getContext(), this);
        mVideoView.bindItem(item);
        mVideoView.addScrollListeners();
        setVisibility(VISIBLE);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (null != layoutParams) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(layoutParams);
        }
        if (((NativeItem) item).getAdManager() != null) {
            ((NativeItem) item).getAdManager().addView(item.getUID(), this);
        }
        mVideoView.updateLayout();
    }

    /**
     * A null or empty source hides the view. Only VAST_URL, VPAID_URL and VAST_XML build a player.
     * Other modes, or a null srcType, leave the view as it is.
     */
    private void initializeHelper(String videoSrc) {
        if (null == videoSrc || videoSrc.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // initialize play back
        if (null != srcType) {
            switch (srcType) {
                case VAST_URL:
                case VPAID_URL:
                case VAST_XML:
                    initView();
                    break;

                default:
                    break;
            }
        }
    }
}
