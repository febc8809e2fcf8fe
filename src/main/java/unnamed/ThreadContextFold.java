package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The three folds ThreadContextUtils runs over a coroutine context's elements. kind 7 counts the
 * thread-context elements (a single one is returned itself instead of the count 1), kind 8 finds
 * the first one, kind 9 updates each one and records its old state in the CallbackBatch.
 */
public final class ThreadContextFold implements Function2<Object, CoroutineContext.Element, Object> {
    public final int kind;

    public ThreadContextFold(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, CoroutineContext.Element element) {
        switch (this.kind) {
            case 7: {
                if (!(element instanceof MessageChannel)) {
                    return acc;
                }
                int count = acc instanceof Integer ? ((Integer) acc).intValue() : 1;
                return count == 0 ? element : Integer.valueOf(count + 1);
            }
            case 8: {
                if (acc != null) {
                    return acc;
                }
                return element instanceof MessageChannel ? element : null;
            }
            default: {
                CallbackBatch batch = (CallbackBatch) acc;
                if (element instanceof MessageChannel) {
                    MessageChannel channel = (MessageChannel) element;
                    batch.addCallback(channel, channel.receive());
                }
                return batch;
            }
        }
    }
}
