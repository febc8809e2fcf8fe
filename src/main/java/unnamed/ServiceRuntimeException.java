/*
 * Unchecked exception built from a message, a cause, or both; each form goes straight to
 * RuntimeException's matching constructor.
 */
package unnamed;

public class ServiceRuntimeException extends RuntimeException {

    static final long serialVersionUID = -4086729973971783390L;

    public ServiceRuntimeException(String m) {
        super(m);
    }

    public ServiceRuntimeException(String m, Throwable e) {
        super(m, e);
    }

    public ServiceRuntimeException(Throwable e) {
        super(e);
    }

}
