package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stubserver.Req;
import stubserver.StubServer;

/**
 * Health records (com.dornezo.ylthealthdata): the dashboard's latest readings, a metric's trend over
 * today / 7 / 14 / 30 days, the report and the medical-history categories. Tables of the "health"
 * block: profiles, measurements (taken "daysAgo" days before today at "at"), scopes (normal range
 * "low-high" per type: 0 blood pressure (systolic), 1 heart rate, 2 blood oxygen, 3 blood sugar),
 * history (sonId 1..7). Success is status "100".
 */
public class Health implements StubServer.Area {
    static final String SERVICE = "/interfaces/serviceApp.do";
    static final String H = "health";
    /** The reading each type is judged by, and the fields its trend points need. */
    static final String[] VALUE = {"heightPressure", "ecgRate", "oxygenSaturation", "bloodSugar"};

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.on(SERVICE, "healthFIleDetail", this::detail);
        s.on(SERVICE, "healthFIleSupervise", this::supervise);
        s.on(SERVICE, "healthFIleReport", this::report);
        s.on(SERVICE, "healthFIleReportSon", this::reportSon);
    }

    private JSONObject profile(String oldManId) {
        return s.store.find(H, "profiles", "oldManId", oldManId);
    }

    private String scope(int type) {
        JSONObject row = s.store.find(H, "scopes", "typeId", String.valueOf(type));
        return row == null ? null : row.getString("scope");
    }

    /** When a measurement was taken: today minus daysAgo, at its time of day. */
    private static Date takenAt(JSONObject m) {
        Calendar c = Calendar.getInstance();
        String[] hm = m.getString("at").split(":");
        c.add(Calendar.DAY_OF_MONTH, -m.getIntValue("daysAgo"));
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** The resident's measurements, oldest first. */
    private List<JSONObject> measurements(String oldManId) {
        List<JSONObject> all = s.store.where(H, "measurements", m -> oldManId.equals(m.getString("oldManId")));
        all.sort((a, b) -> takenAt(a).compareTo(takenAt(b)));
        return all;
    }

    /** 正常 inside the scope (bounds included), else 偏低 / 偏高. */
    static String status(String scope, String value) {
        if (scope == null || value == null || value.isEmpty()) return "";
        String[] b = scope.split("-");
        double v = Double.parseDouble(value);
        return v < Double.parseDouble(b[0]) ? "偏低" : v > Double.parseDouble(b[1]) ? "偏高" : "正常";
    }

    private Object detail(Req req) {
        String oldManId = req.get("oldManId", "");
        JSONObject p = profile(oldManId);
        if (p == null) return StubServer.Json.fail("暂无健康档案");
        List<JSONObject> ms = measurements(oldManId);
        JSONObject bean = new JSONObject(true);
        bean.put("oldManName", p.getString("oldManName"));
        bean.put("headPhotoPath", p.getString("headPhotoPath"));
        bean.put("finalGrade", p.getString("finalGrade"));
        bean.put("evaluationDate", Activities.date(p.getString("evaluationDate")));
        // the latest value of each reading
        for (JSONObject m : ms) {
            for (String k : new String[]{"heightPressure", "lowPressure", "ecgRate", "oxygenSaturation", "bloodSugar"}) {
                if (m.getString(k) != null && !m.getString(k).isEmpty()) bean.put(k, m.getString(k));
            }
        }
        bean.put("pressureStatus", status(scope(0), bean.getString("heightPressure")));
        bean.put("ecgRateStatus", status(scope(1), bean.getString("ecgRate")));
        bean.put("oxygenSaturationStutus", status(scope(2), bean.getString("oxygenSaturation")));
        bean.put("bloodSugarStatus", status(scope(3), bean.getString("bloodSugar")));
        JSONObject out = StubServer.Json.ok();
        out.put("list", bean);
        return out;
    }

    /**
     * day 0: today's readings; 7 / 14 / 30: those of the last so many days (today included). The points
     * that carry the type's reading, oldest first; obj is the latest of them with the type's scope.
     */
    private Object supervise(Req req) {
        String oldManId = req.get("oldManId", "");
        int day = req.getInt("day", 0);
        int type = req.getInt("typeId", 0);
        if (type < 0 || type >= VALUE.length) return StubServer.Json.fail("未知的监测类型");
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        if (day > 0) from.add(Calendar.DAY_OF_MONTH, -(day - 1));
        String scope = scope(type);
        List<JSONObject> points = new ArrayList<>();
        for (JSONObject m : measurements(oldManId)) {
            Date at = takenAt(m);
            String value = m.getString(VALUE[type]);
            if (at.before(from.getTime()) || value == null || value.isEmpty()) continue;
            JSONObject p = new JSONObject(true);
            p.put("collectTime", Activities.date(at));
            p.put("heightPressure", m.getString("heightPressure"));
            p.put("lowPressure", m.getString("lowPressure"));
            p.put("pressure", m.getString("lowPressure") + "/" + m.getString("heightPressure"));
            p.put("ecgRate", m.getString("ecgRate"));
            p.put("oxygenSaturation", m.getString("oxygenSaturation"));
            p.put("bloodSugar", m.getString("bloodSugar"));
            p.put("scope", scope);
            points.add(p);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", new JSONArray(new ArrayList<>(points)));
        out.put("obj", points.isEmpty() ? null : points.get(points.size() - 1));
        return out;
    }

    private Object report(Req req) {
        String oldManId = req.get("oldManId", "");
        JSONObject p = profile(oldManId);
        if (p == null) return StubServer.Json.fail("暂无健康档案");
        JSONObject bean = new JSONObject(true);
        for (String k : new String[]{"oldManName", "sex", "age", "nurseLevel", "liveArea", "height", "weight", "templature",
                "stepNumber", "triglycerides", "totalCholesterol", "uricAcid"}) {
            bean.put(k, p.getString(k));
        }
        for (JSONObject m : measurements(oldManId)) {
            for (String k : new String[]{"heightPressure", "lowPressure", "ecgRate", "bloodSugar"}) {
                if (m.getString(k) != null && !m.getString(k).isEmpty()) bean.put(k, m.getString(k));
            }
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", bean);
        return out;
    }

    private Object reportSon(Req req) {
        String oldManId = req.get("oldManId", "");
        String sonId = req.get("sonId", "");
        JSONArray list = new JSONArray();
        for (JSONObject h : s.store.where(H, "history", x -> oldManId.equals(x.getString("oldManId")) && sonId.equals(x.getString("sonId")))) {
            JSONObject row = new JSONObject(true);
            for (String k : h.keySet()) {
                Object v = h.get(k);
                row.put(k, k.endsWith("Time") ? Activities.date((String) v) : v);
            }
            list.add(row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }
}
