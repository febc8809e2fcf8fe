/*
 * Serializable record of one rendition of a stream (URL, type, size, bitrate, flavor) with no
 * behaviour of its own.
 */
package in.slike.player.analytics.lite;

import java.io.Serializable;

public class SAStreamUnit implements Serializable {
    private static final long serialVersionUID = 7100828512143203550L;
    public String url, type;
    public int width, height;
    public int bitrate;
    public String flavor;

}
