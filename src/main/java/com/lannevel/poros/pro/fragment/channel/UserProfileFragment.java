/*
 * Loads another user's profile from the server and shows it: a horizontal list of other games and
 * two game sections, each with platform, rank and zone text plus an icon. onCreate reads the
 * target id, onViewCreated looks up the views, and initData sets up the list and adapter before it
 * sends the request. The response is parsed twice: once into UserCenterInfo, and once as raw JSON
 * to build code-to-label tables for each section, which are stored back on the same
 * UserCenterInfo. A registered OnUserInfoListener receives the basic profile fields. bindWzryInfo
 * and bindHpjyInfo turn the user's selected integer codes into labels joined with "|".
 */
package com.lannevel.poros.pro.fragment.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.activity.user.UserCenterActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.NormalGame;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.utils.DisplayUtils;
import com.lannevel.poros.pro.utils.SpaceItemDecoration;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.umeng.umzid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileFragment extends TrackedCompatFragment {
  /**
   * Id of the user whose profile is shown; set in onCreate from the targetid argument and sent as
   * target_user_id.
   */
  private String targetId;

  /**
   * This and the view fields below are assigned in onViewCreated and written from the network
   * callback; they stay null until the view exists.
   */
  public RecyclerView gameList;
  /**
   * Created in initData; bindGameList needs it to be non-null.
   */
  private UserCenterActivity.OtherGameAdapter adapter;

  public LinearLayout wzryLayout;
  public TextView wzryPlatformText;
  public TextView wzryAreaText;
  public TextView wzryRankText;
  public ImageView wzryIcon;

  public TextView hpjyPlatformText;
  public TextView hpjyAreaText;
  public TextView hpjyRankText;
  public ImageView hpjyIcon;
  public LinearLayout hpjyLayout;


  /**
   * Optional; set through setOnUserInfoListener and called on a successful load only if it is set
   * by then.
   */
  public OnUserInfoListener listener;

  /**
   * Posts a JSON body with the account token and the target id. A failed put only prints its stack
   * trace, and the request still goes out with whatever fields were set. Results arrive in the
   * callback; onError does nothing, so the views keep their state.
   */
  private void requestUserInfo (String targetUserId) {

    JSONObject requsestJson = new JSONObject();
    try {
      requsestJson.put("token", UserManager.getInstance().getAccountToken());
      requsestJson.put("target_user_id", targetUserId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), requsestJson.toString());
    ApiClient.getInstance().apiService.getUserCenterInfo(body).enqueue(new ResponseCallback() {
      @Override
      public void onSuccess(String responseData) {
        // If JsonUtils cannot map the response, it yields null and handling ends with no change to
        // the views.
        UserCenterInfo info = JsonUtils.fromJson(responseData, UserCenterInfo.class);
        if (info == null) {
          return;
        }
        try {
          // 绑定王者荣耀信息
          // 平台列表
          ArrayList<Map<String, String>> wzryPlatformLists = new ArrayList<>();
          // 段位列表
          ArrayList<Map<String, String>> wzryRankLists = new ArrayList<>();
          // 地区列表
          ArrayList<Map<String, String>> wzryAreaLists = new ArrayList<>();
          // The raw text is parsed again because the lookup tables sit under
          // data.user_info.game_info_static as plain objects. If any level is absent,
          // optJSONObject returns null and the next call throws. The catch at the end then skips
          // everything that follows, including the listener and both bind methods.
          JSONObject root = new JSONObject(responseData);
          JSONObject gameInfo = root.optJSONObject("data").optJSONObject("user_info").optJSONObject("game_info_static");

          JSONObject wzry = gameInfo.optJSONObject("wzry");
          JSONObject platform_obj = wzry.optJSONObject("platform");
          // Each key/value pair becomes its own one-entry map; for example, {"1":"A","2":"B"}
          // yields [{"1":"A"},{"2":"B"}]. getString turns non-string values into text.
          for (Iterator<String> keys = platform_obj.keys(); keys.hasNext(); ) {
            Map<String, String> map = new HashMap<>();
            String key = keys.next();
            map.put(key, platform_obj.getString(key));
            wzryPlatformLists.add(map);
          }
          JSONObject rank_obj = wzry.optJSONObject("rank");
          for (Iterator<String> keys = rank_obj.keys(); keys.hasNext(); ) {
            Map<String, String> map = new HashMap<>();
            String key = keys.next();
            map.put(key, rank_obj.getString(key));
            wzryRankLists.add(map);
          }
          JSONObject area_obj = wzry.optJSONObject("zone");
          for (Iterator<String> keys = area_obj.keys(); keys.hasNext(); ) {
            Map<String, String> map = new HashMap<>();
            String key = keys.next();
            map.put(key, area_obj.getString(key));
            wzryAreaLists.add(map);
          }
          // optString gives an empty string, not null, when icon is missing.
          String wzryIcon = wzry.optString("icon");
          UserCenterInfo.WZRYDATA wzryData = new UserCenterInfo.WZRYDATA();
          wzryData.setWzry_platform_list(wzryPlatformLists);
          wzryData.setWzry_area_list(wzryAreaLists);
          wzryData.setWzry_rank_list(wzryRankLists);
          wzryData.setIcon(wzryIcon);
          // Stored on info so bindWzryInfo can read this table together with the user's selected
          // codes.
          info.setWzrydata(wzryData);
          // 绑定和平精英信息
          // 平台列表
          ArrayList<Map<String, String>> hpjyPlatformList = new ArrayList<>();
          // 段位列表
          ArrayList<Map<String, String>> hpjyRankLists = new ArrayList<>();
          // 地区列表
          ArrayList<Map<String, String>> hpjyAreaLists = new ArrayList<>();
          // Builds the same three tables for the second section, from the hpjy object.
          JSONObject hpjy = gameInfo.optJSONObject("hpjy");
          JSONObject hpjy_platform_obj = hpjy.optJSONObject("platform");
          for (Iterator<String> keys = hpjy_platform_obj.keys(); keys.hasNext(); ) {
            Map<String, String> map = new HashMap<>();
            String key = keys.next();
            map.put(key, hpjy_platform_obj.getString(key));
            hpjyPlatformList.add(map);
          }
          JSONObject hpjy_rank_obj = hpjy.optJSONObject("rank");
          for (Iterator<String> keys = hpjy_rank_obj.keys(); keys.hasNext(); ) {
            Map<String, String> map = new HashMap<>();
            String key = keys.next();
            map.put(key, hpjy_rank_obj.getString(key));
            hpjyRankLists.add(map);
          }
          JSONObject hpjy_area_obj = hpjy.optJSONObject("zone");
          for (Iterator<String> keys = hpjy_area_obj.keys(); keys.hasNext(); ) {
            Map<String, String> map = new HashMap<>();
            String key = keys.next();
            map.put(key, hpjy_area_obj.getString(key));
            hpjyAreaLists.add(map);
          }
          String hpjyIcon = hpjy.optString("icon");
          UserCenterInfo.HPJYDATA hpjyData = new UserCenterInfo.HPJYDATA();
          hpjyData.setHpjy_platform_list(hpjyPlatformList);
          hpjyData.setHpjy_area_list(hpjyAreaLists);
          hpjyData.setHpjy_rank_list(hpjyRankLists);
          hpjyData.setIcon(hpjyIcon);
          info.setHpjydata(hpjyData);

          // The listener gets the seven fields in the order OnUserInfoListener declares.
          // getUser_info() is used here without a null check, so a missing user_info throws into
          // the catch below.
          if (listener != null && info != null && info.getData() != null) {
            listener.onUserInfoLoaded(info.getData().getUser_info().getNick_name(),
                info.getData().getUser_info().getUser_id(),
                info.getData().getUser_info().getCouple_desc(),
                info.getData().getUser_info().getAvatar_url(),
                info.getData().getUser_info().getGender(),
                info.getData().getUser_info().getAge(),
                info.getData().getUser_info().getUser_charm());


            UserCenterInfo.Data.UserInfo.GameInfoBean gameInfoBean =
                info.getData().getUser_info().getGame_info();
            // The list is shown only when game_info has a non-empty other list; otherwise it is
            // hidden.
            if (gameList != null) {
              if (gameInfoBean != null && gameInfoBean.getOther() != null && gameInfoBean.getOther().size() > 0) {
                gameList.setVisibility(View.VISIBLE);
                List<NormalGame> games = gameInfoBean.getOther();
                bindGameList(games);
              }else{
                gameList.setVisibility(View.GONE);
              }
            }


          }

          // Both sections are bound whether or not a listener is registered.
          bindWzryInfo(info);
          bindHpjyInfo(info);

        } catch (Throwable t) {
          // Any failure in parsing or binding is printed and swallowed, and views already filled
          // keep their values.
          t.printStackTrace();
        }

      }

      @Override
      public void onError(int code, String errorMsg) {

      }
    });
  }

  /**
   * Fills the first game section. It returns with no change if data, user_info, game_info, the
   * lookup table or wzry is missing. An empty platform list hides the section and returns before
   * rank and zone are filled. If wzryLayout is null, the visibility step is skipped and filling
   * continues.
   */
  private void bindWzryInfo(UserCenterInfo info) {
    UserCenterInfo.Data data = info.getData();
    if (data == null || data.getUser_info() == null || data.getUser_info().getGame_info() == null) {
      return;
    }
    UserCenterInfo.Data.UserInfo.GameInfoBean game_info = data.getUser_info().getGame_info();
    UserCenterInfo.WZRYDATA wzry_data = info.getWzrydata();
    if (game_info == null || wzry_data == null) return;
    UserCenterInfo.Data.UserInfo.GameInfoBean.WzryBean wzry = game_info.getWzry();
    if (wzry == null) {
      return;
    }
    StringBuilder platform = new StringBuilder();
    StringBuilder rank = new StringBuilder();
    StringBuilder area = new StringBuilder();

    List<Integer> platform_list = wzry.getPlatform();
    if (wzryLayout != null) {
      if (platform_list.size() > 0) {
        wzryLayout.setVisibility(View.VISIBLE);
      }else{
        wzryLayout.setVisibility(View.GONE);
        return;
      }
    }
    ArrayList<Map<String, String>> wzry_platform_list = wzry_data.getWzry_platform_list();
    // For each selected code, every one-entry map is scanned for a key equal to the code as text.
    // Each match appends its label, with "|" before every label after the first. For example,
    // codes [2,1] with [{"1":"A"},{"2":"B"}] give "B|A"; a code with no entry adds nothing.
    for (int index = 0; index < platform_list.size(); index++) {
      int money_index = platform_list.get(index);
      for (int index_location = 0; index_location < wzry_platform_list.size(); index_location++) {
        Map<String, String> platform_data = wzry_platform_list.get(index_location);
        if (platform_data.containsKey(money_index + "")) {
          String value = platform_data.get(money_index + "");
          if (StringUtils2.isNullOrEmpty(platform.toString())) {
            platform.append(value);
          } else {
            platform.append("|").append(value);
          }
        }
      }
    }


    // Rank and zone use the same matching, each into its own builder.
    List<Integer> rank_list = wzry.getRank();
    ArrayList<Map<String, String>> wzry_rank_list = wzry_data.getWzry_rank_list();
    for (int index = 0; index < rank_list.size(); index++) {
      int money_index = rank_list.get(index);
      for (int index_location = 0; index_location < wzry_rank_list.size(); index_location++) {
        Map<String, String> rank_data = wzry_rank_list.get(index_location);
        if (rank_data.containsKey(money_index + "")) {
          String value = rank_data.get(money_index + "");
          if (StringUtils2.isNullOrEmpty(rank.toString())) {
            rank.append(value);
          } else {
            rank.append("|").append(value);
          }
        }
      }
    }

    List<Integer> zone_list = wzry.getZone();
    ArrayList<Map<String, String>> wzry_zone_list = wzry_data.getWzry_area_list();
    for (int index = 0; index < zone_list.size(); index++) {
      int money_index = zone_list.get(index);
      for (int index_location = 0; index_location < wzry_zone_list.size(); index_location++) {
        Map<String, String> zone_data = wzry_zone_list.get(index_location);
        if (zone_data.containsKey(money_index + "")) {
          String value = zone_data.get(money_index + "");
          if (StringUtils2.isNullOrEmpty(area.toString())) {
            area.append(value);
          } else {
            area.append("|").append(value);
          }
        }
      }
    }

    // An empty string is set where no code matched.
    wzryPlatformText.setText(platform.toString());
    wzryRankText.setText(rank.toString());
    wzryAreaText.setText(area.toString());
    // The icon loads only while host is set, and it is cropped to a circle.
    if (host != null) {
      Glide.with(host).load(wzry_data.getIcon()).circleCrop().into(wzryIcon);
    }
  }


  /**
   * Replaces the adapter's data and redraws every item. The list must be an ArrayList for the cast
   * to succeed, and initData must already have created adapter.
   */
  private void bindGameList(List<NormalGame> games) {
    adapter.setData((ArrayList<NormalGame>) games);
    adapter.notifyDataSetChanged();
  }

  /**
   * Fills the second game section with the same checks and the same code-to-label joining as
   * bindWzryInfo. Unlike there, hpjyLayout is used without a null check, and the icon loads
   * without a circle crop.
   */
  private void bindHpjyInfo(UserCenterInfo info) {
    UserCenterInfo.Data data = info.getData();
    if (data == null || data.getUser_info() == null || data.getUser_info().getGame_info() == null) {
      return;
    }
    UserCenterInfo.Data.UserInfo.GameInfoBean game_info = data.getUser_info().getGame_info();
    UserCenterInfo.HPJYDATA hpjy_data = info.getHpjydata();
    if (game_info == null || hpjy_data == null) return;
    UserCenterInfo.Data.UserInfo.GameInfoBean.HpjyBean hpjy = game_info.getHpjy();
    if (hpjy == null) return;
    StringBuilder platform = new StringBuilder();
    StringBuilder rank = new StringBuilder();
    StringBuilder area = new StringBuilder();

    List<Integer> platform_list = hpjy.getPlatform();
    // An empty platform list hides the section and skips rank and zone.
    if (platform_list.size() > 0) {
      hpjyLayout.setVisibility(View.VISIBLE);
    } else {
      hpjyLayout.setVisibility(View.GONE);
      return;
    }
    ArrayList<Map<String, String>> hpjy_platform_list = hpjy_data.getHpjy_platform_list();
    for (int index = 0; index < platform_list.size(); index++) {
      int money_index = platform_list.get(index);
      for (int index_location = 0; index_location < hpjy_platform_list.size(); index_location++) {
        Map<String, String> platform_data = hpjy_platform_list.get(index_location);
        if (platform_data.containsKey(money_index + "")) {
          String value = platform_data.get(money_index + "");
          if (StringUtils2.isNullOrEmpty(platform.toString())) {
            platform.append(value);
          } else {
            platform.append("|").append(value);
          }
        }
      }
    }


    List<Integer> rank_list = hpjy.getRank();
    ArrayList<Map<String, String>> hpjy_rank_list = hpjy_data.getHpjy_rank_list();
    for (int index = 0; index < rank_list.size(); index++) {
      int money_index = rank_list.get(index);
      for (int index_location = 0; index_location < hpjy_rank_list.size(); index_location++) {
        Map<String, String> rank_data = hpjy_rank_list.get(index_location);
        if (rank_data.containsKey(money_index + "")) {
          String value = rank_data.get(money_index + "");
          if (StringUtils2.isNullOrEmpty(rank.toString())) {
            rank.append(value);
          } else {
            rank.append("|").append(value);
          }
        }
      }
    }

    List<Integer> zone_list = hpjy.getZone();
    ArrayList<Map<String, String>> hpjy_zone_list = hpjy_data.getHpjy_area_list();
    for (int index = 0; index < zone_list.size(); index++) {
      int money_index = zone_list.get(index);
      for (int index_location = 0; index_location < hpjy_zone_list.size(); index_location++) {
        Map<String, String> zone_data = hpjy_zone_list.get(index_location);
        if (zone_data.containsKey(money_index + "")) {
          String value = zone_data.get(money_index + "");
          if (StringUtils2.isNullOrEmpty(area.toString())) {
            area.append(value);
          } else {
            area.append("|").append(value);
          }
        }
      }
    }

    hpjyPlatformText.setText(platform.toString());
    hpjyRankText.setText(rank.toString());
    hpjyAreaText.setText(area.toString());
    if (host != null) {
      Glide.with(host).load(hpjy_data.getIcon()).into(hpjyIcon);
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_user_profile;
  }

  /**
   * The target id goes under the targetid key, which onCreate reads back.
   */
  public static UserProfileFragment newInstance (String target) {
    UserProfileFragment fragment = new UserProfileFragment();
    Bundle bundle = new Bundle();
    bundle.putString ("targetid", target);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Must be set before the response arrives for the profile fields to be delivered.
   */
  public void setOnUserInfoListener (OnUserInfoListener callback) {
    this.listener = callback;
  }
  
  @Override
  protected void initData(Bundle savedInstanceState) {
    // Without a host, nothing is set up and no request is sent, so adapter stays null.
    if (host == null) {
      return;
    }
    LinearLayoutManager manager = new LinearLayoutManager(host);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    gameList.setLayoutManager(manager);
    // Adds 9dp gaps between the horizontal items.
    gameList.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(9)));

    adapter = new UserCenterActivity.OtherGameAdapter(host);
    gameList.setAdapter(adapter);

    // Sent last so the adapter already exists when the callback calls bindGameList.
    requestUserInfo (targetId);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the arguments set, as newInstance does.
    targetId = getArguments().getString ("targetid");

    LogUtils.logWithTag("roomlive_log", "targetid = " + targetId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The views are looked up before super is called, so they are already assigned when the base
    // class's onViewCreated runs.
    if (view != null) {
      gameList = (RecyclerView) view.findViewById(R.id.game_list);

      wzryLayout = view.findViewById(R.id.wzry);
      wzryPlatformText = view.findViewById(R.id.wzry_platform);
      wzryAreaText = view.findViewById(R.id.wzry_area);
      wzryRankText = view.findViewById(R.id.wzry_rank);
      wzryIcon = view.findViewById(R.id.wzry_icon);

      hpjyPlatformText = view.findViewById(R.id.hpjy_platform);
      hpjyAreaText = view.findViewById(R.id.hpjy_area);
      hpjyRankText = view.findViewById(R.id.hpjy_rank);
      hpjyIcon = view.findViewById(R.id.hpjy_icon);
      hpjyLayout = view.findViewById(R.id.hpjy);
    }
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Implemented by whoever registers through setOnUserInfoListener; the parameters follow the
   * order of the call in requestUserInfo.
   */
  public interface OnUserInfoListener{
    public void onUserInfoLoaded (String name,
                                  String accountId,
                                  String desc,
                                  String avatarUrl,
                                  int gender,
                                  int age,
                                  int charm);
  }

  @Override
  protected String getPageName() {
    // No page name is given to the base class.
    return null;
  }

  @Override
  protected void onFirstVisible() {

  }

  @Override
  protected void onVisible() {

  }

  @Override
  protected void onInvisible() {

  }
}
