/*
 * Holds, at class level, the ktor HttpSend plugin and an attribute key named "HttpSend" built from
 * this class's handle and reflected type; each instance keeps its own list.
 */
package unnamed;

import java.util.ArrayList;

public final class HttpSendTracer {
    public static final io.ktor.client.plugins.HttpSend.Plugin sequencer;
    public static final AttributeKey2 httpSendLogger;

    public final ArrayList entries;

    public HttpSendTracer() {
        this.entries = new ArrayList();
    }

    static {
        sequencer = io.ktor.client.plugins.HttpSend.Plugin;
        ClassHandle classHandle = ReflectionHelper.factory.getClassHandle(HttpSendTracer.class);
        ReflectedType type = null;
        try {
            type = ReflectionHelper.typeOf(HttpSendTracer.class);
        } catch (Throwable e) {
            // type information is optional
        }
        httpSendLogger = new AttributeKey2("HttpSend", new AttributeKey0(classHandle, type));
    }
}
