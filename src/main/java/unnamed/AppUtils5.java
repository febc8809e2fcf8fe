package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Static helpers shared by the player, session and layout code: argument and state checks,
 * typed parcel writes, bundle checks, packing of two values into one long, coordinate
 * alignment and image loading into an ImageView.
 */
public final class AppUtils5 {

    private AppUtils5() {
    }

    /** Throws IllegalStateException when the condition does not hold. */
    public static void ensureTrueOrFail(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalArgumentException when the condition does not hold. */
    public static void checkArgumentFlag(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void checkArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Returns the reference, or throws IllegalStateException when it is null. */
    public static <T> T requireNonNullOrThrow(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /** Writes a nullable parcelable as AIDL does: 0 for null, else 1 followed by the object. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** True when the bundle is null or holds no keys. */
    public static boolean isEmpty(Bundle bundle) {
        return bundle == null || bundle.isEmpty();
    }

    /** Packs two floats into one long: the first in the high 32 bits, the second in the low. */
    public static long packFloatPair(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 4294967295L);
    }

    /** Packs two ints into one long: the first in the high 32 bits, the second in the low. */
    public static long pack(int first, int second) {
        return (((long) first) << 32) | (((long) second) & 4294967295L);
    }

    /**
     * Places content of targetSize at position inside a layout of layoutSize: mirrored when not
     * left-to-right, then kept inside the layout.
     */
    public static int alignCoordinate(int position, int targetSize, int layoutSize, boolean leftToRight) {
        int start = leftToRight ? position : (layoutSize - position) - targetSize;
        return Math.max(0, Math.min(start, Math.max(0, layoutSize - targetSize)));
    }

    /** Loads the image at the URL into the view. */
    public static void loadImageInto(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
