package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubserver.Req;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The home functions of com.symerio.ccrccustomerapp: hot news, the radio, the check-in guide, the
 * facility pictures, the VR rooms, visit bookings, housekeeping records, housekeepers and their
 * communication records, the health check data and the call records. Data: the "home" block of the
 * seed.
 */
public class Home implements StubServer.Area {
    static final String AREA = "home";

    @Override
    public void register(StubServer s) {
        Store st = s.store;

        // hot news of one category, newest first
        s.on("/interfaces/clientApp.do", "informList2", req -> {
            String categoryId = req.get("categoryId", "");
            List<JSONObject> rows = st.where(AREA, "news", r -> categoryId.equals(r.getString("categoryId")));
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : rows) out.add(news(r));
            return list(out);
        });
        s.on("/interfaces/clientApp.do", "hotInfoDetail", req -> {
            JSONObject row = st.find(AREA, "news", "infoId", req.get("infoId", ""));
            if (row == null) return StubServer.Json.fail("资讯不存在");
            JSONObject out = StubServer.Json.ok();
            out.put("item", news(row));
            return out;
        });

        // the resident's health checks: one group a check, with its results
        s.on("/interfaces/clientApp.do", "healthManage", req -> {
            String oldManId = req.get("oldManId", "");
            if (oldManId.isEmpty()) return StubServer.Json.fail("请先登录");
            List<JSONObject> checks = st.where(AREA, "healthChecks", r -> oldManId.equals(r.getString("oldManId")));
            checks.sort(Comparator.comparing((JSONObject r) -> r.getString("checkupDate")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject check : checks) {
                JSONArray records = new JSONArray();
                for (Object o : check.getJSONArray("records")) {
                    JSONObject rec = (JSONObject) ((JSONObject) o).clone();
                    rec.put("checkupDate", check.getString("checkupDate"));
                    records.add(rec);
                }
                JSONObject group = new JSONObject(true);
                group.put("recordList", records);
                list.add(group);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("list", list);
            return out;
        });

        // the radio: audio and video programmes, newest first
        s.on("/interfaces/serviceApp.do", "gbList", req -> {
            List<JSONObject> rows = st.where(AREA, "radio", r -> true);
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            return list(rows);
        });

        // housekeeping service records of the resident with one execute status
        s.on("/interfaces/serviceApp.do", "arrayListServiceRecord", req -> {
            String userId = req.get("userId", "");
            String status = req.get("executeStatus", "");
            return list(st.where(AREA, "serviceRecords",
                    r -> userId.equals(r.getString("userId")) && status.equals(r.getString("executeStatus"))));
        });
        s.on("/interfaces/serviceApp.do", "listHousekeeper", req -> list(st.where(AREA, "housekeepers", r -> true)));
        s.on("/interfaces/serviceApp.do", "listFamilyCommunicationRecord", req -> {
            String userId = req.get("userId", "");
            List<JSONObject> rows = st.where(AREA, "communications", r -> userId.equals(r.getString("userId")));
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("communicationTime")).reversed());
            return list(rows);
        });

        // check-in guide: the text of one tab
        s.on("/app/indoorShow.do", "listGuideline", req -> {
            JSONObject row = st.find(AREA, "guidelines", "typeId", req.get("typeId", ""));
            if (row == null) return StubServer.Json.fail("暂无内容");
            JSONObject item = new JSONObject(true);
            item.put("content", row.getString("content"));
            JSONObject out = StubServer.Json.ok();
            out.put("item", item);
            return out;
        });
        // pictures of one type, paged
        s.on("/app/indoorShow.do", "listImages", req -> {
            String typeId = req.get("typeId", "");
            return data(page(req, st.where(AREA, "images", r -> typeId.equals(r.getString("typeId")))));
        });
        // the home banners: the facility pictures (types 1-3, not VR) and the 颐养相册 (type 4)
        s.on("/app/indoorShow.do", "listImagesPTSS", req -> {
            String isVR = req.get("isVR", "");
            return data(page(req, st.where(AREA, "images", r -> java.util.Arrays.asList("1", "2", "3").contains(r.getString("typeId"))
                    && (isVR.isEmpty() || isVR.equals(r.getString("isVR"))))));
        });
        s.on("/app/indoorShow.do", "listImagesYYXC", req ->
                data(page(req, st.where(AREA, "images", r -> "4".equals(r.getString("typeId"))))));

