/*
 * Each handler answers one method name on the serviceApp.do path, working on the volunteer tables
 * of the store; most list handlers page their rows through Home.page. Sign-up, cancelling and
 * exchanging change the rows that the store's find returns. Activity rows leave through view,
 * which drops the applicants array and gives its size as actCount. Times are kept as yyyy-MM-dd
 * HH:mm:ss text, so the sign-up deadline check and the newest-first sort compare strings, which
 * order correctly only because that format has a fixed width.
 */
package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Volunteer activities and the time bank of com.symerio.ccrccustomerapp: the activity list and
 * detail, signing up and cancelling, the resident's own activities, the points history, the goods
 * and exchanging points for them. Data: the "volunteer" block of the seed (volunteers with their
 * points, activities with the ids of the volunteers signed up, the points history, the goods).
 */
public class Volunteer implements StubServer.Area {
    static final String AREA = "volunteer";

    @Override
    public void register(StubServer s) {
        Store st = s.store;

        s.on("/interfaces/serviceApp.do", "listVolunteerActivity", req -> {
            String name = req.get("actName", "");
            List<JSONObject> rows = st.where(AREA, "activities", r -> r.getString("actName").contains(name));
            return list(Home.page(req, rows));
        });

        s.on("/interfaces/serviceApp.do", "myListVolunteerActivity", req -> {
            String name = req.get("actName", "");
            String volunteerId = req.get("volunteerId", "");
            List<JSONObject> rows = st.where(AREA, "activities", r -> r.getString("actName").contains(name)
                    && r.getJSONArray("applicants").contains(volunteerId));
            return list(Home.page(req, rows));
        });

        s.on("/interfaces/serviceApp.do", "volunActDetail", req -> {
            JSONObject act = st.find(AREA, "activities", "id", req.get("id", ""));
            if (act == null) return StubServer.Json.fail("活动不存在");
            JSONArray people = new JSONArray();
            for (Object id : act.getJSONArray("applicants")) {
                JSONObject v = st.find(AREA, "volunteers", "id", id);
                if (v == null) continue;
                JSONObject p = new JSONObject(true);
                p.put("id", v.getString("id"));
                p.put("name", v.getString("name"));
                p.put("picturePath", v.getString("picturePath"));
                JSONObject sex = new JSONObject(true);
                sex.put("name", v.getString("sex"));
                p.put("sex", sex);
                people.add(p);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("activity", view(act));
            out.put("list", people);
            return out;
        });

        // buttonState "0" signs up, "1" cancels the sign-up
        s.on("/interfaces/serviceApp.do", "volunteerApply", req -> {
            JSONObject act = st.find(AREA, "activities", "id", req.get("activityId", ""));
            if (act == null) return StubServer.Json.fail("活动不存在");
            String volunteerId = req.get("volunteerId", "");
            if (st.find(AREA, "volunteers", "id", volunteerId) == null) return StubServer.Json.fail("您还不是志愿者");
            JSONArray applicants = act.getJSONArray("applicants");
            String state = req.get("buttonState", "");
            if ("0".equals(state)) {
                if (!act.getString("actStatus").contains("未开始")) return StubServer.Json.fail("该活动不在报名中");
                if (now().compareTo(act.getString("actSoforDate")) > 0) return StubServer.Json.fail("已超过报名截止日期");
                if (applicants.contains(volunteerId)) return StubServer.Json.fail("您已报名该活动");
                if (applicants.size() >= act.getIntValue("actHeadCount")) return StubServer.Json.fail("报名人数已满");
                applicants.add(volunteerId);
            } else if ("1".equals(state)) {
                if (!applicants.remove(volunteerId)) return StubServer.Json.fail("您未报名该活动");
            } else {
                return StubServer.Json.fail("参数错误");
            }
            return StubServer.Json.ok();
        });

        // the points history, newest first; residueIntegral is the balance after each entry
        s.on("/interfaces/serviceApp.do", "volunteerIntegral", req -> {
            String volunteerId = req.get("volunteerId", "");
            List<JSONObject> rows = st.where(AREA, "integrals", r -> volunteerId.equals(r.getString("volunteerId")));
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("operateTime")).reversed());
            return list(Home.page(req, rows));
        });

        s.on("/interfaces/serviceApp.do", "listVolunteerGoods", req -> list(st.where(AREA, "goods", r -> true)));

        // points go down by the goods' price and the stock by one
        s.on("/interfaces/serviceApp.do", "exchangeIntegral", req -> {
            JSONObject v = st.find(AREA, "volunteers", "id", req.get("volunteerId", ""));
            if (v == null) return StubServer.Json.fail("您还不是志愿者");
            JSONObject goods = st.find(AREA, "goods", "id", req.get("goodsId", ""));
            if (goods == null) return StubServer.Json.fail("物品不存在");
            int stock = goods.getIntValue("repertory");
            int price = goods.getIntValue("needIntegral");
            int points = v.getIntValue("integral");
            if (stock <= 0) return StubServer.Json.fail("库存不足");
            if (points < price) return StubServer.Json.fail("积分不足");
            goods.put("repertory", String.valueOf(stock - 1));
            v.put("integral", points - price);
            JSONObject entry = new JSONObject(true);
            entry.put("id", String.valueOf(st.nextId()));
            entry.put("volunteerId", v.getString("id"));
            entry.put("goods", "兑换" + goods.getString("goodsName"));
            entry.put("goodsId", goods.getString("id"));
            entry.put("needIntegral", "-" + price);
            entry.put("residueIntegral", String.valueOf(points - price));
            entry.put("remark", req.get("remark", ""));
            entry.put("username", req.get("username", ""));
            entry.put("operateTime", now());
            st.table(AREA, "integrals").add(entry);
            return StubServer.Json.ok();
        });
    }

    /** An activity as the app reads it: the sign-up count and the head count as text. */
    static JSONObject view(JSONObject act) {
        JSONObject out = (JSONObject) act.clone();
        out.remove("applicants");
        out.put("actCount", String.valueOf(act.getJSONArray("applicants").size()));
        out.put("actHeadCount", act.getString("actHeadCount"));
        return out;
    }

    static JSONObject list(List<JSONObject> rows) {
        JSONArray list = new JSONArray();
        for (JSONObject r : rows) list.add(r.containsKey("applicants") ? view(r) : r);
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
