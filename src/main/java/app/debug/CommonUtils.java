/*
 * Helpers that convert dp to pixels and pretty-print JSON text.
 */
package app.debug;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class CommonUtils {

    public static int dpToPx(float dpValue) {
        final float scale = AppContext.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value for positive input: 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dpValue * scale + 0.5f);
    }


    public static String formatJson(String jsonStr) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonParser jp = new JsonParser();
        // The string is parsed into a Gson tree, which is then reprinted with indentation.
        JsonElement je = jp.parse(jsonStr);
        return gson.toJson(je);
    }

}
