/*
 * Shows two tabs on the invite screen: a GameRoomHallFragment set to mode 1 and a
 * FriendHallFragment created with true, in a ViewPager driven by a SlidingTabLayout. A toast about
 * the copied invite link appears each time the view is built, and onDestroy empties the fragment
 * list.
 */
package com.lannevel.poros.pro.activity.live;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.TabPagerAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.fragment.index.FriendHallFragment;
import com.lannevel.poros.pro.fragment.index.GameRoomHallFragment;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendActivity extends PorosBaseActivity {

    @BindView(R.id.container)
    public ViewPager container;
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;

    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments=new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        GameRoomHallFragment hallFragment = GameRoomHallFragment.newInstance();
        hallFragment.setMode(1);
        fragments.add(hallFragment);
        fragments.add(FriendHallFragment.newInstance(true));
        // The titles pair with the fragments by index, so they must stay in the same order: hall
        // first, then recent chats.
        List<String> titleList=new ArrayList<>();
        titleList.add("大厅");
        titleList.add("最近聊天");

        pagerAdapter=new TabPagerAdapter(getSupportFragmentManager(),fragments,titleList);
        container.setAdapter(pagerAdapter);
        // setViewPager comes after setAdapter because the tab layout builds its tabs from the
        // pager's adapter.
        tablayout.setViewPager(container);
        ToastCompat.show2(this, "邀请链接已复制成功！", Toast.LENGTH_SHORT);
    }

    @Override
    protected void readIntentArgs(Bundle bundle) {
    }


    @OnClick
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
                default:break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptying the list drops this activity's references to the two fragment instances.
        fragments.clear();

    }

    @Override
    protected String getPageName() {
        return "invite_friend";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invite_friend;
    }
}
