/*
 * Reads one Variant element's styleable attributes, taken from the XML parser's current position,
 * into a layout id and four dimensions. Dimensions missing from the XML stay NaN, and the id stays
 * -1. When the id names a layout resource, that layout is inflated and copied into a fresh
 * ConstraintSet.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.et.reader.activities.R;

public final class ConstraintAttributesParser {

    public float maxHeight;
    public int layoutId;
    public float maxWidth;
    public float width;
    public float height;

    public ConstraintAttributesParser(final Context context, final XmlResourceParser xmlResourceParser) {
        // NaN and -1 are the fallbacks passed to each getter below, so attributes that are absent
        // keep these values.
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.layoutId = -1;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.Variant);
        // Walks only the attributes actually present, using getIndex to map each one back to its
        // styleable index.
        for (int n = 0, indexCount = obtainStyledAttributes.getIndexCount(); n < indexCount; ++n) {
            final int index = obtainStyledAttributes.getIndex(n);
            if (index == 0) {
                // If the value is not a resource reference, the -1 fallback comes back, and
                // getResourceTypeName then throws Resources.NotFoundException.
                final int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                final String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only layout resources are inflated. Their root must be a ConstraintLayout, or
                // the cast throws ClassCastException.
                if ("layout".equals(resourceTypeName)) {
                    final ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null);
                    new ConstraintSet().clone(constraintLayout);
                }
            }
            else if (index == 1) {
                // getDimension converts the value to pixels using the context's display metrics.
                // The same holds for the three dimension branches below.
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            }
            else if (index == 2) {
                this.height = obtainStyledAttributes.getDimension(index, this.height);
            }
            else if (index == 3) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            }
            else if (index == 4) {
                this.width = obtainStyledAttributes.getDimension(index, this.width);
            }
        }
        // Recycling must come after the last read, because a recycled TypedArray may not be used
        // again.
        obtainStyledAttributes.recycle();
    }
}
