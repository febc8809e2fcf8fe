package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of the app's activity-result launchers (see {@link ResultContract}); the
 * implementing merged-lambda classes receive the {@link androidx.activity.result.ActivityResult}
 * as an Object in onActivityResult.
 */
public interface SectionNameSource extends ActivityResultCallback<Object> {
}
