/*
 * Generic immutable outcome wrapper that pairs a success flag with a typed payload and an optional
 * exception. createResponse fills all three through the generic Builder, and build makes a new
 * instance on each call. Nothing links the flag to the other fields, so any combination of
 * success, data and exception can be stored.
 */
package com.seldelix.entity.sdk;

public class ResponseModel<T> {

    private final boolean success;
    private final T data;
    private final Exception exception;

    private ResponseModel(boolean success, T data, Exception exception) {
        this.success = success;
        this.data = data;
        this.exception = exception;
    }

    public static <T> Builder<T> builder() {
        return new Builder<T>();
    }

    public static <T> ResponseModel<T> createResponse(boolean success, T data, Exception exception) {
        // The explicit <T> witness ties the builder's type parameter to this method's T. Without
        // it, builder() would infer Object, and the chain would produce ResponseModel<Object>,
        // which does not compile as the return type.
        return ResponseModel.<T>builder()
                .setSuccess(success)
                .setData(data)
                .setException(exception)
                .build();
    }

    public T getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null data or exception prints as the text null.
        // Otherwise the object's own toString is used.
        return "ResponseModel{" +
                "success=" + success +
                ", data=" + data +
                ", exception=" + exception +
                '}';
    }

    public static class Builder < T > {
        private boolean success;
        private T data;
        private Exception exception;

        public ResponseModel<T> build() {
            return new ResponseModel<T>(success, data, exception);
        }

        public Builder<T> setData(T data) {
            this.data = data;
            return this;
        }

        public Builder<T> setException(Exception exception) {
            this.exception = exception;
            return this;
        }

        public Builder<T> setSuccess(boolean success) {
            this.success = success;
            return this;
        }
    }
}
