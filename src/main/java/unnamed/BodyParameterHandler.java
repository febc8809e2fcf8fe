/*
 * Writes one method parameter as the HTTP request body. The stored converter turns the value into
 * an HttpRequestBody, and the result is set on the request builder. Failures are reported as
 * parameter errors tied to the method and parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends ObjectCodec {
    public final Method method;
    public final int parameterIndex;
    public final RequestBodyConverter converter;

    public BodyParameterHandler(Method method, int parameterIndex,
                                RequestBodyConverter converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void writeTo(HttpRequestBuilder builder, Object param) {
        // A null body is rejected before the converter sees it.
        if (param == null) {
            throw DeviceFlags.parameterError(method, parameterIndex, "Body parameter value must not be null.");
        }
        HttpRequestBody body;
        try {
            // Lets the IOException catch below stay legal.
            if (false) {
                throw (IOException) null;
            }
            // The converter's result is cast to HttpRequestBody. An IOException during conversion
            // is rethrown as a parameter error that keeps the original cause.
            body = (HttpRequestBody) converter.convert(param);
        } catch (IOException e) {
            throw DeviceFlags.parameterErrorWithCause(method, e, parameterIndex, "Unable to convert " + param + " to RequestBody");
        }
        // Assigning here replaces any body already set on the builder.
        builder.body = body;
    }
}
