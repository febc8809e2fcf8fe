/*
 * Supplies default values for the program's composition locals, one shared instance per value.
 * Each static instance carries an index, and invoke switches on it. Some indices return a constant
 * or a shared singleton, and some build a new object on every call. Others report a missing
 * default through CompositionLocals.missingDefault and never return a value. Index 29 and any
 * index above 28 fall to the default branch and yield null.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefault extends Lambda implements Function0 {
    /**
     * Index 29 has no case of its own, so invoke returns null for it.
     */
    public static final CompositionLocalDefault Y = new CompositionLocalDefault(0, 29);
    /**
     * Selects the branch of invoke; fixed at construction.
     */
    public final int index;
    public static final CompositionLocalDefault i = new CompositionLocalDefault(0, 0);
    public static final CompositionLocalDefault j = new CompositionLocalDefault(0, 1);
    public static final CompositionLocalDefault k = new CompositionLocalDefault(0, 2);
    public static final CompositionLocalDefault l = new CompositionLocalDefault(0, 3);
    public static final CompositionLocalDefault m = new CompositionLocalDefault(0, 4);
    public static final CompositionLocalDefault n = new CompositionLocalDefault(0, 5);
    public static final CompositionLocalDefault o = new CompositionLocalDefault(0, 6);
    public static final CompositionLocalDefault p = new CompositionLocalDefault(0, 7);
    public static final CompositionLocalDefault q = new CompositionLocalDefault(0, 8);
    public static final CompositionLocalDefault r = new CompositionLocalDefault(0, 9);
    public static final CompositionLocalDefault s = new CompositionLocalDefault(0, 10);
    public static final CompositionLocalDefault t = new CompositionLocalDefault(0, 11);
    public static final CompositionLocalDefault u = new CompositionLocalDefault(0, 12);
    public static final CompositionLocalDefault v = new CompositionLocalDefault(0, 13);
    public static final CompositionLocalDefault w = new CompositionLocalDefault(0, 14);
    public static final CompositionLocalDefault x = new CompositionLocalDefault(0, 15);
    public static final CompositionLocalDefault y = new CompositionLocalDefault(0, 16);
    public static final CompositionLocalDefault z = new CompositionLocalDefault(0, 17);
    public static final CompositionLocalDefault A = new CompositionLocalDefault(0, 18);
    public static final CompositionLocalDefault B = new CompositionLocalDefault(0, 19);
    public static final CompositionLocalDefault C = new CompositionLocalDefault(0, 20);
    public static final CompositionLocalDefault D = new CompositionLocalDefault(0, 21);
    public static final CompositionLocalDefault E = new CompositionLocalDefault(0, 22);
    public static final CompositionLocalDefault F = new CompositionLocalDefault(0, 23);
    public static final CompositionLocalDefault G = new CompositionLocalDefault(0, 24);
    public static final CompositionLocalDefault H = new CompositionLocalDefault(0, 25);
    public static final CompositionLocalDefault I = new CompositionLocalDefault(0, 26);
    public static final CompositionLocalDefault J = new CompositionLocalDefault(0, 27);
    public static final CompositionLocalDefault X = new CompositionLocalDefault(0, 28);

    /**
     * The first argument is the arity handed to Lambda; every static instance passes 0, matching
     * Function0.
     */
    public CompositionLocalDefault(int i2, int i3) {
        super(i2);
        this.index = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long j2;
        switch (this.index) {
            case 0:
                // Cases 0, 5, 6, 7 and 8 name the local that lacks a default. The throw null after
                // each call ensures these cases can never return normally.
                CompositionLocals.missingDefault("LocalLayoutDirection");
                throw null;
            case 1:
                return null;
            case 2:
                return Boolean.FALSE;
            case 3:
            case 4:
                return null;
            case 5:
                CompositionLocals.missingDefault("LocalTextToolbar");
                throw null;
            case 6:
                CompositionLocals.missingDefault("LocalUriHandler");
                throw null;
            case 7:
                CompositionLocals.missingDefault("LocalViewConfiguration");
                throw null;
            case 8:
                CompositionLocals.missingDefault("LocalWindowInfo");
                throw null;
            case 9:
                return Float.valueOf(1.0f);
            case 10:
                // Cases 10 and 11 both wrap PackedColor.Black in a new PackedColor on each call.
                j2 = PackedColor.Black;
                return new PackedColor(j2);
            case 11:
                j2 = PackedColor.Black;
                return new PackedColor(j2);
            case 12:
                return EmptyList.INSTANCE;
            case 13:
                return Boolean.TRUE;
            case 14:
                // A new FloatFormatter starting at 0.0f is built on every call.
                return new FloatFormatter(0.0f);
            case 15:
                return PlaceholderHolder.INSTANCE;
            case 16:
                return Boolean.TRUE;
            case 17:
                return Boolean.FALSE;
            case 18:
                // Each call builds a new Handler bound to the main thread's Looper.
                return new Handler(Looper.getMainLooper());
            case 19:
                // Each call creates a separate cached thread pool; callers that invoke this
                // repeatedly get distinct pools.
                return Executors.newCachedThreadPool();
            case 20:
                return ValueHolder.INSTANCE;
            case 21:
                return Boolean.FALSE;
            case 22:
                return Boolean.TRUE;
            case 23:
                return Boolean.TRUE;
            case 24:
                // A one-entry map keyed by NameConstants.DEPRECATED_NAME whose value holds the
                // quoted text "Deprecated in Java".
                return MapCapacityKt.mapOf(new Pair(NameConstants.DEPRECATED_NAME, new QuotedStringValue("Deprecated in Java")));
            case 25:
                // Returns the Class object itself, not an instance of it.
                return Object.class;
            case 26:
                return new ChangeNode(3);
            case 27:
                return new OverscrollConfiguration();
            case 28:
                return new PathMeasureWrapper(new PathMeasure());
            default:
                return null;
        }
    }
}
