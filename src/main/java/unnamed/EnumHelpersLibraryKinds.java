/*
 * EnumHelpersLibraryKinds: members of EnumHelpers that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from EnumHelpers; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.view.View;
import com.login.nativesso.model.entities.GoogleLoginOptions;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Static helpers with no instance state; each method works only on its arguments.
 */
public abstract class EnumHelpersLibraryKinds {
    /**
     * Wraps the one entry in a read-only list of size one; a null entry throws a
     * NullPointerException from requireNonNull before any list is returned.
     */
    public static List singletonList(FontRequestEntry fontRequestEntry) {
        Object[] values = {fontRequestEntry};
        ArrayList list = new ArrayList<>(1);
        Object element = values[0];
        Objects.requireNonNull(element);
        list.add(element);
        return Collections.unmodifiableList(list);
    }

    /**
     * Passes versionCode and then a, b, c and d to Preconditions2.checkValue one at a time, so if
     * any check throws, the later ones never run.
     */
    public static void validateAll(int versionCode, int a, int b, int c, int d) {
        Preconditions2.checkValue(versionCode);
        Preconditions2.checkValue(a);
        Preconditions2.checkValue(b);
        Preconditions2.checkValue(c);
        Preconditions2.checkValue(d);
    }

    public static void closeQuietly(AutoCloseable autoCloseable) throws IOException {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                AutoCloseable closeable = autoCloseable;
                // An exception from close() is not handled in this branch but by the outer catch.
                closeable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common pool is skipped, because shutting it down has no effect.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Wait until terminated; on the first interrupt force a shutdown and restore the flag afterwards.
                        while (!isTerminated) {
                            try {
                                // Each pass waits up to one day, and the loop only ends once the
                                // executor reports it has terminated.
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException ignored) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // The interrupt status is set again only after termination, so the caller
                        // still sees the interrupt without it cutting the wait short.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                // A null argument matches none of the instanceof checks and ends here.
                Logger4.onUnsupportedType();
            }
        } catch (Throwable throwable) {
            // Any throwable from the branches, checked or not, goes to rethrowUnchecked; throw
            // null only runs if that call returns, and then raises a NullPointerException, so the
            // method never returns normally after a failure.
            rethrowUnchecked(throwable);
            throw null;
        }
    }

    // Retries the compare-and-set for as long as the field still holds the expected value.
    public static void compareAndSetLoop(AtomicReferenceFieldUpdater updater, Object target, EmptyState2 expected, EmptyStateContract update) {
        // Ends either after a successful swap or once the field holds a reference other than
        // expected, in which case nothing is written and the caller is not told; the match is by
        // identity, not equals.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return;
            }
        } while (updater.get(target) == expected);
    }

    /**
     * Same retry loop as compareAndSetLoop, for StateValue fields on an EmptyBase target.
     */
    public static void compareAndSetLoopAlt(AtomicReferenceFieldUpdater updater, EmptyBase target, StateValue expected, StateValue update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return;
            }
        } while (updater.get(target) == expected);
    }

}
