/*
 * Holds output charset and escape mode settings, and creates a charset encoder on each call,
 * caching it for the current thread. Clones look up their own charset and mode by name but share
 * the same ThreadLocal.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

import org.jsoup.nodes.Entities.EscapeMode;

public final class EncoderConfig implements Cloneable {
	public final boolean strict = true;
	public final int minCount = 1, maxCount = 30, step = 1;
	public Charset charset = StandardCharsets.UTF_8;
	public EscapeMode mode = EscapeMode.base;
	public int charsetType;
	public final ThreadLocal encoderHolder = new ThreadLocal<>();

	@Override
	public final EncoderConfig clone() {
		EncoderConfig res;
		try {
			res = (EncoderConfig) super.clone();
		} catch (CloneNotSupportedException e) {
			ErrorHelper.runtimeWrap(e);
			return null;
		}
		res.charset = Charset.forName(charset.name());
		res.mode = EscapeMode.valueOf(mode.name());
		return res;
	}

	public final CharsetEncoder createEncoder() {
		CharsetEncoder enc = charset.newEncoder();
		encoderHolder.set(enc);
		String name = enc.charset().name();
		// US-ASCII gives 1, any name starting with UTF- such as UTF-8 gives 2, and others such as
		// ISO-8859-1 give 3.
		charsetType = name.equals("US-ASCII") ? 1 : (name.startsWith("UTF-") ? 2 : 3);
		return enc;
	}
}
