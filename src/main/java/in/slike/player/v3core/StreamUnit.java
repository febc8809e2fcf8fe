/*
 * Turns media JSON or bare URL strings into playable stream units, each tagged with an integer
 * source type. parseFlavours walks the "flavors" array and builds each entry with the private JSON
 * getStreamObject. It keeps every unit by flavor name on the passed Stream and returns one unit
 * per source type. Without flavors it falls back to the first URL of "hls", "mp4" or "dash". An
 * "embed" entry is parsed last. getURL picks the primary or secondary URL according to usePrimary,
 * which switchToSecondary sets, except that type 17 units return urlStr instead.
 */
package in.slike.player.v3core;


import android.media.MediaCodecList;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import in.slike.player.v3core.utils.Pair;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.JvmStatic;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing each available playlist stream. One MediaFile can have as many streams as possible.
 **/

public class StreamUnit implements Serializable {
    private static final long serialVersionUID = 7100828512143233561L;

    /**
     * When parsed from JSON, first comes from the "url" key and second from the "dvr" key, both
     * normalised by the private getURL(String, int).
     */
    Pair<String, String> url = Pair.create("", ""); //Primary and secondary stream URL - not accessible directly
    /**
     * Stays 0 when sbitrate lists several comma-separated values, is missing or is not a number.
     */
    int bitrate; //Optional media bitrate - may be 0
    String sbitrate; //Optional media bitrate as received
    String flavor; //Flavor name
    int sourceType; //Source / stream type of this unit
    Pair<Integer, Integer> size = Pair.create(0, 0); //Optional size of output video
    /**
     * Read by getURL to choose between url.first and url.second; only switchToSecondary changes
     * it.
     */
    private boolean usePrimary = true;
    /**
     * Returned by getURL for source type 17 or when url is null; written by setUrl and
     * getStreamObjectDai.
     */
    String urlStr = "";
    public String fallbackUrlDai = "";
    /**
     * Keeps -10 unless getStreamObjectDai stores the streamer type it was called with.
     */
    public int fallbackUrlSource = -10;

    /**
     * Missing keys yield "" strings and 0 sizes. For example "bitrate":"800" gives 800, "400,800"
     * gives 0, and "abc" throws NumberFormatException, which is swallowed so bitrate stays 0.
     */
    private static StreamUnit getStreamObject(JSONObject streamJO, int streamer) {
        StreamUnit stream = null;
        stream = new StreamUnit();
        stream.url = Pair.create(getURL(streamJO.optString("url", ""), streamer), getURL(streamJO.optString("dvr", ""), streamer));

        stream.sbitrate = streamJO.optString("bitrate", "");
        if(stream.sbitrate.contains(",")) { //Several bitrates listed - single bitrate unknown
            stream.bitrate = 0;
        } else {
            try {
                stream.bitrate = Integer.parseInt(stream.sbitrate);
            } catch (NumberFormatException e) {
            }
        }
        stream.sourceType = streamer;
        stream.flavor = streamJO.optString("flavor", "");
        stream.size = Pair.create(streamJO.optInt("width", 0), streamJO.optInt("height", 0));
        return stream;
    }

    /**
     * Returns the actual URL string to be opened
     * @return - URL string
     */
    public String getURL() {
        // Type 17 units ignore both the url pair and usePrimary, so only setUrl or
        // getStreamObjectDai give them a URL.
        if (sourceType == 17) {
            return urlStr;
        }
        if (url == null) {
            return urlStr;
        }
        // The secondary may be ""; switchToSecondary only selects it when hasSecondary is true.
        return usePrimary ? url.first : url.second;
    }

    private static String getURL(String str, int streamer) {
        if(streamer == 20 || streamer == 6 || TextUtils.isEmpty(str) || str.startsWith("http"))
            return str;
        return String.format(Locale.getDefault(), "https:%s", str);
    }

    /**
     * Returns null for null input. Types 20, 9, 6 and 17, or strings containing "http:" or
     * "https:", are kept as given. Anything else gets an "https:" prefix. The secondary URL is
     * always "".
     */
    public static StreamUnit getStreamObject(String str, int streamer) {
        StreamUnit stream = null;
        if (str != null) {
            stream = new StreamUnit();
            if (streamer == 20
                    || streamer == 9
                    || streamer == 6 || streamer == 17
                    || str.contains("http:") || str.contains("https:"))
                stream.url = Pair.create(str, "");
            else
                stream.url = Pair.create(String.format("https:%s", str), "");
            stream.sourceType = streamer;
        }
        return stream;
    }

    /**
     * Applies the same prefixing as getStreamObject(String, int) but always marks the unit as type
     * 17. It puts the URL in urlStr, which is what getURL returns for that type, and keeps the
     * requested streamer and URL as the fallback fields.
     */
    public static StreamUnit getStreamObjectDai(String str, int streamer) {
        StreamUnit stream = null;
        if (str != null) {
            stream = new StreamUnit();
            if (!(streamer == 20
                    || streamer == 9
                    || streamer == 6
                    || streamer == 17
                    || str.contains("http:")
                    || str.contains("https:"))) {
                str = String.format("https:%s", str);
            }
            stream.url = Pair.create(str, "");
            stream.sourceType = 17;
            stream.fallbackUrlDai = str;
            stream.fallbackUrlSource = streamer;
            stream.urlStr = str;
        }
        return stream;
    }

