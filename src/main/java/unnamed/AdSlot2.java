package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ad slot whose flag is raised when the content it watches changes (see ContentChangeObserver,
 * kind 3).
 */
public final class AdSlot2 {
    public final AtomicBoolean flag = new AtomicBoolean();
}
