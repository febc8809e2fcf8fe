/*
 * Abstract base holding code and status strings with plain getters and setters; both stay null
 * until they are set.
 */
package unnamed;

public abstract class StatusResponse
{
    private String code;
    private String status;
    
    public final String getCode() {
        return this.code;
    }
    
    public final String getStatus() {
        return this.status;
    }
    
    public final void setCode(final String code) {
        this.code = code;
    }
    
    public final void setStatus(final String status) {
        this.status = status;
    }
}