    /**
     * Scans the device's regular codec list (flag 0), skips encoders, and returns true on the
     * first decoder that reports the "audio/ac4" MIME type.
     */
    @JvmStatic
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Boolean isDolbySupportedDevice() {
        MediaCodecList mediaCodecList = new MediaCodecList(0);
        for (int i = 0; i < mediaCodecList.getCodecInfos().length; i++) {
            if (mediaCodecList.getCodecInfos()[i].isEncoder()) {
                continue;
            }
            for (int j = 0; j < mediaCodecList.getCodecInfos()[i].getSupportedTypes().length; j++) {
                if (mediaCodecList.getCodecInfos()[i].getSupportedTypes()[j].equals("audio/ac4")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Expects "embed" in the form "prefix::url". The prefix maps to a type: yt 20, dm 6, fb 10,
     * url 10 when vendor_name is facebook and 11 otherwise, viuing 7, ru 9, dai 17. For example
     * "yt::abc" yields a type 20 unit with URL "abc". A missing "::", an empty second part, an
     * unknown prefix or any exception gives null.
     */
    private static StreamUnit parseEmbedded(JSONObject json) {
        if (json.has("embed")) {
            try {
                String embed = json.optString("embed", "");
                String domain = json.optString("vendor_name", "").toLowerCase();
                if (embed.contains("::")) {
                    String parts[] = embed.split("::");
                    if (parts.length > 1) {
                        String streamUrl = parts[1];

                        if (parts[0].equalsIgnoreCase("yt")) {
                            return getStreamObject(streamUrl, 20);
                        } else if (parts[0].equalsIgnoreCase("dm")) {
                            return getStreamObject(streamUrl, 6);
                        } else if (parts[0].equalsIgnoreCase("fb")) {
                            return getStreamObject(streamUrl, 10);
                        } else if (parts[0].equalsIgnoreCase("url") && domain.equalsIgnoreCase("facebook")) {
                            return getStreamObject(streamUrl, 10);
                        } else if (parts[0].equalsIgnoreCase("url")) {
                            return getStreamObject(streamUrl, 11);
                        } else if (parts[0].equalsIgnoreCase("viuing")) {
                            return getStreamObject(streamUrl, 7);
                        } else if (parts[0].equalsIgnoreCase("ru")) {
                            return getStreamObject(streamUrl, 9);
                        } else if (parts[0].equalsIgnoreCase("dai")) {
                            return getStreamObject(streamUrl, 17);
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    /**
     * Returns null for null json. Otherwise the map holds at most one unit per source type, and a
     * later flavor of the same type replaces an earlier one, except for mp4.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static HashMap<Integer, StreamUnit> parseFlavours(Stream stream, JSONObject json) {
        if (json != null) {
            JSONArray json_array_flavors = json.optJSONArray("flavors");
            HashMap<Integer, StreamUnit> streamMap = new HashMap<>();
            HashMap<String, StreamUnit> streamList = new HashMap<>();
            // Once an AC4 flavor is found on a device that decodes AC4, both maps are cleared and
            // every later non-AC4 flavor is skipped. A later AC4 flavor still replaces the unit
            // under key 21.
            Boolean isDolby ;
            isDolby = false;
            if (json_array_flavors != null) {
                JSONObject json_stream;
                StreamUnit sCurrent;
                String mediaType = json.optString("at", "");

                for (int i = 0, len = json_array_flavors.length(); i < len; i++) {
                    json_stream = json_array_flavors.optJSONObject(i);
                    if (json_stream == null)
                        continue;
                    sCurrent = null;
                    if (json_stream.optString("type", "").equalsIgnoreCase("AC4") && isDolbySupportedDevice()) {
                        isDolby = true;
                        streamMap.clear();
                        streamList.clear();
                        sCurrent = getStreamObject(json_stream, 21);
                        // Keyed by flavor name, so duplicate names overwrite; a missing name
                        // becomes the "" key.
                        streamList.put(json_stream.optString("flavor"), sCurrent);
                        streamMap.put(21, sCurrent);
                    }
                    StreamUnit sPreviousMp4;
                    if (!isDolby) {
                        if (json_stream.optString("type", "").equalsIgnoreCase("hls")) {
                            sCurrent = getStreamObject(json_stream, 2);
                            streamList.put(json_stream.optString("flavor"), sCurrent);
                            streamMap.put(2, sCurrent);
                        } else if (json_stream.optString("type", "").equalsIgnoreCase("shls")) {
                            sCurrent = getStreamObject(json_stream, 16);
                            streamList.put(json_stream.optString("flavor"), sCurrent);
                            streamMap.put(16, sCurrent);
                        } else if (json_stream.optString("type", "").equalsIgnoreCase("fhls")) {
                            sCurrent = getStreamObject(json_stream, 15);
                            streamList.put(json_stream.optString("flavor"), sCurrent);
                            streamMap.put(15, sCurrent);
                        } else if (json_stream.optString("type", "").equalsIgnoreCase("dash")) {
                            sCurrent = getStreamObject(json_stream, 1);
                            streamList.put(json_stream.optString("flavor"), sCurrent);
                            streamMap.put(1, sCurrent);
                        } else if (json_stream.optString("type", "").equalsIgnoreCase("mp3")) {
                            sCurrent = getStreamObject(json_stream, 5);
                            streamList.put(json_stream.optString("flavor"), sCurrent);
                            streamMap.put(5, sCurrent);
                        } else if (mediaType.equalsIgnoreCase("gif")) {
                            sCurrent = getStreamObject(json_stream, 18);
                            streamList.put(json_stream.optString("flavor"), sCurrent);
                            streamMap.put(18, sCurrent);
                        } else if (mediaType.equalsIgnoreCase("meme")){
                            sCurrent = getStreamObject(json_stream, 14);
                            streamList.put(json_stream.optString("flavor"), sCurrent);
                        } else if (json_stream.optString("type", "").equalsIgnoreCase("mp4")) {
                            // Keeps the highest-bitrate mp4 under key 3, while every mp4 goes into
                            // streamList. For example 800 then 400: the 400 entry hits continue
                            // and also skips the put below, so 800 stays. With equal bitrates the
                            // later one wins.
                            sCurrent = getStreamObject(json_stream, 3);
                            sPreviousMp4 = streamMap.get(3);
                            streamList.put(json_stream.optString("flavor"), sCurrent);
                            if (sPreviousMp4 != null) {
                                if (sPreviousMp4.bitrate > sCurrent.bitrate) {
                                    continue;
                                }
                            }
                            streamMap.put(3, sCurrent);

                        }
                    }
                    // Re-puts under the unit's own type. This is a repeat for most branches but
                    // the only streamMap entry for meme (14) units.
                    if (sCurrent != null) {
                        streamMap.put(sCurrent.getSourceType(), sCurrent);
                    }
                }
            } else {
                //No flavors - fall back to the original stream arrays
                if (json.has("hls")) {
                    JSONArray json_array_hls = json.optJSONArray("hls");
                    if (json_array_hls != null && json_array_hls.length() > 0) {
                        StreamUnit sHls = new StreamUnit();
                        try {
                            sHls.url = Pair.create(json_array_hls.getString(0), "");
                            streamMap.put(2, sHls);
                        } catch (JSONException e) {
                        }

                    }
                } else if (json.has("mp4")) {
                    JSONArray json_array_mp4 = json.optJSONArray("mp4");
                    if (json_array_mp4 != null && json_array_mp4.length() > 0) {
                        StreamUnit sMp4 = new StreamUnit();
                        streamMap.put(3, sMp4);
                        try {
                            sMp4.url = Pair.create(json_array_mp4.getString(0), "");
                        } catch (JSONException e) {
                        }
                    }
                } else if (json.has("dash")) {
                    JSONArray json_array_dash = json.optJSONArray("dash");
                    if (json_array_dash != null && json_array_dash.length() > 0) {
                        StreamUnit sDash = new StreamUnit();
                        streamMap.put(1, sDash);
                        try {
                            sDash.url = Pair.create(json_array_dash.getString(0), "");
                        } catch (JSONException e) {
                        }
                    }
                }
            }
            // Overwrites the Stream's list even when nothing was parsed, leaving an empty map.
            stream.streamList = streamList;
            // Parsed after the flavors, so an embedded unit replaces any flavor unit with the same
            // type key.
            StreamUnit sEmbedded = parseEmbedded(json);

            if (sEmbedded != null)
                streamMap.put(sEmbedded.getSourceType(), sEmbedded);
            return streamMap;
        }
        return null;
    }

    public int getBitrate() {
        return bitrate;
    }

    /**
     * Checks the URL getURL currently selects, so the answer can change after switchToSecondary or
     * setUrl.
     */
    public boolean isLocal() {
        return (getURL().startsWith("file://") || getURL().startsWith("content://")) ;
    }

    public String getFlavor() {
        return flavor;
    }

    public String getSbitrate() {
        return sbitrate;
    }

    /**
     * Only getURL calls for type 17 units, or units whose url is null, see this value.
     */
    public void setUrl(String url) {
        this.urlStr = url;
    }

    public Pair<Integer, Integer> getSize() {
        return size;
    }

    /**
     * Returns the source type of this stream
     *
     * @return - source type value
     */
    public int getSourceType() {
        return sourceType;
    }

    /**
     * True when the "dvr" URL was present and non-empty.
     */
    public boolean hasSecondary() {
        return !TextUtils.isEmpty(url.second);
    }

    public void switchToSecondary(boolean hasADBlock) {
        // Primary is dropped only when a secondary exists and hasADBlock is true; calling with
        // false switches back to the primary.
        this.usePrimary = !hasSecondary() || !hasADBlock;
    }

    public boolean isPrimary() {
        return this.usePrimary;
    }

}
