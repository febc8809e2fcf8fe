/*
 * Expands a short code into an eleven-character form by inserting a run of '0' characters whose
 * position depends on the code's seventh character, and appends the eighth character when present.
 */
package unnamed;

public abstract class CryptoCodeTransform extends CodeTransformBase
{
  /**
   * Expande el código corto a su forma larga, rellenando con ceros según el último carácter de la parte central.
   */
  public static String transformCode(String code) {
    char char6, char7;
    char[] d = new char[6];
    // Copies characters 1 to 6 into d, so code must have at least seven characters or getChars
    // throws.
    code.getChars(1, 1 + 6, d, 0);
    StringBuilder sb = new StringBuilder(12);
    sb.append(code.charAt(0));
    // d[5] picks the layout: for '0' to '2', "XABCDE1" becomes "XAB10000CDE"; '3' gives d[0..2],
    // five zeros, d[3..4]; '4' gives d[0..3], five zeros, d[4]; otherwise d[0..4], four zeros,
    // d[5].
    switch ((int)d[5]) {
      case 48:
      case 49:
      case 50: char6 = (d[5]); char7 = '0'; sb.append(d, 0, 2); sb.append(char6);
        sb.append(char7); sb.append(char7); sb.append(char7); sb.append(char7); sb.append(d, 2, 3); break;
      case 51: sb.append(d, 0, 3); sb.append(char7='0'); sb.append(char7); sb.append(char7); sb.append
        (char7); sb.append(char7); sb.append(d, 3, 2); break;
      case 52: char6 = d[4]; sb.append(d, 0, 4); sb.append(char7='0'); sb.append(char7); sb.append(char7);
        sb.append(char7); sb.append(char7); sb.append(char6); break;
      default: char6 = (d[5]); char7 = '0'; sb.append(d, 0, 5); sb.append(char7); sb.append(char7);
        sb.append(char7); sb.append(char7); sb.append(char6); break;
    }
    if (code.length() >= 8) {
      sb.append(code.charAt(7));
    }

    return sb.toString();
  }

  final public static int[] DIGIT_ORDER = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
  final public static int[][] DIGIT_ORDER_TABLE = {
      {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
      {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
  };
}
