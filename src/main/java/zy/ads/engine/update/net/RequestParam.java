/*
 * Collects request parameters of mixed types (strings, integers, doubles, JSON arrays, any object)
 * in one HashMap. Each put method stores the pair and returns that same live map, not a copy, so
 * later puts also show through any reference already returned; getMap and toString expose the same
 * map.
 */
package zy.ads.engine.update.net;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import zy.ads.engine.tools.logandtoast.XLog;

public class RequestParam {
    private HashMap<String, Object> param = new HashMap<>();
    String dataString;


    /**
     * A repeated key replaces the earlier value.
     */
    public Map putStr(String key, String value) {
        param.put(key, value);
        return param;
    }

    public Map putArray(String key, JSONArray array) {
        param.put(key, array);
        return param;
    }

    public Map putInt(String key, int value) {
        param.put(key, value);
        return param;
    }

    public Map putDouble(String key, Double value) {
        param.put(key, value);
        return param;
    }

    public Map putObject(String key, Object value) {
        param.put(key, value);
        return param;
    }


    public HashMap<String, Object> getMap() {
        return param;
    }

    @Override
    public String toString() {
        return param.toString();
    }



    public String toEncryptStr(String key) {
        XLog.i("requestParam----" + param.toString());
        new JSONObject(param);
        return dataString;
    }


}
