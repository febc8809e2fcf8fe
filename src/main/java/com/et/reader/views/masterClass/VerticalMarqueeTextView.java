/*
 * Shows a bold prefix label followed by a TextSwitcher that cycles through a list of strings,
 * sliding each new entry up into place. setMarqueeList copies the entries, shows the first one and
 * schedules switchRunnable on a main-thread handler; the runnable advances the index and reposts
 * itself while the list is non-empty. Detaching from the window cancels the pending switch, and
 * reattaching schedules it again. marqueeList, currentIndex and switchDelay are shared by the
 * runnable and the public setters.
 */
package com.et.reader.views.masterClass;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MontserratTextViewFactory;
import unnamed.StyleableAttrs6;

public class VerticalMarqueeTextView extends LinearLayout {

    /**
     * Created in initViews, so it is non-null once any constructor has returned.
     */
    public TextSwitcher switcher;
    public MontserratBoldTextView prefixView;

    /**
     * The marquee's own copy of the entries, so later changes to the caller's list do not reach
     * it.
     */
    public final ArrayList<String> marqueeList = new ArrayList<>();
    /**
     * Stays within [0, size) because the runnable wraps modulo the size and setMarqueeList resets
     * it to 0.
     */
    public int currentIndex = 0;
    /**
     * Milliseconds between switches; it is read each time the runnable is posted, so
     * setSwitchDelay takes effect from the next posting, not for one already queued.
     */
    public long switchDelay = 2000L;

    /**
     * Bound to the main looper so the runnable updates views on the UI thread whichever thread set
     * the list.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final int INITIAL_INDEX = 0;

    /** Shows the next entry (wrapping to the first) and posts itself again after switchDelay. */
    public final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!marqueeList.isEmpty()) {
                // With 3 entries and index 2, (2 + 1) % 3 = 0, so the text wraps back to the first
                // entry.
                currentIndex = (currentIndex + 1) % marqueeList.size();
                switcher.setText(marqueeList.get(currentIndex));
                // The repost sits inside the non-empty check, so an emptied list ends the cycle at
                // the next run.
                handler.postDelayed(this, switchDelay);
            }
        }
    };

    public VerticalMarqueeTextView(Context context) {
        super(context);
        initViews(context, null);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Defaults are white and 20sp; theme attributes at indices 0 and 1 override them, then the
     * prefix is added before the switcher so it sits on the left in this horizontal layout.
     */
    public final void initViews(Context context, AttributeSet attrs) {

        int initialTextColor = context.getColor(R.color.color_ffffff);
        // Converted to pixels here, so it must be applied with COMPLEX_UNIT_PX below; applying it
        // as sp would scale it a second time.
        float initialTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                20,
                getResources().getDisplayMetrics()
        );

        if (attrs != null) {
            TypedArray a = context
                    .getTheme()
                    .obtainStyledAttributes(
                            attrs,
                            StyleableAttrs6.attrIdsV,
                            0,
                            0);
            try {
                initialTextColor = a.getColor(0, initialTextColor);
                initialTextSize = a.getDimension(1, initialTextSize);
            } finally {
                // Recycled in finally so the TypedArray is released even if a getter throws.
                a.recycle();
            }
        }

        prefixView = new MontserratBoldTextView(context);
        prefixView.setTextColor(initialTextColor);
        prefixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize);
        addView(prefixView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));


        switcher = new TextSwitcher(context);
        // The factory gets the same colour and size, so switched text matches the prefix.
        switcher.setFactory(new MontserratTextViewFactory(context, initialTextColor, initialTextSize));

        // Loaded but not applied; the translate animations below are used instead.
        AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right);

        // Offsets are in pixels: incoming text moves from 100 px below up to its place, outgoing
        // text moves 100 px up, each over 400 ms.
        TranslateAnimation tInSlideAnim = new TranslateAnimation(0, 0, 100.0f, 0);
        tInSlideAnim.setDuration(400);
        TranslateAnimation tOutSlideAnim = new TranslateAnimation(0, 0, 0, -100.0f);
        tOutSlideAnim.setDuration(400);

        switcher.setInAnimation(tInSlideAnim);
        switcher.setOutAnimation(tOutSlideAnim);

        LayoutParams spacingParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 16 px left margin separates the switcher from the prefix.
        spacingParam.setMargins(16, 0, 0, 0);

        addView(switcher, spacingParam);
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting runnable so it does not keep running for a view that is off the
        // window.
        handler.removeCallbacks(switchRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes switching when the view returns to the window with entries still set.
        handler.removeCallbacks(switchRunnable);
        // The removal just above keeps a single pending switch when setMarqueeList already posted
        // one before attachment.
        if (!marqueeList.isEmpty()) {
            handler.postDelayed(switchRunnable, switchDelay);
        }
    }

    /**
     * A null list counts as empty; the first entry appears at once and the first switch follows
     * after switchDelay.
     */
    public void setMarqueeList(List<String> list) {
        marqueeList.clear();
        if (list != null) {
            marqueeList.addAll(list);
        }
        currentIndex = INITIAL_INDEX;
        if (!marqueeList.isEmpty()) {
            switcher.setText(marqueeList.get(INITIAL_INDEX));
            // Removing before posting keeps exactly one switch queued across repeated calls.
            handler.removeCallbacks(switchRunnable);
            handler.postDelayed(switchRunnable, switchDelay);
        } else {
            // With no entries only the cycling stops; the switcher keeps the text it last showed.
            handler.removeCallbacks(switchRunnable);
        }
    }

    public void setPrefixText(String prefix) {
        prefixView.setText(prefix);
    }

    public void setSwitchDelay(long delayMillis) {
        this.switchDelay = delayMillis;
    }
}
