package in.slike.player.v3core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Seek-bar preview thumbnails of a video, served as tiled images: each tile image holds rows x
 * columns thumbnails of thumbWidth x thumbHight pixels, and timeCounts lists the time (seconds) of
 * every thumbnail in order.
 */
public class SlikeMediaPreview implements Serializable {
    private static final long serialVersionUID = 1L;

    private int rows;
    private int columns;
    private int thumbWidth;
    private int thumbHight;
    private String tileImageUrl = "";
    private List<Integer> timeCounts = new ArrayList<>();

    public SlikeMediaPreview(int rows, int columns, int thumbWidth, int thumbHight, String tileImageUrl, List<Integer> timeCounts) {
        this.rows = rows;
        this.columns = columns;
        this.thumbWidth = thumbWidth;
        this.thumbHight = thumbHight;
        this.tileImageUrl = tileImageUrl;
        if (timeCounts != null) this.timeCounts = timeCounts;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public int getThumbHight() {
        return thumbHight;
    }

    /**
     * A format with one %d for the tile index.
     */
    public String getTileImageUrl() {
        return tileImageUrl;
    }

    public List<Integer> getTimeCounts() {
        return timeCounts;
    }
}
