package in.til.core.integrations;

/**
 * Failure of the TIL SDK itself, e.g. no integration registered under the requested key.
 */
public class TILSDKExceptionDto {
    public int code;
    public String message;

    public TILSDKExceptionDto(String message) {
        this(4001, message);
    }

    public TILSDKExceptionDto(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "TILSDKExceptionDto{code=" + code + ", message='" + message + "'}";
    }
}
