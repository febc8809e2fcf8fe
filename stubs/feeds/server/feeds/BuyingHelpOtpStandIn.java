/*
 * Stand-in for the buying-help OTP service: not the real service, only its two calls that
 * the plan page's help form makes. FeedServer hands it the requests for
 *   users.example/centralized-data-api/otp/send?mobile=<number>  (the form's submit): the number is
 *     sent the code OTP and the answer is PlanAssistanceOtpSend {message, status};
 *   api.example/centralized-data-api/otp/verify  (the typed code), JSON body {mobile, otp}: the code
 *     is right only for a number that was sent it and has not used it yet; the answer is
 *     PlanAssistanceOtpVerify {id, message, status}, status "Success" or "Failure".
 * Numbers sent the code live in memory for the run. Calls it does not know go to the files.
 */
package feeds;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

final class BuyingHelpOtpStandIn {
    /** The code this stand-in sends for each OTP it issues. */
    static final String OTP = "314159";
    private static final String PATH = "/centralized-data-api/otp/";

    /** Numbers that were sent the code and have not used it yet. */
    private final Set<String> otpSent = new HashSet<>();
    private int verified;

    /** The JSON answer to one call, or null for a call this stand-in does not know. */
    synchronized String answer(String host, String path, String query, String body) {
        if (host.equals("users.example") && path.equals(PATH + "send")) {
            String mobile = param(query, "mobile");
            if (!mobile.matches("[0-9]{10}")) return sent("Invalid mobile number", "Failure");
            otpSent.add(mobile);
            return sent("OTP sent", "Success");
        }
        if (host.equals("api.example") && path.equals(PATH + "verify")) {
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String mobile = text(in, "mobile");
            if (!otpSent.contains(mobile) || !text(in, "otp").equals(OTP)) return verify("", "Invalid OTP", "Failure");
            otpSent.remove(mobile);
            verified++;
            return verify("assist-" + mobile + "-" + verified, "OTP verified", "Success");
        }
        return null;
    }

    private static String param(String query, String key) {
        if (query == null) return "";
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String sent(String message, String status) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        out.addProperty("status", status);
        return out.toString();
    }

    private static String verify(String id, String message, String status) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("message", message);
        out.addProperty("status", status);
        return out.toString();
    }
}
