package unnamed

import com.seldelix.entity.tracker.SeldeLixEvent

/**
 * The host's SeldeLix tracker as the MyTimes SDK uses it (MyTimesManager.init keeps it weakly):
 * the icon displayed / clicked events are sent through it to the given project.
 */
interface MyTimesSdkConfig {
    fun sendEvent(event: SeldeLixEvent, projectId: String)
}
