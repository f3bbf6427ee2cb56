/*
 * Flattens the top-level fields of a JSON object string into a HashMap from key to string value.
 */
package crashreport.tasks;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapParser {

    public static HashMap parseToMap(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        HashMap map = new HashMap();
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String next = it.next();
            // JSON null becomes a Java null, while numbers, booleans and nested objects are stored
            // as their text; for example, {"a":1} gives "a" -> "1".
            map.put(next, jsonObject.isNull(next) ? null : jsonObject.optString(next, null));
        }
        return map;
    }

    static {
        Charset.forName("UTF-8");
    }
}
