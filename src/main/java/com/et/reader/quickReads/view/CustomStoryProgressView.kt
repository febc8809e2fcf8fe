/*
 * Draws a horizontal row of story progress segments, with one StoryProgressBar per story and a
 * spacer view between neighbours. The story count and the colours come from XML attributes at
 * construction. setStoriesCount or setStoriesCountWithDurations can change the count later, and
 * either one rebuilds the row. startFrom, pause, resume, finishCurrent and reverse all act on the
 * bar at currentIndex and keep the playing and paused flags in step. Callbacks attached to each
 * bar arrive at callbackHandler with that bar's position. reset empties the bar list and indexes
 * but leaves the child views in place.
 */
package com.et.reader.quickReads.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.et.reader.activities.R
import unnamed.ProgressCallback
import unnamed.StoryProgressBar
import unnamed.StoryProgressStyleable

class CustomStoryProgressView : LinearLayout {
    /**
     * Zero width with weight 1 makes every bar take an equal share of the width left after the
     * spacers. This one instance is shared by all bars.
     */
    private val progressLayoutParams =
        LayoutParams(
            0, LayoutParams.WRAP_CONTENT,
            1.0f
        )

    // Fixed-width gap between two progress bars
    private val spacerLayoutParams =
        LayoutParams(
            12,
            LayoutParams.WRAP_CONTENT
        )

    /**
     * These are read in property initializers, which run before any constructor body. They are
     * therefore ready as fallbacks when initAttributes reads the attribute colours.
     */
    val primaryColor = context.getColor(R.color.progress_primary)
    val secondaryColor = context.getColor(R.color.progress_secondary)

    private var storiesListener: StoriesListener? = null
    /**
     * The setter is renamed so it does not clash on the JVM with the explicit setPlaying(Boolean)
     * further down.
     */
    @set:JvmName("setPlayingProperty")
    var playing = false
    private var paused = false
    /**
     * This must stay declared after primaryColor and secondaryColor, because initializers run in
     * declaration order.
     */
    private var filledColor: Int = primaryColor
    private var unfilledColor: Int = secondaryColor
    private val progressBars = arrayListOf<StoryProgressBar>()
    /**
     * -1 means no count has been set yet. initAttributes replaces it at once, with 0 when the
     * attribute is absent.
     */
    private var storyCount = -1
    /**
     * -1 means no bar has been started. pause, resume, finishCurrent and reverse return early
     * while it is -1.
     */
    var currentIndex = -1

