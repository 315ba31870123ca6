package stubserver.areas;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stubserver.Req;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Community activities (com.example.activities): the activity list and detail, who enrolled, the fee,
 * the household's elders, enrolment (charges each elder's card; the card password is checked before by
 * the property area's checkPassword), my activities, ratings, and the venues with their reservations.
 * Tables of the "activities" block: activities, members, enrolments, rooms, reservations; card accounts
 * from client.accounts. Success is status "100" (saveAppointment
 * answers {success, msg}).
 */
public class Activities implements StubServer.Area {
    static final String SERVICE = "/interfaces/serviceApp.do";
    static final String A = "activities";

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.on(SERVICE, "activityList", this::activityList);
        s.on(SERVICE, "activityDetail", this::activityDetail);
        s.on(SERVICE, "activityPerson", this::activityPerson);
        s.on(SERVICE, "getActivityFee", this::activityFee);
        s.on(SERVICE, "listPerson", this::listPerson);
        s.on(SERVICE, "activityApply", this::activityApply);
        s.on(SERVICE, "listMyActivity", this::listMyActivity);
        s.on(SERVICE, "activityEvaluate", this::activityEvaluate);
        s.on(SERVICE, "activityEvaluateDetail", this::activityEvaluateDetail);
        s.on(SERVICE, "roomList", this::roomList);
        s.on(SERVICE, "saveAppointment", this::saveAppointment);
        s.on(SERVICE, "listActivity", this::listActivity);
    }

    // ---------------------------------------------------------------- shared helpers

    /** A date "yyyy-MM-dd HH:mm[:ss]" as the server's JSON date object (time in ms and its parts). */
    static JSONObject date(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            String pattern = text.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
            return date(new SimpleDateFormat(pattern).parse(text));
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    static JSONObject date(Date d) {
        JSONObject o = new JSONObject(true);
        o.put("time", d.getTime());
        o.put("year", d.getYear());
        o.put("month", d.getMonth());
        o.put("date", d.getDate());
        o.put("day", d.getDay());
        o.put("hours", d.getHours());
        o.put("minutes", d.getMinutes());
        o.put("seconds", d.getSeconds());
        o.put("timezoneOffset", d.getTimezoneOffset());
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime());
    }

    static BigDecimal money(Object v) {
        if (v == null || String.valueOf(v).trim().isEmpty()) return BigDecimal.ZERO;
        return new BigDecimal(String.valueOf(v).trim());
    }

    /** Takes amount from the card; false when the balance does not cover it. */
    static boolean charge(JSONObject account, BigDecimal amount) {
        BigDecimal balance = money(account.get("balance"));
        if (balance.compareTo(amount) < 0) return false;
        account.put("balance", balance.subtract(amount));
        return true;
    }

    private JSONObject activity(String id) {
        return s.store.find(A, "activities", "id", id);
    }

    private List<JSONObject> enrolled(String activityId) {
        return s.store.where(A, "enrolments", e -> activityId.equals(e.getString("activityId")));
    }

    private JSONObject member(String oldManId) {
        return s.store.find(A, "members", "oldManId", oldManId);
    }

    /** The fee for an elder by the area they live in: 1 活力公寓, 2 养护院, 3 AB地块. */
    private static String feeFor(JSONObject activity, String areaId) {
        String key = "2".equals(areaId) ? "chargeAmount_y" : "3".equals(areaId) ? "chargeAmount_ab" : "chargeAmount";
        String fee = activity.getString(key);
        return fee == null || fee.isEmpty() ? "0" : fee;
    }

    // ---------------------------------------------------------------- activities

    private Object activityList(Req req) {
        String key = req.get("searchName", "");
        String oldManId = req.get("oldManId", "");
        int start = req.getInt("start", 0);
        int rows = req.getInt("pageLength", 15);
        List<JSONObject> all = s.store.where(A, "activities", a -> a.getString("name").contains(key));
        all.sort((x, y) -> y.getString("startDate").compareTo(x.getString("startDate")));
        JSONArray list = new JSONArray();
        for (JSONObject a : Store.page(all, start + 1, rows)) {
            String id = a.getString("id");
            List<JSONObject> enrolments = enrolled(id);
            JSONObject row = new JSONObject(true);
            row.put("activityId", id);
            row.put("activityName", a.getString("name"));
            row.put("activityStatus", a.getString("status"));
            row.put("isApply", !oldManId.isEmpty() && enrolments.stream().anyMatch(e -> oldManId.equals(e.getString("oldManId"))));
            row.put("personLimit", a.getIntValue("personLimit"));
            row.put("personNumber", enrolments.size());
            row.put("picturePath", a.getString("picturePath"));
            row.put("startTime", date(a.getString("startDate")));
            row.put("endTime", date(a.getString("endDate")));
            list.add(row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    private Object activityDetail(Req req) {
        JSONObject a = activity(req.get("id", ""));
        if (a == null) return StubServer.Json.fail("活动不存在");
        JSONObject activity = new JSONObject(true);
        activity.put("activityName", a.getString("name"));
        activity.put("activityStatus", a.getString("status"));
        activity.put("activityPerson", a.getString("person"));
        activity.put("activityPlace", a.getString("place"));
        activity.put("picturePath", a.getString("picturePath"));
        activity.put("startDate", date(a.getString("startDate")));
        activity.put("endDate", date(a.getString("endDate")));
        for (String k : new String[]{"personLimit", "personLimit_y", "personLimit_ab", "chargeAmount", "chargeAmount_y", "chargeAmount_ab"}) {
            activity.put(k, a.getString(k));
        }
        JSONArray persons = new JSONArray();
        for (JSONObject e : enrolled(a.getString("id"))) {
            JSONObject m = member(e.getString("oldManId"));
            JSONObject p = new JSONObject();
            p.put("headPhotoPath", m == null ? "" : m.getString("headPhotoPath"));
            persons.add(p);
        }
        JSONArray photos = new JSONArray();
        for (Object path : a.getJSONArray("photos")) {
            JSONObject p = new JSONObject();
            p.put("picturePath", path);
            photos.add(p);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("activity", activity);
        out.put("listPerson", persons);
        out.put("listPhoto", photos);
        return out;
    }

    private Object activityPerson(Req req) {
        if (activity(req.get("id", "")) == null) return StubServer.Json.fail("活动不存在");
        JSONArray list = new JSONArray();
        for (JSONObject e : enrolled(req.get("id", ""))) {
            JSONObject m = member(e.getString("oldManId"));
            JSONObject row = new JSONObject(true);
            row.put("oldManName", m == null ? "" : m.getString("oldManName"));
            row.put("livePlace", m == null ? "" : m.getString("livePlace"));
            row.put("headPhotoPath", m == null ? "" : m.getString("headPhotoPath"));
            list.add(row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    private Object activityFee(Req req) {
        JSONObject a = activity(req.get("activityId", ""));
        if (a == null) return StubServer.Json.fail("活动不存在");
        JSONObject m = member(req.get("oldManId", ""));
        JSONObject out = StubServer.Json.ok();
        out.put("activityPrice", feeFor(a, m == null ? "1" : m.getString("areaId")));
        return out;
    }

    /** The elders of the household of the resident asking (by the household of their member row). */
    private Object listPerson(Req req) {
        JSONObject me = member(req.get("oldManId", ""));
        JSONArray list = new JSONArray();
        if (me != null) {
            for (JSONObject m : s.store.where(A, "members", x -> me.getString("householdId").equals(x.getString("householdId")))) {
                JSONObject row = new JSONObject(true);
                row.put("oldManName", m.getString("oldManName"));
                row.put("oldManId", m.getString("oldManId"));
                row.put("accountId", m.getString("accountId"));
                row.put("areaId", m.getString("areaId"));
                list.add(row);
            }
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    /**
     * json = {accountIds:[{accountId, areaId, oldManId}], activityId, name, phone, number, remark, equipment}.
     * All or nothing: each elder must not be enrolled yet, the places must suffice and each card must
     * cover its fee; then each elder is enrolled and each card charged.
     */
    private Object activityApply(Req req) {
        JSONObject json = JSON.parseObject(req.get("json", "{}"));
        JSONObject a = activity(json.getString("activityId"));
        if (a == null) return StubServer.Json.fail("活动不存在");
        if (!a.getString("status").contains("未开始")) return StubServer.Json.fail("该活动已不能报名");
        JSONArray elders = json.getJSONArray("accountIds");
        if (elders == null || elders.isEmpty()) return StubServer.Json.fail("请选择报名老人");
        List<JSONObject> enrolments = enrolled(a.getString("id"));
        if (enrolments.size() + elders.size() > a.getIntValue("personLimit")) return StubServer.Json.fail("报名人数已满");
        List<JSONObject> accounts = new ArrayList<>();
        List<BigDecimal> fees = new ArrayList<>();
        for (Object o : elders) {
            JSONObject e = (JSONObject) o;
            String oldManId = e.getString("oldManId");
            JSONObject m = member(oldManId);
            String name = m == null ? oldManId : m.getString("oldManName");
            if (enrolments.stream().anyMatch(x -> oldManId.equals(x.getString("oldManId")))) {
                return StubServer.Json.fail(name + "已报名该活动");
            }
            JSONObject acc = s.store.find("client", "accounts", "id", e.getString("accountId"));
            if (acc == null) return StubServer.Json.fail("账户不存在");
            BigDecimal fee = money(feeFor(a, e.getString("areaId")));
            if (money(acc.get("balance")).compareTo(fee) < 0) return StubServer.Json.fail(name + "的账户余额不足");
            accounts.add(acc);
            fees.add(fee);
        }
        for (int i = 0; i < elders.size(); i++) {
            JSONObject e = elders.getJSONObject(i);
            charge(accounts.get(i), fees.get(i));
            JSONObject row = new JSONObject(true);
            row.put("id", String.valueOf(s.store.nextId()));
            row.put("activityId", a.getString("id"));
            row.put("oldManId", e.getString("oldManId"));
            row.put("accountId", e.getString("accountId"));
            row.put("fee", fees.get(i));
            row.put("name", json.getString("name"));
            row.put("phone", json.getString("phone"));
            row.put("number", json.getString("number"));
            row.put("remark", json.getString("remark"));
            row.put("applyTime", now());
            row.put("signTime", "");
            row.put("evaluateStatus", "0");
            row.put("answers", new JSONArray());
            s.store.table(A, "enrolments").add(row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("message", "报名成功");
        return out;
    }

    private Object listMyActivity(Req req) {
        String oldManId = req.get("oldManId", "");
        JSONArray list = new JSONArray();
        for (JSONObject e : s.store.where(A, "enrolments", x -> oldManId.equals(x.getString("oldManId")))) {
            JSONObject a = activity(e.getString("activityId"));
            if (a == null) continue;
            JSONObject row = new JSONObject(true);
            row.put("activityId", a.getString("id"));
            row.put("activityName", a.getString("name"));
            row.put("activityStatus", a.getString("status"));
            row.put("evaluateStatus", e.getString("evaluateStatus"));
            row.put("applyTime", date(e.getString("applyTime")));
            row.put("signTime", date(e.getString("signTime")));
            row.put("evaluateTime", date(e.getString("evaluateTime")));
            row.put("imgPath", a.getString("picturePath"));
            row.put("totalStar", e.getString("totalStar"));
            list.add(row);
        }
        list.sort((x, y) -> Long.compare(((JSONObject) y).getJSONObject("applyTime").getLongValue("time"),
                ((JSONObject) x).getJSONObject("applyTime").getLongValue("time")));
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    private JSONObject enrolment(String oldManId, String activityId) {
        List<JSONObject> found = s.store.where(A, "enrolments",
                e -> oldManId.equals(e.getString("oldManId")) && activityId.equals(e.getString("activityId")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** json = {oldManId, activityId, data:[{index "1".."12", answer}]}: stars 1-9 (their mean is the total), remarks 10-12. */
    private Object activityEvaluate(Req req) {
        JSONObject json = JSON.parseObject(req.get("json", "{}"));
        JSONObject e = enrolment(json.getString("oldManId"), json.getString("activityId"));
        if (e == null) return StubServer.Json.fail("您未报名该活动");
        if ("1".equals(e.getString("evaluateStatus"))) return StubServer.Json.fail("您已评价过该活动");
        JSONArray data = json.getJSONArray("data");
        if (data == null || data.isEmpty()) return StubServer.Json.fail("请填写评价");
        BigDecimal sum = BigDecimal.ZERO;
        int stars = 0;
        JSONArray answers = new JSONArray();
        for (Object o : data) {
            JSONObject d = (JSONObject) o;
            int index = d.getIntValue("index");
            JSONObject answer = new JSONObject(true);
            answer.put("index", index);
            answer.put("answer", d.getString("answer"));
            answers.add(answer);
            if (index >= 1 && index <= 9) {
                sum = sum.add(money(d.getString("answer")));
                stars++;
            }
        }
        e.put("answers", answers);
        e.put("evaluateStatus", "1");
        e.put("evaluateTime", now());
        e.put("totalStar", stars == 0 ? "0" : sum.divide(BigDecimal.valueOf(stars), 1, BigDecimal.ROUND_HALF_UP).toPlainString());
        return StubServer.Json.ok();
    }

    private Object activityEvaluateDetail(Req req) {
        JSONObject e = enrolment(req.get("oldManId", ""), req.get("activityId", ""));
        if (e == null || !"1".equals(e.getString("evaluateStatus"))) return StubServer.Json.fail("暂无评价");
        JSONObject out = StubServer.Json.ok();
        out.put("list", e.getJSONArray("answers"));
        return out;
    }

    // ---------------------------------------------------------------- venues

    private Object roomList(Req req) {
        JSONArray list = new JSONArray();
        for (Object o : s.store.table(A, "rooms")) {
            JSONObject r = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("roomId", r.getString("roomId"));
            row.put("roomName", r.getString("roomName"));
            row.put("statusId", r.getString("statusId"));
            list.add(row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    private static JSONObject answer(boolean success, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("success", success);
        o.put("msg", msg);
        return o;
    }

    /** A free venue (状态 120002 未使用) is booked for the time given; it then shows 已预定 (120003). */
    private Object saveAppointment(Req req) {
        JSONObject room = s.store.find(A, "rooms", "roomId", req.get("roomId", ""));
        if (room == null) return answer(false, "场所不存在");
        if (!"120002".equals(room.getString("statusId"))) return answer(false, "该场所当前不可预约");
        String start = req.get("startTime", "");
        String end = req.get("endTime", "");
        JSONObject startDate = date(start);
        JSONObject endDate = date(end);
        if (startDate == null || endDate == null) return answer(false, "请选择活动时间");
        if (endDate.getLongValue("time") <= startDate.getLongValue("time")) return answer(false, "结束时间须晚于开始时间");
        if (req.get("bookPerson", "").isEmpty()) return answer(false, "请输入预约人姓名");
        if (req.get("purpose", "").isEmpty()) return answer(false, "请输入场馆用途");
        String userName = req.get("userName", "");
        JSONObject resident = s.store.find("client", "residents", "mobile", userName);
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(s.store.nextId()));
        row.put("roomId", room.getString("roomId"));
        row.put("roomName", room.getString("roomName"));
        row.put("bookPerson", req.get("bookPerson"));
        row.put("userName", userName);
        row.put("userId", resident == null ? "" : resident.getString("id"));
        row.put("startTime", start);
        row.put("endTime", end);
        row.put("purpose", req.get("purpose"));
        s.store.table(A, "reservations").add(row);
        room.put("statusId", "120003");
        return answer(true, "预定成功");
    }

    private Object listActivity(Req req) {
        String userId = req.get("userId", "");
        JSONArray list = new JSONArray();
        if (!userId.isEmpty()) {
            for (JSONObject r : s.store.where(A, "reservations", x -> userId.equals(x.getString("userId")))) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"bookPerson", "roomName", "startTime", "endTime", "purpose"}) row.put(k, r.getString(k));
                list.add(row);
            }
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }
}
