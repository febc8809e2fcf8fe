/*
 * Holds a parsed animation's image assets, layers, fonts and timing, and serves values derived
 * from them. getImages rescales the image assets whenever the display density has changed since
 * its last call. findFont looks up a font by family name.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
  public final CompositionMonitor monitor = new CompositionMonitor();
  public final HashSet warnings = new HashSet();

  public HashMap images;

  public HashMap layerMap;

  public HashMap precomps;

  public boolean isDirty;

  public Rect bounds;
  public float endFrame;
  public float startFrame;
  public float frameRate;
  public LongSparseMap markers;
  public IntSource characters;
  public ArrayList fonts;
  public ArrayList layers;

  public float scale;
  public int version = 0;

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (LayerModel layer : (ArrayList<LayerModel>) layers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }

  /**
   * Warnings are logged on every call but stored once, because the set drops duplicates.
   */
  public final void addWarning(String warning) {
    DebugLogger.warning(warning);
    warnings.add(warning);
  }

  public final float getDuration() {
    // Example: start 0 and end 90 at 30 frames per second give 3000. The long cast truncates the
    // result to whole milliseconds.
    return (long) ((endFrame - startFrame) / frameRate * 1000);
  }

  public final Map getImages() {
    float dpScale = DisplayUtils.getDpScale();
    // Once a call has run at a given density, this.scale matches it, and later calls return the
    // assets unchanged.
    if (dpScale != this.scale) {
      // Rescale every image asset, and its bitmap if loaded, to the new display scale.
      for (Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
        ImageAsset lottieImageAsset = (ImageAsset) entry.getValue();
        // Example: a stored scale of 2 and a display scale of 4 give a factor of 0.5, so a 300 by
        // 200 asset becomes 150 by 100.
        float scale = this.scale / dpScale;
        int width = (int) (lottieImageAsset.width * scale);
        int height = (int) (lottieImageAsset.height * scale);
        ImageAsset scaledAsset = new ImageAsset(width, height, lottieImageAsset.id, lottieImageAsset.name, lottieImageAsset.directory);
        Bitmap bitmap = lottieImageAsset.bitmap;
        if (bitmap != null) {
          scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        // Replacing the value of an existing key does not change the map's structure, so this is
        // allowed while iterating the entry set.
        images.put(
          (String) entry.getKey(),
          scaledAsset);
      }
    }

    this.scale = dpScale;
    return images;
  }

  public final TextStyleSpec findFont(final String fontFamily) {
    for (int i = 0, size = fonts.size(); i < size; ++i) {
      TextStyleSpec font = (TextStyleSpec) fonts.get(i);
      String name = font.name;
      // A name that ends in a carriage return also matches when the part before it equals the
      // family, ignoring case. No match returns null.
      if (name.equalsIgnoreCase(fontFamily)
              || name.endsWith("\r")
              && name.substring(0, name.length() - 1).equalsIgnoreCase(fontFamily)) {
        return font;
      }
    }

    return null;
  }
}
