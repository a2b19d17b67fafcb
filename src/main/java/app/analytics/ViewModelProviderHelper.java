package app.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads statements written as JSON: ["name", arg...] calls the function name. An argument that is
 * an array starting with a text is a call too; any other array is an array value (so a list of
 * statements is an array of calls), an object is an object value, and texts, numbers, booleans
 * and null are those values.
 */
public final class ViewModelProviderHelper {
    private ViewModelProviderHelper() {
    }

    public static Instruction parseInstruction(JSONArray json) throws JSONException {
        return new Instruction(parseCall(json));
    }

    private static FunctionCall parseCall(JSONArray json) throws JSONException {
        ArrayList<Value<?>> args = new ArrayList<>();
        for (int i = 1; i < json.length(); i++) {
            args.add(parseValue(json.get(i)));
        }
        return new FunctionCall(json.getString(0), args);
    }

    private static Value<?> parseValue(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            if (array.length() > 0 && array.get(0) instanceof String) {
                return parseCall(array);
            }
            ArrayList<Value<?>> elements = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                elements.add(parseValue(array.get(i)));
            }
            return new ArrayValue(elements);
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            HashMap<String, Value<?>> properties = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, parseValue(object.get(key)));
            }
            return new ObjectValue(properties);
        }
        if (json == JSONObject.NULL) {
            return ConstValue.NULL;
        }
        return Evaluator2.wrap(json);
    }
}
