/*
 * ReferrerCallbackLibraryKinds: the roles of ReferrerCallback that no code of the project uses
 * (only library copies or nothing in the tree): protobuf's message-field write and composite
 * message-info factory lookup, Play services' connection-failed, task success/continuation and the
 * task-completion listener, the app-set-id fetch failure, a Dagger provider and the cached thread
 * pool, with the supertypes they implement. Moved here unchanged from ReferrerCallback; not built.
 */
package unnamed;

import androidx.activity.Cancellable;
import org.apache.commons.math.exception.util.MessageFactory;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.compose.runtime.ProvidedValue;
import com.google.android.gms.common.api.Releasable;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ReferrerCallbackLibraryKinds implements Cancellable, FailureCallback, Releasable, ConnectionFailedListener, OnSuccessListener, Provider3, MessageFactory, TaskContinuation {
    public final int type;
    public Object target;

    // write message field to protobuf writer
    public void writeMessageField(int fieldNum, Object message, ProtoSchema schema) throws ProtoOutputException {

        ProtoWriter writer = (ProtoWriter) this.target;
        ProtoMessage14 pMessage = (ProtoMessage14) message;

        // Wire type 2 is length-delimited, so the body size must be written before the body.
        writer.writeTag(fieldNum, 2);
        writer.writeUInt32NoTag(pMessage.getSerializedSize(schema));
        // Passes this adapter, not the raw writer, to the schema.
        schema.writeTo(pMessage, this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((OnConnectionFailedListener)this.target).onConnectionFailed(result);
    }

    @Override
    public void onFailure(Exception e) {

        Diagnostics.logger.debug("Utils: fetch app set id failed with exception: ".concat(Diagnostics.stackTraceOf(e)));
        // -1.0 records that the fetch failed.
        Diagnostics.fetchStatus = -1.0;

        LinkedBlockingQueue queue = (LinkedBlockingQueue) this.target;
        // The queue still receives an entry on failure, so a reader taking from it does not block
        // forever.
        queue.offer("");
    }

    @Override
    public void onSuccess(Object o) {

        Void result = (Void) o;

        // Here the target is another ReferrerCallback, whose own target is the completion.
        TaskCompletion completion = (TaskCompletion) ((ReferrerCallback)this.target).target;
        completion.task.complete();
    }

    @Override
    public Object then(Task task) {

        // Copies the collection so the combined task works on a fixed list.
        ArrayList<Task<?>> tasks = new ArrayList((Collection) this.target);
        return com.google.android.gms.tasks.Tasks.whenAll(tasks);
    }
    @Override
    public Object createProvidedValue() {

        Object dep = null;
        Object val = null;
        // Type 12 builds a holder from the wrapped context. Every other type delegates, and a null
        // result is rejected.
        switch (this.type) {
            case 12:
                ContextHolder3 wrapper = (ContextHolder3)((TypedWrapper)this.target).value;
                Context context = wrapper.context;

                dep = new ListenerRegistryHolder(context);
                break;
            default:
                dep = ((Provider3) this.target).createProvidedValue();

                ProvidedValue result = (ProvidedValue)dep;
                if (result == null) {
                    ErrorHelper.nullPointer("Cannot return null from a non-@Nullable @Provides method");
                }

                val = result;
                dep = val;
                break;
        }
        return dep;
    }

    @Override
    public MessageInfo findFactory(Class messageClass) {

        MessageFactory[] factories = (MessageFactory[])this.target;
        // Only the first two factories are consulted, in order, and the first that supports the
        // class wins. The array needs at least two entries.
        for (int i = 0; i < 2; i++) {

            MessageFactory factory = factories[i];
            if (factory.isSupported(messageClass)) {
                return factory.findFactory(messageClass);
            }
        }

        ThrowingHelper.throwUnsupportedOperation("No factory is available for message type: " + messageClass.getName());
        return null;
    }

    @Override
    public boolean isSupported(Class messageClass) {

        MessageFactory[] factories = (MessageFactory[])this.target;
        for (int i = 0; i < 2; i++) {

            MessageFactory factory = factories[i];
            if (factory.isSupported(messageClass)) return true;
        }
        return false;
    }

    public ReferrerCallbackLibraryKinds(TypedWrapper wrapper, ReferrerCallback provider) {
        super();
        this.type = 11;
        this.target = provider;

        // The wrapper is only null-checked, not stored.
        Objects.requireNonNull(wrapper);
    }

    public ReferrerCallbackLibraryKinds(ProtoWriter writer) {
        super();
        this.type = 13;
        this.target = writer;

        Charset utf8 = kotlin.text.Charsets.UTF_8;
        // The writer keeps this callback as its adapter.
        writer.adapter = this;
    }

    public ReferrerCallbackLibraryKinds(NamedThreadFactory2 threadFactory) {

        super();
        this.type = 5;
        SynchronousQueue queue = new SynchronousQueue();
        int keepAliveTime = 60;
        TimeUnit sec = TimeUnit.SECONDS;
        // Core size 0, no upper bound, 60 s keep-alive and a SynchronousQueue: each task runs on
        // an idle thread or a new one, and idle threads exit after 60 s.
        this.target = new ThreadPoolExecutor(0, 2147483647, keepAliveTime, sec, queue, threadFactory);
    }
}
