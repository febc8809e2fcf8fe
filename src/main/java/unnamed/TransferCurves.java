package unnamed;

/**
 * BT.2100 transfer curves of the BT.2020 HDR colour spaces: curve A is HLG, curve B is PQ (SMPTE
 * ST 2084, linear 1.0 = 10000 cd/m2). Like the extended sRGB curves in ResultFactory, the sign of
 * the input is kept and the curve is applied to its magnitude.
 */
public final class TransferCurves {
    /** BT.2020 primaries as xy pairs of red, green and blue. */
    public static final float[] referenceValues = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};

    /** HLG constants a, b, c. */
    public static final double[] curveA = {0.17883277, 0.28466892, 0.55991073};

    /** PQ constants m1, m2, c1, c2, c3. */
    public static final double[] curveB = {2610.0 / 16384.0, 2523.0 / 4096.0 * 128.0, 3424.0 / 4096.0, 2413.0 / 4096.0 * 32.0, 2392.0 / 4096.0 * 32.0};

    private TransferCurves() {
    }

    /** Linear scene light to HLG signal (OETF). */
    public static double encodeCurveA(double[] params, double x) {
        double magnitude = Math.abs(x);
        double value = magnitude <= 1.0 / 12.0
                ? Math.sqrt(3.0 * magnitude)
                : params[0] * Math.log(12.0 * magnitude - params[1]) + params[2];
        return Math.copySign(value, x);
    }

    /** HLG signal to linear scene light (inverse OETF). */
    public static double decodeCurveA(double[] params, double x) {
        double magnitude = Math.abs(x);
        double value = magnitude <= 0.5
                ? magnitude * magnitude / 3.0
                : (Math.exp((magnitude - params[2]) / params[0]) + params[1]) / 12.0;
        return Math.copySign(value, x);
    }

    /** Linear light to PQ signal (inverse EOTF). */
    public static double encodeCurveB(double[] params, double x) {
        double powered = Math.pow(Math.abs(x), params[0]);
        return Math.copySign(Math.pow((params[2] + params[3] * powered) / (1.0 + params[4] * powered), params[1]), x);
    }

    /** PQ signal to linear light (EOTF). */
    public static double decodeCurveB(double[] params, double x) {
        double powered = Math.pow(Math.abs(x), 1.0 / params[1]);
        return Math.copySign(Math.pow(Math.max(powered - params[2], 0.0) / (params[3] - params[4] * powered), 1.0 / params[0]), x);
    }
}
