/*
 * Stand-in for the sign-in (SSO) service at sso.example: not the real service, only enough of it for
 * the app's SSO SDK (com.login.nativesso LoginManager) to run. FeedServer hands it the requests for
 * sso.example/sso/crossapp/identity/native/<call>; it reads the JSON body and answers from the users
 * in files/sso.example/users.json (ssoid, email, mobile, password, names), with the checks a real
 * service makes: a known identifier or a new one, the right password or a wrong one, the OTP it
 * issued (the file's "otp", "sent" for each identifier that asked for one) or another. New sign-ups
 * and changed passwords live in memory for the run. A login gives the session ticketId "T-<ssoid>",
 * which getUserDetails reads back from the ticketId header. Calls it does not know go to the files.
 */
package feeds;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class SsoStandIn {
    static final String HOST = "sso.example";
    private static final String PREFIX = "/sso/crossapp/identity/native/";

    private final List<JsonObject> users = new ArrayList<>();
    private final String otp;
    /** Identifiers that were sent the OTP and have not used it yet. */
    private final Set<String> otpSent = new HashSet<>();

    SsoStandIn(File root) throws IOException {
        JsonObject file = JsonParser.parseString(new String(Files.readAllBytes(
                new File(root, HOST + "/users.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        otp = file.get("otp").getAsString();
        for (JsonElement user : file.getAsJsonArray("users")) users.add(user.getAsJsonObject());
    }

    /** The JSON answer to one call, or null for a call this stand-in does not know. */
    synchronized String answer(String path, String body, String ticketId) {
        if (!path.startsWith(PREFIX)) return null;
        JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String id = text(in, "email").isEmpty() ? text(in, "mobile") : text(in, "email");
        JsonObject user = find(id);
        switch (path.substring(PREFIX.length())) {
            case "checkUserExists": {
                String identifier = text(in, "identifier");
                String kind = identifier.matches("[0-9]+") ? "MOBILE" : "EMAIL";
                JsonObject data = new JsonObject();
                JsonObject known = find(identifier);
                data.addProperty("status", (known == null ? "UNREGISTERED_" : verified(known) ? "VERIFIED_" : "UNVERIFIED_") + kind);
                return ok(data);
            }
            case "getLoginOtp":
            case "getForgotPasswordOtp":
            case "resendForgotPasswordOTP":
                if (!verified(user)) return fail(404, "UNREGISTERED_USER");
                otpSent.add(id);
                JsonObject uuid = new JsonObject();
                uuid.addProperty("uuid", "otp-" + user.get("ssoid").getAsString());
                return ok(uuid);
            case "verifyLoginOtpPassword": {
                if (!verified(user)) return fail(404, "UNREGISTERED_USER");
                String given = text(in, "password");
                boolean byOtp = otpSent.contains(id) && given.equals(otp);
                if (!byOtp && !given.equals(text(user, "password"))) return fail(425, "WRONG_OTP_PASSWORD");
                otpSent.remove(id);
                return ok(session(user));
            }
            case "registerUser":
            case "registerOnlyMobile": {
                if (verified(user)) return fail(409, "ALREADY_REGISTERED");
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("ssoid", "u" + (1000 + users.size() + 1));
                    user.addProperty("email", text(in, "email"));
                    user.addProperty("mobile", text(in, "mobile"));
                    user.addProperty("password", text(in, "password"));
                    user.addProperty("firstName", text(in, "name"));
                    user.addProperty("lastName", "");
                    user.addProperty("verified", false);
                    users.add(user);
                }
                otpSent.add(id);
                JsonObject data = new JsonObject();
                data.addProperty("ssoid", user.get("ssoid").getAsString());
                return ok(data);
            }
            case "resendSignUpOtp":
                if (user == null) return fail(404, "UNREGISTERED_USER");
                otpSent.add(id);
                return ok(new JsonObject());
            case "verifySignUpOTP":
                if (user == null || verified(user)) return fail(404, "NO_PENDING_SIGNUP");
                if (!otpSent.contains(id) || !text(in, "otp").equals(otp)) return fail(414, "WRONG_OTP");
                otpSent.remove(id);
                user.addProperty("verified", true);
                return ok(session(user));
            case "verifyForgotPassword":
                if (!verified(user)) return fail(404, "UNREGISTERED_USER");
                if (!otpSent.contains(id) || !text(in, "otp").equals(otp)) return fail(414, "WRONG_OTP");
                otpSent.remove(id);
                user.addProperty("password", text(in, "password"));
                return ok(new JsonObject());
            case "getUserDetails": {
                JsonObject owner = owner(ticketId);
                if (owner == null) return fail(404, "USER_NOT_LOGGED_IN");
                return ok(details(owner));
            }
            case "renewTicket":
                return owner(text(in, "ticketId")) == null ? fail(404, "INVALID_TICKET") : ok(new JsonObject());
            case "signOutUser":
                return ok(new JsonObject());
            default:
                return null;
        }
    }

    /** The user whose login gave this session ticket. */
    private JsonObject owner(String ticketId) {
        for (JsonObject u : users) if (("T-" + text(u, "ssoid")).equals(ticketId)) return u;
        return null;
    }

    private JsonObject find(String identifier) {
        if (identifier.isEmpty()) return null;
        for (JsonObject u : users) {
            if (identifier.equalsIgnoreCase(text(u, "email")) || identifier.equals(text(u, "mobile"))) return u;
        }
        return null;
    }

    /** A user of the file, or a sign-up whose OTP was verified. */
    private static boolean verified(JsonObject user) {
        return user != null && (!user.has("verified") || user.get("verified").getAsBoolean());
    }

    private static JsonObject session(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("ssoid", text(user, "ssoid"));
        data.addProperty("ticketId", "T-" + text(user, "ssoid"));
        data.addProperty("ssec", "S-" + text(user, "ssoid"));
        data.addProperty("tksec", "K-" + text(user, "ssoid"));
        return data;
    }

    private static JsonObject details(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("ssoid", text(user, "ssoid"));
        data.addProperty("firstName", text(user, "firstName"));
        data.addProperty("lastName", text(user, "lastName"));
        data.addProperty("primaryEmail", text(user, "email"));
        data.addProperty("primaryMobile", text(user, "mobile"));
        JsonObject emails = new JsonObject();
        if (!text(user, "email").isEmpty()) emails.addProperty(text(user, "email"), "verified");
        JsonObject mobiles = new JsonObject();
        if (!text(user, "mobile").isEmpty()) mobiles.addProperty(text(user, "mobile"), "verified");
        data.add("emailList", emails);
        data.add("mobileList", mobiles);
        return data;
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String ok(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "SUCCESS");
        out.addProperty("code", 200);
        out.addProperty("message", "");
        out.add("data", data);
        return out.toString();
    }

    private static String fail(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "FAILURE");
        out.addProperty("code", code);
        out.addProperty("message", message);
        return out.toString();
    }
}
