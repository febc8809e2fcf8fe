package unnamed;

import in.slike.player.v3core.configs.MediaConfig;

/**
 * Title text of a media item for the player's title views (HTML allowed); "" when there is none.
 */
public class TitleFormatter {

    public static String getTitle(MediaConfig media) {
        if (media == null || media.getTitle() == null) {
            return "";
        }
        return media.getTitle();
    }
}
