/*
 * Lets a user keep a per-tab list of API base URLs, pick one, and store the pick. Each key in
 * tabKeys owns a JSON list of ApiEntry in a private SharedPreferences file, read and written
 * through ApiListStore, while tabUrls holds the URL picked in each tab by index. initViews
 * prepares the stored list before the adapter and tabs exist. Adding the first tab fires
 * onTabSelected, which loads that tab's list into the adapter. Adding or tapping a URL edits the
 * adapter's list and saves it. The reset action rewrites the defaults, applies each tab's pick,
 * and offers a restart whose confirmation logs the user out.
 */
package com.lannevel.poros.pro.activity.debug.magic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.JsonUtils;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MagicApiActivity extends PorosBaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.et_url)
    EditText mEtUrl;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private BaseRecyclerAdapter<ApiEntry> apiAdapter;

    /**
     * One key per tab. A tab's position indexes both this array and tabUrls, and the key is
     * appended to "magics" to name the preference entry its list is saved under.
     */
    private final String[] tabKeys = new String[]{"api"};
    /**
     * URL picked in each tab while this screen is open, set by tapping or adding an entry. An
     * element stays null until then, and applySavedUrls skips blank ones.
     */
    private String[] tabUrls = new String[tabKeys.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_magic_api;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs before the adapter exists, so it only touches stored data. The adapter is filled
        // later, when the first tab gets selected.
        loadApiList();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Hides the soft keyboard on any touch of the list. Returning false lets scrolling and
        // item clicks go on as usual.
        mRecyclerView.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideSoftInput(v);
            return false;
        });
        apiAdapter = new BaseRecyclerAdapter<ApiEntry>(this, R.layout.viewholder_api_item) {
            @Override
            public void bindItem(ItemViewHolder holder, ApiEntry entry, int position) {
                TextView itemUrlTv = holder.getView(R.id.tv_api_url);
                RadioButton selectedRb = holder.getView(R.id.rb_api_selected);
                itemUrlTv.setText(entry.url);
                selectedRb.setChecked(entry.selected);

                // Tapping the already selected entry does nothing. Otherwise the entry with the
                // tapped URL becomes selected and every other one is cleared. That URL becomes the
                // tab's pick and the input text, and the whole list is saved under the current
                // tab's key.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (entry.selected) {
                            return;
                        }

                        int curTabIndex = mTabLayout.getSelectedTabPosition();
                        List<ApiEntry> apiList = apiAdapter.getItems();
                        for (ApiEntry item : apiList) {
                            if (item.url.equals(entry.url)) {
                                item.selected = true;
                                tabUrls[curTabIndex] = item.url;
                                mEtUrl.setText(tabUrls[curTabIndex]);
                            } else {
                                item.selected = false;
                            }
                        }
                        // Every row is redrawn because two radio buttons change at once.
                        apiAdapter.notifyDataSetChanged();
                        ApiListStore.saveApiList(tabKeys[curTabIndex], apiList);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(apiAdapter);

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Registered before the tabs are added, so the automatic selection of the first added tab
        // already runs loadTabApiList.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTabApiList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        for (String key : tabKeys) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(key);
            mTabLayout.addTab(tab);
        }

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastHelper2.showText("B端的API切换暂无法使用，需要优化");

            }
        });



    }

    /**
     * The debug view resets the stored list to defaults instead of adding a URL.
     */
    @OnClick({R.id.btn_add, R.id.tv_debug})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_add:
                addApiUrl();
                break;

            case R.id.tv_debug:
                resetApiList();
                break;
        }
    }


    private void addApiUrl() {
        String url = mEtUrl.getText().toString().trim();
        if (!URLUtil.isNetworkUrl(url)) {
            mEtUrl.setError("url不合法");
            return;
        }
        if (!url.endsWith("/")) {
            url += "/";
        }

        for (ApiEntry entry : apiAdapter.getItems()) {
            if (entry.url.equals(url)) {
                ToastHelper2.showTextAt("url已存在, 请直接使用", Gravity.CENTER);
                return;
            }
        }

        List<ApiEntry> apiList = apiAdapter.getItems();
        for (ApiEntry entry : apiList) {
            entry.selected = false;
        }
        apiList.add(0, new ApiEntry(url, true));
        apiAdapter.notifyDataSetChanged();

        int curTabIndex = mTabLayout.getSelectedTabPosition();
        tabUrls[curTabIndex] = url;

        ApiListStore.saveApiList(tabKeys[curTabIndex], apiAdapter.getItems());
    }

    private void loadApiList() {
        initDefaultApiList();
    }

    /**
     * When the stored list is empty, three defaults are added with the first selected. Otherwise
     * the stored entries are kept, but the selection is moved to the first default URL and cleared
     * on all others; if that URL is absent, no entry ends up selected. Either way the result is
     * saved under the "api" key.
     */
    private void initDefaultApiList() {
        List<ApiEntry> apiList = ApiListStore.getApiList("api");
        if (apiList.isEmpty()) {
            apiList.add(new ApiEntry("https://gateway.example/", true));
            apiList.add(new ApiEntry("http://test.example:83/service/", false));
            apiList.add(new ApiEntry("https://main.example/service/", false));
        } else {
            for (ApiEntry entry : apiList) {
                entry.selected = entry.url.equals("https://gateway.example/");
            }
        }
        ApiListStore.saveApiList("api", apiList);
    }

    /**
     * Replaces the adapter's data with a list freshly read from preferences for the selected tab.
     * The input field shows the first selected entry's URL, and it keeps its old text when none is
     * selected.
     */
    private void loadTabApiList() {
        int curTabIndex = mTabLayout.getSelectedTabPosition();
        String key = tabKeys[curTabIndex];
        List<ApiEntry> apiList = ApiListStore.getApiList(key);
        apiAdapter.updateData(apiList);

        for (ApiEntry entry : apiList) {
            if (entry.selected) {
                mEtUrl.setText(entry.url);
                break;
            }
        }
    }

    /**
     * Overwrites the "api" list with the three defaults, first one selected. applySavedUrls then
     * re-marks each tab's picked URL in storage, and loadTabApiList runs last so the adapter shows
     * that stored result rather than the plain defaults.
     */
    private void resetApiList() {
        List<ApiEntry> apiList = new ArrayList<>();
        apiList.add(new ApiEntry("https://gateway.example/", true));

        apiList.add(new ApiEntry("http://test.example:83/service/", false));
        apiList.add(new ApiEntry("https://main.example/service/", false));
        ApiListStore.saveApiList("api", apiList);
        applySavedUrls();
        loadTabApiList();
    }

    /**
     * For each tab with a non-blank pick, marks that URL selected in its stored list and clears
     * the rest; if the URL is not in the list, nothing is selected. For the "api" key it also
     * passes the URL to saveApiUrl. The restart dialog is shown even when no tab had a pick.
     */
    private void applySavedUrls() {
        // Persist the chosen url of each tab
        for (int i = 0; i < tabKeys.length; i++) {
            String key = tabKeys[i];
            String url = tabUrls[i];
            if (StringUtils2.isNotBlank(url)) {
                List<ApiEntry> apiList = ApiListStore.getApiList(key);
                for (ApiEntry entry : apiList) {
                    entry.selected = entry.url.equals(url);
                }
                ApiListStore.saveApiList(key, apiList);

                switch (key) {
                    case "api":
                        saveApiUrl(url);
                        break;

                    default:
                        break;
                }
            }
        }

        RestartHelper.INSTANCE.showRestartDialog(this, new RestartHelper.RestartCallback() {
            @Override
            public void onConfirm() {
                UserManager.getInstance().logout(MagicApiActivity.this);
            }
        });
    }

    private void saveApiUrl(String url) {
        SpUtils.putString("app_api", "key_api_url", url);
    }

    /**
     * One row of a tab's list. It is stored as JSON keyed by field names, so renaming url or
     * selected would stop stored lists from loading into these fields.
     */
    private static class ApiEntry implements Serializable {
        public String url;
        public boolean selected;

        public ApiEntry(String url, boolean selected) {
            this.url = url;
            this.selected = selected;
        }

        /**
         * Entries are equal when their URLs match. For a non-ApiEntry argument the cast throws;
         * for null, other.url throws. Either exception is caught and printed, and the result falls
         * back to identity comparison, which is false for null.
         */
        @Override
        public boolean equals(Object obj) {
            try {
                ApiEntry other = (ApiEntry) obj;
                return this.url.equals(other.url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.equals(obj);
        }
    }

    /**
     * Each list is one JSON string in the private "magic" preferences file, under "magics" plus
     * the tab key. Every read builds a new list, and every write replaces the whole string through
     * apply.
     */
    private static class ApiListStore {
        public static List<ApiEntry> getApiList(String key) {
            SharedPreferences prefs = getPrefs();
            String value = prefs.getString("magics" + key, "");
            List<ApiEntry> list = JsonUtils.fromJson(value, new com.google.gson.reflect.TypeToken<List<ApiEntry>>() {
            });
            // When parsing yields null, an empty ArrayList is returned so callers can add defaults
            // to it.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        private static SharedPreferences getPrefs() {
            return AppContextHolder.getContext().getSharedPreferences("magic", Context.MODE_PRIVATE);
        }

        public static void saveApiList(String key, List<ApiEntry> list) {
            String value = JsonUtils.toJson(list);
            getPrefs().edit().putString("magics" + key, value).apply();
        }
    }
}
