package stubserver.areas;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

/**
 * The resident's side of the app (package com.symerio.ccrccustomerapp): login, accounts, profile,
 * identity, push client id, password change; app version and download; the consultation chat; the chat
 * account; the member card lookup. Data: the "client" block of the seed (residents, accounts, versions,
 * consults).
 */
public class Client implements StubServer.Area {
    private static final String A = "client";
    static final String APK_PATH = "/app/download/CcrcCustomer.apk";

    @Override
    public void register(StubServer s) {
        String client = "/interfaces/clientApp.do";
        s.on(client, "login", req -> {
            JSONObject r = s.store.find(A, "residents", "mobile", req.get("mobile", ""));
            if (r == null) return StubServer.Json.fail("账号不存在");
            if (!r.getString("password").equals(req.get("password", ""))) return StubServer.Json.fail("密码错误");
            JSONObject out = StubServer.Json.ok();
            out.put("identity", r.getString("identity"));
            out.put("oldManId", r.getString("id"));
            out.put("name", r.getString("name"));
            out.put("houseOwnerId", r.getString("houseOwnerId"));
            return out;
        });
        s.on(client, "accountList", req -> {
            JSONObject r = s.store.find(A, "residents", "id", req.get("oldManId", ""));
            if (r == null) return StubServer.Json.fail("未找到该用户");
            JSONArray list = new JSONArray();
            for (JSONObject a : s.store.where(A, "accounts", a -> r.getString("id").equals(a.getString("clientId")))) {
                JSONObject row = new JSONObject(true);
                row.put("accountId", a.getString("id"));
                row.put("areaId", r.getString("areaId"));
                row.put("accountName", a.getString("name"));
                row.put("useType", a.getString("useType"));
                list.add(row);
            }
            JSONObject out = StubServer.Json.ok();
            out.put("useType", r.getString("useType"));
            out.put("list", list);
            return out;
        });
        s.on(client, "personalInfo", req -> {
            JSONObject r = s.store.find(A, "residents", "id", req.get("oldManId", ""));
            if (r == null) return StubServer.Json.fail("未找到该用户");
            JSONObject a = s.store.find(A, "accounts", "id", req.get("accountId", ""));
            JSONObject out = StubServer.Json.ok();
            out.put("name", r.getString("name"));
            out.put("liveArea", r.getString("liveArea"));
            out.put("room", r.getString("room"));
            out.put("memberType", r.getString("memberType"));
            out.put("gmUserName", r.getString("gmUserName"));
            out.put("gmPassword", r.getString("gmPassword"));
            out.put("accountMoney", a != null && r.getString("id").equals(a.getString("clientId"))
                    ? String.format("%.2f", a.getDoubleValue("balance")) : "0.00");
            return out;
        });
        s.on(client, "identity", req -> {
            JSONObject r = s.store.find(A, "residents", "id", req.get("id", ""));
            if (r == null) return StubServer.Json.fail("未找到该用户");
            JSONObject out = StubServer.Json.ok();
            out.put("identity", r.getString("identity"));
            return out;
        });
        s.on(client, "updateClientId", req -> {
            JSONObject r = s.store.find(A, "residents", "id", req.get("oldManId", ""));
            if (r == null) return StubServer.Json.fail("未找到该用户");
            r.put("clientId", req.get("clientId", ""));
            return StubServer.Json.ok();
        });
        s.on(client, "changePassword", req -> {
            JSONObject r = s.store.find(A, "residents", "mobile", req.get("mobile", ""));
            if (r == null) return StubServer.Json.fail("账号不存在");
            if (!r.getString("password").equals(req.get("oldPassword", ""))) return StubServer.Json.fail("旧密码错误");
            String np = req.get("newPassword", "");
            if (np.isEmpty() || !np.equals(req.get("checkPassword", ""))) return StubServer.Json.fail("两次输入不一致");
            r.put("password", np);
            return StubServer.Json.ok();
        });

        String service = "/interfaces/serviceApp.do";
        s.on(service, "getVersion", req -> {
            JSONObject v = s.store.find(A, "versions", "type", req.get("type", "2"));
            if (v == null) return StubServer.Json.fail("没有版本信息");
            JSONObject out = StubServer.Json.ok();
            out.put("version", v.getString("version"));
            out.put("url", "http://127.0.0.1:" + s.port() + v.getString("path"));
            return out;
        });
        // the installer file: a placeholder of the size the "versions" row names
        s.on(APK_PATH, null, req -> {
            JSONObject cur = s.store.find(A, "versions", "path", APK_PATH);
            int size = cur == null ? 0 : cur.getIntValue("size");
            StringBuilder b = new StringBuilder(size);
            for (int i = 0; i < size; i++) b.append('A');
            return b.toString();
        });
        s.on(service, "pushMessageRecordList", req -> {
            String accountId = req.get("accountId", "");
            List<JSONObject> rows = s.store.where(A, "consults", c -> accountId.equals(c.getString("accountId")));
            JSONObject out = StubServer.Json.ok();
            out.put("list", new JSONArray(new java.util.ArrayList<>(rows)));
            return out;
        });
        s.on(service, "sendMessageRecordList", req -> {
            String content = req.get("content", "");
            if (content.trim().isEmpty()) return StubServer.Json.fail("请输入咨询内容");
            JSONObject row = new JSONObject(true);
            row.put("id", String.valueOf(s.store.nextId()));
            row.put("accountId", req.get("accountId", ""));
            row.put("DVD_ID", req.get("DVD_ID", ""));
            row.put("clientId", req.get("clientId", ""));
            row.put("userId", "0");
            row.put("serviceName", "");
            row.put("content", content);
            row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.store.table(A, "consults").add(row);
            return StubServer.Json.ok();
        });

        s.on("/interfaces/ringLetter.do", "registerAccount", req -> {
            JSONObject r = s.store.find(A, "residents", "id", req.get("id", ""));
            if (r == null) return StubServer.Json.fail("未找到该用户");
            if (r.getString("gmUserName") != null && !r.getString("gmUserName").isEmpty()) {
                return StubServer.Json.fail("该用户已注册");
            }
            r.put("gmUserName", req.get("username", ""));
            r.put("gmPassword", req.get("password", ""));
            r.put("gmNickname", req.get("nickname", ""));
            return StubServer.Json.ok();
        });

        s.on("/interfaces/consumptionApp.do", "getInfoByAccountId", req -> {
            JSONObject a = s.store.find(A, "accounts", "cardNumber", req.get("cardNumber", ""));
            if (a == null) return StubServer.Json.fail("未查询到卡信息");
            JSONObject r = s.store.find(A, "residents", "id", a.getString("clientId"));
            JSONObject data = new JSONObject(true);
            data.put("oldManId", a.getString("clientId"));
            data.put("name", r != null ? r.getString("name") : a.getString("name"));
            data.put("accountId", a.getString("id"));
            JSONObject out = StubServer.Json.ok();
            out.put("data", data);
            return out;
        });
    }

}
