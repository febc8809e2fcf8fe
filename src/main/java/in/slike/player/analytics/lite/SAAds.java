package in.slike.player.analytics.lite;

import in.slike.player.analytics.lite.utils.Pair;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Ad slots of one named ad setting from the settings config: pre-, mid- and post-roll entries,
 * each a (key, value) pair read from the config's flat "pre", "mid" and "post" arrays.
 */
public final class SAAds implements Serializable {
    private static final long serialVersionUID = 1L;
    public String name = "";
    public ArrayList<Pair<String, String>> arrPrerolls = new ArrayList<>();
    public ArrayList<Pair<String, String>> arrMidrolls = new ArrayList<>();
    public ArrayList<Pair<String, String>> arrPostrolls = new ArrayList<>();
}
