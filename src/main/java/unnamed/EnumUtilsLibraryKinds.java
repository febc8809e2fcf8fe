/*
 * EnumUtilsLibraryKinds: members of EnumUtils that hold a served library's own logic and that no code of
 * the project calls (they share this utility class). Moved here unchanged from
 * EnumUtils; not built.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkSource;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;

import com.et.reader.company.model.FinancialRowHeader;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class EnumUtilsLibraryKinds {
    public static final int resolveOffset(int offset) {
        // Read only to make sure the holder class is initialized
        AppContext appContext = AppContext.INSTANCE;
        Initializer.ensureInitialized();
        int base = AppContext.baseOffset;
        return StringUtils.ordinalOf(offset) + base;
    }

    public static void writeIndexed(int i, ComposerImpl composerImpl, int i2, NodeSetter nodeSetter) {
        composerImpl.startGroup(i);
        composerImpl.updateNode(i2, nodeSetter);
    }

    /**
     * Retries while the field still holds expected. False means another thread has already
     * replaced it.
     */
    public static boolean casSetNext(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, FlowSource2 owner, StateNode expected, StateMarker update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(owner, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == expected);
        return false;
    }

    /**
     * Same retry rule as casSetNext.
     */
    public static boolean casReplace(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, FlowSource2 owner, StateNode expected, StateNode update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(owner, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == expected);
        return false;
    }


    // Moved from EnumUtils: library helpers that no code of the project calls (the placeholder exception, called only by DelegatingDrawScope, and the field-updater initialiser).
    /**
     * Logs the message and returns the exception without throwing it, so the caller must throw it.
     */
    public static AppRuntimeException newPlaceholder(String message) {
        Log3.log(message);
        return new AppRuntimeException(0);
    }

    /**
     * Installs the shared default holder only while the field is null. False means it was already
     * initialised.
     */
    public static boolean casInitEmpty(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, ChunkSource owner) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(owner, null, BaseHelper.defaultHolder)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == null);
        return false;
    }

}
