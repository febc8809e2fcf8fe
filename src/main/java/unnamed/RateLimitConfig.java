/*
 * Message holding one integer limit, with a default instance registered at class load that backs
 * builders and dynamicMethod.
 */
package unnamed;

public final class RateLimitConfig extends GeneratedMessageBase2 {
    private static final RateLimitConfig DEFAULT_INSTANCE = new RateLimitConfig();
    /**
     * Stays 0 until setDefaultLimit stores 16.
     */
    private int limit_;

    static {
        registerDefaultInstance(RateLimitConfig.class, DEFAULT_INSTANCE);
    }

    public static WrappedSessionHandler newBuilder() {
        return (WrappedSessionHandler) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static RateLimitConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Overwrites any limit with 16 on the instance passed in rather than on this.
     */
    public static void setDefaultLimit(RateLimitConfig rateLimitConfig) {
        rateLimitConfig.limit_ = 16;
    }

    public final int getLimit() {
        return this.limit_;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Method 1 returns 1, 3 the message info, 4 a new message, 5 a builder over the default, 6
        // the default; 2 or any unknown number yields null instead of throwing.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new RateLimitConfig();
            }
            if (index == 4) {
                return new WrappedSessionHandler(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
    }
}
