package in.slike.player.v3core.utils;

import java.io.Serializable;

/**
 * A player error carrying a numeric code (for example 404 not found, 409 no network) and an
 * optional extra value such as the URL that failed.
 */
public final class SAException extends Exception implements Serializable {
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

	public SAException(String message, int code) {
		super(message);
		this.data = null;
		this.retryable = true;
		this.code = code;
	}


	public SAException(String message, int code,Object data) {
		super(message);
		this.retryable = true;
		this.code = code;
		this.data = data;
	}

	/**
	 * Copies message, code and data, so the copy does not share the source's state.
	 */
	public SAException(SAException source) {
		super(source.getMessage());
		this.retryable = source.retryable;
		this.code = source.code;
		this.data = source.data;
	}

	/**
	 * Defaults to code 11000 with no message or data.
	 */
	public SAException() {
		this.data = null;
		this.retryable = true;
		this.code = 11000;
	}

	public int getCode() {
		return code;
	}

	public Object getData() {
		return data;
	}
}
