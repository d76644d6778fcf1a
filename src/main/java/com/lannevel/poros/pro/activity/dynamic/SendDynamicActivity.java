/*
 * Lets the user compose and publish a moment made of text, up to four images and one voice
 * recording. Images picked from the gallery or camera, and a finished recording, are first sent to
 * PublishPresenter for upload. showUploadedFile then stores the returned image URLs in
 * selectedPhotos and the voice path in audioPath. The flags hasText, hasAudio and hasPhotos are
 * kept in step with those fields and decide the publish button's style in updatePublishButton.
 * Publishing, from the button or the exit dialog, sends the text, the image URLs as a JSON array,
 * the voice path and the duration; onPublishSuccess posts an event and closes the screen.
 */
package com.lannevel.poros.pro.activity.dynamic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.MediaGridAdapter;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.UploadFileInfo;
import com.lannevel.poros.pro.presenter.moments.PublishPresenter;
import com.lannevel.poros.pro.presenter.moments.PublishView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ListUtils;
import com.lannevel.poros.pro.utils.SoftKeyboardListener;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.AudioRecordWidget;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.support.glide.GlideEngineUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发送动态
 */
public class SendDynamicActivity extends PorosBaseActivity implements MediaGridAdapter.OnMediaActionListener, AudioRecordWidget.RecordListener, PublishView {

    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.et_publish_desc)
    EditText et_publish_desc;
    @BindView(R.id.tv_publish_desc_count)
    TextView tv_publish_desc_count;
    @BindView(R.id.ll_audio_prepare)
    LinearLayout ll_audio_prepare;
    @BindView(R.id.rl_audio_play)
    RelativeLayout rl_audio_play;
    @BindView(R.id.iv_audio_play_anim)
    ImageView iv_audio_play_anim;
    @BindView(R.id.tv_audio_play_timer)
    TextView tv_audio_play_timer;
    @BindView(R.id.iv_delete_audio)
    ImageView iv_delete_audio;
    @BindView(R.id.rv_select_photos)
    RecyclerView rv_select_photos;
    @BindView(R.id.rl_input)
    View rl_input;

    /**
     * Recording panel built over rl_input with this activity as its RecordListener, so finished
     * recordings arrive in onRecordFinished.
     */
    private AudioRecordWidget inputPanel;

    private MediaGridAdapter photoAdapter;
    /**
     * Holds URLs returned by uploads, not local paths. The same list is handed to photoAdapter and
     * is sent when publishing, so it is changed in place and followed by notifyDataSetChanged.
     */
    private List<String> selectedPhotos = new ArrayList<>();
    /**
     * Local paths from the latest picker result only; it is cleared before each refill and then
     * passed to the upload.
     */
    private List<String> pickedPaths = new ArrayList<>();

    private PublishPresenter presenter;

    /**
     * Local recording, used for playback. audioPath is the uploaded voice path that publishing
     * sends, and audioDuration is the length reported by the recorder.
     */
    private File audioFile;
    private int audioDuration;
    private String audioPath;

    /**
     * Content flags read by updatePublishButton; each is recomputed wherever its source field
     * changes.
     */
    private boolean hasText = false;
    private boolean hasAudio = false;
    private boolean hasPhotos = false;

    /**
     * Limit passed to the gallery picker. openPhotoPicker lowers it to 4 minus the images already
     * listed, so one image leaves 3. onDeleteClick restores it to 4 once the list is empty.
     */
    private int maxPhotoCount = 4;

    @Override
    protected String getPageName() {
        return "p_send_dynamic";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_dynamic;
    }

    @Override
    protected void initViews(Bundle bundle) {
        inputPanel = new AudioRecordWidget(this, rl_input, this);

        et_publish_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts every character, whitespace included, for the counter label.
                int count = et_publish_desc.getText().length();
                tv_publish_desc_count.setText(String.format(getString(R.string.tv_publish_desc_count_text_0022), count));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input is not content: for "   " the length is 3 but the trimmed
                // text is empty, so hasText is false.
                hasText = et_publish_desc.getText().length() > 0 && !TextUtils.isEmpty(editable.toString().trim());
                updatePublishButton();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rv_select_photos.setLayoutManager(layoutManager);
        rv_select_photos.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // A cell in column 0 gets a 12dp left margin and half of a 10dp gap (5dp) on its
                // right. A cell in any other column gets 12dp on the right and 5dp on the left.
                // Every cell gets an 8dp top gap.
                int spanIndex = ((GridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
                outRect.top = ScreenUtil.dip2px(8);
                if (spanIndex == 0) {
                    outRect.left = ScreenUtil.dip2px(12);
                    outRect.right = ScreenUtil.dip2px(10) / 2;
                } else {
                    outRect.right = ScreenUtil.dip2px(12);
                    outRect.left = ScreenUtil.dip2px(10) / 2;
                }
            }
        });

        // Closes the recording panel whenever the soft keyboard appears.
        new SoftKeyboardListener(findViewById(R.id.rl_container)).addListener(new SoftKeyboardListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                if (inputPanel != null) {
                    inputPanel.hidePanel();
                }
            }

            @Override
            public void onKeyboardHidden() {

            }
        });

        iv_audio_play_anim.setImageResource(R.drawable.iv_audio_play_anim_dr_009e);

        photoAdapter = new MediaGridAdapter(this, selectedPhotos);
        rv_select_photos.setAdapter(photoAdapter);
        photoAdapter.setOnItemListener(this);

        // Attaching this view lets upload and publish results come back through the PublishView
        // callbacks below.
        presenter = new PublishPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery and camera results are handled the same way; cancelled picks and other request
        // codes are ignored.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            pickedPaths.clear();
            for (int i = 0; i < localMediaList.size(); ++i) {
                LocalMedia media = localMediaList.get(i);
                String path = media.getPath();
                // Above Android 9 the getAndroidQToPath() value replaces getPath() for every item.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    path = localMediaList.get(i).getAndroidQToPath();
                }
                pickedPaths.add(path);
            }

            // Only images are uploaded here, with an empty audio path; onRecordFinished does the
            // reverse with a null list.
            presenter.uploadFiles(pickedPaths, "");
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the exit dialog.
        showExitConfirm();
    }

    /**
     * Called through MPermission for request code 256; on grant it does nothing.
     */
    @OnMPermissionGranted(256)
    @Override
    public void onBasicPermissionSuccess() {

    }

    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    @Override
    public void onBasicPermissionFailed() {
        Toast.makeText(this, "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.iv_left, R.id.tv_publish, R.id.rl_audio_play, R.id.iv_delete_audio, R.id.ll_content})
    public void onClick(View view){
        // Rapid repeat taps are dropped before any branch runs.
        if(ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.iv_left:{
                showExitConfirm();
                break;
            }
            case R.id.tv_publish:{
                // The event is logged as soon as the publish request is made, whatever its later
                // outcome.
                publishDynamic();

                HashMap<String, String> map = new HashMap<>();
                map.put("user_id", UserManager.getInstance().getUserId());
                map.put("event_time", String.valueOf(System.currentTimeMillis()));
                StatisticsReporter.logEventWithParams("pro_b_publish_moments", map);
                break;
            }
            case R.id.rl_audio_play:{
                if (audioFile != null) {
                    // startPlayAudioDelay takes a message, so the local file is wrapped in a P2P
                    // audio message to the current user. It is started with a delay argument of
                    // 500, and playback state returns through audioControlListener.
                    IMMessage audioMessage = MessageBuilder.createAudioMessage(UserManager.getInstance().getUserId(), SessionTypeEnum.P2P, audioFile, audioDuration);
                    MessageAudioControl.getInstance().startPlayAudioDelay(500, audioMessage, audioControlListener);
                }
                break;
            }
            case R.id.iv_delete_audio:{
                DialogBuilder dialog = new DialogBuilder();
                dialog.setCancelText("取消");
                dialog.setConfirmText("确定");
                dialog.setDesc("您确定要删除录音吗?");
                dialog.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Clears the local file and the uploaded audioPath together, so a later
                        // publish sends no voice.
                        ll_audio_prepare.setVisibility(View.GONE);
                        audioFile = null;
                        audioPath = null;
                        hasAudio = false;
                        audioDuration = 0;
                        updatePublishButton();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                CommonDialogFragment commonDialogFragment = dialog.build();
                commonDialogFragment.show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                break;
            }
            case R.id.ll_content:{
                // Tapping the content area hides both the keyboard and the recording panel.
                SoftKeyboardListener.hideSoftKeyboard(this);
                if (inputPanel != null) {
                    inputPanel.hidePanel();
                }
                break;
            }
        }
    }

    @Override
    public void onAddClick() {
        // Closes the recording panel before the gallery opens.
        if (inputPanel != null) {
            inputPanel.hidePanel();
        }
        openPhotoPicker();
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes by adapter position and redraws the whole grid.
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            selectedPhotos.remove(position);
            photoAdapter.notifyDataSetChanged();
        }

        if (selectedPhotos.size() == 0) {
            maxPhotoCount = 4;
        }

        // Recomputed from the list, so the button style follows the last deletion.
        hasPhotos = selectedPhotos.size() == 0 ? false : true;
        updatePublishButton();
    }

    @Override
    public void onConfirm() {
        // The camera path takes one photo per shot and is refused once four images are listed.
        if (selectedPhotos != null && selectedPhotos.size() >= 4) {
            showToast("每条动态最多上传4张图片");
            return;
        }

        PictureSelectionModel selector = PictureSelector.create(this).openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selector.maxSelectNum(1);
        selector.isCompress(true);
        selector.imageEngine(GlideEngineUtil.createGlideEngine());
        selector.forResult(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onDiscard() {
        // Also leads to the gallery, with the same remaining-count limit.
        openPhotoPicker();
    }

    @Override
    public void onRecordFinished(File audioFile, int duration) {
        // A recording can finish after the screen has begun closing; its views are then left
        // untouched and nothing is uploaded.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.audioFile = audioFile;
        this.audioDuration = duration;
        ll_audio_prepare.setVisibility(View.VISIBLE);
        // Shows the recorded length, e.g. a duration of 12 gives "12s".
        tv_audio_play_timer.setText(audioDuration + "s");
        // Uploads the audio alone; the image list argument is null.
        presenter.uploadFiles(null, audioFile.getPath());
    }

    @Override
    public void showUploadedFile(UploadFileInfo fileInfo) {
        // Responses without data leave all state unchanged.
        if (fileInfo == null || fileInfo.getData() == null) {
            return;
        }

        // Returned URLs are appended, so images from several picks accumulate. A response with no
        // URLs, such as an audio upload, keeps hasPhotos tied to what is already listed.
        if (fileInfo.getData().getUrl_list() != null && fileInfo.getData().getUrl_list().size() > 0) {
            hasPhotos = true;
            this.selectedPhotos.addAll(fileInfo.getData().getUrl_list());
            photoAdapter.notifyDataSetChanged();
        } else {
            hasPhotos = selectedPhotos.size() > 0;
        }

        // A response without a voice path keeps the earlier audioPath, so an image upload does not
        // clear an uploaded recording.
        if (!TextUtils.isEmpty(fileInfo.getData().getVoice_path())) {
            this.audioPath = fileInfo.getData().getVoice_path();
            hasAudio = true;
        } else {
            hasAudio = !TextUtils.isEmpty(audioPath);
        }

        updatePublishButton();
    }

    @Override
    public void onPublishSuccess() {
        // The event is posted before finish() so listeners learn of the new moment.
        EventBus.getDefault().post(new Identified<>(110));
        finish();
    }

    private void showExitConfirm() {
        // Hides the keyboard so it does not cover the dialog.
        SoftKeyboardListener.hideSoftKeyboard(this);
        DialogBuilder dialog = new DialogBuilder();
        dialog.setCancelText("退出");
        dialog.setConfirmText("发布");
        dialog.setDesc("您确定退出此次编辑？");
        // Confirm publishes, and the screen closes only when onPublishSuccess arrives. Cancel
        // finishes the screen at once.
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                publishDynamic();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });

        dialog.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    private void updatePublishButton() {
        // Any one kind of content switches the button to its active colours.
        if (hasText || hasAudio || hasPhotos) {
            tv_publish.setTextColor(Color.parseColor("#ffffff"));
            tv_publish.setBackgroundResource(R.drawable.bg_main_color_conor30);
        } else {
            tv_publish.setTextColor(Color.parseColor("#9EA4B0"));
            tv_publish.setBackgroundResource(R.drawable.bg_send_msg_btn_disabled);
        }
    }

    private void openPhotoPicker() {
        // The limit is lowered only while images exist; with none it keeps its current value.
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            maxPhotoCount = 4 - selectedPhotos.size();
        }

        PictureSelectionModel selector = PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selector.maxSelectNum(maxPhotoCount);
        selector.isCompress(true);
        selector.imageEngine(GlideEngineUtil.createGlideEngine());
        selector.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void publishDynamic() {
        try {
            // Any exception from building the JSON array or from the presenter call is printed and
            // not rethrown. The screen stays open, since only onPublishSuccess closes it.
            presenter.publishMoments(et_publish_desc.getText().toString(), ListUtils.toJsonArray(selectedPhotos), audioPath, audioDuration);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Each UI change is posted with runOnUiThread. Views are null-checked because unbind may
     * already have cleared them.
     */
    private BaseAudioControl.AudioControlListener audioControlListener = new BaseAudioControl.AudioControlListener() {
        @Override
        public void onAudioControllerReady(Playable playable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (iv_audio_play_anim != null) {
                        ((Animatable)iv_audio_play_anim.getDrawable()).start();
                    }
                }
            });
        }

        @Override
        public void updatePlayingProgress(Playable playable, long curPosition) {
            // Turns each progress report into the elapsed-seconds label.
            updatePlayTimer(curPosition);
        }

        @Override
        public void onEndPlay(Playable playable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (iv_audio_play_anim != null) {
                        ((Animatable)iv_audio_play_anim.getDrawable()).stop();
                    }
                }
            });
        }
    };

    private void updatePlayTimer(long curPosition) {
        // Converts the millisecond position to whole seconds; a negative result blanks the label.
        int second = (int) TimeUtil.getSecondsByMilliseconds(curPosition);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tv_audio_play_timer != null) {
                    if (second >= 0) {
                        tv_audio_play_timer.setText(second + "s");
                    } else {
                        tv_audio_play_timer.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Audio is stopped before the activity is torn down so playback callbacks end with the
        // screen.
        MessageAudioControl.getInstance().stopAudio();
        super.onDestroy();
        inputPanel.release();
        if (presenter != null) {
            // Lets the presenter drop its hold on this view before the activity goes away.
            presenter.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to MPermission, which calls the methods annotated for request code 256.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Gives access to the local recording file.
     */
    public File getAudioFile() {
        return audioFile;
    }
}
