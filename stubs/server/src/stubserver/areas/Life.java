package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

import stubserver.StubServer;

/**
 * life.do (com.symerio.lifeservice): the service categories (listFirst), the items of a category
 * (listItem, by serviceTypeId) and one item's detail (itemDetail, by serviceItemId), from the "life"
 * tables serviceTypes and serviceItems.
 */
public class Life implements StubServer.Area {
    private static final String AREA = "life";
    private static final String PATH = "/interfaces/life.do";

    @Override
    public void register(StubServer s) {
        s.on(PATH, "listFirst", req -> {
            List<JSONObject> types = s.store.where(AREA, "serviceTypes", t -> true);
            types.sort(Comparator.comparingInt(t -> t.getIntValue("seq")));
            JSONArray list = new JSONArray();
            for (JSONObject t : types) {
                JSONObject row = new JSONObject(true);
                row.put("id", t.getString("id"));
                row.put("name", t.getString("name"));
                list.add(row);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("list", list);
            return out;
        });

        s.on(PATH, "listItem", req -> {
            String typeId = req.get("serviceTypeId", "");
            if (s.store.find(AREA, "serviceTypes", "id", typeId) == null) {
                return StubServer.Json.fail("服务类别不存在");
            }
            JSONArray list = new JSONArray();
            for (JSONObject item : s.store.where(AREA, "serviceItems", i -> typeId.equals(i.getString("serviceTypeId")))) {
                JSONObject row = new JSONObject(true);
                row.put("id", item.getString("id"));
                row.put("name", item.getString("name"));
                row.put("price", price(item));
                row.put("unit", item.getString("unit"));
                list.add(row);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("list", list);
            return out;
        });

        s.on(PATH, "itemDetail", req -> {
            JSONObject item = s.store.find(AREA, "serviceItems", "id", req.get("serviceItemId", ""));
            if (item == null) return StubServer.Json.fail("服务项目不存在");
            JSONObject detail = new JSONObject(true);
            detail.put("id", item.getString("id"));
            detail.put("name", item.getString("name"));
            detail.put("remark", item.getString("remark"));
            detail.put("price", item.getDoubleValue("price"));
            detail.put("unit", item.getString("unit"));
            JSONObject out = StubServer.Json.ok();
            out.put("item", detail);
            return out;
        });
    }

    /** The price as the list shows it: "30" for 30, "12.5" for 12.5. */
    private static String price(JSONObject item) {
        return item.getBigDecimal("price").stripTrailingZeros().toPlainString();
    }
}
