/*
 * Checks the account choice that follows a login without an account. With two accounts, the host
 * must start the chooser with canBack false and finish itself. Picking the second row stores that
 * account, marks the user multi-account and returns to the host. With a single account, the
 * chooser stores it and returns without any tap.
 */
package com.symerio.ccrccustomerapp;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerio.baselib.utils.AxunUser;
import com.symerio.ccrccustomerapp.activity.MainActivity;
import com.symerio.ccrccustomerapp.activity.SelectAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;

/** S05: after a login without an account the host asks for one; one account is taken without asking. */
@RunWith(RobolectricTestRunner.class)
public class S05SelectAccountTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
    }

    @Test
    public void twoAccountsAreListedAndTheChosenOneIsKept() {
        loginResident1(false);
        MainActivity main = start(MainActivity.class);
        Intent ask = next(main);
        assertEquals(SelectAccountActivity.class.getName(), className(ask));
        assertFalse(ask.getBooleanExtra("canBack", true));
        assertTrue(main.isFinishing());

        SelectAccountActivity select = start(ask);
        RecyclerView rows = select.findViewById(R.id.rv_account);
        // The list fills asynchronously, so its size is polled until both accounts are there.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertRowsShownTogether(rows);
        // Rows exist as children only after a measure and layout pass, so getChildAt(1) needs this
        // first.
        layout(rows);
        View second = rows.getChildAt(1);
        assertEquals("王五", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.findViewById(R.id.tv_select).performClick();

        assertEquals("12", AxunUser.accountId);
        assertEquals("王五", AxunUser.accountName);
        assertTrue(AxunUser.isMultiAccount);
        assertEquals(MainActivity.class.getName(), className(next(select)));
        assertTrue(select.isFinishing());
    }

    @Test
    public void oneAccountIsTakenWithoutAsking() {
        // Resident 2 is saved without an account id, so the chooser starts with nothing chosen and
        // must take the only account on its own.
        AxunUser.getInstance(context()).saveUserId("2").saveUserName("李四").saveUserAccount("13800000002").saveIsOld(true);
        SelectAccountActivity select = start(new Intent(context(), SelectAccountActivity.class).putExtra("canBack", false));
        waitUntil(select::isFinishing);
        assertEquals("21", AxunUser.accountId);
        assertEquals(MainActivity.class.getName(), className(next(select)));
    }
}
