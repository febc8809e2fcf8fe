/*
 * Creates typefaces from a font spec and an int, optionally with a labeled family.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface createTypeface(FontSpec fontSpec, int i);

    Typeface createTypefaceFromFamily(LabeledValue labeledValue, FontSpec fontSpec, int i);
}
