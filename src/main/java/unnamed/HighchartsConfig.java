/*
 * Builds the HTML page and chart JSON for a Highcharts view. loadTemplate reads the asset
 * template, addScript appends script tags to scripts, and buildChart turns an options map into
 * output through chartBuilder. loadTemplate must run before addScript, because it resets scripts
 * to an empty string.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class HighchartsConfig implements Serializable {
    public String scripts;
    public String scriptBase;
    public String basePath;
    public String htmlTemplate;
    public String originalHtml;
    public String output;
    public FlagSupplier chartBuilder;

    public final void loadTemplate(Context context) throws IOException {
        StringBuilder template = new StringBuilder();
        InputStream open = context.getAssets().open("highcharts.html");
        BufferedReader reader = new BufferedReader(new InputStreamReader(open, "UTF-8"));

        String line;
        // readLine strips line terminators, so the template lines are joined with no newline
        // between them.
        while ((line = reader.readLine()) != null) {
            template.append(line);
        }

        reader.close();
        // Both fields get the same text, so originalHtml keeps the unmodified template.
        this.htmlTemplate = this.originalHtml = template.toString();
        this.scripts = "";
    }

    public final void addScript(String baseUrl, String scriptUrl, String path) {
        // A null baseUrl adds nothing.
        if (baseUrl == null) {
            return;
        }
        String scriptPath = "" + scriptUrl + baseUrl + path;
        File scriptBase = new File(StringUtils.appendAndBuild(new StringBuilder(), this.basePath, scriptPath));
        if (scriptBase.exists() && !scriptBase.isDirectory()) {
            System.out.println("[ Highcharts ]: " + scriptPath + ", dont exists!");
            return;
        }
        // The src is scriptUrl + baseUrl + path. For example, "js/" + "highcharts" + ".js" gives
        // js/highcharts.js.
        this.scripts += "<script src=\"" + scriptUrl + baseUrl + path + "\"></script>\n";
    }

    public final void buildChart(HashMap map) {
        if (!map.containsKey("chart")) {
            HashMap chartSettings = new HashMap();
            chartSettings.put("renderTo", "container");
            map.put("chart", chartSettings);
        }

        if (map.containsKey("chart")) {
            // The chart map is copied before renderTo is set, so the caller's nested map is not
            // modified, and renderTo always ends up as "container".
            HashMap chartSettings = new HashMap((Map) map.get("chart"));
            chartSettings.put("renderTo", "container");
            map.put("chart", chartSettings);
        }
        // Only the top level is copied, so nested maps other than chart are shared with the
        // caller.
        HashMap mainCopy = new HashMap(map);
        this.output = this.chartBuilder.toJsonString(mainCopy);
    }
}
