/*
 * Drawable that paints a blurred snapshot of a view. The constructor keeps the view only through a
 * weak reference and turns on its drawing cache. On the first draw that finds a cache, it makes a
 * mutable copy and runs a two-pass stack blur of radius 15 over the red, green and blue channels,
 * keeping each pixel's alpha. It then stores the result in blurredBitmap. Later draws reuse that
 * bitmap unscaled at the canvas origin, so a change to the view after the first blur does not show
 * up.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class ViewBlurDrawable extends Drawable {

    public final int radius;
    public final WeakReference viewRef;
    public Bitmap blurredBitmap;
    public final Paint paint;

    public ViewBlurDrawable(View viewPager2) {
        // The weak reference lets the view be collected while this drawable is still alive; draw
        // then finds null and skips blurring.
        viewRef = new WeakReference(viewPager2);
        radius = 15;
        Bitmap bitmap = this.blurredBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.blurredBitmap = null;
        }
        invalidateSelf();
        // The drawing cache must be on, or getDrawingCache in draw can return null, and then
        // nothing is blurred.
        viewPager2.setDrawingCacheEnabled(true);
        viewPager2.setDrawingCacheQuality(0);
        paint = new Paint();
        // Anti-aliasing and bitmap filtering smooth the edges when the blurred bitmap is drawn.
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so the view system does not treat this drawable as fully
        // covering what lies behind it.
        return -3;
    }

    @Override
    public final void draw(Canvas canvas) {
        Bitmap copy;
        Bitmap bitmap = this.blurredBitmap;
        WeakReference weakReference = viewRef;
        // Blurring happens only while no result is cached; once blurredBitmap is set, draw goes
        // straight to painting it.
        if (bitmap == null) {
            View view = (View) weakReference.get();
            if (view != null) {
                Bitmap drawingCache = view.getDrawingCache(true);
                // With no cache yet, the method returns without painting, and the blur is retried
                // on a later draw.
                if (drawingCache == null) {
                    return;
                }

                // The cache is copied as mutable so that setPixels can write the result without
                // changing the view's own cache.
                copy = drawingCache.copy(drawingCache.getConfig(), true);
                int i = this.radius;
                if (i < 1) {
                    // With a radius below 1, the result is null, so nothing is cached and the next
                    // draw tries again.
                    copy = null;
                } else {
                    // Stack blur of the copied cache: a pass over the rows, then over the columns
                    int width = copy.getWidth();
                    int height = copy.getHeight();
                    int i2 = width * height;
                    int[] iArr = new int[i2];
                    copy.getPixels(iArr, 0, width, 0, 0, width, height);
                    int i3 = width - 1;
                    int i4 = height - 1;
                    // The window covers 2r+1 pixels; for r = 15, that is 31 stack slots.
                    int i5 = i + i;
                    int i6 = i5 + 1;
                    int[] iArr2 = new int[i2];
                    int[] iArr3 = new int[i2];
                    int[] iArr4 = new int[i2];
                    int[] iArr5 = new int[Math.max(width, height)];
                    // Weights rise from 1 at the window edges to r+1 at the center, so they add up
                    // to (r+1)^2. For r = 15, that is 256.
                    int i7 = (i5 + 2) >> 1;
                    int i8 = i7 * i7;
                    int[] iArr6 = new int[i8 * 256];
                    for (int i9 = 0; i9 < i8 * 256; i9++) {
                        // Division table: entry k holds k / 256, turning a weighted sum into an
                        // average without dividing per pixel. A flat channel of 200 sums to 51200,
                        // which maps back to 200.
                        iArr6[i9] = i9 / i8;
                    }
                    // Circular stack of 2r+1 slots, each holding one red, green and blue triple;
                    // it holds the pixels currently inside the window.
                    int[][] iArr7 = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, i6, 3);
                    int i10 = i + 1;
                    int i11 = 0;
                    int i12 = 0;
                    for (int i13 = 0; i13 < height; i13++) {
                        int i14 = 0;
                        int i15 = 0;
                        int i16 = 0;
                        int i17 = 0;
                        int i18 = 0;
                        int i19 = 0;
                        int i20 = 0;
                        int i21 = 0;
                        int i22 = 0;
                        // Fills the window for the row's first pixel. Offsets past the left or
                        // right edge are clamped, so edge pixels repeat. Entries at offset 0 or
                        // less go into the outgoing sums, and those to the right go into the
                        // incoming sums.
                        for (int i23 = -i; i23 <= i; i23++) {
                            int i24 = iArr[i12 + Math.min(i3, Math.max(i23, 0))];
                            int[] iArr8 = iArr7[i23 + i];
                            // The masks take the red, green and blue bytes; alpha is dropped here
                            // and restored from the source in the column pass.
                            iArr8[0] = (i24 & 16711680) >> 16;
                            iArr8[1] = (i24 & 65280) >> 8;
                            iArr8[2] = i24 & 255;
                            int abs = i10 - Math.abs(i23);
                            int i25 = iArr8[0];
                            i14 += i25 * abs;
                            int i26 = iArr8[1];
                            i15 += i26 * abs;
                            int i27 = iArr8[2];
                            i16 += abs * i27;
                            if (i23 > 0) {
                                i20 += i25;
                                i21 += i26;
                                i22 += i27;
                            } else {
                                i17 += i25;
                                i18 += i26;
                                i19 += i27;
                            }
                        }
                        int i28 = i;
                        // Per pixel: write the average, take out the outgoing half, replace the
                        // oldest stack slot with the pixel r+1 to the right, add it to the
                        // incoming sums, then move the new center from the incoming to the
                        // outgoing sums.
                        for (int i29 = 0; i29 < width; i29++) {
                            iArr2[i11] = iArr6[i14];
                            iArr3[i11] = iArr6[i15];
                            iArr4[i11] = iArr6[i16];
                            int i30 = i14 - i17;
                            int i31 = i15 - i18;
                            int i32 = i16 - i19;
                            // (pointer - r + 2r+1) mod (2r+1) is the leftmost slot; with the
                            // pointer starting at r, this is slot 0.
                            int[] iArr9 = iArr7[((i28 - i) + i6) % i6];
                            int i33 = i17 - iArr9[0];
                            int i34 = i18 - iArr9[1];
                            int i35 = i19 - iArr9[2];
                            // The right-hand neighbor index depends only on x, so it is computed
                            // on the first row and reused for every other row.
                            if (i13 == 0) {
                                // Clamped to the last column; for width 10 and r = 15, every x
                                // reads column 9.
                                iArr5[i29] = Math.min(i29 + i + 1, i3);
                            }
                            int i36 = iArr[iArr5[i29] + i12];
                            int i37 = (i36 & 16711680) >> 16;
                            iArr9[0] = i37;
                            int i38 = (i36 & 65280) >> 8;
                            iArr9[1] = i38;
                            int i39 = i36 & 255;
                            iArr9[2] = i39;
                            int i40 = i20 + i37;
                            int i41 = i21 + i38;
                            int i42 = i22 + i39;
                            i14 = i30 + i40;
                            i15 = i31 + i41;
                            i16 = i32 + i42;
                            i28 = (i28 + 1) % i6;
                            int[] iArr10 = iArr7[i28 % i6];
                            i17 = i33 + iArr10[0];
                            i18 = i34 + iArr10[1];
                            i19 = i35 + iArr10[2];
                            i20 = i40 - iArr10[0];
                            i21 = i41 - iArr10[1];
                            i22 = i42 - iArr10[2];
                            i11++;
                        }
                        // Moves the read offset to the next row; the output index i11 runs on
                        // continuously across rows.
                        i12 += width;
                    }
                    int i44 = 0;
                    // Column pass: the same sliding window runs down each column over the row-pass
                    // results held in the three channel arrays.
                    while (i44 < width) {
                        int i45 = -i;
                        int i46 = i45 * width;
                        int i47 = 0;
                        int i48 = 0;
                        int i49 = 0;
                        int i50 = 0;
                        int i51 = 0;
                        int i52 = 0;
                        int i53 = 0;
                        int i54 = 0;
                        int i55 = 0;
                        while (i45 <= i) {
                            // i46 starts at -r*width, and clamping it at 0 repeats the top row for
                            // offsets above the image.
                            int max = Math.max(0, i46) + i44;
                            int[] iArr11 = iArr7[i45 + i];
                            iArr11[0] = iArr2[max];
                            iArr11[1] = iArr3[max];
                            iArr11[2] = iArr4[max];
                            int abs2 = i10 - Math.abs(i45);
                            i47 += iArr2[max] * abs2;
                            i48 += iArr3[max] * abs2;
                            i49 += iArr4[max] * abs2;
                            if (i45 > 0) {
                                i53 += iArr11[0];
                                i54 += iArr11[1];
                                i55 += iArr11[2];
                            } else {
                                i50 += iArr11[0];
                                i51 += iArr11[1];
                                i52 += iArr11[2];
                            }
                            // The offset stops advancing at the last row, so offsets below the
                            // image repeat the bottom row.
                            if (i45 < i4) {
                                i46 += width;
                            }
                            i45++;
                        }
                        int i56 = i44;
                        int i57 = i;
                        for (int i58 = 0; i58 < height; i58++) {
                            // Each blurred channel is packed back into place, and the alpha byte
                            // is taken from the original pixel, so transparency is not blurred.
                            iArr[i56] = (iArr6[i47] << 16) | (iArr[i56] & (-16777216)) | (iArr6[i48] << 8) | iArr6[i49];
                            int i59 = i47 - i50;
                            int i60 = i48 - i51;
                            int i61 = i49 - i52;
                            int[] iArr12 = iArr7[((i57 - i) + i6) % i6];
                            int i62 = i50 - iArr12[0];
                            int i63 = i51 - iArr12[1];
                            int i64 = i52 - iArr12[2];
                            // The same shared array now caches row start offsets, min(y+r+1,
                            // height-1)*width. It is sized to the larger dimension, so it fits
                            // both uses.
                            if (i44 == 0) {
                                iArr5[i58] = Math.min(i58 + i10, i4) * width;
                            }
                            int i65 = iArr5[i58] + i44;
                            int i66 = iArr2[i65];
                            iArr12[0] = i66;
                            int i67 = iArr3[i65];
                            iArr12[1] = i67;
                            int i68 = iArr4[i65];
                            iArr12[2] = i68;
                            int i69 = i53 + i66;
                            int i70 = i54 + i67;
                            int i71 = i55 + i68;
                            i47 = i59 + i69;
                            i48 = i60 + i70;
                            i49 = i61 + i71;
                            i57 = (i57 + 1) % i6;
                            int[] iArr13 = iArr7[i57];
                            i50 = i62 + iArr13[0];
                            i51 = i63 + iArr13[1];
                            i52 = i64 + iArr13[2];
                            i53 = i69 - iArr13[0];
                            i54 = i70 - iArr13[1];
                            i55 = i71 - iArr13[2];
                            i56 += width;
                        }
                        i44++;
                    }
                    // The blurred pixels are written into the copy, not into the view's drawing
                    // cache.
                    copy.setPixels(iArr, 0, width, 0, 0, width, height);
                }
                this.blurredBitmap = copy;
            }
        }
        Bitmap bitmap4 = this.blurredBitmap;
        // A recycled bitmap is skipped rather than drawn. The bitmap is drawn at the origin
        // without scaling, so it is painted at the size of the view's drawing cache, whatever the
        // drawable's bounds.
        if (bitmap4 != null && !bitmap4.isRecycled()) {
            canvas.drawBitmap(this.blurredBitmap, 0.0f, 0.0f, this.paint);
        }
    }

}
