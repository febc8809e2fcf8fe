package unnamed;

/**
 * Identity mapping: 0.25 returns 0.25 and 1.0 returns 1.0.
 */
public final class IdentityEasing implements IndexHolder {

    @Override
    public float apply(float input) {
        return input;
    }
}
