/*
 * A serializable record holding a name, title, description, and start and end times. The fields
 * are public, so they can be set through the setters or directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class RecordInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 8000828512143233567L;

    public String description;

    public long endTime;

    public String name;

    public String title;

    public long startTime;

    public RecordInfo() {
        new ArrayList();
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setEndTime(long j) {
        this.endTime = j;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setStartTime(long j) {
        this.startTime = j;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
