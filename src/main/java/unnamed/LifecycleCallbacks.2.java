package unnamed;

public interface LifecycleCallbacks extends BaseLifecycleObserver {
}
