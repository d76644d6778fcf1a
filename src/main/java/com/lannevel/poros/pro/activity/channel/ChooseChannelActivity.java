/*
 * Lets the user pick which of a group's channels a setting covers, either as single channels or
 * through whole-group, all-text or all-voice options, and reports the choice through EventBus.
 * initView splits the static channel list into text and voice lists and reads the current
 * selection and a type id from the intent. It then sets the three checkboxes and the list
 * visibility from any permission codes already in that selection. Row taps and checkbox listeners
 * all edit the shared selectedChannels list and the three flags. onPause turns those into the
 * posted result, so the flags must match the UI before the page is left.
 */
package com.lannevel.poros.pro.activity.channel;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.group.DetailsGroupActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.ChannelPermission;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.utils.ClickUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChooseChannelActivity extends PorosBaseActivity {

    @BindView(R.id.rv_text_channels)
    public RecyclerView rv_text_channels;

    @BindView(R.id.rv_voice_channels)
    public RecyclerView rv_voice_channels;

    @BindView(R.id.cb_all_channel)
    public CheckBox cb_all_channel;

    @BindView(R.id.cb_text_channel)
    public CheckBox cb_text_channel;

    @BindView(R.id.cb_voice_channel)
    public CheckBox cb_voice_channel;

    @BindView(R.id.tv_text_channel_title)
    public View tv_text_channel_title;

    @BindView(R.id.tv_voice_channel_title)
    public View tv_voice_channel_title;


    /**
     * Holds channel ids plus any ChannelPermission codes; initView replaces it with the intent
     * extra and restoreState with the saved list, so this empty list only lasts until one of them
     * runs.
     */
    private ArrayList<String> selectedChannels = new ArrayList<>();

    private BaseRecyclerAdapter<GroupChannelInfo> voiceAdapter, textAdapter;

    /**
     * These mirror the three checkboxes; onPause reads them to decide which permission codes to
     * add, so each checkbox listener updates its flag before anything else.
     */
    private boolean allChecked = false;
    private boolean voiceChecked = false;
    private boolean textChecked = false;

    /**
     * Echoed back in the posted Identified event so the receiver can tell which selection this is;
     * defaults to 0 when the extra is missing.
     */
    private int chooseType;

    @Override
    protected String getPageName() {
        return "choose_channel";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.poros_activity_choose_channel;
    }

    /**
     * Filled by splitChannelsByType, which only appends, so calling it twice would list every
     * channel twice; the adapters hold these same list instances.
     */
    private List<GroupChannelInfo> voiceChannels = new ArrayList<>();
    private List<GroupChannelInfo> textChannels = new ArrayList<>();

    /**
     * Anything whose room type is not VOICE_CHANNEL lands in the text list, so any other room type
     * shows as a text channel.
     */
    private void splitChannelsByType() {
        for (GroupChannelInfo groupChannel : DetailsGroupActivity.sGroupChannels) {
            if (groupChannel.getRoom_type() == ChannelType.VOICE_CHANNEL)
                voiceChannels.add(groupChannel);
            else
                textChannels.add(groupChannel);
        }
    }

    /**
     * Row binding and row taps use this to choose the icon and to decide whether a tap adds or
     * removes; ids match only by exact String.equals.
     */
    private boolean isChannelSelected(String groupId) {
        for (String selected : selectedChannels)
            if (selected.equals(groupId))
                return true;
        return false;
    }

    /**
     * Same linear equality search as isChannelSelected, used in initView to look for the
     * permission codes rather than room ids.
     */
    private boolean containsChannel(String channelId) {
        for (String selectedChannel : selectedChannels) {
            if (selectedChannel.equals(channelId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs before the adapters are built because they are given these lists by reference.
        splitChannelsByType();

        // The incoming selection may already hold permission codes, which the checks below turn
        // into checkbox state.
        selectedChannels = getIntent().getStringArrayListExtra("CHANNELS");
        chooseType = getIntent().getIntExtra("CHOOSE_TYPE", 0);

        rv_text_channels.setLayoutManager(new LinearLayoutManager(this));
        rv_voice_channels.setLayoutManager(new LinearLayoutManager(this));

        // ALL implies both sub-options, so a selection holding only the ALL code opens with all
        // three boxes checked and both lists hidden.
        if (containsChannel(ChannelPermission.ALL.getCode())) {
            allChecked = true;
            voiceChecked = true;
            textChecked = true;
        }

        if (containsChannel(ChannelPermission.ALL_VOICE.getCode())) {
            voiceChecked = true;
        }

        if (containsChannel(ChannelPermission.ALL_TEXT.getCode())) {
            textChecked = true;
        }

        // Set before the listeners are attached further down, so this initial state does not run
        // the clearing logic in them.
        cb_all_channel.setChecked(allChecked);
        cb_text_channel.setChecked(allChecked || textChecked);
        cb_voice_channel.setChecked(allChecked || voiceChecked);

        // A list and its title are hidden whenever its all box is checked; single picks are only
        // shown otherwise.
        rv_text_channels.setVisibility(allChecked || textChecked ? View.GONE : View.VISIBLE);
        rv_voice_channels.setVisibility(allChecked || voiceChecked ? View.GONE : View.VISIBLE);

        tv_text_channel_title.setVisibility(allChecked || textChecked ? View.GONE : View.VISIBLE);
        tv_voice_channel_title.setVisibility(allChecked || voiceChecked ? View.GONE : View.VISIBLE);

        // With no text channels the title stays hidden whatever the checkbox state.
        if (textChannels.size() == 0)
            tv_text_channel_title.setVisibility(View.GONE);
        textAdapter = new BaseRecyclerAdapter<GroupChannelInfo>(this, R.layout.poros_adapter_group_member_choose, textChannels) {
            @Override
            public void bindItem(ItemViewHolder helper, GroupChannelInfo item, int position) {
                helper.setText2(R.id.tv_item_name, item.getRoom_name());
                ImageView iv_choose = (ImageView) helper.getView(R.id.iv_choose);
                // The icon is read from the shared selection each time a row binds, so
                // notifyDataSetChanged after clearing the selection resets every icon.
                iv_choose.setImageResource(isChannelSelected(item.getRoom_id())
                        ? R.mipmap.poros_ic_channel_choose : R.mipmap.poros_ic_channel_unchoose);
                iv_choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon is swapped in place instead of rebinding the row; remove with a
                        // String argument drops the first equal id.
                        if (isChannelSelected(item.getRoom_id())) {
                            // remove
                            selectedChannels.remove(item.getRoom_id());
                            iv_choose.setImageResource(R.mipmap.poros_ic_channel_unchoose);
                        } else {
                            // add
                            iv_choose.setImageResource(R.mipmap.poros_ic_channel_choose);
                            selectedChannels.add(item.getRoom_id());
                        }
                    }
                });
            }
        };

        rv_text_channels.setAdapter(textAdapter);

        if (voiceChannels.size() == 0)
            tv_voice_channel_title.setVisibility(View.GONE);
        // Same row behavior as the text adapter, over the voice list and the same shared
        // selection.
        voiceAdapter = new BaseRecyclerAdapter<GroupChannelInfo>(this, R.layout.poros_adapter_group_member_choose, voiceChannels) {
            @Override
            public void bindItem(ItemViewHolder helper, GroupChannelInfo item, int position) {
                helper.setText2(R.id.tv_item_name, item.getRoom_name());
                ImageView iv_choose = (ImageView) helper.getView(R.id.iv_choose);
                iv_choose.setImageResource(isChannelSelected(item.getRoom_id())
                        ? R.mipmap.poros_ic_channel_choose : R.mipmap.poros_ic_channel_unchoose);
                iv_choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isChannelSelected(item.getRoom_id())) {
                            // remove
                            selectedChannels.remove(item.getRoom_id());
                            iv_choose.setImageResource(R.mipmap.poros_ic_channel_unchoose);
                        } else {
                            // add
                            iv_choose.setImageResource(R.mipmap.poros_ic_channel_choose);
                            selectedChannels.add(item.getRoom_id());
                        }
                    }
                });
            }
        };

        rv_voice_channels.setAdapter(voiceAdapter);

        // Checking this box also checks the text and voice boxes, whose own listeners then hide
        // both lists; unchecking it clears every single pick but leaves the text and voice boxes
        // as they were.
        cb_all_channel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allChecked = isChecked;

                if (allChecked) {
                    rv_text_channels.setVisibility(allChecked ? View.GONE : View.VISIBLE);

                    tv_text_channel_title.setVisibility(allChecked ? View.GONE : View.VISIBLE);
                    tv_voice_channel_title.setVisibility(allChecked ? View.GONE : View.VISIBLE);

                    // A CheckBox set to the value it already has does not notify its listener
                    // again, so this call does not recurse.
                    cb_all_channel.setChecked(allChecked);
                    cb_text_channel.setChecked(allChecked);
                    cb_voice_channel.setChecked(allChecked);
                }

                if (!allChecked) {
                    selectedChannels.clear();
                    textAdapter.notifyDataSetChanged();
                }
            }
        });

        // Unchecking text also unchecks the all box and empties the whole selection, voice picks
        // included, then redraws the icons of both lists.
        cb_text_channel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                textChecked = isChecked;

                rv_text_channels.setVisibility(textChecked ? View.GONE : View.VISIBLE);
                cb_text_channel.setChecked(textChecked);
                tv_text_channel_title.setVisibility(textChecked ? View.GONE : View.VISIBLE);

                if (!textChecked) {
                    allChecked = false;
                    // If the all box was checked, this fires its listener, which clears the
                    // selection and refreshes the text rows once more.
                    cb_all_channel.setChecked(allChecked);
                    selectedChannels.clear();
                    textAdapter.notifyDataSetChanged();
                    voiceAdapter.notifyDataSetChanged();
                }
            }
        });

        // Mirror of the text listener, acting on the voice list and voice flag.
        cb_voice_channel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                voiceChecked = isChecked;

                rv_voice_channels.setVisibility(voiceChecked ? View.GONE : View.VISIBLE);
                cb_voice_channel.setChecked(voiceChecked);
                tv_voice_channel_title.setVisibility(voiceChecked ? View.GONE : View.VISIBLE);

                if (!voiceChecked) {
                    allChecked = false;
                    cb_all_channel.setChecked(allChecked);
                    selectedChannels.clear();
                    textAdapter.notifyDataSetChanged();
                    voiceAdapter.notifyDataSetChanged();
                }
            }
        });
        ClickUtils.setupRecyclerView(rv_text_channels, 43);
        ClickUtils.setupRecyclerView(rv_voice_channels, 43);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        // Reads the same keys as the intent extras, but from the saved bundle.
        selectedChannels = savedInstanceState.getStringArrayList("CHANNELS");
        chooseType = savedInstanceState.getInt("CHOOSE_TYPE", 0);
    }

    // Publishes the selection when leaving; "all" choices are reported as permission codes.
    @Override
    protected void onPause() {
        super.onPause();

        // For example, picks [a, b] with only the voice box checked post [a, b, ALL_VOICE code];
        // with the all box checked the picks are dropped and only the ALL code is posted.
        if (allChecked || textChecked || voiceChecked) {
            if (allChecked) {
                selectedChannels.clear();
                selectedChannels.add(ChannelPermission.ALL.getCode());
            }
            if (voiceChecked && !allChecked) {
                // Removing before adding keeps each code in the list once, even when it came in
                // with the intent or onPause already ran.
                selectedChannels.remove(ChannelPermission.ALL_VOICE.getCode());
                selectedChannels.add(ChannelPermission.ALL_VOICE.getCode());
            }
            if (textChecked && !allChecked) {
                selectedChannels.remove(ChannelPermission.ALL_TEXT.getCode());
                selectedChannels.add(ChannelPermission.ALL_TEXT.getCode());
            }
            // This runs on every pause, not only when the page closes, so pausing again after
            // coming back posts the selection again.
            EventBus.getDefault().post(new Identified<ArrayList<String>>(chooseType, selectedChannels));
        } else {
            EventBus.getDefault().post(new Identified<ArrayList<String>>(chooseType, selectedChannels));
        }

    }
}
