/*
 * Writes a method argument into a request builder as its relative URL, taken from the value's
 * toString; a null argument throws an error that names the method and parameter index.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import java.lang.reflect.Method;

public final class UrlParameterHandler extends RequestParameterHandler {

    public final Method method;

    public final int parameterIndex;

    public UrlParameterHandler(Method method, int parameterIndex) {
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    @Override
    public final void writeTo(RequestBuilder builder, Object value) {
        if (value != null) {
            builder.relativeUrl = value.toString();
        } else {
            throw DeviceFlags.parameterError(this.method, this.parameterIndex, "@Url parameter is null.", new Object[0]);
        }
    }
}
