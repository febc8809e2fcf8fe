/*
 * Calls the reflected static method held in method with the app context and the enabled option,
 * then writes the returned long into the shared message.
 */
package unnamed;

import org.apache.http.client.protocol.ClientContext;

import java.lang.reflect.InvocationTargetException;

public final class LongReflectionTask extends BaseTask
{
    public final boolean enabled;

    public LongReflectionTask(final ClientContext clientContext, final MessageBuilderHolder sharedBuilder, final int id) {
        super(clientContext, "", "", sharedBuilder, id, 61, 0);
        this.enabled = clientContext.options.enabled;
    }
    
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null receiver means the method is static; a null return fails when the result is
        // unboxed.
        final long longValue = (Long) method.invoke(null, ((ClientContext) this.client).appContext, this.enabled);
        // prepareWrite and setValue run under the holder's monitor, so code that locks the same
        // holder cannot interleave between them.
        synchronized ((MessageBuilderHolder) this.sharedBuilder) {
            final MessageBuilderHolder messageBuilderHolder2 = (MessageBuilderHolder) this.sharedBuilder;
            messageBuilderHolder2.prepareWrite();
            ProtoMessage2.setValue((ProtoMessage2) messageBuilderHolder2.message, longValue);
        }
    }
}
