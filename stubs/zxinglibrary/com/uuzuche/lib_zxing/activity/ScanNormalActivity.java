// Stand-in for the QR scanner screen (com.uuzuche.lib_zxing.activity.ScanNormalActivity). There is no camera here:
// the screen takes the code's text in a field (typed, pasted, or given as the intent extra "result_string") and
// "确定" returns it with RESULT_OK to the caller's request 274, where getScanResult reads it.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ScanNormalActivity extends Activity {
    public static final int REQUEST_CODE = 274;
    public static final String RESULT_STRING = "result_string";

    public static void IntentToScan(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ScanNormalActivity.class), REQUEST_CODE);
    }

    public static String getScanResult(Intent data) {
        String result = data == null ? null : data.getStringExtra(RESULT_STRING);
        return result == null ? "" : result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("扫一扫：请输入二维码内容");
        final EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        String given = getIntent().getStringExtra(RESULT_STRING);
        if (given != null) input.setText(given);
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(RESULT_STRING, input.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(hint);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(ok);
        setContentView(root);
    }
}
