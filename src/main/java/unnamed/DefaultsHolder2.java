package unnamed;

// Exposes the shared vx1 instance as a constant.
public interface DefaultsHolder2 {
    androidx.compose.runtime.CompositionLocalMap DEFAULT_CONFIG = androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty();
}
