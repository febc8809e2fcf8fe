/*
 * Describes one box of a color histogram: the range firstIndex..lastIndex of the histogram's
 * colors array, the smallest and largest 5-bit value per channel in that range, and the summed
 * counts as population. fit rescans the range and is run by the constructor. A caller that moves
 * lastIndex must call fit again, or the bounds, population and volume stay stale.
 */
package unnamed;

public final class ColorBox {
    public final CoroutineOwner histogram;
    public int minB;
    public int minG;
    public int minR;
    public final int firstIndex;
    public int lastIndex;
    public int population;
    public int maxR;
    public int maxG;
    public int maxB;

    public ColorBox(CoroutineOwner coroutineOwner, int i, int i2) {
        this.histogram = coroutineOwner;
        this.firstIndex = i;
        this.lastIndex = i2;
        fit();
    }

    public final void fit() {
        CoroutineOwner coroutineOwner = this.histogram;
        int[] colors = (int[]) coroutineOwner.colors;
        int[] counts = (int[]) coroutineOwner.counts;
        int minRed = Integer.MAX_VALUE;
        int maxGreen = Integer.MIN_VALUE;
        int maxBlue = Integer.MIN_VALUE;
        int count = 0;
        int minGreen = Integer.MAX_VALUE;
        int minBlue = Integer.MAX_VALUE;
        int maxRed = Integer.MIN_VALUE;
        // For an empty range (lastIndex below firstIndex) the loop never runs, so the minimums
        // stay MAX_VALUE, the maximums stay MIN_VALUE and population is 0.
        for (int i = this.firstIndex; i <= this.lastIndex; i++) {
            int color = colors[i];
            // counts is indexed by the packed color value itself, not by the position i.
            count += counts[color];
            // colors are packed as 5 bits each of red, green and blue
            int red = (color >> 10) & 31;
            int green = (color >> 5) & 31;
            int blue = color & 31;
            if (red > maxRed) {
                maxRed = red;
            }
            if (red < minRed) {
                minRed = red;
            }
            if (green > maxGreen) {
                maxGreen = green;
            }
            if (green < minGreen) {
                minGreen = green;
            }
            if (blue > maxBlue) {
                maxBlue = blue;
            }
            if (blue < minBlue) {
                minBlue = blue;
            }
        }
        this.minR = minRed;
        this.maxR = maxRed;
        this.minG = minGreen;
        this.maxG = maxGreen;
        this.minB = minBlue;
        this.maxB = maxBlue;
        this.population = count;
    }

    /**
     * Counts the inclusive cells spanned on each channel. For example, red 3..5, green 7..7 and
     * blue 10..11 give 3 * 1 * 2 = 6.
     */
    public final int volume() {
        return ((this.maxB - this.minB) + 1) * ((this.maxG - this.minG) + 1) * ((this.maxR - this.minR) + 1);
    }
}
