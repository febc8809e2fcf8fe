/*
 * PaletteBuilderLibraryKinds: the roles of PaletteBuilder built by its Bitmap, (int, int, int,
 * String, Handler, Object) and String constructors, which no code of the project creates (only
 * library copies or nothing in the tree): a copy of code that served libraries hold (androidx
 * Palette.Builder, a VolumeProvider holder, a barcode text encoder).
 * Moved here unchanged from PaletteBuilder; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;

import androidx.palette.graphics.ColorCutQuantizer;
import androidx.palette.graphics.Palette;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.VolumeProvider;
import android.os.Build;
import android.os.Handler;
import android.util.SparseBooleanArray;

import com.talrivo.service.PodcastService;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The meaning of each field depends on which constructor ran. The Bitmap constructor makes a
 * palette builder: source is the bitmap, quality the colour count, region a crop Rect, filters and
 * targets lists. The int constructor makes a volume holder: three ints, a String, a Handler and a
 * writer. The String constructor makes a text encoder: filters is the text, quality a cursor,
 * targets the output StringBuilder, source a ResizeMode and region a SymbolSizeInfo. Methods of
 * one role cast fields to that role's types.
 */
public final class PaletteBuilderLibraryKinds {
    public Object source;
    public int quality;
    public Object region;
    public int maxPixels;
    public int maxDimension;
    public final Serializable filters;
    public final Object targets;

    public PaletteBuilderLibraryKinds(Bitmap bitmap) {
        this.targets = new ArrayList();
        // The defaults are 16 colours and at most 12544 pixels (112 × 112). A maxDimension of -1
        // turns off the side limit.
        this.quality = 16;
        this.maxPixels = 12544;
        this.maxDimension = -1;
        this.filters = new ArrayList();
        if (bitmap == null || bitmap.isRecycled()) {
            FileType2.throwIllegalArgument("Bitmap is not valid");
            throw null;
        }
        ((ArrayList) this.filters).add(Palette.TOMBSTONE);
        this.source = bitmap;
        ((ArrayList) this.targets).add(ColorPalette.DEFAULT);
        ((ArrayList) this.targets).add(ColorPalette.DARK);
        ((ArrayList) this.targets).add(ColorPalette.LIGHT);
        ((ArrayList) this.targets).add(ColorPalette.MUTED);
        ((ArrayList) this.targets).add(ColorPalette.MUTED_DARK);
        ((ArrayList) this.targets).add(ColorPalette.MUTED_LIGHT);
    }

