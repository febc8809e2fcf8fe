/*
 * Abstract handle to a drawable, its source painter, callback registration and recycling.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableSource {
   public abstract void recycle();

   public abstract void setCallback(Drawable.Callback callback);

   public abstract Drawable getDrawable();

   public abstract SourcePainter getSource();
}
