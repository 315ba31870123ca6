// Stand-in for MediaPicker's PickerActivity: lists the device's pictures (and videos, by "select_mode": 100
// pictures, 101 both, 102 videos) from the MediaStore, newest first; the user ticks up to "max_select_count" items
// within "max_select_size" bytes in all; "完成" returns result code 19901026 with the ParcelableArrayList extra
// "select_result" of Media; "预览" shows the ticked items in PreviewActivity; back returns RESULT_CANCELED.
package com.dmcbig.mediapicker;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PickerActivity extends AppCompatActivity {
    private final List<Media> medias = new ArrayList<>();
    private final ArrayList<Media> selects = new ArrayList<>();
    private int maxCount;
    private long maxSize;
    private Button done;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mode = getIntent().getIntExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE_VIDEO);
        maxCount = getIntent().getIntExtra(PickerConfig.MAX_SELECT_COUNT, PickerConfig.DEFAULT_SELECTED_MAX_COUNT);
        maxSize = getIntent().getLongExtra(PickerConfig.MAX_SELECT_SIZE, PickerConfig.DEFAULT_SELECTED_MAX_SIZE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText(mode == PickerConfig.PICKER_VIDEO ? "选择视频" : "选择图片");
        Button preview = new Button(this);
        preview.setText("预览");
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selects.isEmpty()) return;
                Intent intent = new Intent(PickerActivity.this, PreviewActivity.class);
                intent.putParcelableArrayListExtra(PickerConfig.PRE_RAW_LIST, selects);
                startActivity(intent);
            }
        });
        done = new Button(this);
        done.setId(android.R.id.button1);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putParcelableArrayListExtra(PickerConfig.EXTRA_RESULT, selects);
                setResult(PickerConfig.RESULT_CODE, data);
                finish();
            }
        });
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(preview);
        bar.addView(done);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        load(mode);
        List<String> names = new ArrayList<>();
        for (Media media : medias) names.add(media.name);
        listView = new ListView(this);
        listView.setId(android.R.id.list);
        // A plain text list of display names with check boxes; the library's picker shows a grid
        // of thumbnails instead.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        root.addView(empty);
        listView.setEmptyView(empty);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDone();
    }

    private void toggle(int position) {
        Media media = medias.get(position);
        if (selects.contains(media)) {
            selects.remove(media);
        } else {
            long total = media.size;
            for (Media m : selects) total += m.size;
            if (selects.size() >= maxCount) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多只能选择" + maxCount + "个", Toast.LENGTH_SHORT).show();
                return;
            }
            if (total > maxSize) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "选择的文件太大", Toast.LENGTH_SHORT).show();
                return;
            }
            selects.add(media);
        }
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + selects.size() + "/" + maxCount + ")");
    }

    private void load(int mode) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection;
        if (mode == PickerConfig.PICKER_IMAGE) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else if (mode == PickerConfig.PICKER_VIDEO) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        }
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns._ID};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, projection, selection, null,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) continue;
                File parent = new File(path).getParentFile();
                medias.add(new Media(path, cursor.getString(1), cursor.getLong(2), cursor.getInt(3),
                        cursor.getLong(4), cursor.getInt(5), parent == null ? "" : parent.getName()));
            }
        } catch (RuntimeException e) {
            // no permission or no media store: an empty list
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
