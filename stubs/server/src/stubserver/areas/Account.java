package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/**
 * The card account (package com.symerio.account): balance, recharge records, consumption records,
 * the Alipay recharge order (never paid here: no payment service can be had), the bills of the
 * canteen by period and a bill's detail. Data: the "account" block of the seed (recharges,
 * consumes, bills; rechargeOrders are made by getAliPayInfo) and the shared client.accounts.
 */
public class Account implements StubServer.Area {
    private static final String A = "account";
    private static final String CLIENT = "client";

    @Override
    public void register(StubServer s) {
        String client = "/interfaces/clientApp.do";
        String consumption = "/interfaces/consumptionApp.do";

        s.on(client, "getExpenseAccount", req -> {
            JSONObject account = account(s, req.get("oldManId", ""), req.get("accountId", ""));
            if (account == null) return StubServer.Json.fail("未找到该账户");
            JSONObject data = new JSONObject(true);
            data.put("accountMoney", money(account.getBigDecimal("balance")));
            data.put("userAccountId", account.getString("id"));
            data.put("userAccountName", account.getString("name"));
            JSONObject out = StubServer.Json.ok();
            out.put("data", data);
            return out;
        });

        s.on(client, "getReChargeListYLT", req -> {
            List<String> ids = accountIds(s, req.get("oldManId", ""), req.get("accountId", ""));
            if (ids == null) return StubServer.Json.fail("未找到该账户");
            List<JSONObject> rows = s.store.where(A, "recharges", r -> ids.contains(r.getString("accountId")));
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("chargeTime")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject r : rows) {
                JSONObject row = new JSONObject(true);
                row.put("chargeTypeName", r.getString("chargeTypeName"));
                row.put("chargeTime", r.getString("chargeTime"));
                row.put("receivedMoney", money(r.getBigDecimal("receivedMoney")));
                list.add(row);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("list", list);
            return out;
        });

        s.on(client, "billRecord", req -> {
            List<String> ids = accountIds(s, req.get("oldManId", ""), req.get("accountId", ""));
            if (ids == null) return StubServer.Json.fail("未找到该账户");
            List<JSONObject> rows = s.store.where(A, "consumes", r -> ids.contains(r.getString("accountId")));
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("chargeTime")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject r : Store.page(rows, req.getInt("pageIndex", 1), req.getInt("pageLength", 15))) {
                JSONObject row = new JSONObject(true);
                row.put("chargeTypeName", r.getString("chargeTypeName"));
                row.put("chargeTime", r.getString("chargeTime"));
                row.put("receivedMoney", money(r.getBigDecimal("receivedMoney")));
                row.put("payType", r.getString("payType"));
                list.add(row);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("list", list);
            return out;
        });

        // Makes the recharge order Alipay would be asked to pay; it stays unpaid (nothing can pay it here).
        s.on(consumption, "getAliPayInfo", req -> {
            JSONObject account = s.store.find(CLIENT, "accounts", "id", req.get("accountId", ""));
            if (account == null) return StubServer.Json.fail("请选择充值账户");
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.get("totalAmount", ""));
            } catch (NumberFormatException e) {
                return StubServer.Json.fail("充值金额不正确");
            }
            if (amount.signum() <= 0) return StubServer.Json.fail("充值金额不正确");
            JSONObject order = new JSONObject(true);
            order.put("id", "R" + s.store.nextId());
            order.put("accountId", account.getString("id"));
            order.put("amount", money(amount));
            order.put("status", "unpaid");
            s.store.table(A, "rechargeOrders").add(order);
            JSONObject out = StubServer.Json.ok();
            out.put("data", "out_trade_no=" + order.getString("id") + "&total_amount=" + order.getString("amount")
                    + "&subject=一卡通充值");
            return out;
        });

        s.on(consumption, "orderClubBill", req -> {
            String accountId = req.get("accountId", "");
            String from = req.get("startTime", "");
            String to = req.get("endTime", "");
            List<JSONObject> rows = s.store.where(A, "bills", b -> {
                if (!accountId.equals(b.getString("accountId"))) return false;
                String day = b.getString("confirmTime").substring(0, 10);
                return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
            });
            rows.sort(Comparator.comparing((JSONObject b) -> b.getString("confirmTime")).reversed());
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject b : rows) total = total.add(b.getBigDecimal("actualAmount"));
            JSONArray list = new JSONArray();
            for (JSONObject b : Store.page(rows, req.getInt("start", 1), req.getInt("length", 20))) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "siteName", "billStatus", "confirmTime"}) row.put(k, b.getString(k));
                for (String k : new String[]{"finalAmount", "actualAmount", "cardBalance"}) row.put(k, money(b.getBigDecimal(k)));
                BigDecimal back = b.getBigDecimal("returnMoney");
                row.put("returnMoney", back == null || back.signum() == 0 ? "" : money(back));
                list.add(row);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("billAmount", money(total));
            out.put("list", list);
            return out;
        });

        s.on(consumption, "orderClubBillDetail", req -> {
            JSONObject b = s.store.find(A, "bills", "id", req.get("id", ""));
            if (b == null) return StubServer.Json.fail("未找到该账单");
            JSONObject data = new JSONObject(true);
            for (String k : new String[]{"id", "siteName", "mealType", "timeTypeName", "weekDayDate", "isInit"}) {
                data.put(k, b.getString(k));
            }
            JSONArray items = new JSONArray();
            JSONArray detail = b.getJSONArray("billDetail");
            if (detail != null) {
                for (Object o : detail) {
                    JSONObject d = (JSONObject) o;
                    JSONObject item = new JSONObject(true);
                    item.put("expenseItemName", d.getString("expenseItemName"));
                    item.put("nums", d.getString("nums"));
                    item.put("price", money(d.getBigDecimal("price")));
                    item.put("receivableMoney", money(d.getBigDecimal("price").multiply(d.getBigDecimal("nums"))));
                    item.put("status", d.getIntValue("status"));
                    item.put("logoPath", d.getString("logoPath"));
                    item.put("init", d.getString("init"));
                    items.add(item);
                }
            }
            data.put("billDetail", items);
            JSONObject out = StubServer.Json.ok();
            out.put("data", data);
            return out;
        });
    }

    /** The resident's account: the one named (it must be his), else his first one. */
    private static JSONObject account(StubServer s, String oldManId, String accountId) {
        for (JSONObject a : s.store.where(CLIENT, "accounts", a -> oldManId.equals(a.getString("clientId")))) {
            if (accountId.isEmpty() || accountId.equals(a.getString("id"))) return a;
        }
        return null;
    }

    /** The account named (if it is the resident's), or all his accounts; null when he has none of them. */
    private static List<String> accountIds(StubServer s, String oldManId, String accountId) {
        List<String> ids = new ArrayList<>();
        for (JSONObject a : s.store.where(CLIENT, "accounts", a -> oldManId.equals(a.getString("clientId")))) {
            if (accountId.isEmpty() || accountId.equals(a.getString("id"))) ids.add(a.getString("id"));
        }
        return ids.isEmpty() ? null : ids;
    }

    static String money(BigDecimal v) {
        return v == null ? "0.00" : v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
