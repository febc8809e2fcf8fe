/*
 * Thread factory that wraps each runnable in a TaskWrapper built with 3, creates the thread
 * through Executors.defaultThreadFactory, and then renames it. Every thread it makes gets the same
 * name, the prefix.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4
implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String namePrefix;

    public NamedThreadFactory4(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskWrapper wrapper = new TaskWrapper(runnable, 3);
        Thread thread = this.delegate.newThread(wrapper);
        thread.setName(this.namePrefix);
        return thread;
    }
}
