/*
 * Holds four fixed lookup tables, built once when the class loads, that turn an SDK, HTTP, other
 * or ad error code into a two-digit journey error code. Communicate reads them through the
 * Companion getters: sendMediaError picks the media, HTTP or other table by its ERROR type, and
 * sendAdError uses the ad table. Each falls back to 99 when the code is not a key, then adds the
 * hundreds of the last media or ad code.
 */
package in.slike.player.commoncore;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorCodes {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final Map<Integer, Integer> httpErrorCodes;
    private static final Map<Integer, Integer> mediaErrorCodes;
    private static final Map<Integer, Integer> otherErrorCodes;
    private static final Map<Integer, Integer> adErrorCodes;

    static {
        // Read by sendAdError; for example, ad error 1009 maps to 72, and with a last ad code of
        // 2040 the sent code is 72 + 2000 = 2072.
        adErrorCodes = MapsKt.mapOf(TuplesKt.to(16, 54), TuplesKt.to(17, 54), TuplesKt.to(100, 73), TuplesKt.to(101, 73), TuplesKt.to(102, 73), TuplesKt.to(200, 73), TuplesKt.to(201, 73), TuplesKt.to(202, 73), TuplesKt.to(300, 73), TuplesKt.to(301, 73), TuplesKt.to(302, 73), TuplesKt.to(303, 73), TuplesKt.to(400, 73), TuplesKt.to(402, 73), TuplesKt.to(403, 73), TuplesKt.to(405, 73), TuplesKt.to(500, 74), TuplesKt.to(501, 74), TuplesKt.to(502, 74), TuplesKt.to(503, 74), TuplesKt.to(602, 74), TuplesKt.to(603, 74), TuplesKt.to(900, 74), TuplesKt.to(901, 74), TuplesKt.to(1005, 74), TuplesKt.to(1007, 73), TuplesKt.to(1009, 72), TuplesKt.to(1010, 74), TuplesKt.to(1011, 74), TuplesKt.to(1012, 74), TuplesKt.to(1013, 71), TuplesKt.to(1020, 74), TuplesKt.to(1021, 74), TuplesKt.to(1101, 74), TuplesKt.to(1205, 74), TuplesKt.to(1300, 74));
        httpErrorCodes = MapsKt.mapOf(TuplesKt.to(400, 50), TuplesKt.to(401, 51), TuplesKt.to(413, 52), TuplesKt.to(414, 52), TuplesKt.to(403, 53), TuplesKt.to(404, 54), TuplesKt.to(202, 54), TuplesKt.to(407, 57), TuplesKt.to(408, 58), TuplesKt.to(500, 60), TuplesKt.to(502, 61), TuplesKt.to(503, 62), TuplesKt.to(504, 63));
        mediaErrorCodes = MapsKt.mapOf(TuplesKt.to(0, 71), TuplesKt.to(1, 72), TuplesKt.to(2, 73), TuplesKt.to(3, 74), TuplesKt.to(4, 75), TuplesKt.to(500, 76));
        // Codes 409 and 502 map to 99, the same value the callers use for a code missing from
        // every table.
        otherErrorCodes = MapsKt.mapOf(TuplesKt.to(16, 56), TuplesKt.to(17, 56), TuplesKt.to(209, 54), TuplesKt.to(400, 54), TuplesKt.to(404, 54), TuplesKt.to(409, 99), TuplesKt.to(501, 97), TuplesKt.to(502, 99));
    }

    public static final class Companion {
        private Companion() {
        }

        public final Map<Integer, Integer> getHttpErrorCodes() {
            return ErrorCodes.httpErrorCodes;
        }

        public final Map<Integer, Integer> getMediaErrorCodes() {
            return ErrorCodes.mediaErrorCodes;
        }

        public final Map<Integer, Integer> getOtherErrorCodes() {
            return ErrorCodes.otherErrorCodes;
        }

        public final Map<Integer, Integer> getAdErrorCodes() {
            return ErrorCodes.adErrorCodes;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
