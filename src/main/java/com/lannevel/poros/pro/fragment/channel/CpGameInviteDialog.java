/*
 * Shows another user's invite as a centered dialog that back presses and outside taps cannot
 * close. It shows their avatar, nickname and invite text, an age tag plus game tags in a flow
 * layout, and up to three photo or video thumbnails in a three-column grid. The caller passes the
 * payload through setPlayloadInfo, which also stores it and the start time in the arguments;
 * onCreate reads both back before onCreateDialog builds the view. A java.util.Timer ticks every
 * second and posts to the UI thread to update the refuse label, and closes the dialog when time
 * runs out. Confirm opens a P2P chat with the sender's account, and refuse, confirm, timeout and
 * dismissal all stop the timer through cancelCountdown.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import app.ui.click.CircleBorderTransformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CpGameInviteDialog extends TrackedFragment {

    /**
     * Sender data behind every view in the dialog; set by setPlayloadInfo and rebuilt from the
     * PAYLOAD argument in onCreate.
     */
    private PlayloadInfo playloadInfo;
    /**
     * Wall-clock milliseconds the countdown is measured from; each tick computes elapsed seconds
     * as (now - startTime) / 1000.
     */
    private long startTime;
    /**
     * The timer and its task are set together: both are non-null while a countdown runs and both
     * are null after cancelCountdown. onCreateDialog schedules a new countdown only when both are
     * null.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Countdown length in seconds. onCreateDialog may lower it to the invite's remaining lifetime
     * but never raises it.
     */
    private int countdownSeconds = 60;
    /**
     * Labels for the flow layout, rebuilt on each onCreateDialog: the age tag first, then any game
     * names.
     */
    List<String> tags = new ArrayList<>();


    /**
     * Attaches an empty arguments Bundle so setPlayloadInfo can write into getArguments()
     * directly.
     */
    public static CpGameInviteDialog newInstance() {
        CpGameInviteDialog dialog = new CpGameInviteDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected String getPageName() {
        return "receive_invite_cp_game";
    }

    /**
     * Cancels the timer and its task and clears both fields so a later onCreateDialog can start a
     * fresh countdown. Once the timer is null, further calls do nothing. The task is only touched
     * inside the timer check, so this depends on the two being set together.
     */
    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            countdownTask.cancel();
            countdownTask = null;
        }
    }


    /**
     * Must be called before the dialog is shown, since onCreateDialog reads playloadInfo without a
     * null check. The countdown is measured from this call. Both are kept in the arguments too, the
     * payload as JSON, so a dialog the system re-creates has them.
     */
    public CpGameInviteDialog setPlayloadInfo(PlayloadInfo playloadInfo) {
        this.playloadInfo = playloadInfo;
        startTime = System.currentTimeMillis();
        getArguments().putString("PAYLOAD", new Gson().toJson(playloadInfo));
        getArguments().putLong("START_TIME", startTime);
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inviteCpGameView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cp_game_invite, null);
        ImageView iv_avatar = inviteCpGameView.findViewById(R.id.iv_avatar);
        TextView tv_name = inviteCpGameView.findViewById(R.id.tv_name);
        TextView tv_invite_text = inviteCpGameView.findViewById(R.id.tv_invite_text);

        // The same default avatar is used as placeholder and error image, so a missing or failed
        // URL still shows a picture.
        RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.icon_mine_ava_default)
                .error(R.drawable.icon_mine_ava_default);

        // Circle-crops the avatar, then applies a CircleBorderTransformation 2dp wide.
        GlideRequestManager.with(getActivity())
                .load(playloadInfo.getUser_info().getAvatar_url())
                .apply(glideOptions)
                .transform(new CircleCrop(), new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), -1))
                .into(iv_avatar);
        tv_invite_text.setText(playloadInfo.getDesc());
        tv_name.setText(playloadInfo.getUser_info().getNick_name());

        FlowLayout tag_flowlayout = inviteCpGameView.findViewById(R.id.tag_flowlayout);
        RecyclerView mRecyclerView = inviteCpGameView.findViewById(R.id.recycler_view);
        TextView tv_refuse = inviteCpGameView.findViewById(R.id.tv_refuse);

        // Cleared first because the list is a field; without this, a second onCreateDialog on the
        // same instance would add every tag twice.
        tags.clear();
        // The age tag is added unconditionally as the age value followed by the 岁 suffix, so this
        // label is always first.
        tags.add(playloadInfo.getUser_info().getAge() + "岁");
        // Game names are appended only when the list is non-null and non-empty.
        if (playloadInfo.getUser_info().getGames() != null && playloadInfo.getUser_info().getGames().size() > 0) {
            tags.addAll(playloadInfo.getUser_info().getGames());
        }
        if (tags != null && tags.size() > 0) {
            tag_flowlayout.setVisibility(View.VISIBLE);

            // One LayoutParams object is shared by every chip, giving an 8dp right margin and a
            // 4dp bottom margin between them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, ScreenUtil.dip2px(8), ScreenUtil.dip2px(4));
            // Removes chips left over from an earlier build of this view before adding the current
            // tags.
            tag_flowlayout.removeAllViews();
            for (String item : tags) {
                TextView tv = new TextView(getContext());
                // These padding values are raw pixels, unlike the dp margins above.
                tv.setPadding(18, 8, 18, 8);
                tv.setText(item);
                // Each chip stays on one line and is at most 10 ems wide.
                tv.setMaxEms(10);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv.setTextColor(Color.parseColor("#8896B3"));
                tv.setGravity(Gravity.CENTER);
                tv.setSingleLine();

                // The age tag gets a leading icon.
                if (item.equals(playloadInfo.getUser_info().getAge() + "岁")) {
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_cp_game_gender);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                    // icon's intrinsic minimum size is set first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                    tv.setCompoundDrawablePadding(5);
                }
                tv.setBackground(getResources().getDrawable(R.drawable.bg_channel_info_signature_new));
                tv.setLayoutParams(lp);
                tag_flowlayout.addView(tv, lp);
            }
        } else {
            tag_flowlayout.setVisibility(View.GONE);
        }

        // Thumbnails appear only when user info and a non-empty photo list exist; otherwise the
        // grid is hidden.
        if (playloadInfo.getUser_info() != null &&
                playloadInfo.getUser_info().getPhoto_list() != null &&
                playloadInfo.getUser_info().getPhoto_list().size() > 0) {
            // Takes at most three items: a list of 5 yields indices 0 to 2, and a list of 2 yields
            // both. subList is a view backed by the payload's own list.
            List<PlayloadInfo.UserInfo.RefItem> queueSeats = playloadInfo.getUser_info().getPhoto_list().subList(0, playloadInfo.getUser_info().getPhoto_list().size() >= 3 ? 3 : playloadInfo.getUser_info().getPhoto_list().size());

            MultiTypeAdapter<PlayloadInfo.UserInfo.RefItem> commonAdapter = new MultiTypeAdapter<PlayloadInfo.UserInfo.RefItem>(getActivity(), queueSeats, new ViewTypeProvider<PlayloadInfo.UserInfo.RefItem>() {
                @Override
                public int getViewType(int i, PlayloadInfo.UserInfo.RefItem queueSeat) {
                    return queueSeat.getType();
                }

                @Override
                public int getLayoutId(int t) {
                    // Type 1 uses the photo layout; every other value falls to the video layout.
                    if (t == 1) {
                        return R.layout.item_cp_game_invite_photo;
                    } else {
                        return R.layout.item_cp_game_invite_video;
                    }

                }
            }) {
                @Override
                public void bindItem(ItemViewHolder holder, final PlayloadInfo.UserInfo.RefItem queueSeat, final int position) {
                    // Both item layouts need an ImageView with id iv_avatar, because this binding
                    // looks it up for either type.
                    ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);

                    // Every thumbnail, photo or video, loads its path with corners rounded by 5dp.
                    RequestOptions options = new RequestOptions().transform(new RoundedCorners(ScreenUtil.dip2px(5)));
                    com.bumptech.glide.Glide.with(getActivity())
                            .load(queueSeat.getPath())
                            .apply(options)
                            .into(iv_avatar);

                }
            };

            // Three columns match the three-item cap, so the thumbnails fill at most one row.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mRecyclerView.setAdapter(commonAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {

            mRecyclerView.setVisibility(View.GONE);
        }

        // Refuse only stops the countdown and closes the dialog; it sends nothing to the sender.
        inviteCpGameView.findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCountdown();
                dismissSafely();
            }
        });
        inviteCpGameView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeated taps so one tap opens one chat screen.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }

                // The chat is started first, and only then are the timer stopped and the dialog
                // closed.
                P2PMessageActivity.startWithCustomization(
                        getActivity(),
                        playloadInfo.getAccount(),
                        new DefaultP2PSessionCustomization(),
                        null,
                        "other"
                );
                cancelCountdown();
                dismissSafely();
            }
        });
        builder.setView(inviteCpGameView);

        // Shorten the countdown when the invite expires sooner.
        long invite_end = playloadInfo.getEnd_timestamp();
        // The end timestamp is treated as milliseconds. For example, an end 45,500 ms away gives
        // 45, which lowers countdownSeconds from 60 to 45. A result of 0 or less (already expired)
        // or 60 or more leaves it unchanged.
        long invite_end_surpluses = (invite_end - System.currentTimeMillis()) / 1000;
        int invite_end_surpluses_int = (int) invite_end_surpluses;
        if (invite_end_surpluses_int < countdownSeconds && invite_end_surpluses_int > 0) {
            countdownSeconds = invite_end_surpluses_int;
        }
        // Schedules only when no countdown exists, so building the dialog again on this instance
        // does not start a second timer.
        if (countdownTimer == null && countdownTask == null) {
            countdownTimer = new Timer();
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so each tick is posted to
                    // the label's view to change UI on the main thread.
                    tv_refuse.post(new Runnable() {
                        @Override
                        public void run() {
                            long end = System.currentTimeMillis();
                            long seconds = (end - startTime) / 1000;
                            // Remaining time is recomputed from startTime on every tick rather
                            // than decremented, so a re-created dialog resumes at the right value.
                            // For example, startTime 20 s ago with 60 gives 40, and any result of
                            // 0 or less closes the dialog.
                            int totalRemainSeconds = countdownSeconds - (int) seconds;
                            if (totalRemainSeconds <= 0) {
                                cancelCountdown();
                                dismissSafely();
                            } else {
                                tv_refuse.setText(String.format("稍后再说 (%d)", totalRemainSeconds));
                            }
                        }
                    });

                }
            };

            // The first tick runs immediately and then once per second.
            countdownTimer.schedule(countdownTask, 0, 1000);
        }

        return builder.create();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal, whether from a button, the timer or elsewhere, also stops the timer so
        // it no longer posts to a view that is gone.
        super.onDismiss(dialog);
        cancelCountdown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads payload and start time back from the arguments on every creation, so the fields
        // survive the system re-creating the fragment. Gson returns null for a missing PAYLOAD
        // string, leaving playloadInfo null if setPlayloadInfo was never called.
        playloadInfo = new Gson().fromJson(getArguments().getString("PAYLOAD"), PlayloadInfo.class);
        startTime = getArguments().getLong("START_TIME");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here because the dialog's window exists by onStart. The
        // transparent background lets the layout's own background show.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Back presses and outside taps cannot close the dialog, so only the buttons or the
        // countdown do.
        setCancelable(false);

        int width = metrics.widthPixels;
        double value = 0.8;
        // The width is 80% of the display width; for example, 1080 px gives 864 px.
        params.width = (int) (width * value);

        window.setAttributes(params);
    }

}
