/*
 * Converts colors between sRGB, HSL and CIE XYZ, computes relative luminance and contrast ratios,
 * and blends translucent colors. calculateContrast first blends a translucent foreground with
 * compositeColors and then compares luminanceOf values. findMinAlphaForContrast calls
 * setAlphaComponent and calculateContrast repeatedly to search for an alpha. luminanceOf writes
 * scratch XYZ values into a per-thread array, so threads do not share that state. Invalid
 * arguments go to ErrorHelper or ErrorReporter, and a fallback value is returned if those calls
 * return.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Holds one 3-element scratch array per thread for luminanceOf. The array is created on the
     * first call in each thread and overwritten on every later call.
     */
    public static final ThreadLocal tempXyzHolder = new ThreadLocal();

    /**
     * Writes hue in degrees [0, 360] into outHsl[0], and saturation and lightness in [0, 1] into
     * outHsl[1] and outHsl[2]. Example: (255, 0, 128) gives max 1, min 0, delta 1 and lightness
     * 0.5. The raw hue is (0 - 0.502) % 6 = -0.502; times 60 that is -30.1, plus 360 gives 329.9,
     * and saturation is 1.
     */
    public static void rgbToHsl(int red, int green, int blue, float[] outHsl) {
        float redPart = (float) red / 255.0F;
        float greenPart = (float) green / 255.0F;
        float bluePart = (float) blue / 255.0F;
        float max = Math.max(redPart, Math.max(greenPart, bluePart));
        float min = Math.min(redPart, Math.min(greenPart, bluePart));
        float delta = max - min;
        float lightness = (max + min) / 2.0F;
        float hue;
        float saturation;
        // Grey inputs (max == min) get hue and saturation 0. This also protects the saturation
        // denominator, which is 0 only when lightness is 0 or 1, and both of those need max ==
        // min.
        if (max != min) {
            if (max == redPart) {
                // Java's % keeps the sign of the dividend, so this hue can be negative; it is
                // wrapped into range after scaling to degrees.
                hue = (greenPart - bluePart) / delta % 6.0F;
            } else if (max == greenPart) {
                hue = (bluePart - redPart) / delta + 2.0F;
            } else {
                hue = (redPart - greenPart) / delta + 4.0F;
            }

            saturation = delta / (1.0F - Math.abs(2.0F * lightness - 1.0F));
        } else {
            saturation = 0.0F;
            hue = 0.0F;
        }

        hue = hue * 60.0F % 360.0F;
        if (hue < 0.0F) {
            hue += 360.0F;
        }

        outHsl[0] = hue < 0.0F ? 0.0F : Math.min(hue, 360.0F);
        outHsl[1] = saturation < 0.0F ? 0.0F : Math.min(saturation, 1.0F);
        outHsl[2] = lightness < 0.0F ? 0.0F : Math.min(lightness, 1.0F);
    }

    /**
     * Expects XYZ scaled so that Y runs from 0 to 100. Applies the linear XYZ-to-sRGB matrix, then
     * the sRGB transfer curve (linear below 0.0031308, power 1/2.4 above), then rounds and clamps
     * each channel to 0..255. Example: (95.047, 100, 108.883) gives a red sum of 100.0, so r =
     * 1.0, encoded 1.055 - 0.055 = 1.0, channel 255.
     */
    public static int xyzToRgb(double xr, double yr, double zr) {
        double r = (3.2406 * xr + -1.5372 * yr + -0.4986 * zr) / 100.0;
        double g = (-0.9689 * xr + 1.8758 * yr + 0.0415 * zr) / 100.0;
        double b = (0.0557 * xr + -0.204 * yr + 1.057 * zr) / 100.0;
        if (r > 0.0031308) {
            r = Math.pow(r, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            r *= 12.92;
        }

        if (g > 0.0031308) {
            g = Math.pow(g, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            g *= 12.92;
        }

        if (b > 0.0031308) {
            b = Math.pow(b, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            b *= 12.92;
        }

        int redValue = (int) Math.round(r * 255.0);
        int greenValue = (int) Math.round(g * 255.0);
        int blueValue = (int) Math.round(b * 255.0);
        return Color.rgb(redValue < 0 ? 0 : Math.min(redValue, 255), greenValue < 0 ? 0 : Math.min(greenValue, 255), blueValue < 0 ? 0 : Math.min(blueValue, 255));
    }

    /**
     * Returns (L1 + 0.05) / (L2 + 0.05) with the lighter luminance on top. Equal colors give 1 and
     * black on white gives 21 (1.05 / 0.05). The background must be fully opaque.
     */
    public static double calculateContrast(int fg, int bg) {
        if (Color.alpha(bg) == 255) {
            int foreground = fg;
            if (Color.alpha(fg) < 255) {
                foreground = compositeColors(fg, bg);
            }

            double fgLuminance = luminanceOf(foreground) + 0.05;
            double bgLuminance = luminanceOf(bg) + 0.05;
            return Math.max(fgLuminance, bgLuminance) / Math.min(fgLuminance, bgLuminance);
        } else {
            // If this call returns, the method yields 0.0, which is outside the 1 to 21 range of
            // real ratios.
            ErrorHelper.invalidArgument(Integer.toHexString(bg), "background can not be translucent: #");
            return 0.0;
        }
    }

    /**
     * Returns relative luminance Y in [0, 1]; alpha is ignored. As a side effect, the color's XYZ
     * values, scaled 0 to 100, stay in this thread's tempXyzHolder array.
     */
    public static double luminanceOf(int color) {
        ThreadLocal holder = tempXyzHolder;
        double[] outXyz = (double[]) holder.get();
        if (outXyz == null) {
            outXyz = new double[3];
            holder.set(outXyz);
        }

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (outXyz.length == 3) {
            // Each channel is linearised by the sRGB curve: values under 0.04045 are divided by
            // 12.92, others use ((v + 0.055) / 1.055)^2.4. For example, 128 gives 0.502, which
            // becomes about 0.216.
            double redLinear = (double) red / 255.0;
            if (redLinear < 0.04045) {
                redLinear /= 12.92;
            } else {
                redLinear = Math.pow((redLinear + 0.055) / 1.055, 2.4);
            }

            double greenLinear = (double) green / 255.0;
            if (greenLinear < 0.04045) {
                greenLinear /= 12.92;
            } else {
                greenLinear = Math.pow((greenLinear + 0.055) / 1.055, 2.4);
            }

            double blueLinear = (double) blue / 255.0;
            if (blueLinear < 0.04045) {
                blueLinear /= 12.92;
            } else {
                blueLinear = Math.pow((blueLinear + 0.055) / 1.055, 2.4);
            }

            outXyz[0] = (0.4124 * redLinear + 0.3576 * greenLinear + 0.1805 * blueLinear) * 100.0;
            // The Y weights sum to 1, so white gives outXyz[1] = 100 and a luminance of 1.0.
            outXyz[1] = (0.2126 * redLinear + 0.7152 * greenLinear + 0.0722 * blueLinear) * 100.0;
            outXyz[2] = (0.0193 * redLinear + 0.1192 * greenLinear + 0.9505 * blueLinear) * 100.0;
            return outXyz[1] / 100.0;
        } else {
            ErrorReporter.illegalArgument("outXyz must have a length of 3.");
            return 0.0;
        }
    }

    /**
     * Returns the lowest alpha at which fg, blended over the opaque bg, still reaches minContrast.
     * Returns -1 when even a fully opaque fg falls short.
     */
    public static int findMinAlphaForContrast(float minContrast, int fg, int bg) {
        int bgAlpha = Color.alpha(bg);
        int maxAlpha = 255;
        if (bgAlpha == 255) {
            double target = minContrast;
            if (calculateContrast(setAlphaComponent(fg, 255), bg) < target) {
                return -1;
            } else {
                int minAlpha = 0;

                // Binary search for the lowest alpha that still reaches the contrast.
                for (int iteration = 0; iteration <= 10 && maxAlpha - minAlpha > 1; ++iteration) {
                    // maxAlpha always holds an alpha known to meet the target (255 was checked
                    // above), and minAlpha moves only to alphas that missed it. The gap starts at
                    // 255 and roughly halves each pass, so about eight passes bring it to 1.
                    int testAlpha = (minAlpha + maxAlpha) / 2;
                    if (calculateContrast(setAlphaComponent(fg, testAlpha), bg) < target) {
                        minAlpha = testAlpha;
                    } else {
                        maxAlpha = testAlpha;
                    }
                }

                return maxAlpha;
            }
        } else {
            ErrorHelper.invalidArgument(Integer.toHexString(bg), "background can not be translucent: #");
            return 0;
        }
    }

    /**
     * Blends foreground over background using source-over on 0..255 integers. The result alpha is
     * 255 - (255 - fa)(255 - ba) / 255; for example, fa 128 over ba 255 gives 255.
     */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int alpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        int fgRed = Color.red(foreground);
        int bgRed = Color.red(background);
        int fgGreen = Color.green(foreground);
        int bgGreen = Color.green(background);
        int fgBlue = Color.blue(foreground);
        int bgBlue = Color.blue(background);
        return Color.argb(alpha, compositeComponent(fgRed, fgAlpha, bgRed, bgAlpha, alpha), compositeComponent(fgGreen, fgAlpha, bgGreen, bgAlpha, alpha), compositeComponent(fgBlue, fgAlpha, bgBlue, bgAlpha, alpha));
    }

    /**
     * Weights the foreground channel by its alpha and the background channel by its alpha times
     * the foreground's transparency, then divides by the result alpha; integer division truncates.
     * Example: fgC 255, fgA 128, bgC 0, bgA 255, a 255 gives 255*255*128 / (255*255) = 128.
     */
    public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        if (a == 0) {
            return 0;
        } else {
            return ((255 - fgA) * (bgC * bgA) + fgC * 255 * fgA) / (a * 255);
        }
    }

    /**
     * Keeps the low 24 RGB bits and puts alpha in the top byte, so 0xFF336699 with alpha 128
     * becomes 0x80336699. An alpha outside 0..255 is reported and yields 0 if that call returns.
     */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            return color & 16777215 | alpha << 24;
        } else {
            ErrorReporter.illegalArgument("alpha must be between 0 and 255.");
            return 0;
        }
    }
}
