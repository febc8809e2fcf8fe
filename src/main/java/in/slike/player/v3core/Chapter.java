package in.slike.player.v3core;

import java.io.Serializable;

/**
 * A chapter of a video: its id, title and start time in milliseconds.
 */
public class Chapter implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id = "";
    public String title = "";
    public long stInMIllis;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getStInMIllis() {
        return stInMIllis;
    }
}
