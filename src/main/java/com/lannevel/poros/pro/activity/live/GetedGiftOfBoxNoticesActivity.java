package com.lannevel.poros.pro.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.session.GiftBoxViewModel;
import com.lannevel.poros.pro.adapter.GiftNoticeAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.GetedGiftOfBoxNotice;
import com.lannevel.poros.pro.entity.GetedGiftOfBoxNoticeInfo;

import java.util.List;

/**
 * Lists gift box open records of the type passed to start.
 */
public class GetedGiftOfBoxNoticesActivity extends PorosBaseActivity {

    private GiftBoxViewModel viewModel;
    @BindView
    RecyclerView rv_notices;

    public static void start(Context context, String record_type) {
        Intent i = new Intent(context, GetedGiftOfBoxNoticesActivity.class);
        // initView reads this extra straight from the intent; readIntentArgs does not store it.
        i.putExtra("record_type", record_type);
        context.startActivity(i);
    }

    @Override
    protected void readIntentArgs(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rv_notices.setLayoutManager(new LinearLayoutManager(this));
        viewModel = getViewModel(GiftBoxViewModel.class);
        // The observer is registered before loading starts, so the result of the load below
        // reaches it.
        viewModel.getGiftRecordLiveData().observe(this, new Observer<GetedGiftOfBoxNoticeInfo>() {
            @Override
            public void onChanged(GetedGiftOfBoxNoticeInfo giftRecordList) {
                // A result that arrives after the activity is destroyed is dropped.
                if (isDestroyed()) return;
                List<GetedGiftOfBoxNotice> list = giftRecordList.record_list;
                // A null list keeps the current adapter, if there is one. Each non-null list gets
                // a new adapter.
                if (list != null) {
                    rv_notices.setAdapter(new GiftNoticeAdapter(GetedGiftOfBoxNoticesActivity.this, list));
                }
            }
        });
        viewModel.loadOpenRecords(getIntent().getStringExtra("record_type"));
    }

    @Override
    protected String getPageName() {
        return "p_geted_giftofbox_notices";
    }

    @Override
    protected boolean useImmersiveLayout() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_geted_giftofbox_notices;
    }
}
