/*
 * Shows a tappable notice at the top of an activity's content area for a few seconds. create
 * builds the view for a payload, using either a team-notice or a default layout. It also wires a
 * click that opens a chat, family room or group screen depending on the payload type, then hides
 * the notice. show hands the view and the activity's content FrameLayout to this notifier's own
 * PopupQueue. The queue's Handler, bound to the thread that built the notifier, adds the view,
 * schedules its removal after 3 or 10 seconds, and handles hide requests.
 */
package com.lannevel.poros.pro.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.pro.activity.group.GroupActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.protwo.business.router.Router;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

public class PopupNotifier {
    /**
     * The view added at the top of the activity's content when presenting
     * a notice.
     */
    View contentView;

    /**
     * The activity whose content FrameLayout hosts the notice.
     */
    final Activity activity;
    /**
     * Each notifier creates its own queue, so the queue's state covers only this notifier's view.
     */
    final PopupQueue queue;

    public PopupNotifier(Activity activity) {
        this.activity = activity;
        queue = new PopupQueue();
    }

    /**
     * Create an instance with the backing
     * <c>Activity</c>
     *
     * @param context        the activity
     * @param popwin_message the message shown in the popup
     * @param priorityLazy   1 keeps the popup on screen longer
     */
    public static PopupNotifier create(Activity context, PlayloadInfo popwin_message, int priorityLazy) {
        // The notifier is built first so the click listener can capture it and hide the notice
        // after navigating.
        final PopupNotifier poast = new PopupNotifier(context);
        View view = createView(context, popwin_message);

        WindowManager.LayoutParams windowLayoutParams =
                new WindowManager.LayoutParams();
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Types 1, 8 and 105 open a one-to-one chat with the payload's account. Type 31
                // opens a family room and passes whether its room id equals the current channel
                // id. Every other type falls back to the group screen with the room and group ids.
                if (popwin_message.getType() == 1 || popwin_message.getType() == 8 || popwin_message.getType() == 105) {
                    P2PMessageActivity.startWithCustomization(context, popwin_message.getAccount(), new DefaultP2PSessionCustomization(), null, "other");
                } else if (popwin_message.getType() == 31) {
                    Router.INSTANCE.openFamily(
                            popwin_message.getFamily_id(),
                            popwin_message.getRoom_id(),
                            StringUtils2.isEqual(popwin_message.getRoom_id(), AppConfig.INSTANCE.getChannelId()),
                            "msg_notification");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("room_id", popwin_message.getRoom_id());
                    bundle.putString("group_id", popwin_message.getGroup_id());
                    context.startActivity(new Intent(context, GroupActivity.class).putExtras(bundle));
                }
                // Hiding after navigation removes the notice whichever branch ran.
                poast.hide();
            }
        });

        poast.contentView = view;
        // The queue reads priority only when it adds the view, so it must be set before show.
        poast.queue.priority = priorityLazy;
        return poast;
    }

    private static View createView(Activity context, PlayloadInfo popwin_message) {
        // Only type 1 payloads flagged as team notices get the team layout; the flag is ignored
        // for every other type.
        if (popwin_message.getType() == 1 && popwin_message.isTeam_notice()) {
            return createTeamNoticeView(context, popwin_message);
        } else {
            return createDefaultView(context, popwin_message);
        }
    }

    private static View createDefaultView(Activity context, PlayloadInfo popwin_message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.width_home_popwin_message, null);
        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView content = (TextView) contentView.findViewById(R.id.tv_content);
        ImageView image = (ImageView) contentView.findViewById(R.id.iv_image);
        // The placeholder and the error drawable show the default circular avatar while the image
        // loads or if loading fails.
        RequestOptions option = new RequestOptions()
                .override(50, 50).placeholder(R.drawable.ke_default_avatar_circle)
                .transform(new CircleCrop())
                .error(R.drawable.ke_default_avatar_circle);
        Glide.with(context)
                .load(popwin_message.getAvatar_url())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(32)))
                .apply(option).into(image);
        // Type 105 shows the sender's nickname and a fixed gift line. Other types show the title,
        // and render the content as HTML only when it is non-empty; otherwise the layout's own
        // text stays.
        if (popwin_message.getType() == 105) {
            title.setText(popwin_message.getNick_name());
            content.setText("送你一个礼物");
        } else {
            title.setText(popwin_message.getMsg_title());
            if (popwin_message.getMsg_content() != null && !popwin_message.getMsg_content().isEmpty())
                content.setText(Html.fromHtml(popwin_message.getMsg_content()));
        }
        // Type 21 reverses the emphasis: a small grey title over larger dark content. Every other
        // type has a dark 14sp title over grey 10sp content.
        if (popwin_message.getType() == 21) {
            title.setTextColor(Color.parseColor("#9EA4B0"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            content.setTextColor(Color.parseColor("#ff1d1e20"));
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            content.setTextColor(Color.parseColor("#9EA4B0"));
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            title.setTextColor(Color.parseColor("#ff1d1e20"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        return contentView;
    }

    private static View createTeamNoticeView(Activity context, PlayloadInfo popwin_message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.width_home_popwin_team_notice_message, null);
        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView content = (TextView) contentView.findViewById(R.id.tv_content);
        ImageView image = (ImageView) contentView.findViewById(R.id.iv_image);
        title.setText(popwin_message.getMsg_title());
        // Unlike the default view, an empty content string still passes through Html.fromHtml here
        // and replaces the layout's text.
        if (popwin_message.getMsg_content() != null)
            content.setText(Html.fromHtml(popwin_message.getMsg_content()));
        RequestOptions option = new RequestOptions()
                .override(50, 50).placeholder(R.drawable.ke_default_avatar_circle)
                .transform(new CircleCrop())
                .error(R.drawable.ke_default_avatar_circle);
        Glide.with(context)
                .load(popwin_message.getAvatar_url())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(32)))
                .apply(option).into(image);
        return contentView;
    }

    /**
     * Hide the presented notice
     */
    public void hide() {
        // The hide is posted to the queue's handler, so the view is removed later on that
        // handler's thread, not during this call.
        if (queue != null) {
            queue.hide();
        }
    }

    /**
     * Show the notice after ensuring any active notice is cleared
     */
    public void show() {
        // Only create sets contentView, so a notifier built with the constructor alone throws
        // here.
        View view = contentView;
        if (view == null)
            throw new RuntimeException("setView must have been called");

        queue.nextView = view;
        try {
            // android.R.id.content is the activity's content FrameLayout. If finding or casting it
            // fails, the stack trace is printed and the notice is not shown.
            FrameLayout container =
                    (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            queue.container = container;
            queue.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Our queue of poasts
    private static class PopupQueue {
        /**
         * currentView is the view attached to container; nextView is the view requested by the
         * latest show.
         */
        View currentView;
        View nextView;
        FrameLayout container;

        /**
         * The default layout parameters for the notice
         */
        private final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        /**
         * 1 keeps the notice on screen for 10 seconds, anything else for 3.
         */
        int priority;
        /**
         * This value is resolved against the layout direction each time a view is shown.
         */
        int gravity = Gravity.TOP;

        /**
         * The handler works with these three messages: show a new view,
         * hide the current one, and remove the current view.
         */
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SHOW_MESSAGE:
                        showNextView();
                        break;

                    case HIDE_MESSAGE:
                        removeCurrentView();
                        // Clearing nextView means a later SHOW, with no new view set, compares
                        // null with null and adds nothing.
                        nextView = null;
                        break;

                    case REMOVE_MESSAGE:
                        removeCurrentView();
                        nextView = null;
                        break;
                }
            }
        };

        private final static int SHOW_MESSAGE = 0;
        private final static int HIDE_MESSAGE = 1;
        private final static int REMOVE_MESSAGE = 2;

        /**
         * Show the next view unless a removal or hide is pending or it is
         * already shown.
         */
        public void showNextView() {
            Log.v("Poast", "HANDLE SHOW: " + this + " mView=" + currentView + " mNextView=" + nextView);
            // The pending auto-hide counts here, so calling show again on the same notifier while
            // its view is up is ignored until that timer fires.
            if (handler.hasMessages(REMOVE_MESSAGE)) return;

            if (handler.hasMessages(HIDE_MESSAGE)) return;

            // If the requested view is already shown, there is nothing to do.
            if (currentView != nextView) {
                // remove the old view if necessary
                removeCurrentView();
                View view = nextView;
                currentView = view;
                Context context = view.getContext();
                Resources resources = context.getResources();
                final Configuration config = resources.getConfiguration();
                // getAbsoluteGravity turns any start or end gravity into left or right for the
                // current direction. layoutParams is shared by every view this queue adds.
                int gravity = Gravity.getAbsoluteGravity(this.gravity, config.getLayoutDirection());
                layoutParams.gravity = gravity;

                // add the view to the container
                if (view.getParent() != null) {
                    Log.v("Poast", "REMOVE! " + view + " in " + this);
                    container.removeView(view);
                }
                Log.v("Poast", "ADD! " + view + " in " + this);
                try {
                    container.addView(currentView, layoutParams);
                    // This delayed HIDE_MESSAGE both removes the view later and blocks further
                    // shows until it fires.
                    handler.sendMessageDelayed(
                            handler.obtainMessage(HIDE_MESSAGE),
                            priority == 1 ? 10000 : 3000);
                } catch (WindowManager.BadTokenException ignored) {
                    // the window is gone, drop the notice
                }
            }
        }

        public void removeCurrentView() {
            Log.v("Poast", "HANDLE HIDE: " + this + " mView=" + currentView);
            // The pending auto-hide is cancelled so it cannot later remove a view that was shown
            // after this one.
            handler.removeMessages(HIDE_MESSAGE);

            if (currentView != null) {
                // only remove the view if it has been added
                if (currentView.getParent() != null) {
                    container.removeView(currentView);
                }
                // Clearing currentView lets a later show add nextView again, even when it is the
                // same view object.
                currentView = null;
            }
        }

        /**
         * Display the view after optionally preempting
         * the current notice
         */
        public void show() {
            Log.v("Poast", "SHOW: " + this);
            // sendToTarget only queues the message, so the view appears asynchronously on the
            // handler's looper after the caller returns.
            handler.obtainMessage(SHOW_MESSAGE).sendToTarget();
        }

        /**
         * No matter what is being shown right now, hide it
         */
        public void hide() {
            Log.v("Poast", "HIDE: " + this);
            handler.obtainMessage(HIDE_MESSAGE).sendToTarget();
        }
    }
}
