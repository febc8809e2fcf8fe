package unnamed;

import android.view.View;

/** An interface for transforming {@link View} contents. */
public interface ViewTransformer {

  /**
   * Implementations apply the given matrix values to the view's contents.
   */
  void transformView(View view, float[] matrix);
}
