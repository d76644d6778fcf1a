/*
 * Turns faceunity tracking results into per-second face and mouth hit statistics for one room
 * session, packed into 15-second summaries. detectFace keeps at most one sample per second and
 * appends 0 or 1 to faceResults and mouthResults. A one-second CountDownTimer, started by
 * startWithView or startWithProvider, reduces each second's samples to one value and counts hits.
 * On every tick it publishes the last ten face values through RoomFaceMonitorDataUtil, and every
 * 15 ticks it appends {ticks, hits, misses} summaries. buildFaceInfo drains those summaries into a
 * FaceInfo. Volume fed through updateAverageVolume gates mouth hits and is cleared each tick. One
 * JPEG frame per session is uploaded. All this state lives in a singleton, and both start methods
 * call reset first.
 */
package com.lannevel.poros.pro.utils;

import android.graphics.Bitmap;
import android.os.CountDownTimer;

import com.faceunity.wrapper.faceunity;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.entity.FaceInfo;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.webrtc.EglRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceDataCollector {


    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private volatile static FaceDataCollector instance;
    // 实时人脸数据

    private final List<Integer> faceResults = new ArrayList<>(35);

    /**
     * One entry per tick in the current 15-second window; its size becomes element 0 of the next
     * face summary.
     */
    private final List<Integer> faceCountWindow = new ArrayList<>(20);

    /**
     * Each entry is {ticks in window, hit ticks, miss ticks}; buildFaceInfo drains the list.
     */
    private final List<Integer[]> faceSummaries = new ArrayList<>(2);

    /**
     * Face hit ticks in the current window; cleared with each summary.
     */
    private int faceHitCount = 0;

    /**
     * Rolling per-tick face values, trimmed to the newest ten after each tick.
     */
    private final List<Integer> faceSecondResults = new ArrayList<>(20);

    /**
     * Face hit ticks since the last reset; unlike faceHitCount it is not cleared per window.
     */
    private int faceHitTotal = 0;

    // 实时嘴部数据

    private final List<Integer> mouthResults = new ArrayList<>(35);

    /**
     * Its size becomes element 0 of the mouth summary; it is cleared with each summary.
     */
    private final List<Integer> mouthCountWindow = new ArrayList<>(20);

    private final List<Integer[]> mouthSummaries = new ArrayList<>(2);

    private int mouthHitCount = 0;

    // 每秒触发的定时器
    private CountDownTimer tickTimer;

    /**
     * Starts at -1 so the first tick brings it to 0 and is skipped; summaries then fall on ticks
     * 15, 30 and so on.
     */
    private int tickIndex = -1;

    /**
     * Time of the last sample taken, used to limit detectFace to one sample per second.
     */
    private long lastCallbackTime;

    /**
     * Makes sure only one snapshot upload happens per session; reset clears it.
     */
    private boolean snapshotTaken;

    /**
     * Output buffer that fuGetFaceInfo fills in place, so it is allocated once and reused.
     */
    private final float[] landmarks;
    private final float[] eulerAngles;
    private String roomId;
    private String micPosition;

    /**
     * 音量相关
     */
    private int averageVolume; // 当前平均音量
    private int volumeSampleCount; // 样本计数

    private NERtcVideoView videoView; // 直接持有的视图引用
    private VideoViewProvider videoViewProvider; // 延迟获取视图的提供者

    public interface VideoViewProvider {
        NERtcVideoView provideVideoView();
    }

    private FaceDataCollector() {
        landmarks = new float[225];
        eulerAngles = new float[3];
    }

    public static FaceDataCollector getInstance() {
        if (instance == null) {
            synchronized (FaceDataCollector.class) {
                if (instance == null) {
                    instance = new FaceDataCollector();
                }
            }
        }
        return instance;
    }

    /**
     * 更新音量
     */
    public void updateAverageVolume(int volume) {
        // Running mean with integer division. For example, an average of 40 over 2 samples plus a
        // volume of 70 gives (80 + 70) / 3 = 50.
        averageVolume = (averageVolume * volumeSampleCount + volume) / (volumeSampleCount + 1);
        volumeSampleCount++;
    }

    private void resetVolume() {
        averageVolume = 0;
        volumeSampleCount = 0;
    }

    /**
     * 初始化并启动人脸数据采集 (支持延迟获取 View)
     *
     * @param infoViewProvider 提供 NERtcVideoView 的接口实现
     * @param roomId           直播间ID
     */
    public void startWithProvider(VideoViewProvider infoViewProvider, String roomId, String micPosition) {
        // reset nulls roomId, micPosition and videoView, so it has to run before the new values
        // are stored.
        reset();

        this.videoViewProvider = infoViewProvider;
        this.roomId = roomId;
        this.micPosition = micPosition;
        startTimer();
    }

    /**
     * 初始化并启动人脸数据采集 (直接使用 View)
     *
     * @param info   NERtcVideoView 实例
     * @param roomId 直播间ID
     */
    public void startWithView(NERtcVideoView info, String roomId, String micPosition, String userId) {
        // Same order as startWithProvider: clear first, then store the session values.
        reset();

        this.videoView = info; // 保存直接引用
        this.roomId = roomId;
        this.micPosition = micPosition;
        startTimer();
    }

    /**
     * 重置采集器状态，清理所有缓存和定时器任务。
     */
    public void reset() {
        // Stops the ticker first, so the next session counts from tickIndex -1.
        cancelTimer();
        faceResults.clear();
        faceCountWindow.clear();
        faceSummaries.clear();
        faceHitCount = 0;
        faceSecondResults.clear();
        faceHitTotal = 0;
        mouthResults.clear();
        mouthCountWindow.clear();
        mouthSummaries.clear();
        mouthHitCount = 0;
        tickIndex = -1;
        resetVolume();
        snapshotTaken = false;
        videoView = null;
        roomId = null;
        micPosition = null;
        lastCallbackTime = 0;
    }


    // 计算三维空间中两点之间的距离
    public static double distance3d(float x1, float y1, float z1,
                                    float x2, float y2, float z2) {
        // Euclidean distance; for example, (0,0,0) to (3,4,0) gives 5.
        return Math.sqrt(
                Math.pow(Math.abs(x1 - x2), 2) + Math.pow(Math.abs(y1 - y2), 2) + Math.pow(Math.abs(z1 - z2), 2)
        );
    }

    /**
     * 启动每秒触发一次的统计定时器。
     */
    private void startTimer() {
        cancelTimer(); // 确保只有一个定时器实例运行
        // Counts down from Integer.MAX_VALUE milliseconds, about 24.8 days, so in practice it
        // ticks every second until cancelled.
        tickTimer = new CountDownTimer(0x7FFFFFFF, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long start = System.currentTimeMillis();
                tickIndex++;
                if (tickIndex <= 0) {
                    return;
                }
                // Scans only the indices both lists share and keeps the first 1 found in each. For
                // example, face [0,1,0] with mouth [0,0] gives face=1 and mouth=0.
                int min = Math.min(faceResults.size(), mouthResults.size());
                int face = 0;
                int mouth = 0;
                for (int i = 0; i < min; i++) {
                    if (face == 0) {
                        face = faceResults.get(i);
                    }
                    if (mouth == 0) {
                        mouth = mouthResults.get(i);
                    }
                    if (face != 0 && mouth != 0) {
                        break;
                    }
                }

                faceCountWindow.add(face);
                faceSecondResults.add(face);
                if (face == 1) {
                    faceHitCount++;
                    faceHitTotal++;
                }
                faceResults.clear();

                mouthCountWindow.add(face);
                LogUtils.logWithTag("mouseResultArr", "roomLiveLocalAverageVolume: " + averageVolume);
                // A mouth hit needs an open mouth and an average volume above 50 during the same
                // second.
                if (mouth == 1 && averageVolume > 50) {
                    mouthHitCount++;
                }
                mouthResults.clear();
                // The volume average is cleared every tick, so the gate above only sees the last
                // second's samples.
                resetVolume();
                // Every 15th tick closes the window, so ticks 1 to 15 give the first summary, for
                // example {15, 12, 3}.
                if (tickIndex % 15 == 0) {
                    Integer[] faceCount15 = new Integer[3];
                    faceCount15[0] = faceCountWindow.size();
                    faceCount15[1] = faceHitCount;
                    faceCount15[2] = faceCount15[0] - faceCount15[1];
                    faceSummaries.add(faceCount15);
                    faceHitCount = 0;
                    faceCountWindow.clear();

                    // Logs the first stored summary, not necessarily the one just added.
                    LogUtils.logWithTag("faceResultArr", "COUNT_15: " + Arrays.toString(faceSummaries.get(0)));

                    Integer[] mouthCount15 = new Integer[3];
                    mouthCount15[0] = mouthCountWindow.size();
                    mouthCount15[1] = mouthHitCount;
                    mouthCount15[2] = mouthCount15[0] - mouthCount15[1];
                    mouthSummaries.add(mouthCount15);
                    mouthHitCount = 0;
                    mouthCountWindow.clear();

                    LogUtils.logWithTag("mouseResultArr", "COUNT_15: " + Arrays.toString(mouthSummaries.get(0)));
                }

                //发送10秒的数组
                if (faceSecondResults.size() > 10) {
                    // Runs after each add, so the list holds at most ten values once the trim is
                    // done.
                    faceSecondResults.remove(0);
                }
                // Listeners receive the live list itself each tick, not a copy.
                RoomFaceMonitorDataUtil.Companion.getInstance().notifyFaceData(faceSecondResults);
                LogUtils.logWithTag("onTick", "time: " + (System.currentTimeMillis() - start) );

            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    public NERtcVideoView getVideoView() {
        // Caches the provider's view after the first non-null result, so the provider is asked
        // again only while it returns null.
        if (this.videoView != null) return this.videoView;
        if (this.videoViewProvider != null) {
            this.videoView = videoViewProvider.provideVideoView();
        }

        return this.videoView;
    }

    /**
     * 取消1秒定时器。
     */
    private void cancelTimer() {
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }
    }

    /**
     * 尝试捕获快照并发送到服务器。
     */
    private void captureSnapshot() {
        NERtcVideoView view = getVideoView();

        // Without a view the snapshot is skipped. snapshotTaken has already been set by the
        // caller, so no retry follows.
        if (view == null) return;

        view.addFrameListener(new EglRenderer.FrameListener() {
            @Override
            public void onFrame(Bitmap bitmap) {

                // A new pool is created for each frame callback. The shutdown after execute lets
                // its thread end once the upload task is done.
                ExecutorService executorService = Executors.newCachedThreadPool();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                        LogUtils.logWithTag("onFrame", "testSnapshot onFrame: " + bitmap);

                        try {
                            // A fixed name in the cache directory, so each snapshot overwrites the
                            // previous file.
                            File file = new File(PorosApplication.getContext().getCacheDir() + "/faceLevel.jpg");
                            FileOutputStream out = null; //保存处理过的图片
                            out = new FileOutputStream(file);

                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                            } finally {
                                out.close();
                            }

                            // 创建 RequestBody
                            MediaType mediaType = MediaType.parse("image/*"); // 图片类型
                            RequestBody requestFile = RequestBody.create(mediaType, file);
                            MultipartBody.Part imageBody = MultipartBody.Part.createFormData("image_file", file.getName(), requestFile);

                            // Token and room ID go as plain form parts; a null roomId is sent as
                            // the text "null".
                            RequestBody description = RequestBody.create(null, UserManager.getInstance().getToken());
                            RequestBody roomId1 = RequestBody.create(null, roomId + "");
                            ApiClient.getInstance().apiService.uploadFaceImage(imageBody, description, roomId1).enqueue(new ResponseCallback() {
                                @Override
                                public void onSuccess(String data) {
                                    // The temporary JPEG is deleted on success and on error alike.
                                    file.delete();

                                }

                                @Override
                                public void onError(int code, String errorMessage) {
                                    file.delete();

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

// 向线程池提交任务
                executorService.execute(runnable);
// 提交后关闭线程池，已提交的任务仍会执行
                executorService.shutdown();
            }
        }, 1);
    }

    public void detectFace() {
        // Samples taken less than 1000 ms after the last accepted one are dropped.
        if (System.currentTimeMillis() - lastCallbackTime < 1000) {
            return;
        }

        faceunity.fuGetFaceInfo(0, "landmarks_ar", landmarks);
        // 获取人脸姿态欧拉角
        faceunity.fuGetFaceInfo(0, "rotation_euler", eulerAngles);

        double mouseDistance = distance3d(landmarks[186], landmarks[187], landmarks[188], landmarks[177], landmarks[178], landmarks[179]);
        LogUtils.logWithTag("onVideoCallback", "mouseFloatsTop: " + landmarks[186] + "---" + landmarks[187] + "---" + landmarks[188]);
        LogUtils.logWithTag("onVideoCallback", "mouseFloatsBottom: " + landmarks[177] + "---" + landmarks[178] + "---" + landmarks[179]);
        LogUtils.logWithTag("onVideoCallback", "mouseDistance: " + mouseDistance);
        int trackVlue = faceunity.fuIsTracking();
        LogUtils.logWithTag("onVideoCallback", "脸部数量: " + trackVlue);
        LogUtils.logWithTag("onVideoCallback", "faceFloats: " + eulerAngles[0] + "---" + eulerAngles[1] + "---" + eulerAngles[2]);
        // A face hit needs a tracked face with the first two Euler angles both below 0.6 in
        // magnitude.
        if (faceunity.fuIsTracking() > 0 && Math.abs(eulerAngles[0]) < 0.6F && Math.abs(eulerAngles[1]) < 0.6F) {
            faceResults.add(1);

            // A snapshot is taken only after tickIndex passes 1, so the first couple of seconds of
            // a session never produce one.
            if (!snapshotTaken && getVideoView() != null && tickIndex > 1) {
                snapshotTaken = true;
                captureSnapshot();
            }

        } else {
            faceResults.add(0);
        }

        // A mouth sample counts as 1 when a face is tracked and the distance between the two
        // landmark points exceeds 5.
        if (faceunity.fuIsTracking() > 0 && mouseDistance > 5) {
            //嘴巴
            mouthResults.add(1);

        } else {
            mouthResults.add(0);
        }

        // Updated only after a sample is recorded, so a dropped call does not push back the next
        // accepted one.
        lastCallbackTime = System.currentTimeMillis();
    }

    public synchronized FaceInfo buildFaceInfo() {
        // Returns null only when both summary lists are empty; otherwise one of them may be empty
        // in the result.
        if (faceSummaries.size() < 1 && mouthSummaries.size() < 1) {
            return null;
        }

        com.lannevel.poros.pro.entity.FaceInfo faceInfo = new com.lannevel.poros.pro.entity.FaceInfo();
        // Copies the list before clearing, so the returned FaceInfo keeps its entries; the Integer
        // arrays themselves are shared.
        List<Integer[]> faceCountResults = new ArrayList<>(2);
        faceCountResults.addAll(faceSummaries);
        faceInfo.face = faceCountResults;

        List<Integer[]> mouthResults = new ArrayList<>(2);
        mouthResults.addAll(mouthSummaries);
        faceInfo.mouth = mouthResults;


        faceInfo.room_id = roomId; // 使用当前的 roomId
        faceInfo.user_id = UserManager.getInstance().getUserId();
        faceInfo.mic_position = micPosition;
        // 清空缓冲数据
        faceSummaries.clear();
        mouthSummaries.clear();

        return faceInfo;
    }

}