    public Palette buildPalette() {
        ArrayList filters = (ArrayList) this.filters;
        Bitmap source = (Bitmap) this.source;
        if (source != null) {
            int maxDimension = this.maxDimension;
            int maxPixels = this.maxPixels;
            double scale = -1.0d;
            // The pixel limit wins whenever it is positive, and maxDimension applies only
            // otherwise. For example, a 400×300 image has 120000 pixels, giving scale ≈ 0.3233 and
            // a 130×97 result. The ceil rounding lets the result slightly exceed the limit.
            if (maxPixels > 0) {
                int width = source.getWidth();
                int area = source.getHeight() * width;
                if (area > maxPixels) {
                    scale = Math.sqrt((double) maxPixels / area);
                }
            } else if (maxDimension > 0) {
                // For example, with maxDimension 100 a 400×300 image gets scale 0.25 and becomes
                // 100×75.
                int maxSide = Math.max(source.getWidth(), source.getHeight());
                if (maxSide > maxDimension) {
                    scale = (double) maxDimension / maxSide;
                }
            }
            Bitmap createScaledBitmap;
            // A scale left at -1 means no downscaling, and the source bitmap is used as is.
            if (scale <= 0.0d) {
                createScaledBitmap = source;
            } else {
                createScaledBitmap = Bitmap.createScaledBitmap(source, (int) Math.ceil(source.getWidth() * scale),
                        (int) Math.ceil(source.getHeight() * scale), false);
            }
            Rect region = (Rect) this.region;
            // The crop Rect is rescaled in place with the width ratio on both axes. Left and top
            // are floored; right and bottom are ceiled and clamped to the scaled size.
            if (createScaledBitmap != source && region != null) {
                double widthRatio = (double) createScaledBitmap.getWidth() / source.getWidth();
                region.left = (int) Math.floor(region.left * widthRatio);
                region.top = (int) Math.floor(region.top * widthRatio);
                region.right = Math.min((int) Math.ceil(region.right * widthRatio), createScaledBitmap.getWidth());
                region.bottom = Math.min((int) Math.ceil(region.bottom * widthRatio), createScaledBitmap.getHeight());
            }
            int width = createScaledBitmap.getWidth();
            int height = createScaledBitmap.getHeight();
            int[] pixels = new int[width * height];
            createScaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Rect cropRegion = (Rect) this.region;
            if (cropRegion != null) {
                int regionWidth = cropRegion.width();
                int regionHeight = ((Rect) this.region).height();
                int[] cropped = new int[regionWidth * regionHeight];
                for (int row = 0; row < regionHeight; row++) {
                    Rect rect = (Rect) this.region;
                    // Each row copies regionWidth pixels starting at (top + row) * width + left
                    // into the packed crop array.
                    System.arraycopy(pixels, (rect.top + row) * width + rect.left, cropped, row * regionWidth, regionWidth);
                }
                pixels = cropped;
            }
            int quality = this.quality;
            // An empty filter list is passed as null.
            ColorFilter2[] filterArray = filters.isEmpty() ? null
                    : (ColorFilter2[]) filters.toArray(new ColorFilter2[filters.size()]);
            ColorCutQuantizer quantizer = new ColorCutQuantizer(pixels, quality, filterArray);
            // Only the scaled copy is recycled, after quantizing. The caller's bitmap is never
            // recycled.
            if (createScaledBitmap != source) {
                createScaledBitmap.recycle();
            }
            ArrayList quantizedColors = (ArrayList) quantizer.quantizedColors;
            ArrayList targets = (ArrayList) this.targets;
            Palette palette = new Palette(quantizedColors, targets);
            int targetCount = targets.size();
            int targetIndex = 0;
            SparseBooleanArray usedColors;
            while (true) {
                // After the loop ends, usedColors holds every colour picked, and it is cleared
                // just before the palette is returned.
                usedColors = palette.usedColors;
                if (targetIndex >= targetCount) {
                    break;
                }
                ColorPalette colorPalette = (ColorPalette) targets.get(targetIndex);
                float[] weights = colorPalette.alphas;
                float[] saturations = colorPalette.saturations;
                // Normalize the positive weights so that they sum up to 1
                float weightSum = 0.0f;
                for (float weight : weights) {
                    if (weight > 0.0f) {
                        weightSum += weight;
                    }
                }
                if (weightSum != 0.0f) {
                    // The target's alphas are normalised in place. For example, weights 1, 2, 1
                    // become 0.25, 0.5, 0.25, and weights ≤ 0 are left untouched.
                    int length = weights.length;
                    for (int i = 0; i < length; i++) {
                        float weight = weights[i];
                        if (weight > 0.0f) {
                            weights[i] = weight / weightSum;
                        }
                    }
                }
                List swatches = palette.swatches;
                int swatchCount = swatches.size();
                float bestScore = 0.0f;
                Swatch bestSwatch = null;
                for (int i = 0; i < swatchCount; i++) {
                    Swatch swatch = (Swatch) swatches.get(i);
                    float[] hsl = swatch.getHsl();
                    float saturation = hsl[1];
                    float[] lightnesses = colorPalette.lightnesses;
                    // The saturation and lightness arrays hold minimum, target and maximum. A
                    // swatch qualifies only inside both ranges and only if an earlier target has
                    // not already taken its colour.
                    if (saturation >= saturations[0] && saturation <= saturations[2]) {
                        float lightness = hsl[2];
                        if (lightness >= lightnesses[0] && lightness <= lightnesses[2] && !usedColors.get(swatch.rgb)) {
                            float[] swatchHsl = swatch.getHsl();
                            Swatch dominantSwatch = palette.dominantSwatch;
                            // Population is scaled against the dominant swatch, or against 1 when
                            // there is none.
                            int maxPopulation = dominantSwatch != null ? dominantSwatch.population : 1;
                            float[] scoreWeights = colorPalette.alphas;
                            float saturationWeight = scoreWeights[0];
                            float saturationScore = saturationWeight > 0.0f
                                    ? (1.0f - Math.abs(swatchHsl[1] - saturations[1])) * saturationWeight : 0.0f;
                            float lightnessWeight = scoreWeights[1];
                            float lightnessScore = lightnessWeight > 0.0f
                                    ? (1.0f - Math.abs(swatchHsl[2] - lightnesses[1])) * lightnessWeight : 0.0f;
                            float populationWeight = scoreWeights[2];
                            // Each part rewards closeness to the target. For example, target
                            // saturation 0.5, swatch 0.7 and weight 0.5 add (1 − 0.2) × 0.5 = 0.4.
                            float score = saturationScore + lightnessScore
                                    + (populationWeight > 0.0f ? (float) swatch.population / maxPopulation * populationWeight : 0.0f);
                            // The first qualifying swatch is taken even with score 0. Ties keep
                            // the earlier swatch.
                            if (bestSwatch == null || score > bestScore) {
                                bestSwatch = swatch;
                                bestScore = score;
                            }
                        }
                    }
                }
                if (bestSwatch != null) {
                    // Marking the colour as used stops later targets from choosing the same rgb.
                    usedColors.append(bestSwatch.rgb, true);
                }
                // A target with no qualifying swatch is stored with null.
                palette.selectedSwatches.put(colorPalette, bestSwatch);
                targetIndex++;
            }
            usedColors.clear();
            return palette;
        }
        FileType2.throwAssertion();
        return null;
    }

