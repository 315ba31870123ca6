/*
 * Walks the login path from the Mine tab, where selecting the tab while logged out starts the
 * login screen. The login button is then pressed with a sequence of inputs, each tripping one
 * check in order: agreement box unchecked, empty mobile, then a wrong password answered by the
 * server. The right password finally finishes the screen and fills the user fields and the saved
 * account.
 */
package com.symerio.ccrccustomerapp;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.ccrccustomerapp.activity.LoginActivity;
import com.symerio.ccrccustomerapp.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;

/** S02: the Mine tab's login gate, then login with mobile and password against the seed's residents. */
@RunWith(RobolectricTestRunner.class)
public class S02LoginTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
    }

    @Test
    public void loginThroughTheMineGate() {
        MainActivity main = start(MainActivity.class);
        dismissDialog();
        selectTab(main, R.id.home_mine);
        Intent gate = next(main);
        assertEquals(LoginActivity.class.getName(), className(gate));

        LoginActivity login = start(gate);
        EditText mobile = login.findViewById(R.id.ed_account);
        EditText password = login.findViewById(R.id.ed_password);
        mobile.setText("13800000001");
        password.setText("123456");
        // With the agreement box still unchecked, the agreement check fires even though both
        // fields are filled, so it comes before the field checks.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请先同意服务协议与隐私政策", toast());

        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        mobile.setText("");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号", toast());

        mobile.setText("13800000001");
        password.setText("111111");
        login.findViewById(R.id.tv_login).performClick();
        // The wrong-password answer arrives asynchronously from the server, so the toast is polled
        // for rather than read at once.
        waitUntil(() -> "密码错误".equals(toast()));
        assertFalse(AxunUser.isLogin);

        password.setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        // Success is seen as the login screen finishing; the user fields are only checked after
        // that.
        waitUntil(login::isFinishing);
        assertTrue(AxunUser.isLogin);
        assertEquals("1", AxunUser.userId);
        assertEquals("张三", AxunUser.userName);
        assertTrue(AxunUser.isOld && AxunUser.isVolunteer);
        assertEquals("13800000001", SPUtils.getStringSp(context(), "login_account"));
    }
}
