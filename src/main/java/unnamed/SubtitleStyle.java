/*
 * Mutable set of text styling attributes in which -1, null, Float.MAX_VALUE or a false has-flag
 * marks a value as unset. inheritFrom copies only the unset values from an ancestor. When it is
 * called several times, the first ancestor that supplies a value wins, because a copied value is
 * no longer unset.
 */
package unnamed;

import android.text.Layout;

public final class SubtitleStyle {
    public int rubyPosition = -1;

    public String fontFamily;
    public float fontSize;
    public int fontSizeType = -1;
    public int textEdge = -1;

    public int textCombine = -1;
    public boolean hasFontColor;

    public int fontColor;
    public boolean hasBackgroundColor;
    public Object rubyInfo;
    public int fontStyle = -1;
    public int fontWeight = -1;

    public int textDecoration = -1;

    public int writingDirection = -1;

    public Layout.Alignment textAlignment;

    public Layout.Alignment multilineAlignment;

    public String styleId;

    public int backgroundColor;

    /**
     * Float.MAX_VALUE marks no width set, and inheritFrom copies the ancestor's width only while
     * this value is still in place.
     */
    public float maxWidth = Float.MAX_VALUE;

    public final String getFontFamily() {
        return fontFamily;
    }

    /**
     * Copies every attribute that is still unset in this style from the given ancestor.
     */
    public final void inheritFrom(SubtitleStyle ancestor) {
        // A null ancestor leaves the style unchanged.
        if (ancestor == null)
            return;
        // Colors are copied together with their has-flag and only when the ancestor has one, so an
        // ancestor without a color changes nothing.
        if (!hasFontColor && ancestor.hasFontColor) {
            hasFontColor = true;
            fontColor = ancestor.fontColor;
        }
        // Most -1 fields are copied even when the ancestor's value is also -1, which leaves them
        // unset; textEdge alone checks the ancestor first, with the same result.
        if (textDecoration == -1) {
            textDecoration = ancestor.textDecoration;
        }
        if (textCombine == -1) {
            textCombine = ancestor.textCombine;
        }
        if (styleId == null && ancestor.styleId != null) {
            styleId = ancestor.styleId;
        }
        if (fontFamily == null && ancestor.fontFamily != null) {
            fontFamily = ancestor.fontFamily;
        }
        if (fontStyle == -1) {
            fontStyle = ancestor.fontStyle;
        }
        if (fontWeight == -1) {
            fontWeight = ancestor.fontWeight;
        }

        if (rubyPosition == -1) {
            rubyPosition = ancestor.rubyPosition;
        }
        if (textAlignment == null && ancestor.textAlignment != null) {
            textAlignment = ancestor.textAlignment;
        }
        if (multilineAlignment == null && ancestor.multilineAlignment != null) {
            multilineAlignment = ancestor.multilineAlignment;
        }
        if (writingDirection == -1) {
            writingDirection = ancestor.writingDirection;
        }
        if (fontSizeType == -1) {
            // fontSize moves with fontSizeType: when the type is unset, the ancestor's size
            // replaces any size already set here.
            fontSizeType = ancestor.fontSizeType;
            fontSize = ancestor.fontSize;
        }
        // rubyInfo is copied even when the ancestor's value is null.
        if (rubyInfo == null) {
            rubyInfo = ancestor.rubyInfo;
        }

        if (maxWidth == Float.MAX_VALUE) {
            maxWidth = ancestor.maxWidth;
        }

        if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
            hasBackgroundColor = true;
            backgroundColor = ancestor.backgroundColor;
        }
        if (textEdge == -1 && ancestor.textEdge != -1) {
            textEdge = ancestor.textEdge;
        }

    }
}
