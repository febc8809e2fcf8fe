/*
 * A Function0 whose invoke chooses its work by kind. Kind 0 builds a type through TypeFactory from
 * the owner's descriptor, an empty argument list and a lazy scope. Every other kind drives a
 * FrameReader until it runs dry, then closes the ChunkWriter2 owner with codes that depend on how
 * reading ended. In every path of that second branch the reader is closed quietly.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Represents a simple deferred task that can be invoked to produce a result.
public final class DeferredTask2 implements Function0 {
    /**
     * Chooses the branch in invoke: 0 builds a type, and any other value reads frames.
     */
    public final int kind;
    public final Object owner;
    /**
     * Used only by the frame-reading branch, where it must be a FrameReader.
     */
    public final Object argument;

    public DeferredTask2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                IndexedHolder.Companion.getClass();
                IndexedHolder companion = IndexedHolder.EMPTY;
                DescriptorOwner descriptorOwner = (DescriptorOwner) owner;
                Item3 descriptor = descriptorOwner.getItem();
                List emptyList = Collections.EMPTY_LIST;
                // The lazy scope's callback receives this task.
                NestedTask callback = new NestedTask(this, 0);
                StorageManager storage = StorageManagers.DEFAULT;
                return TypeFactory.create(new LazyScope(Objects.requireNonNull(storage), callback), companion, descriptor, emptyList, false);

            default:
                ChunkWriter2 writer = (ChunkWriter2) owner;
                FrameReader reader = (FrameReader) this.argument;
                try {
                    // The first read passes true and must succeed. Otherwise the IOException
                    // thrown below is caught by the handler that follows and closes the writer
                    // with codes 2,2 and that exception.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop body is empty because nextFrame does all the work, with this task
                    // as its second argument. It stops once nextFrame returns false.
                    do {
                    } while (reader.nextFrame(false, this));
                } catch (IOException e) {
                    // An IOException is absorbed: the writer is closed with it and Unit is
                    // returned.
                    writer.close(2, 2, e);
                    TimeoutUtils.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    // Any other Throwable closes the writer with codes 3,3 and is then rethrown.
                    writer.close(3, 3, null);
                    TimeoutUtils.closeQuietly(reader);
                    throw e;
                }
                // Normal end of input closes the writer with codes 1,9.
                writer.close(1, 9, null);
                TimeoutUtils.closeQuietly(reader);
                return Unit.INSTANCE;
        }
    }
}
