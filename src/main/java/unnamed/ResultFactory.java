/*
 * One class implements several small interfaces, and the kind chosen at construction decides what
 * two methods do. get returns a new map whose type depends on kind. transform applies one of six
 * transfer functions: one for each of kinds 20 to 24 and a default. accept, apply and dismiss do
 * not read kind. Static helpers either cast an Object to a platform type, or build a message from
 * a prefix and values and throw it.
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;


import android.graphics.ImageDecoder;
import android.media.AudioProfile;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.Fragment;

import com.et.reader.myet.view.fragments.BookmarkFragment;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class ResultFactory implements Dismissible, Supplier22, Transformer6, Transformer3, Holder, io.reactivex.functions.Consumer {
    public final int kind;

    public ResultFactory(BookmarkFragment fragment) {
        // The fragment argument is not stored. Kind is fixed at 13, which matches no case in get
        // or transform, so both use their default branches.
        this.kind = 13;
    }

    public ResultFactory(int kind) {
        this.kind = kind;
    }

    public static ImageDecoder.Source toImageDecoderSource(Object o) {
        return (ImageDecoder.Source) o;
    }

    public static AudioProfile toAudioProfile(Object o) {
        return (AudioProfile) o;
    }

    public static OnBackInvokedCallback toOnBackInvokedCallback(Object o) {
        return (OnBackInvokedCallback) o;
    }

    public static OnBackInvokedDispatcher toOnBackInvokedDispatcher(Object o) {
        return (OnBackInvokedDispatcher) o;
    }

    public static void throwInvalidRange(int first, int second, Object middle, String prefix) {
        // The message is prefix, first, middle, second and ')'. For example, prefix "range (",
        // first 1, middle ", " and second 5 give "range (1, 5)".
        String message = new StringBuilder(prefix).append(first).append(middle).append(second).append(')').toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwCodedError(int value, String prefix) throws SAException {
        String message = new StringBuilder(prefix).append(value).toString();
        // The second SAException argument is always 0.
        throw new SAException(message, 0);
    }

    public static void throwAlreadyAttached(Fragment fragment, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append((Object) fragment.toString())
                .append((Object) " is already attached to a FragmentManager.").toString());
    }

    public static void throwWithDescription(Object o, String prefix) {
        throw new DescribedException(new StringBuilder(prefix).append((Object) o.toString()).toString());
    }

    public static void throwInvalidFloat(String prefix, float value, Object suffix) {
        String message = new StringBuilder(prefix).append(value).append(suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public Object get() {
        switch (kind) {
            case 27:
                return new com.google.gson.internal.LinkedTreeMap(true);
            case 28:
                return new LinkedHashMap<>();
            default:
                // Every other kind, including 13, gets a TreeMap, which orders keys by their
                // natural ordering.
                return new TreeMap<>();
        }
    }

    @Override
    public void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }

    @Override
    public Object apply(Object o) {
        // Returns the simple class name of the held value. It throws NullPointerException if
        // value() is null.
        return ((ValueHolder) o).value().getClass().getSimpleName();
    }

    @Override
    public final void dismiss() {
        BookmarkFragment.Companion companion = BookmarkFragment.Companion;
    }

    @Override
    public double transform(double d) {
        switch (this.kind) {
            case 20:
                {
                    // linear to sRGB-encoded value
                    double magnitude;
                    // Working on the magnitude and restoring the sign with copySign makes the
                    // curve odd: -x maps to the negative of the result for x.
                    if (d < 0.0) {
                        magnitude = -d;
                    } else {
                        magnitude = d;
                    }
                    // Below the threshold the segment is linear, for example 0.001 / 0.0773994 ≈
                    // 0.01292. At or above it, magnitude 1.0 gives (1 - 0.0521327) / 0.9478673 =
                    // 1.0.
                    return Math.copySign(magnitude >= 0.0031308049535603718
                            ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                            : magnitude / 0.07739938080495357, d);
                }
            case 21:
                {
                    // sRGB-encoded value to linear
                    double magnitude;
                    if (d < 0.0) {
                        magnitude = -d;
                    } else {
                        magnitude = d;
                    }
                    // At or above 0.04045, magnitude 1.0 gives (0.9478673 + 0.0521327)^2.4 = 1.0.
                    // Below it, 0.02 gives 0.02 × 0.0773994 ≈ 0.00155.
                    return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                            : magnitude * 0.07739938080495357, d);
                }
            // Kinds 22 and 23 use curveA, and kind 24 and the default use curveB, each through the
            // matching TransferCurves encode or decode method.
            case 22:
                {
                    float[] values = TransferCurves.referenceValues;
                    return TransferCurves.encodeCurveA(TransferCurves.curveA, d);
                }
            case 23:
                {
                    float[] values = TransferCurves.referenceValues;
                    return TransferCurves.decodeCurveA(TransferCurves.curveA, d);
                }
            case 24:
                {
                    float[] values = TransferCurves.referenceValues;
                    return TransferCurves.encodeCurveB(TransferCurves.curveB, d);
                }
            default:
                {
                    float[] values = TransferCurves.referenceValues;
                    return TransferCurves.decodeCurveB(TransferCurves.curveB, d);
                }
        }
    }
}
