/*
 * Plays a ripple effect with three copies of the same drawable stacked in the center. Each copy
 * scales from 1.0 to 1.4 while fading from 1 to 0.1, in an endless loop of 3 * spacingTime ms.
 * startRipple starts the first copy at once and the other two through handler messages after one
 * and two spacing intervals, so the copies run a third of a cycle apart. stopRipple drops pending
 * messages and clears all three animations. A slightly larger center ImageView is added last and
 * is therefore drawn above the ripples.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lannevel.poros.pro.R;

public class RippleView extends RelativeLayout {
   /* 通过startRipple()开始动画，stopRipple()停止动画。
    注意：要在适当的位置调用start和stop方法。*/
    private int spacingTime = 50;// ms
    /**
     * Index i holds the animation for rippleViews[i]; both arrays are filled in the constructor.
     */
    private AnimationSet[] animationSets = new AnimationSet[3];

    private ImageView[] rippleViews = new ImageView[3];
    private ImageView centerImage;
    private int rippleResId;
    private float rippleWidth = 60;
    private float rippleHeight = 60;
    /**
     * Message 1 starts the second ripple and message 2 the third; the handler is bound to the
     * looper of the thread that constructs the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    rippleViews[1].startAnimation(animationSets[1]);
                    break;
                case 2:
                    rippleViews[2].startAnimation(animationSets[2]);
                    break;
                default:
            }
        }

    };

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews(context);
    }

    /**
     * dp convert to px
     */
    private static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 60 dp at density 3 gives 180.5, which is truncated to 180.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取自定义属性的控件属性值
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RippleView);
        spacingTime = typedArray.getInt(R.styleable.RippleView_rippleSpacingTime, spacingTime);
        float density = context.getResources().getDisplayMetrics().density;
        // getDimension returns pixels, so dividing by density stores dp, and dpToPx converts back
        // when the views are laid out. Without the attribute, the 60 dp default survives this
        // round trip.
        rippleWidth = typedArray.getDimension(R.styleable.RippleView_rippleWidth, rippleWidth * density) / density;
        rippleHeight = typedArray.getDimension(R.styleable.RippleView_rippleHeight, rippleHeight * density) / density;
        rippleResId = typedArray.getResourceId(R.styleable.RippleView_rippleRes, R.drawable.shape_ripple);
        typedArray.recycle();
    }

    /**
     * 创建动画集合
     */
    private AnimationSet createAnimationSet() {
        AnimationSet animationSet = new AnimationSet(true);
        //放大效果
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3 * spacingTime);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        //渐变的透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.1f);
        alphaAnimation.setDuration(3 * spacingTime);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        //设置两种动画效果结合
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    /**
     * 初始化布局
     */
    private void initViews(Context context) {
        //设置布局
        setLayout(context);
        //创建每个波纹对应动画集合
        for (int i = 0; i < rippleViews.length; i++) {
            animationSets[i] = createAnimationSet();
        }
    }

    /**
     * 设置布局
     */
    private void setLayout(Context context) {
        // One params object is shared by all three ripple views, which overlap centered in the
        // parent.
        LayoutParams layoutParams = new LayoutParams(
                dpToPx(context, rippleWidth), dpToPx(context, rippleHeight));
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);

        for (int i = 0; i < 3; i++) {
            rippleViews[i] = new ImageView(context);
            rippleViews[i].setImageResource(rippleResId);
            addView(rippleViews[i], layoutParams);
        }

        LayoutParams viewParams = new LayoutParams(
                dpToPx(context, rippleWidth) + 10, dpToPx(context, rippleHeight) + 10);
        viewParams.addRule(CENTER_IN_PARENT, TRUE);
        centerImage = new ImageView(context);
        addView(centerImage, viewParams);
    }

    /**
     * 开始动画
     */
    public void startRipple() {
        rippleViews[0].startAnimation(animationSets[0]);
        handler.sendEmptyMessageDelayed(1, spacingTime);
        // With the default 50 ms, the ripples start at 0, 50 and 100 ms, and each loop lasts 150
        // ms.
        handler.sendEmptyMessageDelayed(2, spacingTime * 2);
    }

    public int getShow_spacing_time() {
        return this.spacingTime;
    }

    /**
     * 停止动画效果
     */
    public void stopRipple() {
        // Removing pending messages keeps a stop issued right after a start from restarting
        // ripples two and three.
        handler.removeMessages(1);
        handler.removeMessages(2);
        int i = 0;
        while (true) {
            if (i >= this.rippleViews.length) {
                break;
            }
            this.rippleViews[i].clearAnimation();
            i++;
        }
    }

    /**
     * Animation durations are fixed when the sets are built in the constructor, so changing this
     * later alters only the start delays, not the loop length.
     */
    public void setShow_spacing_time(int time) {
        this.spacingTime = time;
    }
}
