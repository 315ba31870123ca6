package stubserver.areas;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stubserver.Req;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Canteen ordering (com.symerio.orderfood) and the orders tab: sites, tables, week menus, à la carte
 * dishes, suppliers and their dishes, orders (save, pay by card account, list, detail, delete, refund, rate). The card accounts are
 * client.accounts (balance, payPassword); an order's money is taken from and given back to them.
 * The clientApp calls the food screens need (accountList, getExpenseAccount) are the Client and Account areas'.
 */
public class OrderFood implements StubServer.Area {
    static final String A = "orderfood";
    static final String C = "/interfaces/consumptionApp.do";
    static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.on(C, "siteListYLT", this::siteList);
        s.on(C, "tableList", this::tableList);
        s.on(C, "expenseItemListYLT", this::weekMenu);
        s.on(C, "expenseItemList", this::itemList);
        s.on(C, "getSiteDiscountYLT", this::discount);
        s.on(C, "getLastNum", this::lastNum);
        s.on(C, "orderSaveCheckLYT", this::saveCheck);
        s.on(C, "orderSaveYLT", this::saveWeekOrder);
        s.on(C, "orderSettleYLT", req -> settle(req.get("orderIdList", ""), req.get("accountId", "")));
        s.on(C, "checkAllowSettleYLT", this::checkSettle);
        s.on(C, "supplierList", this::supplierList);
        s.on(C, "takeOutItemList", this::supplierItems);
        s.on(C, "orderSave", this::saveOrder);
        s.on(C, "orderSettle", req -> settle(req.get("orderId", ""), req.get("accountId", "")));
        s.on(C, "orderListYLT", this::orderList);
        s.on(C, "orderDetail", this::orderDetail);
        s.on(C, "orderDelete", this::orderDelete);
        s.on(C, "clearUnpayOrder", this::clearUnpaid);
        s.on(C, "checkAllowRefund", this::checkRefund);
        s.on(C, "tableConsumeDetail", this::billDetail);
        s.on(C, "returnByAccount", this::returnSome);
        s.on(C, "returnAccountByClubBillId", this::returnAll);
        s.on(C, "addEvaluate", this::addEvaluate);
        s.on(C, "findCardList", this::findCardList);
        s.on(C, "checkPassword", req -> {
            JSONObject acc = s.store.find("client", "accounts", "id", req.get("id", ""));
            return acc != null && req.get("password", "").equals(acc.getString("payPassword"))
                    ? StubServer.Json.ok() : StubServer.Json.fail("密码错误");
        });
    }

    // ---- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static BigDecimal money(Object v) {
        if (v == null || String.valueOf(v).isEmpty()) return BigDecimal.ZERO;
        return new BigDecimal(String.valueOf(v)).setScale(2, RoundingMode.HALF_UP);
    }

    static String str(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    JSONObject resident(String id) {
        return s.store.find("client", "residents", "id", id);
    }

    JSONObject site(String siteId) {
        return s.store.find(A, "sites", "siteId", siteId);
    }

    JSONObject item(String id) {
        return s.store.find(A, "items", "id", id);
    }

    JSONObject order(String id) {
        return s.store.find(A, "orders", "id", id);
    }

    static JSONObject ok(String key, Object value) {
        JSONObject o = StubServer.Json.ok();
        o.put(key, value);
        return o;
    }

    /** The lines of an order that are not returned (status 2 is returned). */
    static List<JSONObject> liveLines(JSONObject order) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : order.getJSONArray("billDetail")) {
            JSONObject l = (JSONObject) o;
            if (l.getIntValue("status") != 2) out.add(l);
        }
        return out;
    }

    // ---- sites, tables, menus

    Object siteList(Req req) {
        JSONArray list = new JSONArray();
        for (Object o : s.store.table(A, "sites")) {
            JSONObject site = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("siteId", site.get("siteId"));
            row.put("name", site.get("name"));
            row.put("logoPath", site.get("logoPath"));
            row.put("path", site.get("path"));
            list.add(row);
        }
        return ok("list", list);
    }

    Object tableList(Req req) {
        String parentId = req.get("parentId", "");
        return ok("list", new JSONArray(new ArrayList<>(s.store.where(A, "tables", t -> parentId.equals(t.getString("parentId"))))));
    }

    /** The menu of the week (Monday to Sunday) holding the date (default today), one row a day and meal. */
    Object weekMenu(Req req) {
        String siteId = req.get("siteId", "");
        if (site(siteId) == null) return StubServer.Json.fail("餐厅不存在");
        LocalDate date = req.get("date", "").isEmpty() ? LocalDate.now() : LocalDate.parse(req.get("date"));
        LocalDate monday = date.with(DayOfWeek.MONDAY);
        JSONArray data = new JSONArray();
        for (JSONObject m : s.store.where(A, "menus", m -> siteId.equals(m.getString("siteId")))) {
            int weekDay = m.getIntValue("weekDay");
            JSONObject row = new JSONObject(true);
            row.put("weekDay", String.valueOf(weekDay));
            row.put("timeSection", m.get("timeSection"));
            row.put("timeTypeName", WEEK[weekDay] + m.getString("timeTypeName"));
            row.put("weekDayDate", monday.plusDays(weekDay - 1).toString());
            JSONArray infos = new JSONArray();
            for (Object id : m.getJSONArray("itemIds")) {
                JSONObject it = item(String.valueOf(id));
                JSONObject info = new JSONObject(true);
                info.put("id", it.get("id"));
                info.put("name", it.get("name"));
                info.put("price", str(money(it.get("itemPrice"))));
                info.put("itemPrice", str(money(it.get("itemPrice"))));
                info.put("count", 0);
                info.put("logoPath", it.get("logoPath"));
                infos.add(info);
            }
            row.put("expenseItemInfos", infos);
            data.add(row);
        }
        data.sort(Comparator.comparing((Object o) -> ((JSONObject) o).getString("weekDayDate")));
        JSONObject out = StubServer.Json.ok();
        out.put("id", siteId + "-" + monday.toString().replace("-", ""));
        out.put("data", data);
        return out;
    }

    Object itemList(Req req) {
        String siteId = req.get("siteId", "");
        JSONArray list = new JSONArray();
        for (JSONObject it : s.store.where(A, "items", i -> siteId.equals(i.getString("siteId")))) {
            JSONObject row = (JSONObject) it.clone();
            row.put("num", 0);
            list.add(row);
        }
        return ok("list", list);
    }

    /** The takeout category arrays the supplier menu reads (AllFoodTypeResponse), every one sent even when empty. */
    static final String[] TAKEOUT_ARRAYS = {"mealArr", "hotArr", "coldArr", "freshArr", "seasonalArr", "soupArr",
            "alcoholArr", "foodArr", "gruelArr", "teeArr", "softArr", "otherArr"};

    /** One supplier's dishes (all suppliers' without a supplierId), each in the array its "arr" names. */
    Object supplierItems(Req req) {
        String supplierId = req.get("supplierId", "");
        JSONObject out = StubServer.Json.ok();
        for (String arr : TAKEOUT_ARRAYS) out.put(arr, new JSONArray());
        for (JSONObject it : s.store.where(A, "supplierItems", i -> supplierId.isEmpty() || supplierId.equals(i.getString("supplierId")))) {
            JSONObject row = (JSONObject) it.clone();
            row.remove("arr");
            row.put("num", 0);
            out.getJSONArray(it.getString("arr")).add(row);
        }
        return out;
    }

    Object discount(Req req) {
        JSONObject site = site(req.get("siteId", ""));
        if (site == null) return StubServer.Json.fail("餐厅不存在");
        return ok("discount", site.getString("discount"));
    }

    Object lastNum(Req req) {
        String oldManId = req.get("oldManId", "");
        JSONObject last = null;
        for (JSONObject o : s.store.where(A, "orders", o -> oldManId.equals(o.getString("oldManId")) && o.containsKey("useType"))) {
            last = o;
        }
        if (last == null) return StubServer.Json.fail("暂无订单");
        JSONObject out = ok("useType", last.getString("useType"));
        out.put("nums", last.getIntValue("nums"));
        return out;
    }

    // ---- orders

    /** An order of the week menu exists already for one of the chosen days and meals of this resident. */
    Object saveCheck(Req req) {
        JSONObject json = JSON.parseObject(req.get("json", "{}"));
        String oldManId = json.getString("oldManId");
        for (Object o : json.getJSONArray("data")) {
            JSONObject day = (JSONObject) o;
            for (JSONObject ord : s.store.where(A, "orders", x -> oldManId.equals(x.getString("oldManId"))
                    && !"2".equals(x.getString("billStatus"))
                    && String.valueOf(day.get("weekDayDate")).equals(x.getString("weekDayDate"))
                    && String.valueOf(day.get("timeSection")).equals(x.getString("timeSection")))) {
                return StubServer.Json.fail(ord.getString("weekDayDate") + ord.getString("timeTypeName") + "已有订单，是否继续下单？");
            }
        }
        return StubServer.Json.ok();
    }

    JSONObject newOrder(JSONObject json, String siteId) {
        long id = s.store.nextId();
        JSONObject site = site(siteId);
        String oldManId = json.getString("oldManId");
        JSONObject res = resident(oldManId);
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(id));
        o.put("clubBillId", "CB" + id);
        o.put("oldManId", oldManId);
        o.put("oldManName", res == null ? "" : res.getString("name"));
        o.put("mobile", res == null ? "" : res.getString("mobile"));
        o.put("roomNumber", res == null ? "" : res.getString("roomNo"));
        o.put("accountId", json.getString("accountId"));
        o.put("siteId", siteId);
        o.put("siteName", site == null ? "" : site.getString("name"));
        o.put("logoPath", site == null || site.getString("logoPath") == null ? "" : site.getString("logoPath"));
        o.put("nums", json.getString("nums"));
        o.put("remark", json.getString("remark") == null ? "" : json.getString("remark"));
        o.put("billAdress", json.getString("address"));
        o.put("billAddress", json.getString("address"));
        o.put("shippingFee", json.getString("shippingFee") == null ? "0" : json.getString("shippingFee"));
        o.put("billStatus", "0");
        o.put("sendStatus", "0");
        o.put("sendTime", "");
        o.put("billDate", now());
        o.put("settleDate", "");
        o.put("evaluateContent", "");
        o.put("billDetail", new JSONArray());
        return o;
    }

    void addLine(JSONObject order, String itemId, String name, Object price, int count) {
        JSONObject it = item(itemId);
        JSONObject line = new JSONObject(true);
        line.put("detailId", String.valueOf(s.store.nextId()));
        line.put("expenseItemId", itemId);
        line.put("expenseItemName", it != null ? it.getString("name") : name);
        line.put("price", str(it != null ? money(it.get("itemPrice")) : money(price)));
        line.put("nums", count);
        line.put("status", 3);
        line.put("logoPath", it != null && it.getString("logoPath") != null ? it.getString("logoPath") : "");
        order.getJSONArray("billDetail").add(line);
    }

    /** Amounts from the lines: billAmount, and finalAmount after the site's discount (percent). */
    static void total(JSONObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject l : liveLines(order)) sum = sum.add(money(l.get("price")).multiply(BigDecimal.valueOf(l.getIntValue("nums"))));
        BigDecimal discount = money(order.getOrDefault("discount", "100"));
        BigDecimal fin = sum.multiply(discount).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        order.put("billAmount", str(sum));
        order.put("receivableMoney", str(sum));
        order.put("finalAmount", str(fin));
        order.put("discountAmount", sum.subtract(fin).doubleValue());
    }

    /** One order a chosen day and meal of the week menu; answers their ids. */
    Object saveWeekOrder(Req req) {
        JSONObject json = JSON.parseObject(req.get("json", "{}"));
        String siteId = json.getString("siteId");
        if (site(siteId) == null) return StubServer.Json.fail("餐厅不存在");
        List<String> ids = new ArrayList<>();
        for (Object d : json.getJSONArray("data")) {
            JSONObject day = (JSONObject) d;
            JSONArray infos = day.getJSONArray("expenseItemInfos");
            if (infos == null || infos.isEmpty()) continue;
            JSONObject o = newOrder(json, siteId);
            o.put("menuItemId", json.getString("menuItemId"));
            o.put("siteItemId", json.getString("siteItemId") == null ? "" : json.getString("siteItemId"));
            o.put("useType", json.getString("useType"));
            o.put("discount", json.getString("discount") == null ? site(siteId).getString("discount") : json.getString("discount"));
            o.put("weekDay", day.getString("weekDay"));
            o.put("timeSection", day.getString("timeSection"));
            o.put("timeTypeName", day.getString("timeTypeName"));
            o.put("weekDayDate", day.getString("weekDayDate"));
            for (Object e : infos) {
                JSONObject ex = (JSONObject) e;
                if (ex.getIntValue("count") > 0) addLine(o, ex.getString("id"), ex.getString("name"), ex.get("price"), ex.getIntValue("count"));
            }
            total(o);
            s.store.table(A, "orders").add(o);
            ids.add(o.getString("id"));
        }
        if (ids.isEmpty()) return StubServer.Json.fail("请先选择菜品");
        return ok("orderIdList", String.join(",", ids));
    }

    /** An à la carte order (optionally from a supplier). */
    Object saveOrder(Req req) {
        JSONObject json = JSON.parseObject(req.get("json", "{}"));
        JSONArray data = json.getJSONArray("data");
        if (data == null || data.isEmpty()) return StubServer.Json.fail("请先选择菜品");
        JSONObject o = newOrder(json, json.getString("siteId") == null ? "" : json.getString("siteId"));
        o.put("discount", "100");
        o.put("supplierId", json.getString("supplierId"));
        o.put("supplierName", json.getString("supplierName"));
        o.put("mealDate", json.getString("mealDate") == null ? "" : json.getString("mealDate"));
        o.put("weekDayDate", o.getString("mealDate").length() >= 10 ? o.getString("mealDate").substring(0, 10) : "");
        o.put("timeTypeName", "");
        for (Object d : data) {
            JSONObject it = (JSONObject) d;
            addLine(o, it.getString("id"), it.getString("name"), it.get("price"), it.getIntValue("count"));
        }
        total(o);
        s.store.table(A, "orders").add(o);
        return ok("orderId", o.getString("id"));
    }

    Object checkSettle(Req req) {
        for (String id : req.get("orderIdList", "").split(",")) {
            JSONObject o = order(id.trim());
            if (o == null) return StubServer.Json.fail("订单不存在");
            if (!"0".equals(o.getString("billStatus"))) return StubServer.Json.fail("订单已支付或已退单");
        }
        return StubServer.Json.ok();
    }

    /** Pays unpaid orders from a card account (the given one, else the order's own): balance checked, amount taken. */
    Object settle(String idList, String accountId) {
        List<JSONObject> orders = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : idList.split(",")) {
            JSONObject o = order(id.trim());
            if (o == null) return StubServer.Json.fail("订单不存在");
            if (!"0".equals(o.getString("billStatus"))) return StubServer.Json.fail("订单已支付");
            orders.add(o);
            sum = sum.add(money(o.get("finalAmount")));
        }
        String accId = accountId.isEmpty() ? orders.get(0).getString("accountId") : accountId;
        JSONObject acc = s.store.find("client", "accounts", "id", accId);
        if (acc == null) return StubServer.Json.fail("账户不存在");
        BigDecimal balance = money(acc.get("balance"));
        if (balance.compareTo(sum) < 0) return StubServer.Json.fail("余额不足");
        acc.put("balance", balance.subtract(sum).doubleValue());
        for (JSONObject o : orders) {
            o.put("billStatus", "1");
            o.put("payment", "1");
            o.put("payAccountId", accId);
            o.put("settleDate", now());
        }
        return StubServer.Json.ok();
    }

    Object supplierList(Req req) {
        return ok("list", s.store.table(A, "suppliers"));
    }

    boolean isStaff(String oldManId) {
        JSONObject r = resident(oldManId);
        return r != null && "1".equals(r.getString("useType"));
    }

    Object orderList(Req req) {
        String oldManId = req.get("oldManId", "");
        boolean staff = isStaff(oldManId);
        String billStatus = req.get("billStatus", "");
        boolean taken = "1".equals(req.get("takeStatus", ""));
        String from = req.get("queryStartTime", "");
        String to = req.get("queryEndTime", "");
        String weekDay = req.get("weekDay", "");
        String section = req.get("timeSection", "");
        String room = req.get("roomNumber", "");
        List<JSONObject> all = s.store.where(A, "orders", o -> (staff || oldManId.equals(o.getString("oldManId")))
                && (billStatus.isEmpty() || billStatus.equals(o.getString("billStatus")))
                && (!taken || "3".equals(o.getString("sendStatus")))
                && (from.isEmpty() || o.getString("billDate").substring(0, 10).compareTo(from) >= 0)
                && (to.isEmpty() || o.getString("billDate").substring(0, 10).compareTo(to) <= 0)
                && (weekDay.isEmpty() || weekDay.equals(o.getString("weekDay")))
                && (section.isEmpty() || section.equals(o.getString("timeSection")))
                && (room.isEmpty() || String.valueOf(o.get("roomNumber")).contains(room)));
        all.sort(Comparator.comparing((JSONObject o) -> o.getString("billDate")).thenComparing(o -> Long.parseLong(o.getString("id"))).reversed());
        BigDecimal billTotal = BigDecimal.ZERO, finalTotal = BigDecimal.ZERO, refundTotal = BigDecimal.ZERO;
        for (JSONObject o : all) {
            billTotal = billTotal.add(money(o.get("billAmount")));
            finalTotal = finalTotal.add(money(o.get("finalAmount")));
            refundTotal = refundTotal.add(money(o.getOrDefault("refundAmount", "0")));
        }
        JSONObject totalInfo = new JSONObject(true);
        totalInfo.put("billTotal", str(billTotal));
        totalInfo.put("refundTotal", str(refundTotal));
        totalInfo.put("finalTotal", str(finalTotal));
        JSONObject out = ok("list", Store.page(all, req.getInt("pageIndex", 1), req.getInt("pageLength", 10)));
        out.put("totalInfo", totalInfo);
        return out;
    }

    Object orderDetail(Req req) {
        JSONObject o = order(req.get("orderId", ""));
        if (o == null) return StubServer.Json.fail("订单不存在");
        return ok("data", o);
    }

    Object orderDelete(Req req) {
        JSONObject o = s.store.find(A, "orders", "clubBillId", req.get("id", ""));
        if (o == null) return StubServer.Json.fail("订单不存在");
        if (!"0".equals(o.getString("billStatus"))) return StubServer.Json.fail("已付款的订单不能删除");
        s.store.table(A, "orders").remove(o);
        return StubServer.Json.ok();
    }

    Object clearUnpaid(Req req) {
        String ids = req.get("ids", "");
        String oldManId = req.get("oldManId", "");
        List<String> chosen = java.util.Arrays.asList(ids.split(","));
        List<JSONObject> gone = s.store.where(A, "orders", o -> "0".equals(o.getString("billStatus"))
                && ("all".equals(ids) ? oldManId.equals(o.getString("oldManId")) : chosen.contains(o.getString("id"))));
        if (gone.isEmpty()) return StubServer.Json.fail("没有可删除的订单");
        s.store.table(A, "orders").removeAll(gone);
        return StubServer.Json.ok();
    }

    Object checkRefund(Req req) {
        JSONObject o = order(req.get("id", ""));
        if (o == null) return StubServer.Json.fail("订单不存在");
        if (!"1".equals(o.getString("billStatus"))) return StubServer.Json.fail("该订单未付款，不能退单");
        if ("3".equals(o.getString("sendStatus"))) return StubServer.Json.fail("已取餐的订单不能退单");
        if (liveLines(o).isEmpty()) return StubServer.Json.fail("该订单已全部退单");
        return StubServer.Json.ok();
    }

    /** A bill and its lines by clubBillId: a food order, else a table bill of the market. */
    Object billDetail(Req req) {
        String clubBillId = req.get("clubBillId", "");
        JSONObject o = s.store.find(A, "orders", "clubBillId", clubBillId);
        if (o == null) return Market.billDetail(s, clubBillId);
        JSONObject out = StubServer.Json.ok();
        out.put("finalAmount", money(o.get("finalAmount")).doubleValue());
        out.put("cCardId", o.getOrDefault("payAccountId", o.getString("accountId")));
        out.put("discount", money(o.getOrDefault("discount", "100")).doubleValue());
        out.put("payment", o.getOrDefault("payment", ""));
        JSONObject acc = s.store.find("client", "accounts", "id", out.getString("cCardId"));
        out.put("accountName", acc == null ? "" : acc.getString("name"));
        out.put("accountCode", acc == null ? "" : acc.getString("accountNo"));
        out.put("billCode", o.getString("clubBillId"));
        out.put("remark", o.getString("remark"));
        JSONArray list = new JSONArray();
        for (Object x : o.getJSONArray("billDetail")) {
            JSONObject l = (JSONObject) x;
            JSONObject row = new JSONObject(true);
            row.put("id", l.get("detailId"));
            row.put("name", l.get("expenseItemName"));
            row.put("amount", l.getIntValue("nums"));
            row.put("itemPrice", money(l.get("price")).doubleValue());
            row.put("detailDiscount", money(o.getOrDefault("discount", "100")).intValue());
            row.put("logoPath", l.get("logoPath"));
            row.put("detailStatus", l.getIntValue("status") == 2 ? "2" : "1");
            row.put("itemProjectName", "");
            list.add(row);
        }
        out.put("list", list);
        return out;
    }

    /** Gives back the money of returned lines to the paying account; the order is returned when no line is left. */
    BigDecimal refund(JSONObject o, JSONObject line, int qty) {
        BigDecimal discount = money(o.getOrDefault("discount", "100"));
        BigDecimal back = money(line.get("price")).multiply(BigDecimal.valueOf(qty)).multiply(discount)
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        int left = line.getIntValue("nums") - qty;
        if (left > 0) {
            line.put("nums", left);
            JSONObject ret = (JSONObject) line.clone();
            ret.put("detailId", String.valueOf(s.store.nextId()));
            ret.put("nums", qty);
            ret.put("status", 2);
            o.getJSONArray("billDetail").add(ret);
        } else {
            line.put("status", 2);
        }
        return back;
    }

    Object giveBack(JSONObject o, BigDecimal back) {
        String accId = o.getString("payAccountId") != null ? o.getString("payAccountId") : o.getString("accountId");
        JSONObject acc = s.store.find("client", "accounts", "id", accId);
        if (acc == null) return StubServer.Json.fail("账户不存在");
        acc.put("balance", money(acc.get("balance")).add(back).doubleValue());
        o.put("refundAmount", str(money(o.getOrDefault("refundAmount", "0")).add(back)));
        BigDecimal fin = money(o.get("finalAmount")).subtract(back);
        o.put("finalAmount", str(fin.max(BigDecimal.ZERO)));
        if (liveLines(o).isEmpty()) o.put("billStatus", "2");
        JSONObject out = StubServer.Json.ok();
        out.put("message", "退款成功，退款金额" + str(back) + "元");
        return out;
    }

    Object returnSome(Req req) {
        JSONObject json = JSON.parseObject(req.get("json", "{}"));
        JSONObject o = s.store.find(A, "orders", "clubBillId", json.getString("id"));
        if (o == null) return StubServer.Json.fail("订单不存在");
        if (!"1".equals(o.getString("billStatus"))) return StubServer.Json.fail("该订单不能退单");
        JSONArray lines = json.getJSONArray("clubBillDetails");
        if (lines == null || lines.isEmpty()) return StubServer.Json.fail("未选择要退单商品");
        BigDecimal back = BigDecimal.ZERO;
        for (Object x : lines) {
            JSONObject want = (JSONObject) x;
            JSONObject line = null;
            for (JSONObject l : liveLines(o)) if (l.getString("detailId").equals(want.getString("clubBillDetailId"))) line = l;
            int qty = want.getIntValue("amount");
            if (line == null || qty < 1 || qty > line.getIntValue("nums")) return StubServer.Json.fail("退单数量有误");
            back = back.add(refund(o, line, qty));
        }
        return giveBack(o, back);
    }

    Object returnAll(Req req) {
        JSONObject o = s.store.find(A, "orders", "clubBillId", req.get("clubBillId", ""));
        if (o == null) return StubServer.Json.fail("订单不存在");
        if (!"1".equals(o.getString("billStatus"))) return StubServer.Json.fail("该订单不能退单");
        BigDecimal back = BigDecimal.ZERO;
        for (JSONObject l : liveLines(o)) back = back.add(refund(o, l, l.getIntValue("nums")));
        return giveBack(o, back);
    }

    Object addEvaluate(Req req) {
        JSONObject o = order(req.get("id", ""));
        if (o == null) return StubServer.Json.fail("订单不存在");
        String text = req.get("evaluateContent", "");
        if (text.isEmpty()) return StubServer.Json.fail("请输入评价内容");
        if (!"1".equals(o.getString("billStatus"))) return StubServer.Json.fail("该订单不能评价");
        o.put("evaluateContent", text);
        return StubServer.Json.ok();
    }

    Object findCardList(Req req) {
        String key = req.get("keyword", "");
        JSONArray data = new JSONArray();
        for (Object x : s.store.table("client", "accounts")) {
            JSONObject acc = (JSONObject) x;
            JSONObject r = resident(acc.getString("clientId"));
            String room = r == null || r.getString("roomNo") == null ? "" : r.getString("roomNo");
            if (!key.isEmpty() && !acc.getString("name").contains(key) && !room.contains(key)) continue;
            JSONObject row = new JSONObject(true);
            row.put("name", acc.get("name"));
            row.put("roomNo", room);
            row.put("balMoney", str(money(acc.get("balance"))));
            row.put("userId", acc.get("clientId"));
            row.put("accountId", acc.get("id"));
            data.add(row);
        }
        return ok("data", data);
    }
}
