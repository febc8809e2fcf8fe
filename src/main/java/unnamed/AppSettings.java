/*
 * Mutable holder of one flag, one count, three strings and the application.
 */
package unnamed;

import com.et.reader.application.ETApplication;

public final class AppSettings {
    public boolean enabled;
    public int count;
    public String label;
    public String first;
    public String second;
    public ETApplication application;
}
