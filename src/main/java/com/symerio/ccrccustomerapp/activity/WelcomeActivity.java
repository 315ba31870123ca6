/*
 * Shows a full-screen splash, clears any card login, and gates app initialization behind an
 * agreement dialog until the user has accepted it once. Declining ends the process; accepting
 * stores the "isFirst" flag so later launches skip the dialog. Once App.initApp has run, the app
 * waits two seconds and then opens MainActivity or DfynMainActivity, depending on the new_version
 * string resource, passing on the push extras it received.
 */
package com.symerio.ccrccustomerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.baselib.utils.SPUtils;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.app.App;
import com.symerio.ccrccustomerapp.dfyn.DfynMainActivity;
import com.symerio.ccrccustomerapp.utils.ShowDialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WelcomeActivity extends BaseActivity {

    private boolean isPush;
    private String type;
    private String accountId;
    private String deviceId;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flags are set before setContentView so the splash layout is drawn with
        // no status bar.
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, flag);
        setContentView(R.layout.activity_welcome);
        // Any value other than "1", including a missing one on first launch, takes the agreement
        // dialog path.
        String isFirst = SPUtils.getStringSp(getContext(),"isFirst");
        isPush = getIntent().getBooleanExtra("isPush",false);
        type = getIntent().getStringExtra("type");
        accountId = getIntent().getStringExtra("accountId");
        deviceId = getIntent().getStringExtra("deviceId");
        id = getIntent().getStringExtra("id");
        Intent intent = getIntent();
        if (null != intent) {
            Log.d("intentSer", "onCreate: "+intent.getStringExtra("gttask"));
        }
        //退出账号登录
        if(AxunUser.isLogin&&AxunUser.isCardLogin){
            AxunUser.getInstance(this).clearUser();
        }
        if("1".equals(isFirst)){
            // App.initApp runs only on a path where the agreement has been accepted, either now or
            // on an earlier launch.
            App.initApp(this);
            dely();
        }else{
            ShowDialogUtils.INSTANCE.showAgreeDialog(getContext(), new Function1<DialogInterface, Unit>() {
                @Override
                public Unit invoke(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    // System.exit ends the whole process, so nothing after the dialog runs.
                    System.exit(0);
                    return null;
                }
            }, new Function1<DialogInterface, Unit>() {
                @Override
                public Unit invoke(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    // The flag is saved before initialization, so the next launch takes the direct
                    // path even if something later fails.
                    SPUtils.putStringSp(getContext(),"isFirst","1");
                    App.initApp(WelcomeActivity.this);
                    dely();
                    return null;
                }
            });
        }

    }

    /**
     * Left empty, so the back key cannot leave the splash screen before the delayed switch.
     */
    @Override
    public void onBackPressed() {

    }

    private void toNext(){
        // Only a new_version value of exactly "1" selects MainActivity; any other value opens
        // DfynMainActivity.
        Intent intent = new Intent(getContext(),"1".equals(getString(R.string.new_version))?MainActivity.class:DfynMainActivity.class);
        startActivity(intent);
        finish();
    }

    private void dely(){
        // After 2000 ms, the push path forwards the push extras that MainActivity reads. Like
        // toNext, it calls finish().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without a push, only the target activity is opened and no extras are passed on.
                if(!isPush){
                    toNext();
                }else{
                    Intent intent = null;
                    intent = new Intent(getContext(),"1".equals(getString(R.string.new_version))?MainActivity.class:DfynMainActivity.class);
                    intent.putExtra("isPush",true);
                    intent.putExtra("type",type);
                    intent.putExtra("deviceId",deviceId);
                    intent.putExtra("accountId",accountId);
                    intent.putExtra("id",id);
                    startActivity(intent);
                    finish();
                }

            }
        },2000);
    }
}
