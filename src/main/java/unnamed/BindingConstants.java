/*
 * Constants shared by every user of the interface: boxed Floats from 0 to 18, reusable geometry
 * and Lottie scale objects, a filter, a typeface, a tiny bitmap and a tag string. Interface fields
 * are implicitly public static final and are set in textual order when the interface is first
 * initialized. That order is why the alias fields can read fields declared above them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface BindingConstants {

    /**
     * PointF, ScaleXY and Path are mutable, and a single instance is shared, so anything a caller
     * writes into them stays visible to the next caller.
     */
    PointF pointA = new PointF();

    PointF pointB = new PointF();

    Float floatFifteen = 15f;
    Float floatSixteen = 16f;
    Float floatSeventeen = 17f;

    PointF pointC = new PointF();

    PointF pointD = new PointF();

    Float floatZero = 0f;

    PointF pointE = new PointF();

    com.airbnb.lottie.value.ScaleXY helperObject = new com.airbnb.lottie.value.ScaleXY();

    Float floatOne = 1f;
    Float floatOnePointOne = 1.1f;
    Float floatOnePointTwo = 1.2f;
    Float floatOnePointThree = 1.3f;
    // the same instance as floatZero
    Float floatZeroAlias = BindingConstants.floatZero;
    /**
     * Reads floatZeroAlias, so it is also the floatZero instance.
     */
    Float floatZeroAliasCopy = BindingConstants.floatZeroAlias;
    Float floatTwo = 2f;
    Float floatThree = 3f;
    Float floatFour = 4f;
    Float floatFive = 5f;
    Float floatSix = 6f;
    Float floatSeven = 7f;
    Float floatEight = 8f;
    Float floatNine = 9f;
    Float floatTen = 10f;
    Float floatEleven = 11f;
    Float floatTwelve = 12f;
    Float floatTwelvePointOne = 12.1f;
    Float floatThirteen = 13f;
    Float floatFourteen = 14f;
    // the same instances as floatFifteen, floatSixteen and floatSeventeen
    Float floatFifteenAlias = BindingConstants.floatFifteen;
    Float floatSixteenAlias = BindingConstants.floatSixteen;
    Float floatSeventeenAlias = BindingConstants.floatSeventeen;
    Float floatEighteen = 18f;

    ColorFilter colorFilter = new ColorFilter();

    /**
     * Holds no elements, so one instance can be shared with no risk of writes.
     */
    Integer[] emptyIntegerArray = new Integer[0];

    Typeface defaultTypeface = Typeface.DEFAULT;

    /**
     * A 1x1 ALPHA_8 bitmap, created as soon as the interface is initialized.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /**
     * Set through a static interface method, which runs during interface initialization.
     */
    String DYNAMIC_TEXT_TAG = createDynamicTextTag();


    static String createDynamicTextTag() {
        return "dynamic_text";
    }

    Path sharedPath = new Path();
}
