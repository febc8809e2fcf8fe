/*
 * Abstract holder that republishes long values from Constant under FLAG_SET_ names so callers can
 * reach them from one place; two of the names are aliases of other entries here rather than
 * separate Constant fields.
 */
package unnamed;

public abstract class FlagConstants {

    public static final long FLAG_SET_A = Constant.SET_A ;
    public static final long FLAG_SET_B = Constant.SET_B ;
    public static final long FLAG_SET_C = Constant.SET_C ;
    public static final long FLAG_SET_D = Constant.SET_D ;
    public static final long FLAG_SET_E = Constant.SET_E ;
    public static final long FLAG_SET_F = Constant.SET_F ;
    public static final long FLAG_SET_G = Constant.SET_G ;
    public static final long FLAG_SET_H = Constant.SET_H ;
    public static final long FLAG_SET_I = Constant.SET_I ;
    public static final long FLAG_SET_J = Constant.SET_J ;
    public static final long FLAG_SET_K = Constant.SET_K ;
    public static final long FLAG_SET_L = Constant.SET_L ;
    public static final long FLAG_SET_M = Constant.SET_M ;
    /**
     * Alias of FLAG_SET_G, so both always hold the same value; it must stay below G's declaration
     * because a simple-name reference to a later static field does not compile.
     */
    public static final long FLAG_SET_N = FLAG_SET_G ;
    public static final long FLAG_SET_O = Constant.SET_O ;
    public static final long FLAG_SET_P = Constant.SET_P ;
    public static final long FLAG_SET_Q = Constant.SET_Q ;
    public static final long FLAG_SET_R = Constant.SET_R ;
    public static final long FLAG_SET_S = Constant.SET_S ;
    public static final long FLAG_SET_T = Constant.SET_T ;
    public static final long FLAG_SET_U = Constant.SET_U ;
    public static final long FLAG_SET_V = Constant.SET_V ;
    public static final long FLAG_SET_W = Constant.SET_W ;
    public static final long FLAG_SET_X = Constant.SET_X ;
    /**
     * Alias of FLAG_SET_A, with the same ordering rule as FLAG_SET_N.
     */
    public static final long FLAG_SET_Y = FLAG_SET_A ;
    public static final long FLAG_SET_Z = Constant.SET_Z ;
    public static final long FLAG_SET_AA = Constant.SET_AA ;
    public static final long FLAG_SET_AB = Constant.SET_AB ;
}
