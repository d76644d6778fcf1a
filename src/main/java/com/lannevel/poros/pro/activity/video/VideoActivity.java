/*
 * Hosts a VideoPlayRecyclerView fed by a LeaderVideoAdapter, starting at the position given in the
 * launch bundle, under a black status bar. Pause, resume and destroy are passed on to the adapter,
 * and a click on the back layout closes the screen.
 */
package com.lannevel.poros.pro.activity.video;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bun.miitmdid.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.media.VideoPlayRecyclerView;
import com.lannevel.poros.pro.utils.ClickUtils;

public class VideoActivity extends PorosBaseActivity {

    @BindView(R.id.rv_video)
    VideoPlayRecyclerView mRvVideo;
    private LeaderVideoAdapter adapter;
    /**
     * From "PARAMS_POSITION"; getInt yields 0 when the key is absent, and that 0 is then passed to
     * setStartPosition.
     */
    private int initialPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peace_elite_video;
    }

    @Override
    protected String getPageName() {
        return "video";
    }

    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#000000");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new LeaderVideoAdapter(this);
        mRvVideo.setAdapter(adapter);
        mRvVideo.setStartPosition(initialPosition);
    }

    @Override
    protected void readArguments(Bundle bundle) {
        initialPosition = bundle.getInt("PARAMS_POSITION");
    }

    /**
     * The binding class connects back_button_layout to this method through a debouncing listener,
     * and isFastClick adds a second filter before the id check.
     */
    @OnClick
    public void onClick(View view){
        // ignore rapid repeated clicks
        if (ClickUtils.isFastClick()){
            return;
        }
        int id = view.getId();
        if (id == R.id.back_button_layout){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter is created only in initView, so these checks cover lifecycle calls that
        // arrive before it exists.
        if (adapter != null){
            adapter.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null){
            adapter.resume();
        }
    }

}