        // VR rooms: the room types, then the panoramas of one type
        s.on("/app/indoorShow.do", "listVrRoomType", req -> {
            Set<String> types = new LinkedHashSet<>();
            for (Object o : st.table(AREA, "vrRooms")) types.add(((JSONObject) o).getString("roomType"));
            List<JSONObject> rows = new ArrayList<>();
            for (String t : types) {
                JSONObject row = new JSONObject(true);
                row.put("roomType", t);
                rows.add(row);
            }
            return list(page(req, rows));
        });
        s.on("/app/indoorShow.do", "listVrByRoomType", req -> {
            String roomType = req.get("roomType", "");
            return list(page(req, st.where(AREA, "vrRooms", r -> roomType.equals(r.getString("roomType")))));
        });

        // a visit booking is stored
        s.on("/interface/customer.do", "addAppointmentVisitRecord", req -> {
            String name = req.get("refereeName", "");
            String mobile = req.get("refereeMobile", "");
            String date = req.get("appointmentDate", "");
            if (name.isEmpty()) return StubServer.Json.fail("请输入客户姓名");
            if (!mobile.matches("\\d{11}")) return StubServer.Json.fail("请输入正确的手机号");
            if (date.isEmpty()) return StubServer.Json.fail("请选择预约来访时间");
            String way = req.get("visitWayId", "");
            if (!way.isEmpty() && st.where(AREA, "parameters", r -> way.equals(r.getString("id"))
                    && "340000".equals(r.getString("parentId"))).isEmpty()) {
                return StubServer.Json.fail("来访方式不存在");
            }
            JSONObject row = new JSONObject(true);
            row.put("id", String.valueOf(st.nextId()));
            for (String k : new String[]{"refereeName", "customerRegistrationTime", "refereeGenderId", "refereeAge",
                    "refereeMobile", "refereeIdNumber", "appointmentDate", "visitWayId", "visitNum", "beneficiaryIdNumber"}) {
                row.put(k, req.get(k, ""));
            }
            st.table(AREA, "visits").add(row);
            return StubServer.Json.ok();
        });

        // call records of a resident, between two dates (yyyy-MM-dd, both included), newest first
        s.on("/interfaces/ringLetter.do", "list", req -> {
            String id = req.get("id", "");
            String start = req.get("startTime", "");
            String end = req.get("endTime", "");
            List<JSONObject> rows = st.where(AREA, "calls", r -> {
                String day = r.getString("gmIncomingTime").substring(0, 10);
                return id.equals(r.getString("userId")) && (start.isEmpty() || day.compareTo(start) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0);
            });
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("gmIncomingTime")).reversed());
            JSONObject out = StubServer.Json.ok();
            out.put("results", new JSONArray(new ArrayList<>(page(req, rows))));
            return out;
        });
        s.on("/interfaces/ringLetter.do", "ring", req -> {
            String id = req.get("id", "");
            if (id.isEmpty() || req.get("gmIncomingTime", "").length() < 10) return StubServer.Json.fail("参数错误");
            JSONObject row = new JSONObject(true);
            row.put("userId", id);
            for (String k : new String[]{"gmIncomingTime", "gmCommunicateTime", "initiator", "recipient", "typeId"}) {
                row.put(k, req.get(k, ""));
            }
            row.put("gmAnswerTypeId", req.getInt("gmAnswerTypeId", 0));
            st.table(AREA, "calls").add(row);
            return StubServer.Json.ok();
        });
    }

    /** A news row as the notice beans read it: createTime is an object holding the epoch milliseconds. */
    static JSONObject news(JSONObject row) {
        JSONObject out = (JSONObject) row.clone();
        JSONObject time = new JSONObject(true);
        try {
            time.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(row.getString("createTime")).getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        out.put("createTime", time);
        return out;
    }

    static List<JSONObject> page(Req req, List<JSONObject> rows) {
        return Store.page(rows, req.getInt("pageIndex", 0), req.getInt("pageLength", 0));
    }

    static JSONObject list(List<JSONObject> rows) {
        JSONObject out = StubServer.Json.ok();
        out.put("list", new JSONArray(new ArrayList<>(rows)));
        return out;
    }

    static JSONObject data(List<JSONObject> rows) {
        JSONObject out = StubServer.Json.ok();
        out.put("data", new JSONArray(new ArrayList<>(rows)));
        return out;
    }
}
