/*
 * Immutable generic result wrapper that pairs a success flag with an optional payload of type T
 * and an optional exception. The nested Builder requires only the success flag. It tracks that
 * flag with a bit in set$0, because a primitive boolean has no unset state. Data and exception may
 * stay null, and equals and hashCode check both of them null-safely.
 */
package com.seldelix.entity.sdk;


import javax.annotation.Nullable;

final class AutoValue_ResponseModel<T> extends ResponseModel<T> {
    private final boolean success;
    @Nullable
    private final T data;
    @Nullable
    private final Exception exception;

    // The last argument is unused; it only distinguishes this constructor.
    public AutoValue_ResponseModel(boolean success, Object data, Exception exception, Void ignored) {
        // The cast to T is unchecked, so the payload's actual type is not verified when the
        // instance is created.
        this(success, (T) data, exception);
    }

    private AutoValue_ResponseModel(boolean success, @Nullable T data,
                                    @Nullable Exception exception) {
        this.success = success;
        this.data = data;
        this.exception = exception;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Nullable
    @Override
    public T getData() {
        return data;
    }

    @Nullable
    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "ResponseModel{"
                + "success=" + success
                + ", data=" + data
                + ", exception=" + exception
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ResponseModel) {
            // Uses a wildcard type, so the type parameter plays no part in equality; only the
            // three values are compared.
            ResponseModel<?> that = (ResponseModel<?>) o;
            return (this.success == that.isSuccess())
                    && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
                    && ((this.exception == null) ? (that.getException() == null) : this.exception.equals(that.getException()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode uses; for
        // success=true this step gives 1000003 ^ 1231 = 1001100.
        h$ ^= success ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : data.hashCode();
        h$ *= 1000003;
        h$ ^= (exception == null) ? 0 : exception.hashCode();
        return h$;
    }

    public static final class Builder<T> extends ResponseModel.Builder<T> {
        private boolean success;
        private T data;
        private Exception exception;
        /**
         * Bit 0 records whether setSuccess was called; without it, build() could not tell an
         * explicit false from the default.
         */
        private byte set$0;

        @Override
        public ResponseModel.Builder<T> setSuccess(boolean success) {
            this.success = success;
            set$0 |= (byte) 1;
            return this;
        }

        @Override
        public ResponseModel.Builder<T> setData(@Nullable T data) {
            this.data = data;
            return this;
        }

        @Override
        public ResponseModel.Builder<T> setException(@Nullable Exception exception) {
            this.exception = exception;
            return this;
        }

        @Override
        public ResponseModel<T> build() {
            // With one tracked bit, 1 is the only complete state, so any other value means
            // setSuccess was never called.
            if (set$0 != 1) {
                StringBuilder missing = new StringBuilder();
                if ((set$0 & 1) == 0) {
                    missing.append(" success");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ResponseModel<>(
                    this.success,
                    this.data,
                    this.exception);
        }
    }

}
