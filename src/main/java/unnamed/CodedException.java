package unnamed;

import java.io.Serializable;

public final class CodedException extends Exception implements Serializable {
	/**
	 * A fixed UID keeps serialized forms compatible.
	 */
	private final static long serialVersionUID = 7718828512143293562L;
	public final int code;
	public final Object data;
	/**
	 * Every constructor sets this to true.
	 */
	public final boolean retryable;

	public CodedException(String message, int code) {
		super(message);
		this.data = null;
		this.retryable = true;
		this.code = code;
	}


	public CodedException(String message, int code,Object data) {
		super(message);
		this.retryable = true;
		this.code = code;
		this.data = data;
	}

	/**
	 * Defaults to code 11000 with no message or data.
	 */
	public CodedException() {
		this.data = null;
		this.retryable = true;
		this.code = 11000;
	}
}
