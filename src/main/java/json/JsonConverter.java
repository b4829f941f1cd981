package json;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/**
 * Reads and writes JSON with Gson: a text as an object of a class or of a generic type, and an
 * object as text.
 */
public final class JsonConverter {
    public final Gson gson = new Gson();

    public Object fromJson(Class type, String json) {
        return gson.fromJson(json, type);
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
