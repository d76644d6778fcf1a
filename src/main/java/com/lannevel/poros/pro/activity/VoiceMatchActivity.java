/*
 * Screen where a user turns order taking on or off and picks which match types and which rank
 * ranges they accept, per game and per account type. initViews wires the listeners and starts two
 * async requests. fetchGameInfo parses the allowed options and the current selections into
 * matchGameInfo and shows them as rank names. fetchAcceptStatus sets the accepting flag, the
 * button style, the rule list and both checkboxes. Picking ranks in a CheckSegmentSheet posts the
 * picks as 1-based rank positions, then patches local state and fetches again. Every edit path is
 * refused while accepting is true.
 */
package com.lannevel.poros.pro.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CheckSegmentSheet;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.entity.VoiceMatchGameInfo;
import com.lannevel.poros.pro.entity.WzryUpdatEntity;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.QuickMatchManager;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works as its own click listener for the two game rows, the start/stop button and the back icon.
 * The checkbox listeners are lambdas set in initViews.
 */
public class VoiceMatchActivity extends PorosBaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.voice_checkbox)
    CheckBox voice_checkbox;
    @BindView(R.id.game_checkbox)
    CheckBox game_checkbox;
    @BindView(R.id.ll_match_game)
    LinearLayout ll_match_game;
    @BindView(R.id.wzry_container_ll)
    RelativeLayout wzry_container_ll;
    @BindView(R.id.hpjy_container_ll)
    RelativeLayout hpjy_container_ll;
    @BindView(R.id.wzry_qq_tv)
    TextView wzry_qq_tv;
    @BindView(R.id.wzry_wechat_tv)
    TextView wzry_wechat_tv;
    @BindView(R.id.hpjy_qq_tv)
    TextView hpjy_qq_tv;
    @BindView(R.id.hpjy_wechat_tv)
    TextView hpjy_wechat_tv;
    @BindView(R.id.btn_start_work)
    TextView btn_start_work;
    @BindView(R.id.note_rv)
    RecyclerView note_rv;
    /**
     * Current selections plus the option lists for both games. initViews creates an empty
     * instance. parseGameInfo replaces it only when the response holds a game_info object. The row
     * click handlers and both update callbacks read and patch it.
     */
    VoiceMatchGameInfo matchGameInfo;
    /**
     * True when the game has at least one selected rank for either account type. It is set by
     * parseGameInfo and by the update callbacks. startAcceptOrder reads it to choose match types 1
     * and 2 and to block a game-only start with nothing selected.
     */
    private boolean wzryEnabled = false;
    private boolean hpjyEnabled = false;
    /**
     * Mirrors the server's order-taking status. The status fetch sets it, and so do the start and
     * stop success callbacks. While true, the row taps, the checkbox edits and the start button's
     * start path are all refused, and the button asks to stop instead.
     */
    private boolean accepting = false;
    private boolean initialLoad = true;  // 标记是否为初始加载，避免触发CheckedChangeListener

    ArrayList<String> matchPointRules = new ArrayList<>(); // 匹配积分规则列表
    /**
     * Kept after showing so that a successful update can push the new positions back into the same
     * sheet through setSelected. A new instance replaces it on every row tap.
     */
    private CheckSegmentSheet wzrySheet;
    private CheckSegmentSheet hpjySheet;

    // 游戏信息json
    private JSONObject gameInfoJson;
    /**
     * Created in initViews over the same matchPointRules list. refreshRuleList is a no-op until
     * this exists, so the order in which the status response and initViews run matters.
     */
    private BaseRecyclerAdapter<String> adapter;

    /**
     * Fills the three wzry lists passed in and builds the hpjy lists itself. Each key/value pair
     * of a static option object becomes a one-entry map, in the order of keys(). For example, rank
     * {"1":"A","2":"B"} becomes [{1=A},{2=B}]. It then reads the current selections from
     * game_info. Any JSONException, or a ClassCastException from a non-Integer element, reaches
     * the catch in fetchGameInfo, so renderGameInfo is skipped for that response.
     */
    private void parseGameInfo(ArrayList<Map<String, String>> wzryPlatformList, ArrayList<Map<String, String>> wzryRankList
            , ArrayList<Map<String, String>> wzryZoneList, JSONObject data, VoiceMatchGameInfo gameInfo) throws JSONException {
        // Keeps the raw selection object in a field so startAcceptOrder can attach it to the
        // analytics event. It is stored, and handed to QuickMatchManager, before any parsing can
        // fail.
        gameInfoJson = data.optJSONObject("game_info");
        QuickMatchManager.attach(this).setGameInfo(gameInfoJson);

        //首先读取基本游戏信息,即全部合法数据选项
        JSONObject gameInfoStaticJson = data.optJSONObject("game_info_static");
        JSONObject wzryGameInfoStatic = gameInfoStaticJson.optJSONObject("wzry");
        JSONObject wzryPlatformJson = wzryGameInfoStatic.optJSONObject("platform");
        if (wzryPlatformJson != null) {
            // The iterator is raw, so each key is cast to String. getString then fails only if the
            // value is absent, which cannot happen for a key returned by keys().
            Iterator it = wzryPlatformJson.keys();
            while (it.hasNext()) {
                Map<String, String> map = new HashMap<>();
                String key = (String) it.next();
                map.put(key, wzryPlatformJson.getString(key));
                wzryPlatformList.add(map);
            }
        }
        JSONObject wzryRankJson = wzryGameInfoStatic.optJSONObject("rank");
        if (wzryRankJson != null) {
            Iterator it = wzryRankJson.keys();
            while (it.hasNext()) {
                Map<String, String> map = new HashMap<>();
                String key = (String) it.next();
                map.put(key, wzryRankJson.getString(key));
                wzryRankList.add(map);
            }
        }
        JSONObject wzryZoneJson = wzryGameInfoStatic.optJSONObject("zone");
        if (wzryZoneJson != null) {
            Iterator it = wzryZoneJson.keys();
            while (it.hasNext()) {
                Map<String, String> map = new HashMap<>();
                String key = (String) it.next();
                map.put(key, wzryZoneJson.getString(key));
                wzryZoneList.add(map);
            }
        }
        // optString yields an empty string, not null, when there is no icon.
        String wzryIcon = wzryGameInfoStatic.optString("icon");
        UserCenterInfo.WZRYDATA wzrydata = new UserCenterInfo.WZRYDATA();
        wzrydata.setWzry_platform_list(wzryPlatformList);
        wzrydata.setWzry_area_list(wzryZoneList);
        wzrydata.setWzry_rank_list(wzryRankList);
        wzrydata.setIcon(wzryIcon);
        gameInfo.setWzrydata(wzrydata);

        // Unlike the wzry lists, these are local, so the caller sees only the wzry ones filled.
        ArrayList<Map<String, String>> hpjyPlatformList = new ArrayList<>();
        ArrayList<Map<String, String>> hpjyRankList = new ArrayList<>();
        ArrayList<Map<String, String>> hpjyZoneList = new ArrayList<>();
        JSONObject hpjyGameInfoStatic = gameInfoStaticJson.optJSONObject("hpjy");
        JSONObject hpjyPlatformJson = hpjyGameInfoStatic.optJSONObject("platform");
        if (hpjyPlatformJson != null) {
            Iterator it = hpjyPlatformJson.keys();
            while (it.hasNext()) {
                Map<String, String> map = new HashMap<>();
                String key = (String) it.next();
                map.put(key, hpjyPlatformJson.getString(key));
                hpjyPlatformList.add(map);
            }
        }
        JSONObject hpjyRankJson = hpjyGameInfoStatic.optJSONObject("rank");
        if (hpjyRankJson != null) {
            Iterator it = hpjyRankJson.keys();
            while (it.hasNext()) {
                Map<String, String> map = new HashMap<>();
                String key = (String) it.next();
                map.put(key, hpjyRankJson.getString(key));
                hpjyRankList.add(map);
            }
        }
        JSONObject hpjyZoneJson = hpjyGameInfoStatic.optJSONObject("zone");
        if (hpjyZoneJson != null) {
            Iterator it = hpjyZoneJson.keys();
            while (it.hasNext()) {
                Map<String, String> map = new HashMap<>();
                String key = (String) it.next();
                map.put(key, hpjyZoneJson.getString(key));
                hpjyZoneList.add(map);
            }
        }
        String hpjyIcon = hpjyGameInfoStatic.optString("icon");
        UserCenterInfo.HPJYDATA hpjydata = new UserCenterInfo.HPJYDATA();
        hpjydata.setHpjy_platform_list(hpjyPlatformList);
        hpjydata.setHpjy_area_list(hpjyZoneList);
        hpjydata.setHpjy_rank_list(hpjyRankList);
        hpjydata.setIcon(hpjyIcon);
        gameInfo.setHpjydata(hpjydata);

        //紧接着读取现阶段选中的游戏信息;

        JSONArray wzryQqJsonArray = null;
        JSONArray wzryWechatJsonArray = null;
        ArrayList<Integer> wzryQqList = null;
        ArrayList<Integer> wzryWechatList = null;


        // When game_info is missing, matchGameInfo is left as it was. The freshly built gameInfo,
        // which holds only the static option lists, is still passed to renderGameInfo by the
        // caller.
        if (gameInfoJson != null) {
            // getJSONObject throws when "wzry" is missing, which aborts the whole parse rather
            // than skipping this game.
            JSONObject wzryJson = gameInfoJson.getJSONObject("wzry");
            if (wzryJson != null && wzryJson != null) {
                // Key "1" holds the positions chosen for QQ accounts and key "2" those for WeChat.
                // These are the same keys that the row click handlers write back.
                wzryQqJsonArray = wzryJson.optJSONArray("1");
                for (int i = 0; wzryQqJsonArray != null && i < wzryQqJsonArray.length(); i++) {
                    // The list is created lazily, so an absent or empty array leaves it null
                    // rather than empty. renderGameInfo and the enabled flag both depend on that
                    // null.
                    if (wzryQqList == null) {
                        wzryQqList = new ArrayList<>();
                    }
                    wzryQqList.add((Integer) wzryQqJsonArray.get(i));
                }

                wzryWechatJsonArray = wzryJson.optJSONArray("2");
                for (int i = 0; wzryWechatJsonArray != null && i < wzryWechatJsonArray.length(); i++) {
                    if (wzryWechatList == null) {
                        wzryWechatList = new ArrayList<>();
                    }
                    wzryWechatList.add((Integer) wzryWechatJsonArray.get(i));
                }
                // Enabled means at least one array had an element. For example, "1":[] with
                // "2":[3] gives a null QQ list, a WeChat list of [3] and wzryEnabled true.
                if (wzryQqList == null && wzryWechatList == null) {
                    wzryEnabled = false;
                } else {
                    wzryEnabled = true;
                }
                VoiceMatchGameInfo.WZRY wzry = new VoiceMatchGameInfo.WZRY();
                wzry.setQqList(wzryQqList);
                wzry.setWechatList(wzryWechatList);
                gameInfo.setWzry(wzry);
            }
            LogUtils.logWithTag("123", "123---------------------------------------------------");

            JSONArray hpjyQqJsonArray = null;
            JSONArray hpjyWechatJsonArray = null;
            ArrayList<Integer> hpjyQqList = null;
            ArrayList<Integer> hpjyWechatList = null;
            // The same lookup applies to hpjy: a missing "hpjy" key throws and ends the parse
            // here, after the wzry part has already been applied to the fields.
            JSONObject hpjyJson = gameInfoJson.getJSONObject("hpjy");
            if (hpjyJson != null) {
                hpjyQqJsonArray = hpjyJson.optJSONArray("1");
                if (hpjyQqJsonArray != null) {

                    for (int i = 0; i < hpjyQqJsonArray.length(); i++) {
                        if (hpjyQqList == null) {
                            hpjyQqList = new ArrayList<>();
                        }
                        hpjyQqList.add((Integer) hpjyQqJsonArray.get(i));
                    }

                    hpjyWechatJsonArray = hpjyJson.optJSONArray("2");
                    for (int i = 0; hpjyWechatJsonArray != null && i < hpjyWechatJsonArray.length(); i++) {
                        if (hpjyWechatList == null) {
                            hpjyWechatList = new ArrayList<>();
                        }
                        hpjyWechatList.add((Integer) hpjyWechatJsonArray.get(i));
                    }

                    if (hpjyQqList == null && hpjyWechatList == null) {
                        hpjyEnabled = false;
                    } else {
                        hpjyEnabled = true;
                    }
                    VoiceMatchGameInfo.HPJY hpjy = new VoiceMatchGameInfo.HPJY();
                    hpjy.setQqList(hpjyQqList);
                    hpjy.setWechatList(hpjyWechatList);
                    gameInfo.setHpjy(hpjy);
                }
            }
            LogUtils.logWithTag("123", "123---------------------------------------------------");
            // matchGameInfo is swapped only at the end, after both games have parsed. A throw
            // partway leaves the previous object in place, though the enabled flags may already be
            // updated.
            matchGameInfo = gameInfo;
        }
    }
    /**
     * Both requests are enqueued at once, so their callbacks can arrive in either order. Nothing
     * here depends on which one lands first.
     */
    private void initData() {
        // 获取游戏信息
        fetchGameInfo();
        fetchAcceptStatus();
    }

    /**
     * Asks the server whether order taking is on and loads the rule texts and active match types.
     * It also runs again when event 116 arrives.
     */
    private void fetchAcceptStatus(){
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        // A missing or failed token put still sends the request, just with a body that lacks the
        // token.
        ApiClient.getInstance().apiService.getAcceptStatus(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int i, String s) {
                // Error bodies are expected to be JSON with code and msg. getInt only checks that
                // code is present: without it the toast is skipped and the stack trace is printed.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    jsonObject.getInt("code");
                    String string = jsonObject.optString("msg");
                    ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // getBoolean throws when status is missing. That abandons the rest of this
                        // block, so the rules and checkboxes are not refreshed either.
                        VoiceMatchActivity.this.accepting = data.getBoolean("status");
                        if (accepting) {
                            btn_start_work.setText("停止接单");
                            btn_start_work.setBackground(getResources().getDrawable(R.drawable.corner_red));
                        } else {
                            btn_start_work.setText("开启接单");
                            btn_start_work.setBackground(getResources().getDrawable(R.drawable.corner_green));
                        }
                        // The server's list replaces the current rules. Elements are cast to
                        // String, so a non-string entry aborts the loop partway, with the list
                        // already cleared.
                        JSONArray array = data.optJSONArray("match_point_rule_list");
                        VoiceMatchActivity.this.matchPointRules.clear();
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                String ruleString = (String) array.get(i);
                                VoiceMatchActivity.this.matchPointRules.add(ruleString);
                            }
                        } else {
                            // These are the built-in rules used only when the response has no
                            // match_point_rule_list at all. An empty array gives an empty list
                            // instead.
                            VoiceMatchActivity.this.matchPointRules.add("速配聊天的第一分钟赚取10积分");
                            VoiceMatchActivity.this.matchPointRules.add("后续每分钟赚取4积分");
                            VoiceMatchActivity.this.matchPointRules.add("使用语音开黑卡，可赚取6~9积分/分钟。");
                        }

                        VoiceMatchActivity.this.refreshRuleList();

                        // Codes 1 and 2 both tick the game box, and 3 ticks the voice box. This is
                        // the reverse of how startAcceptOrder builds the list. For example, [2,3]
                        // ticks both boxes, and [] or a missing list clears both.
                        JSONArray match_type_list = data.optJSONArray("match_type_list");
                        boolean toggledYuyin = false;
                        boolean toggledWanjia = false;
                        if (match_type_list != null && match_type_list.length() > 0) {
                            for (int i = 0; i < match_type_list.length(); i++) {
                                int item = match_type_list.getInt(i);
                                if (item == 1 || item == 2) {
                                    toggledWanjia = true;
                                }
                                if (item == 3) {
                                    toggledYuyin = true;
                                }
                            }
                        }

                        // The boxes are set from server state while initialLoad is true, so
                        // the change listeners return early instead of treating this as a user
                        // edit. Clearing the flag only after both calls is what keeps that guard
                        // working.
                        VoiceMatchActivity.this.initialLoad = true;
                        voice_checkbox.setChecked(toggledYuyin);
                        game_checkbox.setChecked(toggledWanjia);
                        VoiceMatchActivity.this.initialLoad = false;

                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });

    }

    /**
     * Wrapped in a method so the checkbox lambdas and onClick read the current field value at
     * event time.
     */
    private boolean isAccepting() {
        return accepting;
    }

    /**
     * Loads the static options and the current selections. It runs from initData and again after
     * each successful rank update, so the rows always end up showing what the server stored.
     */
    private void fetchGameInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        // Failures are ignored, so the rows keep whatever they last showed. On first load they
        // keep the layout's text.
        ApiClient.getInstance().apiService.getGameInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ArrayList<Map<String, String>> wzryPlatformList = new ArrayList<>();
                    ArrayList<Map<String, String>> wzryRankList = new ArrayList<>();
                    ArrayList<Map<String, String>> wzryZoneList = new ArrayList<>();
                    // A response without data still produces an empty VoiceMatchGameInfo. It is
                    // handed to renderGameInfo, which then needs the getWzry and getHpjy values
                    // that VoiceMatchGameInfo gives by default.
                    JSONObject data = jsonObject.optJSONObject("data");
                    VoiceMatchGameInfo gameInfo = new VoiceMatchGameInfo();
                    if (data != null) {
                        parseGameInfo(wzryPlatformList, wzryRankList, wzryZoneList, data, gameInfo);
                    }
                    // Rendering runs only when parsing did not throw, because both calls share the
                    // same try.
                    renderGameInfo(gameInfo);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the names just picked in the sheet, joined with " | ". For example, {"A","C"} gives "A
     * | C" or "C | A", depending on HashSet order. A null or empty set leaves that TextView
     * unchanged, so clearing one account type does not blank its row.
     */
    private void showHpjyNames(HashSet<String> selectedQqNames, HashSet<String> selectedWechatNames) {
        if (selectedQqNames != null && selectedQqNames.size() > 0) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> it = selectedQqNames.iterator();
            while (it.hasNext()) {
                if (builder.length() != 0) {
                    builder.append(" | ");
                }
                builder.append(it.next());
            }
            String name = builder.toString();
            if (builder.length() > 0) {
                hpjy_qq_tv.setText(name);
            } else {
                hpjy_qq_tv.setText("无");
            }
        }

        if (selectedWechatNames != null && selectedWechatNames.size() > 0) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> it = selectedWechatNames.iterator();
            while (it.hasNext()) {
                if (builder.length() != 0) {
                    builder.append(" | ");
                }
                builder.append(it.next());
            }
            String name = builder.toString();
            if (builder.length() > 0) {
                hpjy_wechat_tv.setText(name);
            } else {
                hpjy_wechat_tv.setText("无");
            }
        }
    }

    /**
     * Pushes matchPointRules into the adapter. It runs from the status callback, and it only has
     * an effect once initViews has built the adapter.
     */
    private void refreshRuleList() {
        if (adapter != null) {
            adapter.replaceItems(matchPointRules);
        }
    }

    /**
     * Same as showHpjyNames, but for the wzry row's two TextViews. It is called only after the
     * server accepts a wzry update.
     */
    private void showWzryNames(HashSet<String> selectedQqNames, HashSet<String> selectedWechatNames) {
        if (selectedQqNames != null && selectedQqNames.size() > 0) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> it = selectedQqNames.iterator();
            while (it.hasNext()) {
                if (builder.length() != 0) {
                    builder.append(" | ");
                }
                builder.append(it.next());
            }
            String name = builder.toString();
            if (builder.length() > 0) {
                wzry_qq_tv.setText(name);
            } else {
                wzry_qq_tv.setText("无");
            }
        }

        if (selectedWechatNames != null && selectedWechatNames.size() > 0) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> it = selectedWechatNames.iterator();
            while (it.hasNext()) {
                if (builder.length() != 0) {
                    builder.append(" | ");
                }
                builder.append(it.next());
            }
            String name = builder.toString();
            if (builder.length() > 0) {
                wzry_wechat_tv.setText(name);
            } else {
                wzry_wechat_tv.setText("无");
            }
        }
    }

    /**
     * Turns the stored rank ids back into names. Each selected id is matched against the keys of
     * every one-entry rank map, and hits are joined with "|". For example, ids [1,3] over
     * [{1=A},{2=B},{3=C}] give "A|C". An empty result, from no selection or no matching key, shows
     * "无".
     */
    private void renderGameInfo(VoiceMatchGameInfo gameInfo) {
        StringBuilder builder = new StringBuilder();
        UserCenterInfo.WZRYDATA wzrydata = gameInfo.getWzrydata();
        VoiceMatchGameInfo.WZRY wzry = gameInfo.getWzry();
        ArrayList<Integer> wzryQqList = wzry.getQqList();
        ArrayList<Map<String, String>> wzryQqRankList = wzrydata.getWzry_rank_list();

        if (wzryQqList != null) {
            for (int i = 0; i < wzryQqList.size(); i++) {
                int rankId = wzryQqList.get(i);
                for (int j = 0; j < wzryQqRankList.size(); j++) {
                    Map<String, String> rankItem = wzryQqRankList.get(j);
                    // The id is compared as a string key, so a selected id that is missing from
                    // the static rank list adds nothing.
                    if (rankItem.containsKey(rankId + "")) {
                        String rankName = rankItem.get(rankId + "");
                        // An empty builder means this is the first name, so no separator goes in
                        // front of it.
                        if (StringUtils2.isNullOrEmpty(builder.toString())) {
                            builder.append(rankName);
                        } else {
                            builder.append("|");
                            builder.append(rankName);
                        }
                    }
                }
            }
        }
        String wzryQqRanks = builder.toString();
        if (StringUtils2.isNotEmpty(wzryQqRanks)) {
            wzry_qq_tv.setText(wzryQqRanks);
        } else {
            wzry_qq_tv.setText("无");
        }


        // A fresh builder for each of the four rows keeps the names from one row out of the next.
        builder = new StringBuilder();
        ArrayList<Integer> wechatList = wzry.getWechatList();
        // QQ and WeChat selections both resolve against the same rank list. Only the chosen ids
        // differ between the two account types.
        ArrayList<Map<String, String>> wzryWechatRankList = wzrydata.getWzry_rank_list();

        if (wechatList != null) {
            for (int i = 0; i < wechatList.size(); i++) {
                int rankId = wechatList.get(i);
                for (int j = 0; j < wzryWechatRankList.size(); j++) {
                    Map<String, String> rankItem = wzryWechatRankList.get(j);
                    if (rankItem.containsKey(rankId + "")) {
                        String rankName = rankItem.get(rankId + "");
                        if (StringUtils2.isNullOrEmpty(builder.toString())) {
                            builder.append(rankName);
                        } else {
                            builder.append("|");
                            builder.append(rankName);
                        }
                    }
                }
            }
        }

        String wzryWechatRanks = builder.toString();
        if (StringUtils2.isNotEmpty(wzryWechatRanks)) {
            wzry_wechat_tv.setText(wzryWechatRanks);
        } else {
            wzry_wechat_tv.setText("无");
        }


        // The same resolution is used for hpjy, against its own rank list.
        builder = new StringBuilder();
        UserCenterInfo.HPJYDATA hpjydata = gameInfo.getHpjydata();
        VoiceMatchGameInfo.HPJY hpjy = gameInfo.getHpjy();
        ArrayList<Integer> hpjyQqList = hpjy.getQqList();
        ArrayList<Map<String, String>> hpjyRankList = hpjydata.getHpjy_rank_list();

        if (hpjyQqList != null) {
            for (int i = 0; i < hpjyQqList.size(); i++) {
                int rankId = hpjyQqList.get(i);
                for (int j = 0; j < hpjyRankList.size(); j++) {
                    Map<String, String> rankItem = hpjyRankList.get(j);
                    if (rankItem.containsKey(rankId + "")) {
                        String rankName = rankItem.get(rankId + "");
                        if (StringUtils2.isNullOrEmpty(builder.toString())) {
                            builder.append(rankName);
                        } else {
                            builder.append("|");
                            builder.append(rankName);
                        }
                    }
                }
            }
        }
        String hpjyQqRankNames = builder.toString();
        if (StringUtils2.isNotEmpty(hpjyQqRankNames)) {
            hpjy_qq_tv.setText(hpjyQqRankNames);
        } else {
            hpjy_qq_tv.setText("无");
        }

        builder = new StringBuilder();
        ArrayList<Integer> hpjyWecahtList = hpjy.getWechatList();
        ArrayList<Map<String, String>> hpjyWechatRankList = hpjydata.getHpjy_rank_list();

        if (hpjyWecahtList != null) {
            for (int i = 0; i < hpjyWecahtList.size(); i++) {
                int rankId = hpjyWecahtList.get(i);
                for (int j = 0; j < hpjyWechatRankList.size(); j++) {
                    Map<String, String> rankItem = hpjyWechatRankList.get(j);
                    if (rankItem.containsKey(rankId + "")) {
                        String rankName = rankItem.get(rankId + "");
                        if (StringUtils2.isNullOrEmpty(builder.toString())) {
                            builder.append(rankName);
                        } else {
                            builder.append("|");
                            builder.append(rankName);
                        }
                    }
                }
            }
        }

        String hpjyWechatRankNames = builder.toString();
        if (StringUtils2.isNotEmpty(hpjyWechatRankNames)) {
            hpjy_wechat_tv.setText(hpjyWechatRankNames);
        } else {
            hpjy_wechat_tv.setText("无");
        }
    }

    /**
     * 开始接单
     */
    private void startAcceptOrder() {
        // These params only feed the analytics event below. The request body is built separately
        // from the integer codes.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("event_time", String.valueOf(System.currentTimeMillis()));
        JSONArray jsonArray = new JSONArray();
        // A game is listed only if the game box is ticked and that game has a selection. For
        // example, game ticked with only wzryEnabled and voice ticked gives ["wzry","chat"].
        if (game_checkbox.isChecked()) {
            if (wzryEnabled) {
                jsonArray.put("wzry");
            }
            if (hpjyEnabled) {
                jsonArray.put("hpjy");
            }

        }
        if (voice_checkbox.isChecked()) {
            jsonArray.put("chat");
        }
        params.put("match_type", jsonArray.toString());
        if (gameInfoJson != null) {
            params.put("game_info", gameInfoJson.toString());
        }
        // The event is logged before the validation below, so it is reported even when the request
        // is not sent.
        StatisticsReporter.logEventWithParams("pro_b_start_wait_order_click", params);

        // Codes sent to the server: 1 and 2 follow the two enabled flags under the game box, and 3
        // follows the voice box. For example, both boxes ticked with both games enabled gives
        // [1,2,3].
        ArrayList<Integer> array = new ArrayList<>();
        if (game_checkbox.isChecked()) {
            if (wzryEnabled) {//1=王者荣耀, 2=和平精英, 3=语音聊天速配
                array.add(1);
            }
            if (hpjyEnabled) {
                array.add(2);
            }
        }
        if (voice_checkbox.isChecked()) {
            array.add(3);
        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i < array.size(); i++) {
            jsonArray1.put(array.get(i));
        }

        // A ticked game box with no game selection is refused here. The voice-only case and the
        // nothing-ticked case were handled earlier by onClick.
        if (game_checkbox.isChecked() && !wzryEnabled && !hpjyEnabled) {
            ToastCompat.show2(AppContextHolder.getContext(), "请填写游戏信息", Toast.LENGTH_SHORT);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            // An empty array is possible only when the voice box is clear and the game box is
            // ticked with no game enabled, and that case has already returned above.
            object.put("match_type_list", jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.startAccept(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int i, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    jsonObject.getInt("code");
                    String string = jsonObject.optString("msg");
                    ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // getString throws when msg is missing. That skips even the success branch, so
                    // accepting stays false despite code 0.
                    String string = jsonObject.getString("msg");
                    if (code == 0) {
                        ToastCompat.show2(AppContextHolder.getContext(), "接单开启成功", Toast.LENGTH_SHORT);
                        // The null check covers a callback that arrives after the bound views are
                        // gone.
                        if (btn_start_work != null) {
                            btn_start_work.setText("停止接单");
                            btn_start_work.setBackground(getResources().getDrawable(R.drawable.corner_red));
                        }
                        // The flag is set only after the server confirms. Until then the button
                        // still offers start, and a second tap within the fast-click window is
                        // dropped by onClick.
                        VoiceMatchActivity.this.accepting = true;
                        // Stopping calls resumeGame to reverse this, so the two calls stay paired
                        // across start and stop.
                        QuickMatchManager.attach(VoiceMatchActivity.this).pauseGame();
                    } else if (code == 20471) {
                        ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                    } else {
                        ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * 停止接单
     */
    private void stopAcceptOrder() {
        // Reached only through the confirm dialog in onClick. The body carries just the token.
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.stopAccept(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int i, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    jsonObject.getInt("code");
                    String string = jsonObject.optString("msg");
                    ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String string = jsonObject.optString("msg");
                    // The button and the flag change only on code 0. Any other code leaves the
                    // screen in the accepting state and just shows the message.
                    if (code == 0) {
                        btn_start_work.setText("开启接单");
                        btn_start_work.setBackground(getResources().getDrawable(R.drawable.corner_green));
                        VoiceMatchActivity.this.accepting = false;
                        QuickMatchManager.attach(VoiceMatchActivity.this).resumeGame();
                    }
                    // The server's msg is shown for success and failure alike. A missing msg shows
                    // an empty toast, because optString returns "".
                    ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_match;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean shouldScheduleCheck() {
        return false;
    }

    @Override
    protected boolean useImmersiveLayout() {
        return true;
    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
    }

    /**
     * matchGameInfo starts out empty so the row taps before the first fetch find an object.
     * initData runs before the checkbox listeners are attached, so their callbacks still see
     * initialLoad as true when they arrive.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        matchGameInfo = new VoiceMatchGameInfo();
        wzry_container_ll.setOnClickListener(this);
        hpjy_container_ll.setOnClickListener(this);
        btn_start_work.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        initData();
        // While accepting, a user toggle is undone by setting the opposite state, and a toast
        // explains why. When not accepting, the box just changes locally; the change reaches the
        // server only at the next start.
        voice_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (initialLoad) {
                return;
            }

            if (isAccepting()) {
                ToastCompat.show2(AppContextHolder.getContext(), "正在接单中，不能修改信息", Toast.LENGTH_SHORT);
                if (isChecked) {
                    voice_checkbox.setChecked(false);
                } else {
                    voice_checkbox.setChecked(true);
                }
            }
        });

        // Same guard as the voice box: initialLoad ignores server-driven changes, and accepting
        // rolls back user changes.
        game_checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (initialLoad) {
                return;
            }

            if (isAccepting()) {
                ToastCompat.show2(AppContextHolder.getContext(), "正在接单中，不能修改信息", Toast.LENGTH_SHORT);
                if (isChecked) {
                    game_checkbox.setChecked(false);
                } else {
                    game_checkbox.setChecked(true);
                }
            }
        });
        note_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter shares the matchPointRules list object. refreshRuleList hands it the same
        // list through replaceItems after each status fetch.
        adapter = new BaseRecyclerAdapter<String>(this, R.layout.item_match_rule, matchPointRules) {
            @Override
            public void bindItem(ItemViewHolder holder, String data, int position) {
                TextView textView = (TextView) holder.getView(R.id.rules_tv);
                textView.setText(data);
            }
        };
        note_rv.setAdapter(adapter);

    }

    @Override
    protected void onEvent(Identified event) {
        super.onEvent(event);
        // Any event with this id refreshes only the order-taking status. The game selections are
        // not refetched.
        if (event.getId() == 116) {
            fetchAcceptStatus();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wzry_container_ll:
                try {
                    // Rapid repeat taps return early, before any sheet or dialog can open twice.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Rank picks cannot change while accepting, which matches the checkbox guard.
                    if (isAccepting()) {
                        ToastCompat.show2(AppContextHolder.getContext(), "正在接单中，不能修改信息", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (matchGameInfo != null) {
                        VoiceMatchGameInfo.WZRY wzry = matchGameInfo.getWzry();
                        ArrayList<Integer> posQqList = wzry.getQqList();
                        ArrayList<Integer> posWechatList = wzry.getWechatList();
                        // A new sheet each time, preselected with the stored position lists.
                        // Either list may be null when that account type has nothing selected.
                        wzrySheet = CheckSegmentSheet.newInstance();
                        wzrySheet.setSelected(posQqList,posWechatList);
                        wzrySheet.setCallback(new CheckSegmentSheet.SelectionCallback() {
                            @Override
                            public void onSelected(HashSet<String> selectedQqs, HashSet<String> selectedWechat) {
                                ArrayList<Map<String, String>> wzry_rank_list = matchGameInfo.getWzrydata().getWzry_rank_list();
                                ArrayList<Integer> posqqIntList = new ArrayList<>();
                                //根据段位名称选中的项,计算出在总的段位对象中位置
                                Iterator<String> iterator = selectedQqs.iterator();
                                while (iterator.hasNext()) {
                                    String next = iterator.next();

                                    // The index is computed by position in the list, whereas
                                    // renderGameInfo matches ids against map keys. The two agree
                                    // when the keys run 1, 2, 3 in keys() order.
                                    for (int j = 0; j < wzry_rank_list.size(); j++) {
                                        Map<String, String> map = wzry_rank_list.get(j);
                                        if (map.containsValue(next)) {
                                            //根据段位名称选中的项,计算出在总的段位对象中位置 + 1
                                            posqqIntList.add(j + 1);
                                        }
                                    }
                                }
                                ArrayList<Integer> posWechatList = new ArrayList<>();

                                Iterator<String> iterator1 = selectedWechat.iterator();
                                while (iterator1.hasNext()) {
                                    String next = iterator1.next();
                                    for (int j = 0; j < wzry_rank_list.size(); j++) {
                                        Map<String, String> map = wzry_rank_list.get(j);
                                        if (map.containsValue(next)) {
                                            //根据段位名称选中的项,计算出在总的段位对象中位置 + 1
                                            posWechatList.add(j + 1);
                                        }
                                    }
                                }

                                // Carries the new positions into the success callback, which
                                // writes them into matchGameInfo and the sheet.
                                WzryUpdatEntity wzryUpdatEntity = new WzryUpdatEntity();
                                wzryUpdatEntity.setPosqqIntList(posqqIntList);
                                wzryUpdatEntity.setPosWechatIntList(posWechatList);
                                try {
                                    JSONObject gameInfoJson = new JSONObject();
                                    JSONArray qqIntArray = new JSONArray();
                                    for (int i = 0; i < wzryUpdatEntity.getPosqqIntList().size(); i++) {
                                        qqIntArray.put(wzryUpdatEntity.getPosqqIntList().get(i));
                                    }
                                    JSONArray wxIntArray = new JSONArray();
                                    for (int i = 0; i < wzryUpdatEntity.getPosWechatIntList().size(); i++) {
                                        wxIntArray.put(wzryUpdatEntity.getPosWechatIntList().get(i));
                                    }
                                    // The request has the same shape that parseGameInfo reads:
                                    // {"wzry":{"1":[...],"2":[...]}}. Empty picks send empty
                                    // arrays, which a later fetch reads back as null lists and a
                                    // disabled game.
                                    gameInfoJson.put("1", qqIntArray);
                                    gameInfoJson.put("2", wxIntArray);
                                    JSONObject jsonRequest = new JSONObject();
                                    jsonRequest.put("wzry", gameInfoJson);
                                    updateWzryGameInfo(jsonRequest, selectedQqs, selectedWechat, wzryUpdatEntity);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        });
                        wzrySheet.setGameName("王者荣耀");
                        // Both rank lists go to each sheet, and setGameName tells it which game it
                        // is editing.
                        wzrySheet.setSegments(matchGameInfo.getWzrydata().getWzry_rank_list(), matchGameInfo.getHpjydata().getHpjy_rank_list());
                        wzrySheet.show(getSupportFragmentManager(), CheckSegmentSheet.class.getSimpleName());
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            case R.id.hpjy_container_ll:
                try {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    if (isAccepting()) {
                        ToastCompat.show2(AppContextHolder.getContext(), "正在接单中，不能修改信息", Toast.LENGTH_SHORT);
                        return;
                    }
                    // No null check on matchGameInfo here, unlike the wzry branch. initViews
                    // already created it, and the surrounding catch absorbs any failure.
                    VoiceMatchGameInfo.HPJY hpjy = matchGameInfo.getHpjy();
                    ArrayList<Integer> qqList = hpjy.getQqList();
                    ArrayList<Integer> wechatList = hpjy.getWechatList();
                    hpjySheet = CheckSegmentSheet.newInstance();
                    hpjySheet.setSelected(qqList, wechatList);
                    hpjySheet.setCallback(new CheckSegmentSheet.SelectionCallback() {
                        @Override
                        public void onSelected(HashSet<String> selectedQqNames, HashSet<String> selectedWechatName) {
                            ArrayList<Map<String, String>> hpjy_rank_list = matchGameInfo.getHpjydata().getHpjy_rank_list();
                            ArrayList<Integer> posqqIntList = new ArrayList<>();
                            //根据段位名称选中的项,计算出在总的段位对象中位置
                            Iterator<String> iterator = selectedQqNames.iterator();

                            // j is declared outside the loops and reset by each for, so it carries
                            // no value between names.
                            int j;
                            while (iterator.hasNext()) {
                                String next = iterator.next();
                                for (j = 0; j < hpjy_rank_list.size(); j++) {
                                    Map<String, String> map = hpjy_rank_list.get(j);
                                    if (map.containsValue(next)) {
                                        //根据段位名称选中的项,计算出在总的段位对象中位置 + 1
                                        posqqIntList.add(j + 1);
                                    }
                                }
                            }

                            ArrayList<Integer> posWechatList = new ArrayList<>();
                            Iterator<String> iterator1 = selectedWechatName.iterator();
                            while (iterator1.hasNext()) {
                                String next = iterator1.next();
                                for (j = 0; j < hpjy_rank_list.size(); j++) {
                                    Map<String, String> map = hpjy_rank_list.get(j);
                                    if (map.containsValue(next)) {
                                        posWechatList.add(j + 1);
                                    }
                                }
                            }

                            // The wzry entity type is reused for hpjy positions. Only the "hpjy"
                            // key in the request tells the server which game to update.
                            WzryUpdatEntity wzryUpdatEntity = new WzryUpdatEntity();
                            wzryUpdatEntity.setPosqqIntList(posqqIntList);
                            wzryUpdatEntity.setPosWechatIntList(posWechatList);
                            try {
                                JSONObject gameInfoJson = new JSONObject();
                                JSONArray qqIntArray = new JSONArray();
                                for (int i = 0; i < wzryUpdatEntity.getPosqqIntList().size(); i++) {
                                    qqIntArray.put(wzryUpdatEntity.getPosqqIntList().get(i));
                                }
                                JSONArray wxIntArray = new JSONArray();
                                for (int i = 0; i < wzryUpdatEntity.getPosWechatIntList().size(); i++) {
                                    wxIntArray.put(wzryUpdatEntity.getPosWechatIntList().get(i));
                                }
                                gameInfoJson.put("1", qqIntArray);
                                gameInfoJson.put("2", wxIntArray);
                                JSONObject jsonRequest = new JSONObject();
                                jsonRequest.put("hpjy", gameInfoJson);
                                updateHpjyGameInfo(jsonRequest, selectedQqNames, selectedWechatName, wzryUpdatEntity);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }

                        }
                    });
                    hpjySheet.setGameName("和平精英");
                    hpjySheet.setSegments(matchGameInfo.getWzrydata().getWzry_rank_list(), matchGameInfo.getHpjydata().getHpjy_rank_list());
                    hpjySheet.show(getSupportFragmentManager(), CheckSegmentSheet.class.getSimpleName());

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            case R.id.btn_start_work:
                try {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // While accepting, the button stops after a confirm dialog. Otherwise it
                    // starts order taking, but only if at least one box is ticked.
                    if (isAccepting()) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setCancelText("取消");
                        builder.setConfirmText("确定");
                        builder.setTitle("确定要停止接单吗");
                        builder.setListener(new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                stopAcceptOrder();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    } else {
                        // This rejects the case where nothing is ticked. The case where the game
                        // box is ticked but no game is enabled is caught later, inside
                        // startAcceptOrder.
                        if (!voice_checkbox.isChecked() && !game_checkbox.isChecked()) {
                            ToastCompat.show2(AppContextHolder.getContext(), "请选择接单类型", Toast.LENGTH_SHORT);
                            return;
                        }
                        startAcceptOrder();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 编辑和平精英游戏信息
     */
    public void updateHpjyGameInfo(JSONObject gameInfoJson, HashSet<String> selectedQqNames, HashSet<String> selectedWechatNames, WzryUpdatEntity wzryUpdatEntity) {
        // The token and the partial game_info are sent together. Only the game named in
        // gameInfoJson is included in the request.
        JSONObject jsonRequst = new JSONObject();
        try {
            jsonRequst.put("token", UserManager.getInstance().getAccountToken());
            jsonRequst.put("game_info", gameInfoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonRequst.toString());
        ApiClient.getInstance().apiService.updateGameInfo(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onError(int i, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws when msg is missing, so such an error body shows no toast.
                    int code = jsonObject.getInt("code");
                    String string = jsonObject.getString("msg");
                    ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.log("Update UserInfo" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String string = jsonObject.getString("msg");
                    if (code == 0) {
                        // The row shows the picked names at once, before fetchGameInfo re-renders
                        // from the server's stored ids.
                        VoiceMatchActivity.this.showHpjyNames(selectedQqNames, selectedWechatNames);
                        if (wzryUpdatEntity != null) {
                            ArrayList<Integer> posqqIntList = wzryUpdatEntity.getPosqqIntList();
                            ArrayList<Integer> posWechatIntList = wzryUpdatEntity.getPosWechatIntList();

                            // The HPJY object from matchGameInfo is updated in place, so the next
                            // sheet opened for this game preselects the new positions.
                            if (matchGameInfo != null) {
                                VoiceMatchGameInfo.HPJY hpjy = matchGameInfo.getHpjy();
                                hpjy.setQqList(posqqIntList);
                                hpjy.setWechatList(posWechatIntList);
                                matchGameInfo.setHpjy(hpjy);
                                if (hpjySheet != null) {
                                    hpjySheet.setSelected(posqqIntList, posWechatIntList);
                                }
                                // The lists built in onSelected are never null. So an empty pick
                                // for both account types disables the game, and anything else
                                // enables it.
                                if (posqqIntList != null && posWechatIntList != null) {
                                    if (posqqIntList.size() == 0 && posWechatIntList.size() == 0) {
                                        hpjyEnabled = false;
                                    } else {
                                        hpjyEnabled = true;
                                    }
                                }
                            }
                        }
                        // The refetch reparses everything and may overwrite hpjyEnabled,
                        // matchGameInfo and both rows with the server's view.
                        fetchGameInfo();
                    } else {
                        ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * 修改王者荣耀游戏信息
     */
    public void updateWzryGameInfo(JSONObject gameInfoJson, HashSet<String> selectedQqNames, HashSet<String> selectedWechatNames, WzryUpdatEntity wzryUpdatEntity) {
        // Same request and callback flow as updateHpjyGameInfo, but it writes the wzry fields, the
        // wzry row and wzrySheet.
        JSONObject jsonRequst = new JSONObject();
        try {
            jsonRequst.put("token", UserManager.getInstance().getAccountToken());
            jsonRequst.put("game_info", gameInfoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonRequst.toString());
        ApiClient.getInstance().apiService.updateGameInfo(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onError(int i, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String string = jsonObject.getString("msg");
                    ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.log("Update UserInfo" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String string = jsonObject.getString("msg");
                    if (code == 0) {
                        // Shown first so the row reflects the pick even if the later refetch
                        // fails, since fetchGameInfo ignores errors.
                        VoiceMatchActivity.this.showWzryNames(selectedQqNames, selectedWechatNames);
                        if (wzryUpdatEntity != null) {
                            ArrayList<Integer> posqqIntList = wzryUpdatEntity.getPosqqIntList();
                            ArrayList<Integer> posWechatIntList = wzryUpdatEntity.getPosWechatIntList();
                            if (matchGameInfo != null) {
                                VoiceMatchGameInfo.WZRY wzry = matchGameInfo.getWzry();
                                wzry.setQqList(posqqIntList);
                                wzry.setWechatList(posWechatIntList);
                                matchGameInfo.setWzry(wzry);
                                if (wzrySheet != null) {
                                    wzrySheet.setSelected(posqqIntList, posWechatIntList);
                                }
                                // Both lists come from onSelected and are never null, so this
                                // check always decides the flag.
                                if (posqqIntList != null && posWechatIntList != null) {
                                    if (posqqIntList.size() == 0 && posWechatIntList.size() == 0) {
                                        wzryEnabled = false;
                                    } else {
                                        wzryEnabled = true;
                                    }
                                }
                            }
                        }
                        // Reloads both games from the server, which keeps wzryEnabled and the rows
                        // in line with what was actually stored.
                        fetchGameInfo();
                    } else {
                        ToastCompat.show2(AppContextHolder.getContext(), string, Toast.LENGTH_SHORT);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }
}