    /**
     * Null attrs give the defaults: a count of 0, and therefore no bars until a count is set.
     */
    constructor(context: Context):this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        this.initAttributes(context, attrs)
    }

    /**
     * Rebuilds everything from storyCount. For example, a count of 3 yields bar, spacer, bar,
     * spacer, bar, which is 5 children. A count of 0 or below leaves the row empty.
     */
    private fun addProgressBars() {
        progressBars.clear()
        this.removeAllViews()
        for (i in 0 until storyCount) {
            val p = StoryProgressBar(this.context, filledColor, unfilledColor)
            p.layoutParams = progressLayoutParams
            progressBars.add(p)
            addView(p)

            //Add spacer except for last progress bar
            if (i + 1 < storyCount) {
                val v = View(this.context)
                v.layoutParams = spacerLayoutParams
                addView(v)
            }
        }
    }

    /**
     * The views stay attached. Because progressBars is emptied, pause, resume, startFrom and
     * reverse do nothing until a new count rebuilds the bars.
     */
    fun reset() {
        //Clear all animations and stop progress immediately
        storyCount = -1
        currentIndex = -1
        storiesListener = null
        paused = false
        // Remove listeners
        progressBars.forEach { p ->
            p.animation?.setAnimationListener(null)
            p.animation?.cancel()
            p.animation = null
        }
        progressBars.clear()
    }

    /**
     * Every constructor funnels here, so orientation, colours and the initial bars are set the
     * same way whichever constructor runs.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        this.orientation = LinearLayout.HORIZONTAL

        // Read attributes
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                StoryProgressStyleable.attrIdsT
            )
        storyCount = typedArray.getInt(2, 0)
        filledColor =
            typedArray.getColor(1, primaryColor)
        unfilledColor =
            typedArray.getColor(0, secondaryColor)
        // The TypedArray must be recycled once the values are read. It is recycled before
        // addProgressBars uses the copied fields.
        typedArray.recycle()
        addProgressBars()
    }

    internal fun setComplete(complete: Boolean) {
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    /**
     * An animation that is still running is skipped. playing is cleared even when no bar exists at
     * currentIndex.
     */
    fun finishCurrent() {
        if (currentIndex < 0) return
        val progress = progressBars.getOrNull(currentIndex)
        progress?.let {
            if (it.animation?.isFinished() == false) {
                it.animation?.skip()
            }
        }
        playing = false
    }

    /**
     * Both bounds are checked, so calls made before startFrom or after reset do nothing.
     */
    fun pause() {
        if (currentIndex < 0) return
        if (currentIndex >= progressBars.size) return
        val progress = progressBars[currentIndex]
        paused = true
        progress.pause()
    }

    fun resume() {
        if (currentIndex < 0) return
        if (currentIndex >= progressBars.size) return
        val progress: StoryProgressBar = progressBars[currentIndex]
        paused = false
        progress.resume()
    }

    /**
     * The bars before the index get clear(), the bar at the index gets start(), and the later bars
     * are untouched. For example, startFrom(2) with 4 bars clears 0 and 1, starts 2 and leaves 3
     * alone.
     */
    fun startFrom(currentIndex: Int) {
        if (progressBars.size == 0) return //If stories were not set
        if (currentIndex >= progressBars.size || currentIndex < 0) return

        for (i in 0 until currentIndex) {
            val progressBar = progressBars[i]
            progressBar.clear()
        }
        progressBars[currentIndex].start()
        this.currentIndex = currentIndex

        playing = true
    }

    /**
     * Goes back one story: the running segment is emptied, the one before it (if any) is emptied
     * and restarted, and the listener is told through onPrev.
     */
    fun reverse() {
        if (currentIndex < 0 || currentIndex >= progressBars.size) return
        progressBars[currentIndex].clear()
        // At index 0 only bar 0 is cleared and restarted. The index stays 0, and onPrev is still
        // called.
        if (currentIndex - 1 >= 0) {
            currentIndex -= 1
            progressBars[currentIndex].clear()
        }
        storiesListener?.onPrev()
        progressBars[currentIndex].start()
        playing = true
    }

    /**
     * Bars built here get no duration or callback; setStoryDuration must follow to add them.
     */
    fun setStoriesCount(count: Int) {
        storyCount = count
        addProgressBars()
    }


    /**
     * Durations map to bars by position. Each callback captures its own i, so a finished bar
     * reports its own position.
     */
    fun setStoriesCountWithDurations(durations: LongArray) {
        storyCount = durations.size
        addProgressBars()
        for (i in progressBars.indices) {
            progressBars[i].setDuration(durations[i])
            progressBars[i].setCallback(ProgressCallback { callbackHandler(i) })
        }
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        this.storiesListener = storiesListener
    }

    /**
     * This only reaches bars that already exist, so it has to run after the count is set.
     */
    fun setStoryDuration(duration: Long) {
        for (i in progressBars.indices) {
            progressBars[i].setDuration(duration)
            progressBars[i].setCallback(ProgressCallback { callbackHandler(i) })
        }
    }

    /**
     * Told when the user should move to the next or previous story, or when all are done.
     */
    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    /**
     * The position from a bar is dropped when playback is stopped, paused or has no listener.
     */
    private fun callbackHandler(position: Int) {
        if (!playing || paused || storiesListener == null) {
            return
        }
    }

}
