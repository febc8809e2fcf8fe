/*
 * Coroutine exception handler that reports each exception through BitmapLoader.reportError and
 * then passes it to the handler registered under the same key in the holder's extra context. If
 * there is none, it uses the base context's handler, and it rethrows the exception when neither
 * context has one.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ScopedExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler
{
    public final ContextKeyElement coroutineScope;

    public final LazyContextHolder coroutineContextHolder;

    public ScopedExceptionHandler(ContextKeyElement scope, LazyContextHolder holder)
    {
        // ConfigFactory.factoryTwo is the context key for this element and also the key looked up
        // in both contexts.
        super(ConfigFactory.factoryTwo);
        coroutineScope = scope;
        coroutineContextHolder = holder;
    }

    @Override
    public void handleException(Throwable exception, CoroutineContext context)
            throws Throwable
    {
        BitmapLoader.reportError(exception, new MultiTaskFunction2(5, coroutineScope, coroutineContextHolder));
        CoroutineContext extraContext = coroutineContextHolder.extraContext;
        ConfigFactory companion = ConfigFactory.factoryTwo;
        // The extra context takes precedence, so the base handler runs only when the extra one is
        // absent.
        CoroutineErrorHandler extraContextHandler = (CoroutineErrorHandler) extraContext.get(companion);
        if(extraContextHandler != null)
        {
            extraContextHandler.handleException(exception, context);
            return;
        } else
        {
            CoroutineContext baseContext = coroutineContextHolder.baseContext;
            CoroutineErrorHandler baseContextHandler = (CoroutineErrorHandler) baseContext.get(companion);
            if(baseContextHandler == null)
                throw exception;
            else
                baseContextHandler.handleException(exception, context);
            return;
        }
    }
}
