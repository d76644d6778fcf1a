/*
 * Shows a bottom sheet with two lists of segment choices, the qq list and the wx list, and hands
 * the chosen labels back through SelectionCallback. Callers configure it with chained setters
 * before showing it. onViewCreated then fills both lists from the segment maps that match
 * gameName, wires each list to its own selection dispatcher built by createChecker, and reapplies
 * any preset row indexes. Each dispatcher caps its list at three picks, and choosing a list's
 * first row clears that list's selection. Tapping save passes both selected sets to the callback
 * and dismisses the sheet.
 */
package com.lannevel.poros.pro.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.h.tags.TagItemAdapter;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.allavex.checkhelper.ItemDispatcher;
import com.allavex.checkhelper.SelectionDispatcher;
import com.allavex.recyclerview.a.a.ItemViewHolder;
import com.allavex.recyclerview.a.b.Items;
import com.allavex.recyclerview.a.b.MultiTypeAdapter;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public class CheckSegmentSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    Context context;
    private MultiTypeAdapter qqAdapter;
    private MultiTypeAdapter wxAdapter;
    private RecyclerView qqRecycler;
    private RecyclerView wxRecycler;
    private Items qqData;
    private Items wxData;
    private ItemDispatcher qqChecker;
    private ItemDispatcher wxChecker;
    private TextView saveView;
    private TextView titleView;
    /**
     * List element i is read with the key String.valueOf(i + 1); gameName decides whether this
     * list or peaceSegments fills the rows.
     */
    private ArrayList<Map<String, String>> kingSegments;
    private ArrayList<Map<String, String>> peaceSegments;
    private String gameName;
    private SelectionCallback callback;
    /**
     * Row positions in the qq list. Row 0 is the fixed first entry and segment i sits at row i +
     * 1. Null means nothing is preset.
     */
    private ArrayList<Integer> selectedQqIndexes;
    private ArrayList<Integer> selectedWxIndexes;


    // 回调接口：传回选中的QQ和微信列表
    public interface SelectionCallback {
        /**
         * Receives the selected labels of each list. A set is null when its checker was never
         * created.
         */
        void onSelected(HashSet<String> qq, HashSet<String> wx);
    }

    /**
     * 回显选中的位置
     */
    private void applySelection() {
        // Runs from setSelected and again at the end of onViewCreated. Before the view exists both
        // checkers are null, so the first call only has an effect once the view is built.
        if (selectedQqIndexes != null) {
            for (int i = 0; i < selectedQqIndexes.size(); i++) {
                int index = selectedQqIndexes.get(i);
                if (qqChecker != null) {
                    // Indexes are row positions, so index 2 selects the second segment, because
                    // row 0 holds the fixed first entry.
                    qqChecker.select(qqData.get(index));
                }
            }
        }
        if (selectedWxIndexes != null) {
            for (int i = 0; i < selectedWxIndexes.size(); i++) {
                int index = selectedWxIndexes.get(i);
                if (wxChecker != null) {
                    wxChecker.select(wxData.get(index));
                }
            }
        }
    }


    private void initData() {
        // Fresh lists are made each time the view is created, so rows from an earlier view are not
        // appended twice. The single entry added here is row 0, the row that clears the selection.
        qqData = new Items();
        qqData.add("无");

        wxData = new Items();
        wxData.add("无");

    }

    public static CheckSegmentSheet newInstance() {
        return new CheckSegmentSheet();
    }

    /**
     * 提交选中的结果
     */
    private void submitSelection() {
        // Both stay null if their checker was never created, and the callback receives them that
        // way.
        HashSet<String> qqSelected = null;
        HashSet<String> wxSelected = null;

        if (qqChecker != null) {
            // Relies on getSelectedItems() returning a HashSet; the cast fails with any other Set.
            qqSelected = (HashSet<String>) qqChecker.getSelectedItems();
        }
        if (wxChecker != null) {
            wxSelected = (HashSet<String>) wxChecker.getSelectedItems();
        }
        if (callback != null) {
            callback.onSelected(qqSelected, wxSelected);
        }

        // The selection goes out before dismiss() is called, so the callback fires while the sheet is
        // still attached.
        dismiss();
    }

    /**
     * Builds one SelectionDispatcher per list. zoneName appears only in the limit toast, and
     * adapter is what clearSelection works on when row 0 is chosen.
     */
    private ItemDispatcher createChecker(final String zoneName, final MultiTypeAdapter adapter) {
        final SelectionDispatcher dispatcher = new SelectionDispatcher();
        dispatcher.addSelectionCallback(String.class, new ItemDispatcher.SelectionCallback<String, ItemViewHolder>() {
            @Override
            public void onSelected(String s, ItemViewHolder viewHolder) {
                // Row 0 acts as a reset: choosing it clears every selection in this list and marks
                // that row checked.
                if (viewHolder.getLayoutPosition() == 0) {
                    dispatcher.clearSelection(adapter);
                    viewHolder.setTextColor(R.id.tv_content, Color.parseColor("#10BCFF"));
                    viewHolder.setChecked(R.id.ck_dispatcher, true);
                    LogUtils.logWithTag("show_checker", "pos == 1");
                } else if (dispatcher.getSelectedItems().size() > 3) {
                    viewHolder.setTextColor(R.id.tv_content, Color.parseColor("#1D1E20"));
                    viewHolder.itemView.setBackgroundColor(65280);
                    viewHolder.setChecked(R.id.ck_dispatcher, false);
                    ToastCompat.show2(AppContextHolder.getAppContext(), "您最多可以选择 " + zoneName + " 三个段位", 0);
                    LogUtils.logWithTag("show_checker", "size > 3");
                } else if (dispatcher.getSelectedItems().size() <= 3) {
                    viewHolder.setTextColor(R.id.tv_content, Color.parseColor("#10BCFF"));
                    viewHolder.setChecked(R.id.ck_dispatcher, true);
                    LogUtils.logWithTag("show_checker", "size < 3");
                }
            }

            @Override
            public void onUnselected(String s, ItemViewHolder viewHolder) {
                // Restores the same unchecked look that the over-limit branch above uses.
                viewHolder.setTextColor(R.id.tv_content, Color.parseColor("#1D1E20"));
                viewHolder.itemView.setBackgroundColor(65280);
                viewHolder.setChecked(R.id.ck_dispatcher, false);
                LogUtils.logWithTag("show_checker", "unCheck s = " + s);
            }
        });
        dispatcher.addSelectListener(String.class, (s, viewHolder, isSelected) -> {
            // Only selections are tested against the limit; an unselect cannot raise the count.
            if (isSelected) {
                String tip = "选择" + s + ",一共已选" + dispatcher.getSelectedItems().size() + "个";
                LogUtils.logWithTag("show_checker", "content = " + s + " ,一共已选" + dispatcher.getSelectedItems().size() + "个");

                // Enforces the cap in the set itself: a pick that brings the count to four is
                // deselected again, so the set does not keep it.
                if (dispatcher.getSelectedItems().size() > 3) {
                    dispatcher.deselect(s);
                }
            }

        });

        return dispatcher;
    }

    /**
     * 对外提供一个设置数据的方法
     *
     * @param kingSegments         王者段位数据
     * @param alstomPeaceSegments  和平段位数据
     */
    public CheckSegmentSheet setSegments(ArrayList<Map<String, String>> kingSegments,
                                         ArrayList<Map<String, String>> alstomPeaceSegments) {
        // The lists are kept by reference and read only in onViewCreated, so they must be set
        // before the sheet's view is created if they are to appear.
        this.kingSegments = kingSegments;
        this.peaceSegments = alstomPeaceSegments;
        return this;
    }

    /**
     * Picks which of the two segment lists fills both lists. It also becomes the title text.
     */
    public CheckSegmentSheet setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }

    public CheckSegmentSheet setSelected(ArrayList<Integer> selectedQqIndexes, ArrayList<Integer> selectedWxIndexes) {
        // If the view already exists, the rows are selected now. Otherwise the indexes are only
        // stored and applied at the end of onViewCreated.
        this.selectedQqIndexes = selectedQqIndexes;
        this.selectedWxIndexes = selectedWxIndexes;
        applySelection();
        return this;
    }

    /**
     * 设置回调监听
     */
    public CheckSegmentSheet setCallback(SelectionCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the layout managers built in onViewCreated and cleared in onDetach.
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save) {
            // submitSelection has already dismissed the sheet by the time this toast runs. The
            // toast uses the application context from AppContextHolder, not this fragment's
            // context field.
            submitSelection();
            ToastCompat.show2(AppContextHolder.getAppContext(), "保存信息", 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme resource differs from the
        // default.
        super.setStyle(0, R.style.BottomSheetDialog6);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_recruit_block_regions, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the data lists come before the adapters that wrap them, each adapter
        // before its checker (clearSelection needs it), and each checker before the TagItemAdapter
        // it is given.
        initData();
        qqRecycler = view.findViewById(R.id.rv_qq_region);
        qqAdapter = new MultiTypeAdapter(qqData);
        qqChecker = createChecker("QQ区", qqAdapter);
        qqAdapter.register(String.class, new TagItemAdapter(qqChecker));
        qqRecycler.setLayoutManager(new LinearLayoutManager(context));
        qqRecycler.setAdapter(qqAdapter);

        wxRecycler = view.findViewById(R.id.rv_wx_region);
        wxAdapter = new MultiTypeAdapter(wxData);
        wxChecker = createChecker("微信区", wxAdapter);
        wxAdapter.register(String.class, new TagItemAdapter(wxChecker));
        wxRecycler.setLayoutManager(new LinearLayoutManager(context));
        wxRecycler.setAdapter(wxAdapter);

        saveView = view.findViewById(R.id.tv_save);
        saveView.setOnClickListener(this);

        titleView = view.findViewById(R.id.tv_title_team_recruit);

        // For the first game name, both lists get kingSegments; for the second, both get
        // peaceSegments. Any other name leaves only row 0. A list of three maps adds rows 1 to 3,
        // read with keys "1", "2" and "3". A map lacking its key gives a null row.
        boolean king_glory_kings = StringUtils2.isEqual("王者荣耀", gameName);
        if (king_glory_kings) {
            if (!(kingSegments == null)) {
                for (int i = 0; i < kingSegments.size(); i++) {
                    Map<String, String> stringStringMap = kingSegments.get(i);
                    String s = stringStringMap.get(String.valueOf(i + 1));
                    qqData.add(s);
                }
            }
            if (!(kingSegments == null)) {
                for (int i = 0; i < kingSegments.size(); i++) {
                    Map<String, String> stringStringMap = kingSegments.get(i);
                    String s = stringStringMap.get(String.valueOf(i + 1));
                    wxData.add(s);
                }
            }
        } else if (StringUtils2.isEqual("和平精英", gameName)) {
            if (!(peaceSegments == null)) {
                for (int i = 0; i < peaceSegments.size(); i++) {
                    Map<String, String> stringStringMap = peaceSegments.get(i);
                    String s = stringStringMap.get(String.valueOf(i + 1));
                    qqData.add(s);
                }
            }
            if (!(peaceSegments == null)) {
                for (int i = 0; i < peaceSegments.size(); i++) {
                    Map<String, String> stringStringMap = peaceSegments.get(i);
                    String s = stringStringMap.get(String.valueOf(i + 1));
                    wxData.add(s);
                }
            }
        }
        titleView.setText(gameName);

        // Runs after the rows exist, so preset indexes from setSelected resolve to real rows.
        applySelection(); // 设置初始选中
    }
}
