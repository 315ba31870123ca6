/*
 * Exercises the Mine tab, with resident 1 logged in and the tab selected before each test. The
 * profile test waits for the balance, checks name, room, member type and that the fragment title
 * fits its toolbar. It then follows about-us, service and the logout confirmation back to login. A
 * second test switches to resident 2, whose member-type row is hidden while the rest shows. The
 * password test presses submit through each check in order, then sees the change log the user out,
 * the old password refused and the new one accepted.
 */
package com.symerio.ccrccustomerapp;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.ccrccustomerapp.activity.AboutUsActivity;
import com.symerio.ccrccustomerapp.activity.CallServiceActivity;
import com.symerio.ccrccustomerapp.activity.ChangePasswordActivity;
import com.symerio.ccrccustomerapp.activity.LoginActivity;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;

/** S09: the Mine tab's profile card, password change (its checks, then the old password fails), about us, service, log out. */
@RunWith(RobolectricTestRunner.class)
public class S09MineTabTest extends ServerTest {

    private MainActivity main;

    @Before
    public void fresh() throws Exception {
        freshApp();
        loginResident1(true);
        main = start(MainActivity.class);
        dismissDialog();
        selectTab(main, R.id.home_mine);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void profileCardAboutUsServiceAndLogout() {
        // The balance arrives asynchronously; the other fields are read only once it matches.
        waitUntil(() -> "￥500.00".equals(text(R.id.tv_remain)));
        assertEquals("张三", text(R.id.tv_name));
        assertEquals("A区1-101", text(R.id.tv_room));
        assertEquals("金卡会员", text(R.id.tv_card_num));
        android.view.View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        TextView title = mine.findViewById(R.id.tv_title);
        testsupport.ActHealthUi.assertLaidOutWhole(title, mine.findViewById(R.id.toolbar));
        // The text layout height plus the top and bottom compound padding must fit within the
        // view's height, or the title's lines are clipped.
        assertTrue("the title is cut", title.getLayout().getHeight() + title.getCompoundPaddingTop() + title.getCompoundPaddingBottom() <= title.getHeight());

        main.findViewById(R.id.tv_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), className(next(main)));
        main.findViewById(R.id.tv_call_service).performClick();
        assertEquals(CallServiceActivity.class.getName(), className(next(main)));

        main.findViewById(R.id.tv_logout).performClick();
        assertEquals("是否退出当前账号?", dialogMessage());
        confirmDialog();
        assertEquals(LoginActivity.class.getName(), className(next(main)));
        assertFalse(AxunUser.isLogin);
    }

    /** Resident 2 has no member type: only that line is hidden, the name, room and balance show. */
    @Test
    public void withoutAMemberTypeTheCardStillShowsNameRoomAndBalance() {
        // Switches the logged-in user to resident 2 with account id 21, and a new host is started
        // so the card loads that resident.
        AxunUser.getInstance(context()).saveUserId("2").saveUserName("李四").saveUserAccount("13800000002")
                .saveHouseOwnerId("2").saveIsOld(true).saveIsVolunteer(false).saveAccountId("21").saveAreaId("1").saveAccountName("李四");
        main = start(MainActivity.class);
        dismissDialog();
        selectTab(main, R.id.home_mine);
        waitUntil(() -> "￥300.00".equals(text(R.id.tv_remain)));
        // isShown is used rather than getVisibility because it also checks every ancestor, so a
        // hidden parent counts as hidden.
        assertFalse(main.findViewById(R.id.ll_card).isShown());
        for (int id : new int[]{R.id.tv_name, R.id.tv_room, R.id.tv_remain}) assertTrue(main.findViewById(id).isShown());
        assertEquals("李四", text(R.id.tv_name));
        assertEquals("B区2-203", text(R.id.tv_room));
    }

    @Test
    public void changePasswordChecksItsFieldsThenTheOldOneFails() {
        main.findViewById(R.id.tv_change_password).performClick();
        Intent open = next(main);
        assertEquals(ChangePasswordActivity.class.getName(), className(open));
        ChangePasswordActivity change = start(open);
        EditText old = change.findViewById(R.id.ed_old_password);
        EditText fresh = change.findViewById(R.id.ed_new_password);
        EditText again = change.findViewById(R.id.ed_again);
        // Each submit trips exactly one check, in this order: empty old password, new password not
        // six digits (12ab56 has letters), then a mismatched repeat.
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入旧密码", toast());
        old.setText("123456");
        fresh.setText("12ab56");
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入6位数字密码", toast());
        fresh.setText("246810");
        again.setText("246811");
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("两次输入不一致", toast());
        again.setText("246810");
        change.findViewById(R.id.btn_submit).performClick();
        // The change is sent to the server, so finishing is polled; it also logs the user out and
        // opens the login screen.
        waitUntil(change::isFinishing);
        assertFalse(AxunUser.isLogin);
        Intent login = next(change);
        assertEquals(LoginActivity.class.getName(), className(login));

        LoginActivity screen = start(login);
        ((EditText) screen.findViewById(R.id.ed_account)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.ed_password)).setText("123456");
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        screen.findViewById(R.id.tv_login).performClick();
        // The old password 123456 must now be refused, which shows the server kept the new one.
        waitUntil(() -> "密码错误".equals(toast()));
        ((EditText) screen.findViewById(R.id.ed_password)).setText("246810");
        screen.findViewById(R.id.tv_login).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("1", AxunUser.userId);
    }
}
