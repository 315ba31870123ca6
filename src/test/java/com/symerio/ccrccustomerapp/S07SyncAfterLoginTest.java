package com.symerio.ccrccustomerapp;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.ccrccustomerapp.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;

/** S07: with an account chosen, the host fetches address and identity, registers the chat account and sends the push client id. */
@RunWith(RobolectricTestRunner.class)
public class S07SyncAfterLoginTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
    }

    @Test
    public void addressIdentityAndChatAccountAfterLogin() throws Exception {
        AxunUser.getInstance(context()).saveUserId("2").saveUserName("李四").saveUserAccount("13800000002")
                .saveIsOld(true).saveIsVolunteer(true).saveAccountId("21");
        JSONObject resident1 = server.store.find("client", "residents", "id", "1");
        start(MainActivity.class);
        waitUntil(() -> "B区2-203".equals(SPUtils.getStringSp(context(), "address")));
        assertEquals("B区2-203", AxunUser.accountName);
        // resident 2 is an old man only: the identity call takes the volunteer flag away
        waitUntil(() -> !AxunUser.isVolunteer);
        assertTrue(AxunUser.isOld);
        // resident 2 has a chat account already; resident 1 gets one registered
        assertEquals("", resident1.getString("gmUserName"));

        freshApp();
        loginResident1(true);
        // App.initApp has started the push service: its client id goes to the server too
        PushManager.getInstance().initialize(context());
        String clientId = PushManager.getInstance().getClientid(context());
        start(MainActivity.class);
        waitUntil(() -> "13800000001".equals(resident1.getString("gmUserName")));
        waitUntil(() -> clientId.equals(resident1.getString("clientId")));
        assertEquals("A区1-101", SPUtils.getStringSp(context(), "address"));
        assertTrue(AxunUser.isOld && AxunUser.isVolunteer);
    }
}
