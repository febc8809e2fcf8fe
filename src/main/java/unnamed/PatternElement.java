/*
 * Holds a pattern element's id, an optional transform, nullable dither and anti-alias flags and
 * four stop arguments, and reports its element name as pattern.
 */
package unnamed;


import android.graphics.Matrix;

public final class PatternElement extends ResultHolder2 implements PatternSource {
    public String patternId;
    public Matrix transform;
    public Boolean dither;
    public Boolean antiAlias;
    public Argument firstStop;
    public Argument secondStop;
    public Argument thirdStop;
    public Argument fourthStop;

    @Override
    public final String getPatternName() {
        return "pattern";
    }
}
