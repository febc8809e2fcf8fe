package unnamed;

import android.net.Uri;
import android.util.SparseArray;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds HLS playlist text from a JSON description, all inside the constructor. Top-level keys
 * whose values are arrays are groups. The first character of a group key picks a tag prefix, and
 * the first character of each entry key picks an attribute name, some of whose values are quoted.
 * Entries that carry the expected keys also produce a segment playlist, stored in segmentPlaylists
 * and formatted by version. The master tags go into playlist. hashCode returns the hash of the
 * source URI.
 */
public final class HlsPlaylistWriter {
    /**
     * Picks which header and segment formats are used and how segment lines are written; it is 2
     * unless the JSON overrides it.
     */
    public int version = 2;
    /**
     * Maps a group key's first character to the prefix written before its attributes; 'i' maps to
     * the I-frame stream tag.
     */
    public final HashMap tagPrefixes;
    /**
     * Maps an entry key's first character to the HLS attribute name written for it.
     */
    public final HashMap attributeNames;
    /**
     * Attribute characters whose values are written in double quotes.
     */
    public final ArrayList quotedKeys;
    public final SparseArray headerFormats;
    public final SparseArray segmentFormats;
    public String playlist;
    public String uri;
    /**
     * Computed once from the source and returned by hashCode.
     */
    public final int uriHash;
    /**
     * Segment playlist text, keyed by a string taken from each entry.
     */
    public final HashMap segmentPlaylists;

