/*
 * Forwards lifecycle events to an item view and picks its behaviour by a mode number fixed at
 * construction. It reacts only to the events its mode cares about and ignores the rest.
 */
package unnamed;

// Mode 0 pauses and resumes the item's playback; any other mode starts and stops a live stream card.
public final class LifecycleObserverAdapter
  implements LifecycleStateObserver
{

    /**
     * Chooses the branch in onStateChanged and never changes after construction.
     */
    public final int eventType;
    public final BaseItemView target;

    public LifecycleObserverAdapter(BaseItemView baseitemview, int eventtype)
    {
        eventType = eventtype;
        target = baseitemview;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleowner, LifecycleEvent event)
    {
        switch (eventType)
        {
        case 0:
            switch (event)
            {
            case ON_RESUME:
                {
                    // The controller may be absent. The view's own onResumed hook still runs even
                    // when there is no playback to resume, and the same holds for pausing below.
                    PlaybackController controller = target.playbackController;
                    if (controller != null)
                    {
                        controller.resume();
                    }
                    target.onResumed();
                    break;
                }
            case ON_PAUSE:
                {
                    PlaybackController controller = target.playbackController;
                    if (controller != null)
                    {
                        controller.pause(false);
                    }
                    target.onPaused();
                    break;
                }
            // In mode 0, start, stop and every other event are ignored.
            default:
                break;
            }
            return;

        default:
            {
                // Every non-zero mode casts the target, so the adapter must have been built with a
                // LiveStreamCardView. Otherwise the first event throws a ClassCastException.
                LiveStreamCardView obj = (LiveStreamCardView) target;
                switch (event)
                {
                case ON_STOP:
                    obj.stopTicker();
                    break;
                case ON_START:
                    obj.startTicker();
                    break;
                // Resume, pause and other events do nothing in this mode.
                default:
                    break;
                }
                return;
            }
        }
    }

}
