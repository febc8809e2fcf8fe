/*
 * Immutable record of one parsed HTTP service method, copied field by field from a
 * ServiceMethodBuilder. It holds the declaring class and Method, the HTTP method and relative URL,
 * and the body, form and multipart flags. It also keeps the parameter handlers, return type info
 * and whether the method suspends.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethodInfo {
    public final ParameterCodec[] handlers;

    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;

    public final boolean isSuspend;

    public final okhttp3.HttpUrl responseConverter;
    public final String httpMethod;
    public final String relativeUrl;
    public final ParameterHandlerList parameterHandlers;
    public final MediaTypeInfo returnTypeInfo;

    public final Class serviceClass;

    public final Method method;

    public ServiceMethodInfo(ServiceMethodBuilder serviceMethodBuilder) {
        this.serviceClass = serviceMethodBuilder.serviceClass;
        this.method = serviceMethodBuilder.method;
        // Taken from the builder's factory rather than the builder itself; the value is an
        // okhttp3.HttpUrl.
        this.responseConverter = serviceMethodBuilder.factory.responseConverter;
        this.httpMethod = serviceMethodBuilder.httpMethod;
        this.relativeUrl = serviceMethodBuilder.relativeUrl;
        this.parameterHandlers = serviceMethodBuilder.parameterHandlers;
        this.returnTypeInfo = serviceMethodBuilder.returnTypeInfo;
        this.hasBody = serviceMethodBuilder.hasBody;
        this.isFormEncoded = serviceMethodBuilder.isFormEncoded;
        this.isMultipart = serviceMethodBuilder.isMultipart;
        // Plain assignment, so this shares the builder's array; a change made through either is
        // seen by both.
        this.handlers = serviceMethodBuilder.handlers;
        this.isSuspend = serviceMethodBuilder.isSuspend;
    }
}
