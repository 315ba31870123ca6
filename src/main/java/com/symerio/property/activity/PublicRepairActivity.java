/*
 * Collects a public repair report (address, description, an optional item choice, up to 3 photos
 * and one voice note) and hands it to SubmitRepairPresenter. Photos live in a list whose last
 * entry is an "add" placeholder tile. Camera and gallery results are inserted in front of that
 * tile. Each action that needs a runtime permission either runs at once or asks first, and
 * EasyPermissions callbacks resume it by request code: 100 for the gallery, 200 for the camera,
 * 300 for audio. A successful submit posts a SUBMIT_SUCCESS event and closes the screen.
 */
package com.symerio.property.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.symerio.property.presenter.BaseDataPresenter;
import com.symerio.property.presenter.SubmitRepairPresenter;
import com.symerio.property.presenter.check.DepartmentListPresenter;
import com.symerio.property.response.BaseDataResponse;
import com.symerio.property.response.DepartmentListResponse;
import com.symerio.property.response.UserListResponse;
import com.symerio.property.utils.PickerManager;
import com.symerio.property.view.DepartmentListView;
import com.symerio.property.view.SubmitRepairView;
import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class PublicRepairActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, SubmitRepairView, DepartmentListView {

    private Toolbar mToolBar;
    private TextView mTvTitle;
    private EditText mEdAddress, mEdInfo;
    private AudioRecordImageButton mBtnRecorder;
    private LinearLayout mVoiceLay, mLlSelectItem;
    private RelativeLayout mRlPlay;
    private ImageView mIvPlayVoice;
    private MyGridView mGvPhoto;
    private TextView mTvSubmit, mTvSelectItem, mTvDepartment;
    private View mViewLine;

    private VoicesRecorder recorder;
    /**
     * Photo entries shown in the grid. The entry with isAdd() true is the placeholder tile, so the
     * real photo count is size() - 1.
     */
    private List<SaveFileModel> images = new ArrayList<>();
    private AddImageAdapter mAdapter;
    /**
     * Choices in the add-photo dialog: index 0 opens the camera and index 1 opens the gallery.
     */
    private String[] titles = new String[]{"拍摄", "相册"};
    /**
     * Every runtime permission the screen may need. All four must be held before the camera, the
     * gallery or the recorder is used directly.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Assigned when a recording finishes. Nothing on this screen reads it back.
     */
    private File voiceFile;
    private SubmitRepairPresenter presenter;

    private BaseDataPresenter baseDataPresenter;
    private DepartmentListPresenter departmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LigntBarUtils.setBarInWhite(this);
        presenter = new SubmitRepairPresenter(getContext(), this);
        baseDataPresenter = new BaseDataPresenter(getContext(), this);
        departmentPresenter = new DepartmentListPresenter(getContext(), this);
        setContentView(R.layout.activity_public_repair);
        initView();
        ToolbarUtils.setToolbar(this, mToolBar);

    }

    private void initView() {
        mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEdAddress = (EditText) findViewById(R.id.ed_address);
        mEdInfo = (EditText) findViewById(R.id.ed_info);
        mBtnRecorder = (AudioRecordImageButton) findViewById(R.id.btn_recorder);
        mVoiceLay = (LinearLayout) findViewById(R.id.voice_lay);
        mRlPlay = (RelativeLayout) findViewById(R.id.rl_play);
        mIvPlayVoice = (ImageView) findViewById(R.id.iv_play_voice);
        mGvPhoto = (MyGridView) findViewById(R.id.gv_photo);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mLlSelectItem = (LinearLayout) findViewById(R.id.ll_select_item);
        mTvSelectItem = (TextView) findViewById(R.id.tv_select_item);
        mTvDepartment = (TextView) findViewById(R.id.tv_department);
        mViewLine = (View) findViewById(R.id.view_line);
        initAddImage();
        setRecorder();
        // Tapping the voice row replays the last recording. The row is only shown once a recording
        // exists, so recorder is set by then.
        mVoiceLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVoice(recorder.getFilePath());
            }
        });

        // Builds whose package name contains "jdf" show the repair-item selector, and submission
        // checks that an item was picked.
        if (getPackageName().contains("jdf")) {
            mLlSelectItem.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        }

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen item id is stored as the TextView's tag by the item picker below. It
                // stays empty when nothing was picked.
                String item = "";
                if (mTvSelectItem.getTag() != null) {
                    item = (String) mTvSelectItem.getTag();
                }
                if (getPackageName().contains("jdf") && TextUtils.isEmpty(item)) {
                    showToast("请选择报修项目");
                    return;
                }

                // Only real photo paths are sent, not the placeholder. The voice file path, if
                // any, goes at the end of the same list.
                List<String> images1 = new ArrayList<>();
                for (SaveFileModel item1 : images) {
                    if (!item1.isAdd()) {
                        images1.add(item1.getPath());
                    }
                }
                if (recorder != null) {
                    images1.add(recorder.getFilePath());
                    showToast(recorder.getFilePath());
                }

                presenter.submitPublic(mEdAddress.getText().toString(), mEdInfo.getText().toString(), item, images1);

            }
        });

        mTvSelectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker callback shows the chosen entry's name and keeps its id in the tag
                // that the submit handler reads.
                baseDataPresenter.getBaseData("70000000", new Function2<String, BaseDataResponse.ListBean, Unit>() {
                    @Override
                    public Unit invoke(String s, BaseDataResponse.ListBean listBean) {

                        mTvSelectItem.setText(listBean.getName());
                        mTvSelectItem.setTag(listBean.getId());


                        return null;
                    }
                });
            }
        });
        mTvDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back asynchronously through onGetDepartmentList.
                departmentPresenter.getDepartmentList();
            }
        });

    }

    /*添加图片*/
    private void initAddImage() {
        // The placeholder is added first, so it stays at the end: photos are always inserted at
        // index 0.
        SaveFileModel model = new SaveFileModel();
        model.setAdd(true);
        images.add(model);
        mAdapter = new AddImageAdapter(getContext(), images);
        mGvPhoto.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnImageItemClickListener(new AddImageAdapter.OnImageItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The viewer gets only real photo paths. Photos sit before the placeholder, so a
                // photo's grid position is also its index in this list.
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
                // The adapter reports positions in the same list, so the entry is removed
                // directly.
                images.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(View view, int position) {
                // size() counts the placeholder, so 4 means 3 photos are already present.
                if (images.size() > 3) {
                    showToast("最多选择3张");
                    return;
                }
                SimpleDialog.getInstance(getContext()).create().setItems(titles, new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                        if (position == 1) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (EasyPermissions.hasPermissions(getContext(), permissions)) {
                                    // Remaining slots are 3 - (size() - 1). For example, with one
                                    // photo size() is 2, so 3 - 2 + 1 = 2 more may be picked.
                                    PickerManager.selectImage(PublicRepairActivity.this, 3 - images.size() + 1);
                                } else {
                                    showPhotoApplyDialog();
                                }
                            } else {
                                PickerManager.selectImage(PublicRepairActivity.this, 3 - images.size() + 1);
                            }

                        } else {
                            //拍照片
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Without the full permission set, the user is asked first.
                                // onPermissionsGranted with code 200 then opens the camera.
                                if (EasyPermissions.hasPermissions(getContext(), permissions)) {
                                    Intent intent = new Intent(getContext(), VXCameraActivity.class);
                                    startActivityForResult(intent, 200);
                                } else {
                                    showCameraApplyDialog();
                                }
                            } else {
                                Intent intent = new Intent(getContext(), VXCameraActivity.class);
                                // Before Android 6.0 permissions are granted at install time, so
                                // the camera opens straight away.
                                startActivityForResult(intent, 200);
                            }
                        }

                    }
                }).show();
            }
        });
    }


    /**
     * Plays the recording at path and runs the play_anim frame animation behind the play icon. The
     * icon's background switches to v_anim3 when playback completes.
     */
    private void setVoice(String path) {

        if (mIvPlayVoice != null) {
            // The image resource of the previous icon is reset before the view is looked up again
            // and its background replaced.
            mIvPlayVoice.setImageResource(R.drawable.play_anim);
            mIvPlayVoice = null;
        }
        mIvPlayVoice = findViewById(R.id.iv_play_voice);
        mIvPlayVoice.setBackgroundResource(R.drawable.play_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvPlayVoice.getBackground();
        animationDrawable.start();
        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIvPlayVoice.setBackgroundResource(R.drawable.v_anim3);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Each code matches the request made in the apply dialogs, so the action the user started
        // resumes after the grant.
        switch (requestCode) {
            case 100:
                //应用照片权限
                PickerManager.selectImage(PublicRepairActivity.this, 3 - images.size() + 1);
                break;
            case 200:
                Intent intent = new Intent(getContext(), VXCameraActivity.class);
                startActivityForResult(intent, 200);
                break;
            case 300:
                showToast("获取录音权限成功");
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denied request offers a jump to this app's system settings page, where the
        // permissions can be turned on by hand.
        if (requestCode == 100 || requestCode == 200 || requestCode == 300) {
            SimpleDialog.getInstance(getContext()).create()
                    .setMessage("为了正常使用上传功能，需要获取相机以及文件读写权限，是否前往设置开启权限？")
                    .setCancelButton(new SimpleDialogInterface.MyDialogListener() {
                        @Override
                        public void OnClick(Dialog dialog, int position) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton(new SimpleDialogInterface.MyDialogListener() {
                @Override
                public void OnClick(Dialog dialog, int position) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }).show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns no data, so nothing is added and the grid stays as
        // it was.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 200:  // 拍照
                if (resultCode == RESULT_OK) {
                    String filepath = data.getStringExtra("filePath");
                    // size() <= 3 means at most 2 photos plus the placeholder, so the new photo
                    // makes at most 3.
                    if (images.size() <= 3) {
                        SaveFileModel model = new SaveFileModel();
                        model.setPath(filepath);
                        images.add(0, model);
                        Log.d("Filepath", filepath);
                    } else {
                        showToast("最多上传3个文件");
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 291:
                // The gallery result is accepted only with result code 19901026. Its select_result
                // list is inserted in front of the placeholder without a further size check; the
                // limit was passed as the count to selectImage.
                if (resultCode == 19901026) {
                    ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
                    for (Media item : select) {
                        SaveFileModel model = new SaveFileModel();
                        model.setPath(item.path);
                        images.add(0, model);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                }

        }
    }

    private void setRecorder() {
        // The button calls hasPermission before recording and onFinish afterwards with the length
        // and file path.
        mBtnRecorder.setAudioFinishRecorderListener(new AudioRecordImageButton.AudioFinishRecorderListener() {

            @Override
            public boolean hasPermission() {
                // Recording is allowed only when all four permissions in the array are held.
                // Otherwise the audio dialog is shown and false is returned.
                if (EasyPermissions.hasPermissions(getContext(), permissions)) {
                    return true;
                } else {

                    showAudioApplyDialog();

                }
                return false;
            }

            @Override
            public void onFinish(float seconds, String filePath) {
                voiceFile = new File(filePath);
                // A new recording replaces the previous one. Both playback and submit use this
                // latest path.
                recorder = new VoicesRecorder(seconds, filePath);
                addRecorder(recorder);
            }

        });
    }

    private void addRecorder(VoicesRecorder voice) {
        // The voice argument is not used. The row only becomes visible, and it plays recorder's
        // file when tapped.
        mVoiceLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmitSuccess() {
        // RepairItemDetailActivity listens for this message and finishes too, so both screens
        // close together.
        MessageEvent event = new MessageEvent("SUBMIT_SUCCESS");
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onGetDepartmentList(DepartmentListResponse bean) {

        // selectDepartment is given the fetched list. Its callback writes the chosen name into the
        // department field.
        presenter.selectDepartment(bean.getList(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                mTvDepartment.setText(s);
                return null;
            }
        });

    }

    // 使用录音权限
    private void showAudioApplyDialog() {
        // Request code 300 asks for the whole permissions array, the same set that hasPermission
        // checks.
        SimpleDialog.getInstance(getContext()).create()
                .setMessage("为了正常使用录音功能，需要申请录音权限")
                .setCancelButton(new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(new SimpleDialogInterface.MyDialogListener() {
            @Override
            public void OnClick(Dialog dialog, int position) {
                dialog.dismiss();
                EasyPermissions.requestPermissions(PublicRepairActivity.this, "为了正常使用录音功能，需要申请录音权限", 300, permissions);
            }
        }).show();
    }

    // 使用相机权限
    public void showCameraApplyDialog() {
        // Request code 200 asks only for audio and camera. The camera check, however, still needs
        // all four permissions in the array.
        SimpleDialog.getInstance(getContext()).create()
                .setMessage("为了正常使用相机功能，需要申请相机权限")
                .setCancelButton(new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(new SimpleDialogInterface.MyDialogListener() {
            @Override
            public void OnClick(Dialog dialog, int position) {
                dialog.dismiss();
                EasyPermissions.requestPermissions(PublicRepairActivity.this, "为了正常使用相机功能，需要申请相机、录音权限", 200, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            }
        }).show();
    }

//    相册权限
    public void showPhotoApplyDialog() {
        // Request code 100 asks only for the two storage permissions, but the gallery check still
        // needs all four.
        SimpleDialog.getInstance(getContext()).create()
                .setMessage("为了正常使用相册功能，需要申请本地文件读取权限")
                .setCancelButton(new SimpleDialogInterface.MyDialogListener() {
                    @Override
                    public void OnClick(Dialog dialog, int position) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(new SimpleDialogInterface.MyDialogListener() {
            @Override
            public void OnClick(Dialog dialog, int position) {
                dialog.dismiss();
                EasyPermissions.requestPermissions(PublicRepairActivity.this, "为了正常使用相册功能，需要申请本地文件读取权限", 100, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }).show();
    }

    /**
     * These callbacks come from the implemented view interfaces and need no action on this screen.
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
