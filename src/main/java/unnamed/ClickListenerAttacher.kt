/*
 * Attaches tracking listeners to the views that a remotely fetched click configuration describes.
 * Construction schedules run on the handler. When run fetches an enabled configuration, it stores
 * the config list, registers this object for layout and scroll callbacks on the root view's tree
 * observer, and makes one pass. Every later layout or scroll repeats the pass. A caller-owned set
 * of view keys stops any view from being wired twice. The root view is held only weakly, and every
 * failure is handed to CrashShield.
 */
package unnamed

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ListView
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet

/**
 * attachedListenerIds comes from the caller, so it can outlive this object and be shared with
 * others. screenName selects which config entries apply and is also passed to ViewFinder.
 */
class ClickListenerAttacher (view : View?, handler : Handler, val attachedListenerIds: HashSet<String>,
                                     val screenName: String)
    : ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {
    /**
     * Weak, so this listener does not keep the view tree alive; every use re-reads it and stops
     * when it has been collected.
     */
    val viewRef: WeakReference<View?> = WeakReference(
        view
    )
    /**
     * Stays null until run has fetched an enabled configuration, so layout or scroll callbacks
     * that fire earlier do nothing.
     */
    var clickConfig: ArrayList<ClickConfig?>? = null

    init {
        // The first run happens 200 ms after construction, on the handler's thread.
        handler.postDelayed(this, 200L)
    }

    // Coming from the ViewTreeObserver.OnGlobalLayoutListener interface:
    override fun onGlobalLayout() {
        attachOnClickListeners()
    }

    override fun onScrollChanged() {
        attachOnClickListeners()
    }

    /**
     * Attach the `onClick` listeners on the relevant views.
     */
    fun attachOnClickListeners() {
        // A local copy, so a run that replaces the list during a pass cannot change what this loop
        // iterates.
        val clickConfig = clickConfig
        if(clickConfig != null) {
            viewRef.get() ?: return
            for(i in 0 until clickConfig.size) {
                val clickConfigItem = clickConfig[i]
                val view = viewRef.get()
                if (clickConfigItem == null || view == null) continue
                // An entry with a null or empty screen name applies on every screen; otherwise it
                // must equal this screen. For example, an entry for "Home" is skipped while
                // screenName is "Cart".
                if(!clickConfigItem.screenName()
                        .isNullOrEmpty() && clickConfigItem.screenName() != screenName
                ) continue
                val path = clickConfigItem.path()
                // Entries whose path has more than 25 elements are never searched.
                if(path.size > 25) continue
                val viewCandidates = ViewFinder.findViews(
                    view,
                    path, 0, -1, screenName)

                for(viewCandidate in viewCandidates) {
                    try {
                        val viewCandidateView = viewCandidate.view() ?: continue
                        val selectableItemView = ViewHelper.findRootView(viewCandidateView)

                        // Candidates whose item root needs a touch listener get one instead of a
                        // click listener, and the continue keeps them out of the click branches
                        // below.
                        if
                                    (selectableItemView != null &&
                            ViewHelper.needsTouchListener(viewCandidateView,selectableItemView)) {
                            val clickableView = viewCandidate.view() ?: continue
                            val id = viewCandidate.mapKey()
                            val listenerOfClickableView = ViewHelper.getTouchListener(clickableView)
                            // An existing wrapper that is still tracking counts as attached even
                            // if its key is not in the set, so a listener is never wrapped twice.
                            val alreadyListening = (listenerOfClickableView is TouchListenerWrapper) && listenerOfClickableView.isTracking()
                            if (!attachedListenerIds.contains(id) && !alreadyListening) {
                                clickableView.setOnTouchListener(BitmapLoader.createTouchListener(
                                    clickConfigItem,
                                    view,
                                    clickableView))
                                attachedListenerIds.add(id)
                            }
                            continue
                        }
                        // Views whose class name starts with com.facebook.react get no listener on
                        // this path.
                        if(viewCandidateView.javaClass.name.startsWith("com.facebook.react", false)) continue
                        when (viewCandidateView) {
                            is AdapterView<*> -> {
                                // Among adapter views only a ListView gets an item-click listener;
                                // other AdapterView types are left alone.
                                if (viewCandidateView is ListView) {
                                    val clickableView: AdapterView<*> = viewCandidate.view() as AdapterView<*>? ?: continue


                                    val id = viewCandidate.mapKey()

                                    val listenerOfclickableView = clickableView.onItemClickListener
                                    val alreadyListening = (listenerOfclickableView is ItemClickListenerWrapper) && listenerOfclickableView.isTracking()
                                    if (!attachedListenerIds.contains(id) && !alreadyListening) {
                                        clickableView.onItemClickListener = MessageFieldHolder.createItemClickListener(clickConfigItem,view,clickableView)
                                        attachedListenerIds.add(id)
                                    }
                                }
                            }
                            else -> {
                                val clickableView = viewCandidate.view() ?: continue
                                val id = viewCandidate.mapKey()
                                val listenerOfClickableView = ViewHelper.getClickListener(clickableView)
                                val alreadyListening = (listenerOfClickableView is TrackingClickListener) && listenerOfClickableView.isTracking()
                                if (!attachedListenerIds.contains(id) && !alreadyListening) {
                                    clickableView.setOnClickListener(MessageFieldHolder.createClickListener(clickConfigItem,view,clickableView))
                                    attachedListenerIds.add(id)
                                }
                            }
                        }
                    } catch(e: Exception) {
                        CrashShield.handleThrowable(this, e)
                    }
                }
            }
        }
    }

    override fun run() {
        // While this object is listed in crashingObjects, run does nothing at all.
        if(!CrashShield.crashingObjects.contains(this)) {
            try {
                val clickConfiguration = ConfigReader.fetchSettings(AppContextProvider.getAppId())
                if(clickConfiguration != null && clickConfiguration.enabled) {
                    // Each run replaces the whole list with the latest fetched configs.
                    clickConfig = DelayUtils.toArrayList(clickConfiguration.clickConfigs)
                    val view = viewRef.get()
                    if (view != null) {
                        val observer = view.viewTreeObserver
                        // Callbacks are registered only on a live observer, but the immediate pass
                        // below runs either way.
                        if(observer.isAlive) {
                            observer.addOnGlobalLayoutListener(this)
                            observer.addOnScrollChangedListener(this)
                        }
                        attachOnClickListeners()
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(this, e)
            }
        }
    }

}
