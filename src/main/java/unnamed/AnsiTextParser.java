/*
 * Collects characters into styled text lines. append adds characters to a SpannableStringBuilder
 * until a newline; then buildLine makes a snapshot in which every still-open style, underline,
 * foreground or background span runs to the line end, and that snapshot joins a bounded list of
 * committed lines. setTextStyle and setColors open a span by storing the current length in a start
 * field, and close it by setting a span on the builder. For that reason they must be called
 * between appended characters, at the points where the styling changes. reset, which the
 * constructor calls, clears both buffers and returns every field to its starting value.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class AnsiTextParser {
    /**
     * Opaque white, argb(255, 255, 255, 255). setColors opens no foreground span for this color.
     */
    public static final int DEFAULT_FOREGROUND = argbColor(2, 2, 2, 0);
    /**
     * Opaque black, argb(255, 0, 0, 0), assigned in the static block. setColors opens no
     * background span for this color.
     */
    public static final int DEFAULT_BACKGROUND;
    /**
     * The eight PRESET tables each hold seven entries and run in parallel: the same index in every
     * table gives the values of one preset.
     */
    public static final int[] PRESET_ALIGNMENTS;
    public static final int[] PRESET_DIRECTIONS;
    public static final int[] PRESET_MODES;
    public static final boolean[] PRESET_FLAGS;
    public static final int[] PRESET_FILL_COLORS;
    public static final int[] PRESET_STYLE_INDICES;
    public static final int[] PRESET_EDGE_STYLES;
    public static final int[] PRESET_HIGHLIGHT_COLORS;
    public boolean bold;
    public boolean underline;
    public int fontIndex;
    public boolean italic;
    public int fgColorIndex;
    public int bgColorIndex;
    public int blinkStyle;
    public int maxLines;
    public int cursorRow;
    public int cursorColumn;
    public int savedRow;
    public int currentColor;
    /**
     * boldStart, underlineStart, foregroundStart and backgroundStart hold the offsets in
     * currentLine where the open style, underline, foreground and background spans begin; -1 means
     * that span is closed.
     */
    public int boldStart;
    public int underlineStart;
    public int foregroundStart;
    /**
     * Color of the open foreground span, applied when buildLine or setColors closes it.
     * backgroundColor plays the same role for the background span.
     */
    public int foregroundColor;
    public int backgroundStart;
    public int backgroundColor;
    /**
     * Mirrors lines.size() after each commit and is reset to 0.
     */
    public int lineCount;
    /**
     * Committed lines, oldest first, trimmed by append.
     */
    public final ArrayList<SpannableString> lines = new ArrayList<>();
    /**
     * Text of the line in progress, carrying only the spans already closed. Open spans are added
     * only to the copies that buildLine makes.
     */
    public final SpannableStringBuilder currentLine = new SpannableStringBuilder();

    static {
        DEFAULT_BACKGROUND = argbColor(0, 0, 0, 0);
        // Same color with zero alpha.
        int transparent = argbColor(0, 0, 0, 3);
        PRESET_ALIGNMENTS = new int[]{0, 0, 0, 0, 0, 2, 0};
        PRESET_DIRECTIONS = new int[]{0, 0, 0, 0, 0, 0, 2};
        PRESET_MODES = new int[]{3, 3, 3, 3, 3, 3, 1};
        PRESET_FLAGS = new boolean[]{false, false, false, true, true, true, false};
        PRESET_FILL_COLORS = new int[]{DEFAULT_BACKGROUND, transparent, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, transparent, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND};
        PRESET_STYLE_INDICES = new int[]{0, 1, 2, 3, 4, 3, 4};
        PRESET_EDGE_STYLES = new int[]{0, 0, 0, 0, 0, 3, 3};
        PRESET_HIGHLIGHT_COLORS = new int[]{DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, transparent, transparent};
    }

    public AnsiTextParser() {
        reset();
    }

    // Each channel above 1 maps to full intensity; the opacity level 2 is half, 3 is transparent.
    public static int argbColor(int i, int i2, int i3, int i4) {
        int i5;
        Preconditions2.checkIndex(i, 4);
        Preconditions2.checkIndex(i2, 4);
        Preconditions2.checkIndex(i3, 4);
        Preconditions2.checkIndex(i4, 4);
        if (i4 != 0 && i4 != 1) {
            if (i4 == 2) {
                i5 = 127;
            } else {
                i5 = i4 == 3 ? 0 : 255;
            }
        } else {
            i5 = 255;
        }
        // Worked example: argbColor(3, 1, 0, 2) gives argb(127, 255, 0, 0), because only the red
        // level is above 1.
        return Color.argb(i5, i > 1 ? 255 : 0, i2 > 1 ? 255 : 0, i3 > 1 ? 255 : 0);
    }

    public final void append(char c) {
        SpannableStringBuilder currentLine = this.currentLine;
        if (c == '\n') {
            // A newline commits the current line, restarts open spans and drops the oldest lines.
            SpannableString line = buildLine();
            ArrayList<SpannableString> lines = this.lines;
            lines.add(line);
            currentLine.clear();
            // Styling therefore carries across the newline without another call to setTextStyle or
            // setColors.
            if (this.boldStart != -1) {
                this.boldStart = 0;
            }
            if (this.underlineStart != -1) {
                this.underlineStart = 0;
            }
            if (this.foregroundStart != -1) {
                this.foregroundStart = 0;
            }
            if (this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }
            // Trims the list to one below the smaller of maxLines and 15. With maxLines 15, the
            // 15th commit drops the oldest line and leaves 14; with maxLines 5, at most 4 remain.
            while (lines.size() >= this.maxLines || lines.size() >= 15) {
                lines.remove(0);
            }
            this.lineCount = lines.size();
            return;
        }
        // Every character other than '\n', including '\r', is appended unchanged.
        currentLine.append(c);
    }

    public final SpannableString buildLine() {
        // Works on a copy, so currentLine and the start fields keep their values.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.currentLine);
        int length = spannableStringBuilder.length();
        // An empty line is returned with no spans added.
        if (length > 0) {
            if (this.boldStart != -1) {
                // StyleSpan(2) is Typeface.ITALIC, and flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(new StyleSpan(2), this.boldStart, length, 33);
            }
            if (this.underlineStart != -1) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, length, 33);
            }
            if (this.foregroundStart != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, length, 33);
            }
            if (this.backgroundStart != -1) {
                spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, length, 33);
            }
        }
        // SpannableString copies the text and spans, so later edits to the builder do not reach
        // committed lines.
        return new SpannableString(spannableStringBuilder);
    }

    public final void reset() {
        this.lines.clear();
        this.currentLine.clear();
        this.boldStart = -1;
        this.underlineStart = -1;
        this.foregroundStart = -1;
        this.backgroundStart = -1;
        this.lineCount = 0;
        this.bold = false;
        this.underline = false;
        this.fontIndex = 4;
        this.italic = false;
        this.fgColorIndex = 0;
        this.bgColorIndex = 0;
        this.blinkStyle = 0;
        // 15 matches the fixed cap in append, so by default both limits agree.
        this.maxLines = 15;
        this.cursorRow = 0;
        this.cursorColumn = 0;
        this.savedRow = 0;
        // currentColor and backgroundColor start at opaque black, foregroundColor at opaque white.
        int color = this.currentColor = DEFAULT_BACKGROUND;
        this.foregroundColor = DEFAULT_FOREGROUND;
        this.backgroundColor = color;
    }

    // Opens or closes the styled and underlined spans at the current position.
    public final void setTextStyle(boolean styled, boolean underlined) {
        int boldStart = this.boldStart;
        SpannableStringBuilder currentLine = this.currentLine;
        // Closing fixes a span from boldStart to the current length. For example, opened at 5 and
        // closed at length 9, it covers characters 5 to 8.
        if (boldStart != -1) {
            if (!styled) {
                currentLine.setSpan(new StyleSpan(2), this.boldStart, currentLine.length(), 33);
                this.boldStart = -1;
            }
        } else if (styled) {
            this.boldStart = currentLine.length();
        }
        if (this.underlineStart != -1) {
            if (!underlined) {
                currentLine.setSpan(new UnderlineSpan(), this.underlineStart, currentLine.length(), 33);
                this.underlineStart = -1;
                return;
            }
        } else if (underlined) {
            this.underlineStart = currentLine.length();
        }
    }

    // Closes the spans of a changed color and opens new ones unless the color is the default.
    public final void setColors(int foreground, int background) {
        int foregroundStart = this.foregroundStart;
        SpannableStringBuilder currentLine = this.currentLine;
        // Example: red is open from offset 2 and this is called with white at length 5. The red
        // span is set over 2 to 4, and since white is the default nothing reopens.
        if (foregroundStart != -1 && this.foregroundColor != foreground) {
            currentLine.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, currentLine.length(), 33);
            this.foregroundStart = -1;
        }
        if (foreground != DEFAULT_FOREGROUND) {
            this.foregroundStart = currentLine.length();
            this.foregroundColor = foreground;
        }
        if (this.backgroundStart != -1 && this.backgroundColor != background) {
            currentLine.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, currentLine.length(), 33);
            this.backgroundStart = -1;
        }
        if (background != DEFAULT_BACKGROUND) {
            this.backgroundStart = currentLine.length();
            this.backgroundColor = background;
        }
    }
}
