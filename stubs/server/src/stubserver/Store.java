package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The data in memory: seed.json as one JSON object, an object a table (area) of arrays. */
public final class Store {
    private JSONObject data = new JSONObject();
    private long ids = 1000;

    void load(File seed) {
        try {
            data = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("seed " + seed.getAbsolutePath(), e);
        }
        ids = 1000;
    }

    public long nextId() {
        return ++ids;
    }

    public java.util.Set<String> areas() {
        return new java.util.TreeSet<>(data.keySet());
    }

    /** The array under area/key, created empty when absent. */
    public JSONArray table(String area, String key) {
        JSONObject a = data.getJSONObject(area);
        if (a == null) {
            a = new JSONObject(true);
            data.put(area, a);
        }
        JSONArray t = a.getJSONArray(key);
        if (t == null) {
            t = new JSONArray();
            a.put(key, t);
        }
        return t;
    }

    public JSONObject find(String area, String key, String field, Object value) {
        for (Object o : table(area, key)) {
            JSONObject j = (JSONObject) o;
            if (String.valueOf(value).equals(j.getString(field))) return j;
        }
        return null;
    }

    public List<JSONObject> where(String area, String key, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : table(area, key)) {
            if (p.test((JSONObject) o)) out.add((JSONObject) o);
        }
        return out;
    }

    /** One page (1-based) of a list. */
    public static <T> List<T> page(List<T> all, int page, int rows) {
        if (page < 1 || rows < 1) return all;
        int from = Math.min((page - 1) * rows, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + rows, all.size())));
    }
}
