/*
 * Stand-in for the live-detail service at feeds.example/apps/mobile/dashboard that the search screen
 * asks for the prices of the companies, funds, commodities and currencies it lists: not the real
 * service. FeedServer hands it the POSTs to that path; it reads the JSON body ({"companies": [{"id",
 * "companyType"}], "mutualFunds": [{"id"}], ...}) and answers, in each asked section, the items of the
 * served data file files/feeds.example/apps/mobile/quotes.json whose id is asked (a company also by its
 * type, "equity" when the request gives none). Items the file does not hold are left out of the answer.
 */
package feeds;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

final class DashboardStandIn {
    static final String HOST = "feeds.example";
    static final String PATH = "/apps/mobile/dashboard";
    /** The field that holds an item's id in each section of the answer. */
    private static final Map<String, String> ID_FIELD = Map.of("companies", "companyId",
            "mutualFunds", "schemeId", "commodities", "symbol", "currencies", "currencyPairName");

    private final JsonObject quotes;

    DashboardStandIn(File root) throws IOException {
        File file = new File(root, HOST + "/apps/mobile/quotes.json");
        quotes = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The JSON answer to a POST of body. */
    String answer(String body) {
        JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, String> section : ID_FIELD.entrySet()) {
            if (!in.has(section.getKey()) || !quotes.has(section.getKey())) continue;
            JsonArray found = new JsonArray();
            for (JsonElement asked : in.getAsJsonArray(section.getKey())) {
                String id = text(asked.getAsJsonObject(), "id");
                String type = text(asked.getAsJsonObject(), "companyType");
                for (JsonElement quote : quotes.getAsJsonArray(section.getKey())) {
                    JsonObject q = quote.getAsJsonObject();
                    boolean sameType = !section.getKey().equals("companies")
                            || (type.isEmpty() ? "equity" : type).equalsIgnoreCase(text(q, "companyType"));
                    if (id.equals(text(q, section.getValue())) && sameType) found.add(q);
                }
            }
            out.add(section.getKey(), found);
        }
        return out.toString();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
