package stubserver.areas;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import stubserver.Req;
import stubserver.StubServer;

/**
 * Table ordering and the staff till (com.symerio.ccrcmanage.market): the tables of a venue (a site of
 * the orderfood area) and their open bills. An order placed for a table (clientApp save) opens a bill
 * or adds to the table's open one, and the table is taken. The venues, dishes and a bill's detail are
 * served by the OrderFood area (siteListYLT, expenseItemList, tableConsumeDetail).
 */
public class Market implements StubServer.Area {
    static final String A = "market";
    static final String C = "/interfaces/consumptionApp.do";

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        s.on(C, "tableStatus", this::tableStatus);
        s.on(C, "tableListYLT", req -> {
            String parentId = req.get("parentId", "");
            JSONObject out = StubServer.Json.ok();
            out.put("list", new JSONArray(new java.util.ArrayList<>(s.store.where(A, "tables", t -> parentId.equals(t.getString("parentId"))))));
            return out;
        });
        s.on(C, "selectBySiteId", this::selectBySiteId);
        s.on(C, "tableConsumeList", this::billList);
        s.on("/interfaces/clientApp.do", "save", this::save);
    }

    JSONObject openBill(String tableId) {
        JSONObject table = s.store.find(A, "tables", "siteId", tableId);
        if (table == null || table.getString("clubBillId") == null || table.getString("clubBillId").isEmpty()) return null;
        return s.store.find(A, "bills", "clubBillId", table.getString("clubBillId"));
    }

    Object tableStatus(Req req) {
        JSONObject table = s.store.find(A, "tables", "siteId", req.get("siteId", ""));
        if (table == null) return StubServer.Json.fail("桌台不存在");
        JSONObject site = s.store.find(OrderFood.A, "sites", "siteId", table.getString("parentId"));
        JSONObject data = new JSONObject(true);
        data.put("siteStatus", table.getString("siteStatus"));
        data.put("clubBillId", table.getString("clubBillId"));
        data.put("name", table.getString("name"));
        data.put("parentName", site == null ? "" : site.getString("name"));
        JSONObject out = StubServer.Json.ok();
        out.put("data", data);
        return out;
    }

    Object selectBySiteId(Req req) {
        JSONArray list = new JSONArray();
        JSONObject bill = openBill(req.get("siteId", ""));
        if (bill != null) {
            JSONObject row = new JSONObject(true);
            row.put("siteItemId", bill.get("siteItemId"));
            row.put("clubBillId", bill.get("clubBillId"));
            row.put("clubBillName", bill.get("billName"));
            row.put("confirmTime", bill.get("confirmTime"));
            row.put("nums", bill.getIntValue("nums"));
            JSONArray detail = new JSONArray();
            for (Object o : bill.getJSONArray("lines")) {
                JSONObject l = (JSONObject) o;
                JSONObject d = new JSONObject(true);
                d.put("clubBillDetailId", l.get("id"));
                d.put("expenseItemId", l.get("expenseItemId"));
                d.put("expenseItemName", l.get("name"));
                d.put("clubBillDetailAmount", l.getIntValue("count"));
                d.put("expenseItemPrice", l.getDoubleValue("price"));
                d.put("expenseTypeName", l.get("typeName"));
                detail.add(d);
            }
            row.put("detailJSON", detail);
            list.add(row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    /** An order for a table: a new bill, or more dishes on the table's open bill; the table is taken. */
    Object save(Req req) {
        JSONObject json = JSON.parseObject(req.get("json", "{}"));
        JSONObject table = s.store.find(A, "tables", "siteId", json.getString("siteItemId"));
        if (table == null) return StubServer.Json.fail("桌台不存在");
        JSONArray data = json.getJSONArray("data");
        if (data == null || data.isEmpty()) return StubServer.Json.fail("请先选择菜品");
        JSONObject bill = openBill(table.getString("siteId"));
        if (bill == null) {
            JSONObject site = s.store.find(OrderFood.A, "sites", "siteId", table.getString("parentId"));
            long id = s.store.nextId();
            bill = new JSONObject(true);
            bill.put("clubBillId", "TB" + id);
            bill.put("billName", (site == null ? "" : site.getString("name")) + table.getString("name"));
            bill.put("siteId", table.getString("parentId"));
            bill.put("siteItemId", table.getString("siteId"));
            bill.put("userId", json.getString("userId"));
            bill.put("nums", json.getIntValue("nums"));
            bill.put("confirmTime", OrderFood.now());
            bill.put("billStatus", "0");
            bill.put("finalAmount", 0.0);
            bill.put("lines", new JSONArray());
            s.store.table(A, "bills").add(bill);
            table.put("siteStatus", "1");
            table.put("clubBillId", bill.getString("clubBillId"));
        }
        BigDecimal sum = OrderFood.money(bill.get("finalAmount"));
        for (Object o : data) {
            JSONObject d = (JSONObject) o;
            JSONObject item = s.store.find(OrderFood.A, "items", "id", d.getString("id"));
            BigDecimal price = OrderFood.money(item != null ? item.get("itemPrice") : d.get("price"));
            JSONObject line = new JSONObject(true);
            line.put("id", String.valueOf(s.store.nextId()));
            line.put("expenseItemId", d.getString("id"));
            line.put("name", item != null ? item.getString("name") : d.getString("name"));
            line.put("typeName", item != null ? item.getString("dinnerTypeName") : "");
            line.put("logoPath", item != null ? item.getString("logoPath") : "");
            line.put("count", d.getIntValue("count"));
            line.put("price", price.doubleValue());
            bill.getJSONArray("lines").add(line);
            sum = sum.add(price.multiply(BigDecimal.valueOf(d.getIntValue("count"))));
        }
        bill.put("finalAmount", sum.doubleValue());
        JSONObject out = StubServer.Json.ok();
        out.put("clubBillId", bill.getString("clubBillId"));
        return out;
    }

    Object billList(Req req) {
        String siteId = req.get("siteId", "");
        JSONArray list = new JSONArray();
        for (JSONObject b : s.store.where(A, "bills", b -> siteId.equals(b.getString("siteId")))) {
            JSONObject row = new JSONObject(true);
            row.put("clubBillId", b.get("clubBillId"));
            row.put("billName", b.get("billName"));
            row.put("finalAmount", OrderFood.str(OrderFood.money(b.get("finalAmount"))));
            if (b.getString("settleTime") != null) row.put("settleTime", time(b.getString("settleTime")));
            list.add(0, row);
        }
        JSONObject out = StubServer.Json.ok();
        out.put("list", list);
        return out;
    }

    static JSONObject time(String when) {
        JSONObject t = new JSONObject(true);
        try {
            t.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(when).getTime());
        } catch (Exception e) {
            t.put("time", 0L);
        }
        return t;
    }

    /** tableConsumeDetail for a table bill (asked through the OrderFood area). */
    static Object billDetail(StubServer s, String clubBillId) {
        JSONObject b = s.store.find(A, "bills", "clubBillId", clubBillId);
        if (b == null) return StubServer.Json.fail("订单不存在");
        JSONObject out = StubServer.Json.ok();
        out.put("finalAmount", OrderFood.money(b.get("finalAmount")).doubleValue());
        out.put("discount", 100.0);
        out.put("payment", b.getOrDefault("payment", ""));
        out.put("cCardId", b.getOrDefault("accountId", ""));
        out.put("accountName", b.getOrDefault("accountName", ""));
        out.put("accountCode", b.getOrDefault("accountCode", ""));
        out.put("billCode", b.get("clubBillId"));
        out.put("remark", b.getOrDefault("remark", ""));
        out.put("settleTime", time(b.getString(b.getString("settleTime") != null ? "settleTime" : "confirmTime")));
        JSONArray list = new JSONArray();
        for (Object o : b.getJSONArray("lines")) {
            JSONObject l = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("id", l.get("id"));
            row.put("name", l.get("name"));
            row.put("amount", l.getIntValue("count"));
            row.put("itemPrice", l.getDoubleValue("price"));
            row.put("detailDiscount", 100);
            row.put("logoPath", l.get("logoPath"));
            row.put("detailStatus", "1");
            row.put("itemProjectName", l.get("typeName"));
            list.add(row);
        }
        out.put("list", list);
        return out;
    }
}
