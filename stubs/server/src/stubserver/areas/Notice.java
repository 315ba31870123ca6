package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/**
 * clientApp.do notices (com.symerio.notice): informList (the notices of a category, newest first; no
 * categoryId gives all; page/rows when sent) and infoDetail (one notice by infoId, its HTML with the
 * server's own address before the paths of its pictures and videos), from the "notice" table infos or
 * the home's hot news (Home's "news", whose createTime is a date string). The
 * categories are the "notice" parameters rows (parentId 184000) that the Parameters area serves.
 */
public class Notice implements StubServer.Area {
    private static final String AREA = "notice";
    private static final String PATH = "/interfaces/clientApp.do";

    @Override
    public void register(StubServer s) {
        s.on(PATH, "informList", req -> {
            String categoryId = req.get("categoryId", "");
            List<JSONObject> infos = s.store.where(AREA, "infos",
                    i -> categoryId.isEmpty() || categoryId.equals(i.getString("categoryId")));
            infos.sort(Comparator.comparingLong((JSONObject i) -> i.getLongValue("createTime")).reversed());
            infos = Store.page(infos, req.getInt("page", 0), req.getInt("rows", 0));
            JSONArray list = new JSONArray();
            for (JSONObject info : infos) {
                JSONObject row = new JSONObject(true);
                row.put("infoId", info.getString("infoId"));
                row.put("title", info.getString("title"));
                JSONObject category = s.store.find(AREA, "parameters", "id", info.getString("categoryId"));
                row.put("category", category == null ? "" : category.getString("name"));
                row.put("createTime", time(info));
                list.add(row);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("list", list);
            return out;
        });

        s.on(PATH, "infoDetail", req -> {
            JSONObject info = s.store.find(AREA, "infos", "infoId", req.get("infoId", ""));
            JSONObject time;
            if (info != null) {
                time = time(info);
            } else {
                // the home's hot news open the same detail page by their infoId, their time as Home.news gives it
                JSONObject news = s.store.find(Home.AREA, "news", "infoId", req.get("infoId", ""));
                if (news == null) return StubServer.Json.fail("通知不存在");
                info = Home.news(news);
                time = info.getJSONObject("createTime");
            }
            JSONObject out = StubServer.Json.ok();
            out.put("infoId", info.getString("infoId"));
            out.put("title", info.getString("title"));
            out.put("createTime", time);
            String base = "http://127.0.0.1:" + s.port();
            out.put("content", info.getString("content").replaceAll("(src=\")/", "$1" + base + "/"));
            return out;
        });
    }

    private static JSONObject time(JSONObject info) {
        JSONObject time = new JSONObject(true);
        time.put("time", info.getLongValue("createTime"));
        return time;
    }
}
