/*
 * Picks what to show for a NetworkState: a loading screen, an error screen with retry, an
 * empty-content screen without retry, a no-internet screen with retry, or the master-class listing
 * for a success. It records in a flags int whether each of its four parameters changed, and skips
 * the body when none changed and the composer is skipping. When the restart group ends, it
 * registers a lambda holding the same arguments so the runtime can run it again.
 */
package unnamed;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.et.networking.NetworkState;
import com.et.reader.masterClass.views.composables.ErrorScreenKt;
import com.et.reader.masterClass.views.composables.ErrorType;
import com.et.reader.masterClass.views.composables.MasterClassListingViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class NetworkStateScreenKt {
    public static final void renderNetworkState(final NetworkState state, final Function2 itemContent, final Function2 headerContent, final Function0 onRetry, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1924681174);
        // Each parameter gets 4, 32, 256 or 2048 when changedInstance is true, and 2, 16, 128 or
        // 1024 otherwise, ORed into the caller's i. For example, if only onRetry changed the
        // result is 2|16|128|2048 = 2194.
        int i2 = (composerImpl.changedInstance(state) ? 4 : 2) | i | (composerImpl.changedInstance(itemContent) ? 32 : 16) | (composerImpl.changedInstance(headerContent) ? 256 : 128) | (composerImpl.changedInstance(onRetry) ? 2048 : 1024);
        // The check 1171 → 1170 holds only when all four parameters took the unchanged bit and bit
        // 0 is clear. For instance, 2194 & 1171 = 146, so the body runs.
        if ((i2 & 1171) != 1170 || !composerImpl.getSkipping()) {
            if (state instanceof NetworkState.Loading) {
                composerImpl.startReplaceGroup(-363189935);
                com.et.reader.masterClass.views.composables.LoadingScreenKt.LoadingScreen(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof NetworkState.Error) {
                composerImpl.startReplaceGroup(-363114574);
                ErrorType.Error errorDefaults = ErrorType.Error.INSTANCE;
                // onRetry changed since the last composition
                boolean changed = (i2 & 7168) == 2048;
                // The retry wrapper is rebuilt only when onRetry changed or nothing is remembered
                // yet, so ErrorScreen otherwise keeps receiving the same RetryCallback instance.
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new RetryCallback(3, onRetry);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onRetry2 = (Function0) rememberedValue;
                ErrorScreenKt.ErrorScreen(errorDefaults, onRetry2, composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof NetworkState.NoContent) {
                composerImpl.startReplaceGroup(-362976128);
                ErrorType.NoContent emptyDefaults = ErrorType.NoContent.INSTANCE;
                // The empty state passes null instead of a retry callback.
                ErrorScreenKt.ErrorScreen(emptyDefaults, null, composerImpl, 6, 2);
                composerImpl.endReplaceGroup();
            } else if (state instanceof NetworkState.NoInternet) {
                composerImpl.startReplaceGroup(-362879315);
                ErrorType.NoInternet emptyDefaults2 = ErrorType.NoInternet.INSTANCE;
                boolean changed2 = (i2 & 7168) == 2048;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue2 = new RetryCallback(4, onRetry);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function0 onRetry3 = (Function0) rememberedValue2;
                ErrorScreenKt.ErrorScreen(emptyDefaults2, onRetry3, composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof NetworkState.Success) {
                composerImpl.startReplaceGroup(-362732499);
                // The list state is made only when the slot is empty, so its value comes from the
                // Success data seen at that first composition; null data becomes EmptyList.
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    List list = (List) ((NetworkState.Success) state).getData();
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    rememberedValue3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(list, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                androidx.compose.runtime.MutableState valueSetter = (androidx.compose.runtime.MutableState) rememberedValue3;
                // Masking with 1008 keeps bits 4 to 9, the change groups of itemContent and
                // headerContent, for the listing call.
                MasterClassListingViewKt.MasterClassListingView((List) valueSetter.getValue(), itemContent, headerContent, composerImpl, i2 & 1008, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1512303708);
                composerImpl.endReplaceGroup();
                // Any other state type closes an empty group, calls Assertions.fail and returns
                // before endRestartGroup is reached.
                Assertions.fail();
                return;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing needs re-invoking; otherwise ComposeActionLambda captures all
        // four arguments for recomposition.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ComposeActionLambda(state, itemContent, headerContent, onRetry, 1));
    }
}