    public HlsPlaylistWriter(JSONObject json, Uri source) {
        this.tagPrefixes = new HashMap();
        HashMap attributeKeys = new HashMap();
        this.attributeNames = new HashMap();
        this.quotedKeys = new ArrayList();
        this.headerFormats = new SparseArray();
        this.segmentFormats = new SparseArray();
        this.playlist = null;
        this.uri = "";
        // The group tag characters used here are 'f', 'm' and 'i'.
        this.tagPrefixes.put('\u0066', "");
        this.tagPrefixes.put('\u006d', "");
        this.tagPrefixes.put('\u0069', "#EXT-X-I-FRAME-STREAM-INF:");
        this.quotedKeys.add('\u0043');
        this.quotedKeys.add('\u0075');
        this.quotedKeys.add('\u006e');
        this.quotedKeys.add('\u0067');
        this.quotedKeys.add('\u0063');
        this.quotedKeys.add('\u0061');
        attributeKeys.put("TYPE", '\u0074');
        attributeKeys.put("URI", '\u0075');
        attributeKeys.put("GROUP-ID", '\u0067');
        attributeKeys.put("NAME", '\u006e');
        attributeKeys.put("AUTOSELECT", '\u0041');
        attributeKeys.put("CHANNELS", '\u0043');
        attributeKeys.put("BANDWIDTH", '\u0062');
        attributeKeys.put("CODECS", '\u0063');
        attributeKeys.put("AVERAGE-BANDWIDTH", '\u0042');
        attributeKeys.put("RESOLUTION", '\u0072');
        attributeKeys.put("AUDIO", '\u0061');
        this.attributeNames.put('\u0074', "TYPE");
        this.attributeNames.put('\u0075', "URI");
        this.attributeNames.put('\u0067', "GROUP-ID");
        this.attributeNames.put('\u006e', "NAME");
        this.attributeNames.put('\u0041', "AUTOSELECT");
        this.attributeNames.put('\u0043', "CHANNELS");
        this.attributeNames.put('\u0062', "BANDWIDTH");
        this.attributeNames.put('\u0063', "CODECS");
        this.attributeNames.put('\u0042', "AVERAGE-BANDWIDTH");
        this.attributeNames.put('\u0072', "RESOLUTION");
        this.attributeNames.put('\u0061', "AUDIO");
        this.segmentFormats.put(2, "");
        this.segmentFormats.put(3, "");
        // The version 2 header takes one %d; for example, a target duration of 10 yields
        // "#EXT-X-TARGETDURATION:10".
        this.headerFormats.put(2, "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-ALLOW-CACHE:YES\n#EXT-X-TARGETDURATION:%d\n");
        this.headerFormats.put(3, "");
        this.uri = source.toString();
        this.uriHash = source.hashCode();
        Iterator keys = json.keys();
        this.segmentPlaylists = new HashMap();
        // Collects the master playlist; each tag is appended, or inserted for media tags.
        StringBuilder builder = StringConcatUtils.newBuilderWith("");

        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (key.equalsIgnoreCase("")) {
                // The matching key only sets version, through optInt with a fallback of 2. Because
                // keys are visited in iterator order, groups read before it use the earlier
                // version.
                this.version = json.optInt(key, 2);
            } else {
                JSONArray entries = json.optJSONArray(key);
                // Non-array values are ignored, and so are null array elements, at the check
                // below.
                if (entries != null) {
                    int count = entries.length();
                    for (int index = 0; index < count; ++index) {
                        JSONObject entry = entries.optJSONObject(index);
                        if (entry != null) {
                            // Build the segment playlist for this entry
                            if (entry.has("") && entry.has("")) {
                                HashMap playlists = this.segmentPlaylists;
                                String playlistKey = entry.optString("");
                                int version = this.version;
                                StringBuilder segments = new StringBuilder();
                                // The target duration falls back to 0, and the segment count below
                                // also falls back to 0, which gives a header with no segments.
                                long targetDuration = entry.optLong("", 0L);
                                segments.append(String.format(Locale.getDefault(), (String) this.headerFormats.get(version), targetDuration));
                                int segmentCount = entry.optInt("", 0);
                                JSONObject durations = entry.optJSONObject("");

                                for (int segment = 0; segment < segmentCount; ++segment) {
                                    BigDecimal duration;
                                    if (durations == null) {
                                        // With no durations object, every segment gets a duration
                                        // of zero.
                                        duration = new BigDecimal(0);
                                    } else {
                                        // Each duration key lists the segment indices that use it
                                        duration = new BigDecimal(durations.optString("0", ""));
                                        Iterator durationKeys = durations.keys();
                                        // The first key whose index list holds this segment wins,
                                        // and the labelled break leaves both loops. For example,
                                        // with {"6.0":[0,1],"4.5":[2]}, segment 2 gets 4.5.
                                        search:
                                        while (durationKeys.hasNext()) {
                                            String durationKey = (String) durationKeys.next();
                                            JSONArray indices = durations.optJSONArray(durationKey);
                                            if (indices != null) {
                                                int indexCount = indices.length();
                                                for (int position = 0; position < indexCount; ++position) {
                                                    // Non-integer entries read as -1, so they can never
                                                    // match a segment index, which is at least 0.
                                                    if (indices.optInt(position, -1) == segment) {
                                                        duration = new BigDecimal(durationKey);
                                                        break search;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    String extinf = String.format(Locale.getDefault(), (String) this.segmentFormats.get(version), duration);
                                    segments.append("#EXTINF:");
                                    segments.append(extinf);
                                    segments.append(",\n");
                                    if (version == 2) {
                                        segments.append(String.format(Locale.getDefault(), "", segment));
                                    } else {
                                        // For versions other than 2, segments are numbered from 1,
                                        // so segment 0 is written as 1.
                                        segments.append(segment + 1);
                                        segments.append("");
                                    }

                                    segments.append("\n");
                                }

                                // A repeated playlist key replaces the earlier text in the
                                // HashMap.
                                playlists.put(playlistKey, segments.append("").toString());
                            }

                            // Build the master playlist tag for this entry
                            char tagType = key.charAt(0);
                            // A character that is not in tagPrefixes gives a null prefix.
                            String prefix = (String) this.tagPrefixes.get(tagType);
                            StringBuilder attributes = new StringBuilder();
                            Iterator entryKeys = entry.keys();
                            String streamUri = null;

                            while (entryKeys.hasNext()) {
                                String entryKey = (String) entryKeys.next();
                                char attribute = entryKey.charAt(0);
                                String name;
                                // For 'f' groups the 'u' key is not written as an attribute; its
                                // value is still captured below and placed on its own line after
                                // the tag.
                                if (tagType == 'f' && attribute == '\u0075') {
                                    name = null;
                                } else {
                                    name = (String) this.attributeNames.get(attribute);
                                }

                                String value = entry.optString(entryKey, "");
                                // The 'u' value is captured for every group type but is used only
                                // for 'f' groups.
                                if (attribute == '\u0075') {
                                    streamUri = value;
                                }

                                // Empty values and characters with no attribute name are dropped.
                                if (!value.isEmpty() && name != null) {
                                    attributes.append(name);
                                    attributes.append("=");
                                    // For example, 'n' with English gives NAME="English", while
                                    // 'b' with 128000 gives BANDWIDTH=128000.
                                    if (this.quotedKeys.contains(attribute)) {
                                        StringUtils.appendAll(attributes, "\"", value, "\"");
                                    } else {
                                        attributes.append(value);
                                    }

                                    attributes.append(",");
                                }
                            }

                            String tag;
                            if (attributes.length() > 0) {
                                // Removes the trailing comma left by the last attribute.
                                attributes.deleteCharAt(attributes.length() - 1);
                                if (tagType == 'f') {
                                    attributes.append("\n");
                                    attributes.append(streamUri);
                                }

                                attributes.insert(0, prefix);
                                tag = attributes.append("\n").toString();
                            } else {
                                // An entry with no usable attributes gives no tag at all.
                                tag = null;
                            }

                            if (tag != null) {
                                if (tag.startsWith("#EXT-X-MEDIA:TYPE")) {
                                    // Media tags go in at character offset 9 with an extra blank
                                    // line, so the builder's starting text must be at least 9
                                    // characters long. Each later media tag lands before the
                                    // earlier ones.
                                    builder.insert(9, tag.concat("\n"));
                                } else {
                                    builder.append(tag);
                                }
                            }
                        }
                    }
                }
            }
        }

        this.playlist = builder.toString();
    }

    @Override
    public final int hashCode() {
        // Uses only the source URI's hash, ignoring the JSON content.
        return this.uriHash;
    }
}
