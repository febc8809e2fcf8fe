package unnamed;

// Exposes the shared vx1 instance as a constant.
public interface DefaultsHolder2 {
    vx1 DEFAULT_CONFIG = vx1.INSTANCE;
}
