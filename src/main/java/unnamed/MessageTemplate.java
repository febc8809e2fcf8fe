/*
 * Builds a string by interleaving literal pieces with formatted arguments. literals must hold one
 * more entry than argKinds, and formats is read at the same index as each kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class MessageTemplate {
	public ArrayList literals;
	public ArrayList argKinds;
	public ArrayList formats;

	// Kind 1 inserts the string as is; kinds 2, 3 and 4 format the first long, the int and the second long.
	public String format(int intVal, String stringVal, long longVal1, long longVal2) {
		ArrayList fmts = this.formats;
		ArrayList kinds = this.argKinds;
		StringBuilder sb = new StringBuilder();

		// Example: literals ["Retry in ", " s"], kinds [2] and formats ["%d"] with longVal1 5 give
		// "Retry in 5 s". Kind 1 ignores its format entry; any other unknown kind appends only its
		// literal.
		for(int i = 0; i < kinds.size(); ++i) {
			sb.append((String)this.literals.get(i));
			if(((Integer)kinds.get(i)).intValue() == 1) {
				sb.append(stringVal);
			} else if(((Integer)kinds.get(i)).intValue() == 2) {
				// Locale.US keeps digits and separators the same whatever the device locale.
				sb.append(String.format(Locale.US, (String)fmts.get(i), new Object[]{Long.valueOf(longVal1)}));
			} else if(((Integer)kinds.get(i)).intValue() == 3) {
				sb.append(String.format(Locale.US, (String)fmts.get(i), new Object[]{Integer.valueOf(intVal)}));
			} else if(((Integer)kinds.get(i)).intValue() == 4) {
				sb.append(String.format(Locale.US, (String)fmts.get(i), new Object[]{Long.valueOf(longVal2)}));
			}
		}

		// The trailing literal is read at index kinds.size(), so a literals list that is no longer
		// than kinds throws IndexOutOfBoundsException.
		sb.append((String)this.literals.get(kinds.size()));
		return sb.toString();
	}
}
