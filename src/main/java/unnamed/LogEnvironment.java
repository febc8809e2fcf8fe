/*
 * Log environments as a protobuf lite enum. Each constant stores its wire number, from 0 for
 * unknown through 3 for prod, which getNumber returns.
 */
package unnamed;

public enum LogEnvironment implements com.google.protobuf.Internal.EnumLite
{
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    private LogEnvironment(final int number) {
        this.number = number;
    }
    
    public final int number;
}
