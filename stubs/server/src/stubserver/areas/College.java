package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.Req;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Elder university (com.symerio.olduniversity): courses (search and paging), a course's detail with
 * the elders enrolled, applying (the fee is charged to the elder's own card) and my courses. Tables of
 * the "college" block: courses, applies; residents and card accounts from the "client" block. These
 * calls answer "200" on success (courseList in "statuss", detail inside item, the others in "status").
 */
public class College implements StubServer.Area {
    static final String PATH = "/interfaces/collegeCourseApp.do";
    static final String C = "college";

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.on(PATH, "courseList", this::courseList);
        s.on(PATH, "detail", this::detail);
        s.on(PATH, "apply", this::apply);
        s.on(PATH, "myCourse", this::myCourse);
    }

    private static JSONObject answer(String status, String message) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("message", message);
        return o;
    }

    private List<JSONObject> applies(String courseId) {
        return s.store.where(C, "applies", a -> courseId.equals(a.getString("courseId")));
    }

    private boolean applied(String courseId, String elderId) {
        return applies(courseId).stream().anyMatch(a -> elderId.equals(a.getString("elderId")));
    }

    /** The elder's own card: the resident's account in their own name, else their first one. */
    private JSONObject card(String elderId) {
        JSONObject resident = s.store.find("client", "residents", "id", elderId);
        List<JSONObject> accounts = s.store.where("client", "accounts", a -> elderId.equals(a.getString("clientId")));
        for (JSONObject a : accounts) {
            if (resident != null && resident.getString("name").equals(a.getString("name"))) return a;
        }
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    private Object courseList(Req req) {
        String name = req.get("courseName", "");
        String elderId = req.get("elderNameId", "");
        List<JSONObject> all = s.store.where(C, "courses", c -> c.getString("courseName").contains(name));
        JSONArray data = new JSONArray();
        for (JSONObject c : Store.page(all, req.getInt("pageIndex", 1), req.getInt("pageLength", 20))) {
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"id", "courseType", "courseName", "status", "money", "startDate", "endDate",
                    "applyStartDate", "applyEndDate", "courseTimeTable", "picture"}) {
                row.put(k, c.getString(k));
            }
            row.put("count", String.valueOf(applies(c.getString("id")).size()));
            row.put("apply", applied(c.getString("id"), elderId) ? "1" : "2");
            data.add(row);
        }
        JSONObject out = new JSONObject(true);
        out.put("statuss", "200");
        out.put("message", "成功");
        out.put("recordsTotal", String.valueOf(all.size()));
        out.put("data", data);
        return out;
    }

    private Object detail(Req req) {
        String elderId = req.get("elderNameId", "");
        JSONObject c = s.store.find(C, "courses", "id", req.get("courseNameId", ""));
        JSONObject item = new JSONObject(true);
        if (c == null) {
            item.put("statuss", "201");
            item.put("message", "课程不存在");
        } else {
            item.put("statuss", "200");
            item.put("message", "成功");
            for (String k : new String[]{"id", "courseName", "courseType", "startDate", "endDate", "courseTimeTable", "number",
                    "teacher", "site", "money", "applyStartDate", "applyEndDate", "remark", "picture", "status"}) {
                item.put(k, c.getString(k));
            }
            item.put("apply", applied(c.getString("id"), elderId) ? "1" : "2");
            JSONArray lists = new JSONArray();
            for (JSONObject a : applies(c.getString("id"))) {
                JSONObject resident = s.store.find("client", "residents", "id", a.getString("elderId"));
                JSONObject row = new JSONObject(true);
                row.put("head", "upload/head/" + a.getString("elderId") + ".jpg");
                row.put("name1", resident == null ? "" : resident.getString("name"));
                lists.add(row);
            }
            item.put("lists", lists);
        }
        JSONObject out = new JSONObject(true);
        out.put("item", item);
        return out;
    }

    /** Enrols the elder in an open course (status "5") that still has places, charging the fee to their card. */
    private Object apply(Req req) {
        String elderId = req.get("elderNameId", "");
        JSONObject c = s.store.find(C, "courses", "id", req.get("courseNameId", ""));
        if (c == null) return answer("201", "课程不存在");
        if (!"5".equals(c.getString("status"))) return answer("201", "该课程当前不在报名中");
        if (applied(c.getString("id"), elderId)) return answer("201", "您已报名该课程");
        if (applies(c.getString("id")).size() >= c.getIntValue("limit")) return answer("201", "报名人数已满");
        JSONObject card = card(elderId);
        if (card == null) return answer("201", "未找到您的账户");
        BigDecimal fee = Activities.money(c.getString("money"));
        if (!Activities.charge(card, fee)) return answer("201", "账户余额不足");
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(s.store.nextId()));
        row.put("courseId", c.getString("id"));
        row.put("elderId", elderId);
        row.put("accountId", card.getString("id"));
        row.put("fee", fee);
        row.put("remark", req.get("remark", ""));
        row.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.store.table(C, "applies").add(row);
        return answer("200", "报名成功");
    }

    private Object myCourse(Req req) {
        String name = req.get("courseName", "");
        String elderId = req.get("elderNameId", "");
        List<JSONObject> mine = s.store.where(C, "applies", a -> elderId.equals(a.getString("elderId")));
        mine.sort((x, y) -> y.getString("date").compareTo(x.getString("date")));
        JSONArray all = new JSONArray();
        for (JSONObject a : mine) {
            JSONObject c = s.store.find(C, "courses", "id", a.getString("courseId"));
            if (c == null || !c.getString("courseName").contains(name)) continue;
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"id", "courseName", "startDate", "endDate", "courseTimeTable", "number", "site", "teacher", "picture"}) {
                row.put(k, c.getString(k));
            }
            row.put("date", a.getString("date"));
            all.add(row);
        }
        JSONObject out = answer("200", "成功");
        out.put("data", new JSONArray(Store.page(all, req.getInt("pageIndex", 1), req.getInt("pageLength", 20))));
        return out;
    }
}
