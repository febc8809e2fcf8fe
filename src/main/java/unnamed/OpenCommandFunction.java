/*
 * Zero-argument callback that, when invoked, fetches the open command from the owner's provider
 * component and opens the stored id.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenCommandFunction extends Lambda implements Function0 {
    public final CommandOwner owner;
    public final long id;

    public OpenCommandFunction(CommandOwner commandOwner, long j) {
        super(0);
        this.owner = commandOwner;
        this.id = j;
    }

    @Override
    public final Object invoke() {
        CommandOwner commandOwner = this.owner;
        OpenCommand openCommand = commandOwner.provider.getComponent().getOpenCommand();
        // Throws NullPointerException if the component returns no command.
        openCommand.getClass();
        openCommand.open(this.id);
        return Unit.INSTANCE;
    }
}
