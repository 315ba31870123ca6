// Stand-in for MediaPicker's PreviewActivity: shows the media of the "pre_raw_List" extra one after another (a tap
// on the picture moves on); setBarStatus() shows or hides the top bar, as a tap on a playing video does.
package com.dmcbig.mediapicker;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.entity.Media;

import java.util.ArrayList;

public class PreviewActivity extends AppCompatActivity {
    private TextView bar;
    private ImageView image;
    private ArrayList<Media> medias;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        medias = getIntent().getParcelableArrayListExtra(PickerConfig.PRE_RAW_LIST);
        if (medias == null) medias = new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!medias.isEmpty()) {
                    // A tap steps to the next item and wraps from the last back to the first (with
                    // 3 items, index 2 goes to 0); the library's preview moves between items by
                    // swiping instead.
                    index = (index + 1) % medias.size();
                    show();
                }
            }
        });
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar = new TextView(this);
        bar.setBackgroundColor(0x99000000);
        bar.setTextColor(0xFFFFFFFF);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        show();
    }

    private void show() {
        bar.setText(medias.isEmpty() ? "0/0" : (index + 1) + "/" + medias.size());
        if (!medias.isEmpty()) {
            Glide.with(this).load(medias.get(index).path).into(image);
        }
    }

    public void setBarStatus() {
        bar.setVisibility(bar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
