package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.StubServer;

/**
 * parameterApp search: the children of a parameter node (parentId), from the "parameters" table of every
 * area (the repair types of property, the notice categories, the visit choices of the home functions, ...).
 */
public class Parameters implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.on("/interfaces/parameterApp.do", "search", req -> {
            String parentId = req.get("parentId", "");
            JSONArray list = new JSONArray();
            for (String area : s.store.areas()) {
                for (Object o : s.store.table(area, "parameters")) {
                    JSONObject row = (JSONObject) o;
                    if (parentId.equals(row.getString("parentId"))) list.add(row);
                }
            }
            JSONObject out = StubServer.Json.ok();
            out.put("list", list);
            return out;
        });
    }
}
