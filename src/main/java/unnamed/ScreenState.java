/*
 * Holds the settings of a text-input screen and applies lists of edit commands to its text state.
 * submit copies the commands, puts an InitialEditCommand first, has the state's manager apply them
 * all, and passes the resulting TextInputValue to onResult. The alignment is always
 * ColorResolver.DEFAULT and is not a constructor argument.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ScreenState {
    public final TextInputState repository;
    public final ActionTarget navigator;
    public final TextInputValue resolver;
    public final boolean enabled;
    public final boolean active;
    public final NullableFloatHolder config;
    public final RangeClamp clock;
    public final ChunkedTextBuffer scheduler;
    public final NullableIntHolder logger;
    public final ContentAlignment dispatcher;
    public final Function1 onResult;
    public final int limit;

    public ScreenState(TextInputState repository, ActionTarget navigator, TextInputValue resolver, boolean enabled, boolean active, NullableFloatHolder config, RangeClamp clock, ChunkedTextBuffer scheduler, NullableIntHolder logger, Function1 onResult, int limit) {
        ContentAlignment defaultAlignment = ColorResolver.DEFAULT;

        this.repository = repository;
        this.navigator = navigator;
        this.resolver = resolver;
        this.enabled = enabled;
        this.active = active;
        this.config = config;
        this.clock = clock;
        this.scheduler = scheduler;
        this.logger = logger;
        this.dispatcher = defaultAlignment;
        this.onResult = onResult;
        this.limit = limit;
    }

    public final void submit(List list) {
        TtsMediaSessionManager manager;
        TextInputState textInputState = this.repository;
        manager = textInputState.CLIP_PATH_ATTRS;
        // Copies into a mutable list, so the insert works even when the caller's list is
        // read-only, and the caller's list is left unchanged.
        List commands = CollectionsKt.toMutableList(list);
        // Index 0 puts the initial command ahead of every caller command in the list given to
        // applyEdits.
        commands.add(0, new InitialEditCommand());
        TextInputValue applyEdits = manager.applyEdits(commands);
        // The result is not stored here; only onResult receives it.
        this.onResult.invoke(applyEdits);
    }
}
