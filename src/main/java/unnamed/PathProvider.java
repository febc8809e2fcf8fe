/*
 * Lottie content model that can supply its shape as an Android Path.
 */
package unnamed;

import com.airbnb.lottie.model.content.ContentModel;

import android.graphics.Path;

public interface PathProvider extends ContentModel {
    Path getPath();
}
