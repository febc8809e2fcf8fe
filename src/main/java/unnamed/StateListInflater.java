/*
 * Reads the item children of a state-list XML element into parallel arrays. Each item yields a
 * state set built from its boolean attributes and a SizeChange holding a width change read as a
 * dimension or a fraction. stateSets and stateDrawables must already exist with room for
 * stateCount entries, because inflate reads and grows them in place. Items are appended in
 * document order. defaultState is set by the first item and replaced by any later item that has no
 * states.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.et.reader.activities.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListInflater {
    public int[][] stateSets;
    public SizeChange defaultState;
    public int stateCount;
    public SizeChange[] stateDrawables;

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Only elements exactly one level below the starting element count as items.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            // 1, 2 and 3 are XmlPullParser's END_DOCUMENT, START_TAG and END_TAG.
            if (next == 1) {
                return;
            }
            int depth = xmlResourceParser.getDepth();
            // An end tag above item depth closes the parent element, which ends inflation.
            if (depth < innerDepth && next == 3) {
                return;
            }
            if (next == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attrs = MaterialStyleables.STATE_LIST_ITEM;
                TypedArray obtainStyledAttributes;
                // Without a theme, attributes come straight from resources, so theme references
                // are not resolved.
                if (theme == null) {
                    obtainStyledAttributes = resources.obtainAttributes(attributeSet, attrs);
                } else {
                    obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                }
                TypedValue peekValue = obtainStyledAttributes.peekValue(0);
                ResolvedValue resolvedValue;
                if (peekValue != null) {
                    int valueType = peekValue.type;
                    // 5 is a dimension, 6 a fraction.
                    if (valueType == 5) {
                        // A dimension becomes whole pixels for the display metrics: 8dp at density
                        // 2 gives 16. A fraction with base and pbase 1 keeps its raw value, so 50%
                        // gives 0.5. Any other type, or a missing attribute, leaves the value
                        // null.
                        resolvedValue = new ResolvedValue(2, TypedValue.complexToDimensionPixelSize(peekValue.data, obtainStyledAttributes.getResources().getDisplayMetrics()));
                    } else if (valueType == 6) {
                        resolvedValue = new ResolvedValue(1, peekValue.getFraction(1.0f, 1.0f));
                    } else {
                        resolvedValue = null;
                    }
                } else {
                    resolvedValue = null;
                }
                // The TypedArray is recycled once its value has been read and must not be used
                // after this.
                obtainStyledAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] states = new int[attributeCount];
                int stateIndex = 0;
                // Every attribute except widthChange becomes a state: its attribute resource id,
                // negated when its boolean value is false. So a pressed state set to true stores
                // the positive id, and a checked state set to false stores the negative id.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != R.attr.widthChange) {
                        int nextIndex = stateIndex + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        states[stateIndex] = attributeNameResource;
                        stateIndex = nextIndex;
                    }
                }
                // The array was sized for all attributes, so it is trimmed to the states actually
                // written. Three attributes including widthChange leave two states.
                int[] trimStateSet = StateSet.trimStateSet(states, stateIndex);
                SizeChange imageCache = new SizeChange();
                imageCache.value = resolvedValue;
                int count = this.stateCount;
                if (count == 0 || trimStateSet.length == 0) {
                    this.defaultState = imageCache;
                }
                int[][] currentSets = this.stateSets;
                // When full, both arrays grow by 10 together and keep their first count entries. A
                // capacity of 10 that is full at count 10 becomes 20.
                if (count >= currentSets.length) {
                    int newSize = count + 10;
                    int[][] grownSets = new int[newSize][];
                    System.arraycopy(currentSets, 0, grownSets, 0, count);
                    this.stateSets = grownSets;
                    SizeChange[] grownDrawables = new SizeChange[newSize];
                    System.arraycopy(this.stateDrawables, 0, grownDrawables, 0, count);
                    this.stateDrawables = grownDrawables;
                }
                this.stateSets[count] = trimStateSet;
                this.stateDrawables[count] = imageCache;
                this.stateCount = count + 1;
            }
        }
    }
}
