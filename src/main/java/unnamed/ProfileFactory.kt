package unnamed

import com.seldelix.entity.tracker.SeldeLixUserProfile
import java.util.HashMap

/**
 * Builds a user profile by merging a property map into an existing profile builder (the role of
 * the SDK's create-profile-from-map gateway; ProfileMapper is the implementation).
 */
interface ProfileFactory {
    fun buildProfile(builder: SeldeLixUserProfile.Builder, props: HashMap<String, Any?>): SeldeLixUserProfile
}
