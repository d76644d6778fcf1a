/*
 * A picker that shows gift counts in a vertical RecyclerView backed by GiftCountAdapter. It
 * inflates its own layout when it is built. When a row is tapped, it hides itself and passes the
 * tapped row's position to the registered GiftNumSelectListener. The rows come from the list given
 * to setData, which forwards it to the adapter.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.GiftCountAdapter;
import com.lannevel.poros.pro.entity.MsgUserModel;

import java.util.List;

public class SelectGiftNumView extends LinearLayout {

    private RecyclerView recyclerView;

    private GiftCountAdapter adapter;

    private GiftNumSelectListener listener;

    private Context context;

    public SelectGiftNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this LinearLayout. That lets
        // setupRecycler find the recycler with findViewById, so setupRecycler must run after this
        // inflate.
        mInflater.inflate(R.layout.layout_select_gift_num, this);
        setupRecycler();
    }

    private void setupRecycler() {
        recyclerView = findViewById(R.id.recycler);
        adapter = new GiftCountAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new GiftCountAdapter.OnGiftClickListener() {
            @Override
            public void onGiftClick(int position) {
                // The view is hidden before the listener runs, so a listener that shows it again
                // leaves it visible.
                setVisibility(GONE);
                if (listener != null) {
                    // The argument is the clicked row position as reported by the adapter,
                    // whatever the interface parameter is called.
                    listener.onGiftNumSelected(position);
                }
            }
        });
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * This works any time after construction, because init creates the adapter inside the
     * constructor.
     */
    public void setData(List<MsgUserModel.GiftNums> data) {
        adapter.setGifts(data);
    }

    public void setListener(GiftNumSelectListener listener) {
        this.listener = listener;
    }

    public interface GiftNumSelectListener {
        void onGiftNumSelected(int number);
    }
}
