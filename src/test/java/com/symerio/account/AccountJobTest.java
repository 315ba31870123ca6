package com.symerio.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.symerio.account.activity.AccountManageActivity;
import com.symerio.baselib.utils.AxunUser;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/** What the account jobs share: resident 1 logged in with card account 11, and the hub as the 账户管理 tile opens it. */
public abstract class AccountJobTest extends ServerTest {

    /** What App.initApp and a login leave behind: the server setting and the resident's static mirror (AxunUser.init). */
    protected static void login() {
        Context app = RuntimeEnvironment.getApplication();
        ActHealthUi.serverSetting(app);
        AxunUser.userId = "1";
        AxunUser.userName = "张三";
        AxunUser.accountId = "11";
        AxunUser.accountName = "张三";
        AxunUser.isLogin = true;
        AxunUser.isCardLogin = false;
    }

    /** The 账户管理 tile: Intent(context, AccountManageActivity) with FLAG_ACTIVITY_SINGLE_TOP. */
    protected static AccountManageActivity openHub() {
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), AccountManageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return Robolectric.buildActivity(AccountManageActivity.class, tile).setup().get();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> List<T> viewsWithId(Activity activity, int id) {
        List<T> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, (List<View>) out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
