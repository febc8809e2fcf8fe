/*
 * Picks the Ktor HTTP client engine factory once, when the class is first initialised, and keeps
 * it in engine for the rest of the process.
 */
package unnamed;

import io.ktor.client.engine.android.AndroidEngineContainer;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;
import io.ktor.client.HttpClientEngineContainer;
import io.ktor.client.engine.HttpClientEngineFactory;
import kotlin.sequences.SequencesKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class HttpEngineLoader {

    public static final HttpClientEngineFactory engine;

    static {
        Iterator iterator;
        try {
            // The containers are listed in a fixed order, Android first and OkHttp second; a
            // failure while creating them is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new HttpClientEngineContainer[]{
                    new AndroidEngineContainer(),
                    new OkHttpEngineContainer()
            }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // the first listed engine container wins
        HttpClientEngineContainer container = (HttpClientEngineContainer) SequencesKt.firstOrNull(SequencesKt.asSequence(iterator));
        // A null factory from the first container is not replaced by the second one. With no
        // factory, class initialisation fails with IllegalStateException, and any later use of the
        // class then fails with NoClassDefFoundError.
        HttpClientEngineFactory factory = container != null ? container.getFactory() : null;
        if (factory == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
        }
        engine = factory;
    }
}
