/*
 * Collects a paid repair request and hands it to SubmitRepairPresenter for upload: quantity,
 * preferred time, address, notes, up to three photos and an optional voice clip. Launch extras
 * supply the service id, title, unit price and default address, and the total shown is unit price
 * times quantity. Photos arrive from the media picker or the camera through onActivityResult, and
 * the voice clip comes from the recorder button; all of them land in shared fields that the submit
 * click gathers. Missing permissions are requested through EasyPermissions with codes 100 (album),
 * 200 (camera) and 300 (recording), and a grant for 100 or 200 resumes the pending action. On
 * success it posts a SUBMIT_SUCCESS event and closes.
 */
package com.symerio.property.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import axun.com.quickdialog.dialog.SimpleDialog;
import axun.com.quickdialog.dialog.SimpleDialogInterface;
import axun.com.voicelibrary.AudioRecordImageButton;
import axun.com.voicelibrary.MediaManager;
import axun.com.voicelibrary.VoicesRecorder;

import cn.ckz.camera.VXCameraActivity;

import com.symerio.baselib.activity.ShowBigActivity;
import com.symerio.baselib.adapter.AddImageAdapter;
import com.symerio.baselib.base.BaseActivity;
import com.symerio.baselib.model.MessageEvent;
import com.symerio.baselib.model.SaveFileModel;
import com.symerio.baselib.utils.LigntBarUtils;
import com.symerio.baselib.utils.ToolbarUtils;
import com.symerio.baselib.widget.MyGridView;
import com.symerio.property.R;
import com.symerio.property.presenter.SubmitRepairPresenter;
import com.symerio.property.presenter.check.DepartmentListPresenter;
import com.symerio.property.response.DepartmentListResponse;
import com.symerio.property.response.UserListResponse;
import com.symerio.property.utils.PickerManager;
import com.symerio.property.view.DepartmentListView;
import com.symerio.property.view.SubmitRepairView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dmcbig.mediapicker.entity.Media;
import com.dornezo.commonmodule.permission.PermissionRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class FamilyRepairSubmitActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks, View.OnClickListener, SubmitRepairView, DepartmentListView {

    private Toolbar mToolBar;
    private TextView mTvTitle;
    private ImageView mTvReduce;
    private TextView mTvNum;
    private ImageView mTvAdd;
    private EditText mEdInfo;
    private MyGridView mGvPhoto;
    private TextView mTvPrice;
    private LinearLayout mVoiceLay;
    private RelativeLayout mRlPlay;
    private ImageView mIvPlayVoice;
    private TextView mTvSubmit;
    private TextView mTvTime;
    private AudioRecordImageButton mBtnRecorder;
    /**
     * Checked before opening the album, camera or recorder; the whole array goes into every
     * EasyPermissions check, so lacking any one of them holds back all three actions.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Backing list of the photo grid. Real photos sit at the front because new ones are inserted
     * at index 0, and one placeholder with isAdd true, added in initAddImage, stays last as the
     * add button.
     */
    private List<SaveFileModel> images = new ArrayList<>();
    private AddImageAdapter mAdapter;
    /**
     * Labels of the source dialog; position 1 opens the media picker and any other position opens
     * the camera.
     */
    private String[] titles = {"拍摄", "相册"};
    private EditText mEdAddress;
    private String address;
    private SubmitRepairPresenter presenter;
    private String id_2;
    private String title;
    private double price;
    /**
     * Chosen service time as yyyy-MM-dd HH:mm; stays null until the time picker confirms a date.
     */
    private String time;
    private TextView mTvDepartment;
    private DepartmentListPresenter departmentPresenter;
    private File voiceFile;
    /**
     * Set when a recording finishes; its path is played back from the voice row and appended to
     * the submitted files.
     */
    private VoicesRecorder recorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        presenter = new SubmitRepairPresenter(getContext(), this);
        departmentPresenter = new DepartmentListPresenter(getContext(), this);
        // Extras are read before initView because it writes address, title and price into the
        // views; a missing price falls back to 0.
        address = getIntent().getStringExtra("address");
        id_2 = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        price = getIntent().getDoubleExtra("price",0);
        setContentView(R.layout.activity_family_repair_submit);
        initView();
        ToolbarUtils.setToolbar(this, mToolBar);
        requestPermission();

    }

    /**
     * Asks up front for PermissionRequest's own permission list, which is separate from the
     * permissions field; both outcome callbacks are empty, so nothing on the screen changes with
     * the outcome.
     */
    private void requestPermission() {
        if (PermissionRequest.lacksPermissions(getContext(),PermissionRequest.permissions)){
            PermissionRequest.requestAll(getContext(), new PermissionRequest.OnPermissionCallback() {
                @Override
                public void onPermissionSuccess() {

                }

                @Override
                public void onPermissionFailed() {

                }
            });
        }
    }

    private void initView() {
        mToolBar = findViewById(R.id.tool_bar);
        mTvTitle = findViewById(R.id.tv_title);
        mEdAddress = findViewById(R.id.ed_address);
        mTvReduce = findViewById(R.id.tv_reduce);
        mTvNum = findViewById(R.id.tv_num);
        mTvAdd = findViewById(R.id.tv_add);
        mEdInfo = findViewById(R.id.ed_info);
        mGvPhoto = findViewById(R.id.gv_photo);
        mTvPrice = findViewById(R.id.tv_price);
        mVoiceLay = findViewById(R.id.voice_lay);
        mRlPlay = findViewById(R.id.rl_play);
        mIvPlayVoice = findViewById(R.id.iv_play_voice);
        mTvSubmit = findViewById(R.id.tv_submit);
        mTvTime = findViewById(R.id.tv_time);
        mBtnRecorder = findViewById(R.id.btn_recorder);
        mTvDepartment = findViewById(R.id.tv_department);
        // The reduce button's selected state marks the quantity as being at its floor, and onClick
        // only decrements while it is unselected; starting selected means the first reduce tap
        // leaves the count alone.
        mTvReduce.setSelected(true);
        mEdAddress.setText(address);
        initAddImage();
        mTvTitle.setText(title);
        mTvPrice.setText("￥" + String.valueOf(price));
        setRecorder();
        mVoiceLay.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mTvReduce.setOnClickListener(this);
        mTvTime.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        // Only starts the fetch; the list comes back through onGetDepartmentList.
        mTvDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                departmentPresenter.getDepartmentList();
            }
        });
    }


    /**
     * Plays the clip while animating the play icon. The view is looked up again and given the
     * play_anim background, whose AnimationDrawable is started, and when playback completes the
     * background is replaced by the v_anim3 drawable.
     */
    private void setVoice(String filePath) {
        if (mIvPlayVoice != null) {
            mIvPlayVoice.setImageResource(R.drawable.play_anim);
            mIvPlayVoice = null;
        }
        mIvPlayVoice = findViewById(R.id.iv_play_voice);
        mIvPlayVoice.setBackgroundResource(R.drawable.play_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvPlayVoice.getBackground();
        animationDrawable.start();
        MediaManager.playSound(filePath,
                new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mIvPlayVoice.setBackgroundResource(R.drawable.v_anim3);
                    }
                });

    }


    /**
     * Seeds the grid with the add placeholder and wires its preview, remove and add callbacks.
     */
    private void initAddImage() {
        SaveFileModel model = new SaveFileModel();
        model.setAdd(true);
        images.add(model);
        mAdapter = new AddImageAdapter(getContext(), images);
        mGvPhoto.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnImageItemClickListener(new AddImageAdapter.OnImageItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only real photos go to the preview. Because they occupy the front of the list
                // and the placeholder is last, a tapped grid position is also that photo's index
                // in imgs.
                ArrayList<String> imgs = new ArrayList<>();
                for (SaveFileModel model : images) {
                    if (!model.isAdd()) {
                        imgs.add(model.getPath());
                    }
                }
                ShowBigActivity.toShowBig(getContext(), imgs, position);
            }

            @Override
            public void onCancel(View view, int position) {
                // The adapter was built on this same list, so the tapped position is the entry's
                // index in images.
                images.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                // images counts the placeholder. With 3 photos plus the placeholder the size is 4
                // > 3 and the add is blocked, while 2 photos plus the placeholder give 3 and still
                // open the dialog.
                if (images.size() > 3) {
                    showToast("最多选择3张");
                    return;
                }
                SimpleDialog.getInstance(getContext()).create().setItems(titles, new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                        if (position == 1) {
                            // From Android 6.0 (M) the runtime permissions are checked first; a
                            // missing one triggers a request with code 100, which
                            // onPermissionsGranted turns back into this picker call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                if (EasyPermissions.hasPermissions(getContext(), permissions)) {
                                    // 3 - images.size() + 1 is the number of free slots,
                                    // discounting the placeholder: with only the placeholder (size
                                    // 1) it allows 3, and with two photos (size 3) it allows 1.
                                    PickerManager.selectImage(FamilyRepairSubmitActivity.this, 3 - images.size() + 1);
                                } else {
                                    // Do not have permissions, request them now
                                    EasyPermissions.requestPermissions(FamilyRepairSubmitActivity.this, getString(R.string.first_permission), 100, permissions);
                                }
                            } else {
                                PickerManager.selectImage(FamilyRepairSubmitActivity.this, 3 - images.size() + 1);

                            }
                        } else {
                            // Same gate for the camera, with code 200; the camera's result returns
                            // to onActivityResult under request code 200.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (EasyPermissions.hasPermissions(getContext(), permissions)) {
                                    Intent intent = new Intent(getContext(), VXCameraActivity.class);
                                    startActivityForResult(intent, 200);
                                } else {
                                    // Do not have permissions, request them now
                                    EasyPermissions.requestPermissions(FamilyRepairSubmitActivity.this, getString(R.string.first_permission), 200, permissions);
                                }
                            } else {
                                Intent intent = new Intent(getContext(), VXCameraActivity.class);
                                startActivityForResult(intent, 200);

                            }
                        }
                    }
                }).show();
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Resumes what was waiting on permission: 100 reopens the picker with the current
        // free-slot count, 200 opens the camera, and 300 only confirms with a toast.
        switch (requestCode) {
            case 100:
                PickerManager.selectImage(FamilyRepairSubmitActivity.this, 3 - images.size() + 1);
                break;
            case 200:
                startActivityForResult(new Intent(getContext(), VXCameraActivity.class), 200);
                break;
            case 300:
                showToast("获取录音权限成功");
                break;

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // All three codes share one dialog offering to open this app's system settings page,
        // addressed by a package: URI built from the package name, where the permissions can be
        // granted by hand.
        switch (requestCode) {
            case 100:
            case 200:
            case 300:
                SimpleDialog.getInstance(getContext()).create().setMessage("为了正常使用上传功能，需要获取相机以及文件读写权限，是否前往设置开启权限？").setCancelButton(new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).show();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read extras from data, so a result without an intent is ignored.
        if (data != null) {
            switch (requestCode) {
                // Media picker result: each selected Media path is inserted at index 0, so the
                // placeholder stays last and the newest picks lead the grid.
                case 291:
                    if (resultCode == 19901026) {
                        ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
                        for (Media path : select) {
                            SaveFileModel model = new SaveFileModel();
                            model.setPath(path.path);
                            images.add(0, model);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case 200:
                    // Camera result with RESULT_OK (-1), with the file path in the filePath extra.
                    // images.size() <= 3 means at most two photos besides the placeholder, so the
                    // new photo is at most the third.
                    if (resultCode == -1) {
                        String fileName = data.getStringExtra("filePath");
                        if (images.size() <= 3) {
                            SaveFileModel model = new SaveFileModel();
                            model.setPath(fileName);
                            images.add(0, model);
                            Log.d("Filepath", fileName);
                        } else {
                            showToast("最多上传3个文件");
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }

    }

    /**
     * hasPermission gates recording on the full permissions array: it returns true when all are
     * granted, and otherwise requests them with code 300 and returns false. onFinish stores the
     * clip's duration and path in recorder and reveals the voice row.
     */
    private void setRecorder() {
        mBtnRecorder.setAudioFinishRecorderListener(new AudioRecordImageButton.AudioFinishRecorderListener() {
            @Override
            public boolean hasPermission() {
                if (EasyPermissions.hasPermissions(getContext(), permissions)) {
                    return true;
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(FamilyRepairSubmitActivity.this, getString(R.string.first_permission), 300, permissions);
                    return false;
                }
            }

            @Override
            public void onFinish(float seconds, String filePath) {
                voiceFile = new File(filePath);
                recorder = new VoicesRecorder(seconds, filePath);
                addRecorder(recorder);
            }
        });

    }

    /**
     * Shows the playback row once a clip exists; playback and submit read the clip from the
     * recorder field, which is assigned just before this call.
     */
    private void addRecorder(VoicesRecorder recorder) {
        mVoiceLay.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.voice_lay) {
            // The voice row is made visible only by addRecorder, right after recorder is assigned,
            // so a click here has a clip to play.
            setVoice(recorder.getFilePath());
        } else if (id == R.id.tv_add) {
            // Adding lifts the quantity off its floor, so the reduce button is unselected to allow
            // decrements again; for example 1 becomes 2 and the total becomes price × 2.
            if (mTvReduce.isSelected()) {
                mTvReduce.setSelected(false);
            }
            mTvNum.setText(String.valueOf(Integer.valueOf(mTvNum.getText().toString()) + 1));
            setPrice();
        } else if (id == R.id.tv_reduce) {
            // Decrements only while unselected, then reselects on reaching 1. From 2 a tap gives 1
            // and selects the button, and a further tap leaves 1 unchanged.
            if (!mTvReduce.isSelected()) {
                mTvNum.setText(String.valueOf(Integer.valueOf(mTvNum.getText().toString()) - 1));
            }
            if (Integer.valueOf(mTvNum.getText().toString()) == 1) {
                mTvReduce.setSelected(true);
            }
            setPrice();
        } else if (id == R.id.tv_time) {
            showTimePicker(mTvTime);
        } else if (id == R.id.tv_submit) {
            // Gathers the photo paths, without the placeholder, into one upload list, followed by
            // the voice clip path if one was recorded.
            List<String> files = new ArrayList<>();
            for (SaveFileModel model : images) {
                if (!model.isAdd()) {
                    files.add(model.getPath());
                }
            }
            if (recorder != null) {
                files.add(recorder.getFilePath());
            }
            // The unit price, not the computed total, is sent, with the quantity as text; time is
            // null if no time was picked.
            presenter.submitPersonal(id_2, mTvNum.getText().toString(), String.valueOf(price)
                    , time, mEdAddress.getText().toString(), mEdInfo.getText().toString(), files);
        }
    }

    /**
     * The total is recomputed from the unit price and the displayed quantity, for example 25.0 × 3
     * = 75.0, shown as ￥75.0.
     */
    private void setPrice() {
        double result = price * Integer.valueOf(mTvNum.getText().toString());
        mTvPrice.setText("￥" + result);

    }

    @Override
    public void onSubmitSuccess() {
        // FamilyRepairTypeActivity finishes on SUBMIT_SUCCESS, so a category screen still alive
        // behind this one closes too.
        MessageEvent event = new MessageEvent("SUBMIT_SUCCESS");
        EventBus.getDefault().post(event);
        finish();
    }


    private void showTimePicker(TextView v) {
        // Shows year through minute, with seconds hidden by the last false flag. Dates start at
        // the current time with no upper bound, and a confirmed date is written in the same format
        // to both the given TextView and the time field.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                v.setText(format.format(date));
                time = format.format(date);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("确定")// 确认按钮文字
                .setTitleSize(17)// 标题文字大小
                .setTitleText("请选择时间")// 标题文字
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.color_main_green))
                .setCancelColor(0xFF999999)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true)
                .isCyclic(false)
                .setRangDate(Calendar.getInstance(), null)
                .build();
        pvTime.show();


    }

    @Override
    public void onGetDepartmentList(DepartmentListResponse bean) {
        // Hands the list to the presenter's selectDepartment, whose callback writes the chosen
        // value into the department field; the lambda returns null because its callback type
        // expects a return value.
        presenter.selectDepartment(bean.getList(), s -> {
            mTvDepartment.setText(s);
            return null;
        });
    }

    /**
     * Empty: these refresh, load-more and user-list callbacks come with the implemented view
     * interfaces and have no work on this screen.
     */
    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void onRefreshUser(UserListResponse bean) {

    }

    @Override
    public void onLoadMoreUser(UserListResponse bean) {

    }
}
