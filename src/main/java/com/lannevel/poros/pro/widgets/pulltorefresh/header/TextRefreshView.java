/*
 * Arrow-and-label header for the refresh widget. During a drag the arrow flips and the prompt
 * changes as the drag nears the header's height. showLoading swaps the arrow for a progress bar
 * with a loading label, and reset brings back the arrow and the pull prompt. startLoading and
 * onRelease leave the view as it is. The three child views are looked up once after inflation.
 */
package com.lannevel.poros.pro.widgets.pulltorefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

public class TextRefreshView extends FrameLayout implements RefreshHeader {

    private ImageView arrowImage;
    private TextView statusText;
    private ProgressBar progressBar;

    public TextRefreshView(Context context) {
        this(context,null);
    }

    public TextRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TextRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context context){
        View headerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_head, null);
        addView(headerView);

        statusText = (TextView) headerView.findViewById(R.id.state_tv);
        arrowImage = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pull_to_refresh_progress);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void showLoading() {
        arrowImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        statusText.setText("加载中...");
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void onPull(float curHeight, float refreshViewHeight) {
        // The arrow sits at 0 degrees from 90% of the header height on, so with a height of 100 a
        // drag of 90 gives 0 and a drag of 89 gives 180.
        if (curHeight/refreshViewHeight >= 0.9f){
            arrowImage.setRotation(0);
        }else {
            arrowImage.setRotation(180);
        }
        // The label switches at an absolute 10 units short of full height, so with a height of 200
        // it changes at 190 while the arrow already flipped at 180.
        if (curHeight >= refreshViewHeight - 10){
            statusText.setText("松开加载更多");
        }else {
            statusText.setText("上拉加载");
        }
    }

    @Override
    public void onRelease(float curHeight, float refreshViewHeight) {

    }

    @Override
    public void reset() {
        arrowImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        statusText.setText("上拉加载");
    }
}