    public char nextChar() {
        // This returns the character at the cursor. Past the end of the text, charAt throws
        // StringIndexOutOfBoundsException.
        return ((String) this.filters).charAt(this.quality);
    }

    public VolumeProvider getVolumeProvider() {
        // The provider is created once and cached in source. On API 30 and later it also receives
        // the String.
        if (((VolumeProvider) this.source) == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.source = new VolumeProviderApi30(this, this.quality, this.maxPixels, this.maxDimension, (String) this.filters);
            } else {
                this.source = new VolumeProviderLegacy(this, this.quality, this.maxPixels, this.maxDimension);
            }
        }
        return (VolumeProvider) this.source;
    }

    public boolean hasMore() {
        // maxDimension is the number of trailing characters left out. For example, with length 10
        // and maxDimension 2, this is true while the cursor is below 8.
        return this.quality < ((String) this.filters).length() - this.maxDimension;
    }

    public void setLimit(int i) {
        SymbolSizeInfo sizeInfo = (SymbolSizeInfo) this.region;
        // The size info is looked up again only when there is none yet or the request exceeds its
        // data capacity, so capacity only grows. For example, with capacity 30, a request of 25
        // keeps it and a request of 40 looks it up again.
        if (sizeInfo == null || i > sizeInfo.dataCapacity) {
            this.region = SymbolSizeInfo.lookup(i, (ResizeMode) this.source);
        }
    }


    /**
     * Appends to the output StringBuilder set up by the String constructor.
     */
    public void append2(char c) {
        ((StringBuilder) this.targets).append(c);
    }

    /**
     * source stays null here until getVolumeProvider creates the provider.
     */
    public PaletteBuilderLibraryKinds(int i, int i2, int i3, String str, Handler handler, Object chunkWriter) {
        this.targets = handler;
        this.region = chunkWriter;
        this.quality = i;
        this.maxPixels = i2;
        this.maxDimension = i3;
        this.filters = str;
    }

    public PaletteBuilderLibraryKinds(String str) {
        // ISO-8859-1 encoding replaces each unmappable character with '?'. A '?' byte where the
        // input character is not '?' therefore marks text outside that charset, for example "€".
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder stringBuilder = new StringBuilder(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            // Masking with 255 turns the signed byte into a character from 0 to 255.
            char b = (char) (bytes[i] & 255);
            if (b == '?' && str.charAt(i) != '?') {
                FileType2.throwIllegalArgument("Message contains characters outside ISO-8859-1 encoding.");
                throw null;
            }
            stringBuilder.append(b);
            i++;
        }
        this.filters = stringBuilder.toString();
        // The cursor starts at 0, and region starts null, so the first setLimit always performs a
        // lookup.
        this.source = ResizeMode.FORCE_NONE;
        this.targets = new StringBuilder(str.length());
        this.maxPixels = -1;
    }

}
