/*
 * Waits on an input future, then applies a stored function to its result and hands the outcome to
 * the subclass. run takes the input and function fields, clears inputFuture so a repeat call
 * returns early, and maps the input's state onto this future: a cancelled input is adopted with
 * setFuture, a failure sets its cause, and a value goes through transform and then setResult.
 * afterDone passes the input to maybePropagateCancellationTo and drops both references, so
 * pendingToString then finds them null.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public abstract class AbstractTransformFuture extends BaseFuture implements Runnable
{
    public static final int INITIAL_STATE;
    public Object function;
    public SourceFuture inputFuture;

    public AbstractTransformFuture(SourceFuture future, Object function)
    {
        // Calling getClass throws NullPointerException when future is null, so a null input is
        // rejected before it is stored.
        future.getClass();
        inputFuture = future;
        this.function = function;
    }

    public abstract Object transform(Object fn, Object input) throws IOException, JSONException, TransformException, TransformFailedException, TransformAbortedException, TransformRejectedException;

    public abstract void setResult(Object result);

    @Override
    public final void afterDone()
    {
        maybePropagateCancellationTo(inputFuture);
        inputFuture = null;
        function = null;
    }

    @Override
    public final String pendingToString()
    {
        SourceFuture localInputFuture = inputFuture;
        Object localFunction = function;
        String result = super.pendingToString();
        String inputFutureString;
        if (localInputFuture != null)
            inputFutureString = StringConcat.concat("inputFuture=[", localInputFuture.toString(), "], ");
        else
            inputFutureString = "";
        // While the function is still held, describes both input and function; once it is cleared,
        // falls back to the base description with the input prefix, or null when the base gives
        // none.
        if (localFunction != null)
            return StringConcat.concat(inputFutureString, "function=[", localFunction.toString(), "]");
        else if (result != null)
            return inputFutureString.concat(result);
        return null;
    }

    @Override
    public final void run()
    {
        SourceFuture localInputFuture = inputFuture;
        Object localFunction = function;
        Object inputResult;
        
        // Returns without work when this future already holds a cancellation marker or when an
        // earlier run has cleared the fields.
        if ((value instanceof CancellationMarker) | (localInputFuture == null) | (localFunction == null))
            return;
        inputFuture = null;
        if (localInputFuture.isCancelled())
        {
            setFuture(localInputFuture);
            return;
        }
        try
        {
            // Guava's getDone throws IllegalStateException for an unfinished input, which the
            // Exception branch turns into a failure of this future.
            inputResult = com.google.common.util.concurrent.Futures.getDone(localInputFuture);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (Exception e) {
            setException(e);
            return;
        } catch (Error e) {
            setException(e);
            return;
        }
        try
        {
            inputResult = transform(localFunction, inputResult);
        } catch (Throwable e) {
            try
            {
                // Restores the thread's interrupt flag before recording the exception.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                setException(e);
            }
            finally
            {
                function = null;
            }
            return;
        }
        function = null;
        setResult(inputResult);
    }

    static
    {
        INITIAL_STATE = 0;
    }
}
