package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Req;
import stubserver.StubServer;
import stubserver.Store;

/**
 * Property repairs (com.symerio.property): personal (home) and public repair requests, the repair
 * service catalogue, departments and people, the card-password check and the payment of a repair.
 * Data: the "property" block of the seed. Status codes are the app's (RepairDetailActivity):
 * 205001 pending (cancelable), 205005 to pay, 205006 done (to rate), 205007 rated, 205008 cancelled.
 */
public class Property implements StubServer.Area {
    static final String AREA = "property";
    static final String GEREN = "/app/wuye/wuyeGerenRepairRequest.do";
    static final String GONGGONG = "/app/wuye/wuyeGonggongRepairRequest.do";
    static final String ITEMS = "/app/wuye/wuyeRepairServiceItem.do";

    public static final int PENDING = 205001, TO_PAY = 205005, DONE = 205006, RATED = 205007, CANCELLED = 205008;

    static String statusName(int statusId) {
        switch (statusId) {
            case PENDING: return "待受理";
            case TO_PAY: return "待支付";
            case DONE: return "待评价";
            case RATED: return "已评价";
            case CANCELLED: return "已取消";
            default: return "处理中";
        }
    }

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        for (String kind : new String[]{"personal", "public"}) {
            String path = kind.equals("personal") ? GEREN : GONGGONG;
            s.on(path, "list", req -> list(kind, req));
            s.on(path, "detail", req -> detail(kind, req));
            s.on(path, "add", req -> add(kind, req));
            s.on(path, "cancel", req -> cancel(kind, req));
            s.on(path, "rating", req -> rating(kind, req));
        }
        s.on(GEREN, "detailRepairServiceItem", this::itemDetail);
        s.on(GEREN, "checkPassword", this::checkPassword);
        s.on(GEREN, "finishPay", this::finishPay);
        s.on(ITEMS, "listFirst", req -> typeList(""));
        s.on(ITEMS, "listSecond", req -> typeList(req.get("parentId", "-")));
        s.on(ITEMS, "listItem", this::itemList);
        s.on("/app/wo.do", "listDepartment", req -> {
            JSONObject out = StubServer.Json.ok();
            out.put("list", copy(s.store.table(AREA, "departments"), "id", "name"));
            return out;
        });
        s.on("/app/wo.do", "listUser", this::userList);
        s.on("/app/alipay.do", "prePay", this::prePay);
    }

    private JSONArray requests(String kind) {
        return s.store.table(AREA, kind.equals("personal") ? "personalRequests" : "publicRequests");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private static JSONArray copy(JSONArray rows, String... keys) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject row = (JSONObject) o, item = new JSONObject(true);
            for (String k : keys) item.put(k, row.get(k));
            out.add(item);
        }
        return out;
    }

    private String residentName(String oldManId) {
        JSONObject r = s.store.find("client", "residents", "id", oldManId);
        return r == null ? "" : r.getString("name");
    }

    private JSONObject own(String kind, Req req) {
        JSONObject r = s.store.find(AREA, kind.equals("personal") ? "personalRequests" : "publicRequests", "id", req.get("id"));
        String oldManId = req.get("oldManId");
        if (r != null && oldManId != null && !oldManId.equals(r.getString("oldManId"))) return null;
        return r;
    }

    private static void comment(JSONObject r, String author, String content) {
        JSONArray comments = r.getJSONArray("comments");
        if (comments == null) {
            comments = new JSONArray();
            r.put("comments", comments);
        }
        JSONObject c = new JSONObject(true);
        c.put("commentTime", now());
        c.put("author", author);
        c.put("content", content);
        comments.add(c);
    }

    private static void setStatus(JSONObject r, int statusId) {
        r.put("statusId", statusId);
        r.put("statusName", statusName(statusId));
    }

    /** m=list: the resident's requests, newest first, page p of l rows. */
    private Object list(String kind, Req req) {
        String oldManId = req.get("oldManId", "");
        List<JSONObject> mine = s.store.where(AREA, kind.equals("personal") ? "personalRequests" : "publicRequests",
                r -> oldManId.equals(r.getString("oldManId")));
        mine.sort(Comparator.comparing((JSONObject r) -> r.getString("requestTime")).reversed());
        JSONArray results = new JSONArray();
        for (JSONObject r : Store.page(mine, req.getInt("p", 1), req.getInt("l", 10))) {
            JSONObject row = new JSONObject(true);
            row.put("id", r.get("id"));
            row.put("address", r.get("address"));
            row.put("description", r.get("description"));
            row.put("statusId", r.get("statusId"));
            row.put("statusName", r.get("statusName"));
            row.put("requestTime", r.get("requestTime"));
            if (kind.equals("personal")) {
                row.put("repairServiceItemName", r.get("repairServiceItemName"));
                row.put("repairServiceItemImage", r.get("repairServiceItemImage"));
                row.put("quality", r.get("quality"));
                row.put("originalPrice", r.get("originalPrice"));
                row.put("acturalPrice", r.getString("acturalPrice") == null ? "" : r.get("acturalPrice"));
                row.put("appointmentTime", r.get("appointmentTime"));
            } else {
                row.put("attachments", images(r.getJSONArray("attachments")));
            }
            results.add(row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("amount", mine.size());
        out.put("results", results);
        return out;
    }

    private static JSONArray images(JSONArray attachments) {
        JSONArray out = new JSONArray();
        if (attachments == null) return out;
        for (Object o : attachments) {
            String type = ((JSONObject) o).getString("fileType");
            if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type)) out.add(o);
        }
        return out;
    }

    /** m=detail: one request of the resident, with attachments and the comment history. */
    private Object detail(String kind, Req req) {
        JSONObject r = own(kind, req);
        if (r == null) return StubServer.Json.fail("报修记录不存在");
        JSONObject out = StubServer.Json.ok();
        for (Map.Entry<String, Object> e : r.entrySet()) {
            if (!e.getKey().equals("timestampNo")) out.put(e.getKey(), e.getValue());
        }
        out.put("cancelable", r.getIntValue("statusId") == PENDING);
        if (out.get("attachments") == null) out.put("attachments", new JSONArray());
        if (out.get("comments") == null) out.put("comments", new JSONArray());
        for (String k : new String[]{"acturalPrice", "ratingContent", "ratingStar"}) {
            if (out.get(k) == null) out.put(k, "");
        }
        return out;
    }

    /** m=add (multipart): stores a new pending request with its photos and voice note. */
    private Object add(String kind, Req req) {
        String oldManId = req.get("oldManId", "");
        if (s.store.find("client", "residents", "id", oldManId) == null) return StubServer.Json.fail("用户不存在");
        String address = req.get("address", ""), description = req.get("description", "");
        if (address.isEmpty()) return StubServer.Json.fail("请输入报修地址");
        if (description.isEmpty()) return StubServer.Json.fail("请输入描述信息");
        JSONObject department = s.store.find(AREA, "departments", "id", req.get("departmentId", ""));
        if (department == null) return StubServer.Json.fail("请选择接单部门");
        String token = req.get("timestampNo", "");
        if (!token.isEmpty() && !s.store.where(AREA, kind.equals("personal") ? "personalRequests" : "publicRequests",
                r -> token.equals(r.getString("timestampNo"))).isEmpty()) {
            // the same submission sent again (same token): stored once
            return StubServer.Json.ok();
        }
        JSONObject r = new JSONObject(true);
        r.put("id", String.valueOf(s.store.nextId()));
        r.put("oldManId", oldManId);
        r.put("accountId", req.get("accountId", ""));
        r.put("address", address);
        r.put("description", description);
        r.put("departmentId", department.getString("id"));
        r.put("timestampNo", token);
        String who = residentName(oldManId);
        if (kind.equals("personal")) {
            JSONObject item = s.store.find(AREA, "serviceItems", "id", req.get("repairServiceItemId", ""));
            if (item == null) return StubServer.Json.fail("服务项目不存在");
            String time = req.get("appointmentTime", "");
            if (time.isEmpty()) return StubServer.Json.fail("请选择预约时间");
            int quality = Math.max(1, req.getInt("quality", 1));
            r.put("repairServiceItemId", item.getString("id"));
            r.put("repairServiceItemName", item.getString("name"));
            r.put("repairServiceItemImage", item.getString("webPath"));
            r.put("quality", String.valueOf(quality));
            r.put("originalPrice", money(item.getDoubleValue("price")));
            r.put("acturalPrice", "");
            r.put("appointmentTime", time);
        } else {
            r.put("maintainId", req.get("maintainId", ""));
        }
        setStatus(r, PENDING);
        r.put("requestTime", now());
        JSONArray attachments = new JSONArray();
        List<String> keys = new ArrayList<>(req.files.keySet());
        keys.sort(Comparator.comparingInt(k -> k.startsWith("file") ? parse(k.substring(4)) : Integer.MAX_VALUE));
        for (String key : keys) {
            String name = req.fileNames.get(key);
            String type = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            JSONObject a = new JSONObject(true);
            a.put("id", String.valueOf(s.store.nextId()));
            a.put("webPath", s.saveFile(name, req.files.get(key)));
            a.put("fileType", type);
            attachments.add(a);
        }
        r.put("attachments", attachments);
        r.put("comments", new JSONArray());
        comment(r, who, kind.equals("personal")
                ? "用户" + who + "提交了家居维修单(预约维修时间为：" + r.getString("appointmentTime") + ")。"
                : "用户" + who + "提交了公共报修单，接单部门：" + department.getString("name") + "。");
        requests(kind).add(r);
        return StubServer.Json.ok();
    }

    private static int parse(String n) {
        try {
            return Integer.parseInt(n);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    /** m=cancel: only a pending request can be cancelled. */
    private Object cancel(String kind, Req req) {
        JSONObject r = own(kind, req);
        if (r == null) return StubServer.Json.fail("报修记录不存在");
        if (r.getIntValue("statusId") != PENDING) return StubServer.Json.fail("当前状态不可取消");
        setStatus(r, CANCELLED);
        comment(r, residentName(r.getString("oldManId")), "用户取消了报修。");
        return StubServer.Json.ok();
    }

    /** m=rating: a finished request (205006) gets its stars and words and becomes rated (205007). */
    private Object rating(String kind, Req req) {
        JSONObject r = own(kind, req);
        if (r == null) return StubServer.Json.fail("报修记录不存在");
        if (r.getIntValue("statusId") != DONE) return StubServer.Json.fail("当前状态不可评价");
        float star;
        try {
            star = Float.parseFloat(req.get("star", ""));
        } catch (NumberFormatException e) {
            return StubServer.Json.fail("请选择评分");
        }
        if (star < 1 || star > 5) return StubServer.Json.fail("评分应为1到5分");
        r.put("ratingStar", String.valueOf(star));
        r.put("ratingContent", req.get("content", ""));
        r.put("ratingTime", now());
        setStatus(r, RATED);
        return StubServer.Json.ok();
    }

    /** m=listFirst / listSecond: the service types under a parent ("" = the first level). */
    private Object typeList(String parentId) {
        JSONObject out = StubServer.Json.ok();
        JSONArray list = new JSONArray();
        list.addAll(s.store.where(AREA, "serviceTypes", t -> parentId.equals(t.getString("parentId") == null ? "" : t.getString("parentId"))));
        out.put("list", list);
        return out;
    }

    /** m=listItem: the service items of one type. */
    private Object itemList(Req req) {
        String typeId = req.get("repairServiceTypeId", "-");
        JSONArray list = new JSONArray();
        for (JSONObject item : s.store.where(AREA, "serviceItems", i -> typeId.equals(i.getString("repairServiceTypeId")))) {
            JSONObject row = new JSONObject(true);
            row.put("id", item.get("id"));
            row.put("name", item.get("name"));
            row.put("price", money(item.getDoubleValue("price")));
            row.put("unit", item.get("unit"));
            row.put("webPath", item.get("webPath"));
            list.add(row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    /** m=detailRepairServiceItem: one service item, with the resident's address to prefill. */
    private Object itemDetail(Req req) {
        JSONObject item = s.store.find(AREA, "serviceItems", "id", req.get("id", ""));
        if (item == null) return StubServer.Json.fail("服务项目不存在");
        JSONObject out = StubServer.Json.ok();
        out.put("id", item.get("id"));
        out.put("name", item.get("name"));
        out.put("price", item.getDoubleValue("price"));
        out.put("unit", item.get("unit"));
        out.put("imagePath", item.get("webPath"));
        out.put("content", item.get("content"));
        JSONObject home = s.store.find(AREA, "addresses", "oldManId", req.get("oldManId", ""));
        out.put("address", home == null ? "" : home.getString("address"));
        return out;
    }

    /**
     * m=checkPassword (oldManId, password): the password must be the pay password of one of the
     * resident's card accounts; the accounts it opens are noted for the payment that follows.
     */
    private Object checkPassword(Req req) {
        String oldManId = req.get("oldManId", ""), password = req.get("password", "");
        List<JSONObject> accounts = s.store.where("client", "accounts",
                a -> oldManId.equals(a.getString("clientId")) && password.equals(a.getString("payPassword")));
        if (password.isEmpty() || accounts.isEmpty()) return StubServer.Json.fail("支付密码错误");
        for (JSONObject a : accounts) {
            JSONObject check = new JSONObject(true);
            check.put("oldManId", oldManId);
            check.put("accountId", a.getString("id"));
            s.store.table(AREA, "passwordChecks").add(check);
        }
        return StubServer.Json.ok();
    }

    /**
     * m=finishPay (id, oldManId, accountId): pays a request waiting for payment from the card
     * account, whose password must have been checked just before; the amount leaves the balance.
     */
    private Object finishPay(Req req) {
        JSONObject r = own("personal", req);
        if (r == null) return StubServer.Json.fail("报修记录不存在");
        if (r.getIntValue("statusId") != TO_PAY) return StubServer.Json.fail("该报修无需支付");
        String oldManId = req.get("oldManId", ""), accountId = req.get("accountId", "");
        JSONObject account = s.store.find("client", "accounts", "id", accountId);
        if (account == null || !oldManId.equals(account.getString("clientId"))) return StubServer.Json.fail("账户不存在");
        JSONArray checks = s.store.table(AREA, "passwordChecks");
        JSONObject check = null;
        for (Object o : checks) {
            JSONObject c = (JSONObject) o;
            if (oldManId.equals(c.getString("oldManId")) && accountId.equals(c.getString("accountId"))) check = c;
        }
        if (check == null) return StubServer.Json.fail("请先验证支付密码");
        double amount = amount(r);
        double balance = account.getDoubleValue("balance");
        if (balance < amount) return StubServer.Json.fail("余额不足");
        checks.removeIf(o -> oldManId.equals(((JSONObject) o).getString("oldManId")));
        account.put("balance", Math.round((balance - amount) * 100) / 100.0);
        r.put("payAccountId", accountId);
        setStatus(r, DONE);
        comment(r, residentName(oldManId), "用户通过一卡通支付了" + money(amount) + "元。");
        return StubServer.Json.ok();
    }

    /** What a request costs: the price fixed by the repairer, else the item price times the quantity. */
    static double amount(JSONObject r) {
        String actural = r.getString("acturalPrice");
        if (actural != null && !actural.isEmpty()) return Double.parseDouble(actural);
        return Double.parseDouble(r.getString("originalPrice")) * Integer.parseInt(r.getString("quality"));
    }

    /** m=listUser: the people of a department, filtered by name, paged by pageIndex/pageLength. */
    private Object userList(Req req) {
        String departmentId = req.get("departmentId", ""), name = req.get("name", "");
        List<JSONObject> users = s.store.where(AREA, "users", u -> (departmentId.isEmpty() || departmentId.equals(u.getString("departmentId")))
                && (name.isEmpty() || u.getString("name").contains(name)));
        JSONArray results = new JSONArray();
        results.addAll(Store.page(users, req.getInt("pageIndex", 1), req.getInt("pageLength", 20)));
        JSONObject out = StubServer.Json.ok();
        out.put("results", results);
        return out;
    }

    /** alipay.do m=prePay (id): the order info of a request waiting for payment (Alipay's stand-in leaves it unpaid). */
    private Object prePay(Req req) {
        JSONObject r = s.store.find(AREA, "personalRequests", "id", req.get("id", ""));
        if (r == null) return StubServer.Json.fail("报修记录不存在");
        if (r.getIntValue("statusId") != TO_PAY) return StubServer.Json.fail("该报修无需支付");
        JSONObject out = StubServer.Json.ok();
        out.put("data", "out_trade_no=" + r.getString("id") + "&subject=" + r.getString("repairServiceItemName")
                + "&total_amount=" + money(amount(r)));
        return out;
    }
}
