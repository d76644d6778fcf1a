/*
 * Turns a list of point records into display rows grouped by date. A date header goes before the
 * first record of each run of equal ymd values, and a divider goes between consecutive records
 * with the same date. Each record's type is overwritten with its ItemType ordinal, which
 * getItemViewType returns and onCreateViewHolder maps to a holder. When setPoints is called with
 * clear false, new rows are appended and lastYmd is kept, so a page that continues the previous
 * date gets a divider rather than a new header.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bun.miitmdid.R;
import com.lannevel.poros.pro.entity.PointInfo.PointDetail;
import com.lannevel.poros.pro.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<PointDetail> pointDetails;
    private List<PointDetail> displayItems = new ArrayList<>();
    /**
     * ymd of the last record appended. It carries over between appends so that grouping continues
     * across pages.
     */
    String lastYmd = "";

    public enum ItemType {
        ITEM_TYPE_DIVIDER,
        ITEM_TYPE_DATE,
        ITEM_TYPE_POINT
    }

    public PointAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    private void rebuildItems(boolean clear) {
        if (clear) {
            displayItems.clear();
            lastYmd = "";
        }

        for (int i = 0; i < pointDetails.size(); i++) {
            // A record with the same date as the one before gets a divider first. For example, ymd
            // values A, A, B give header A, point, divider, point, header B, point.
            if (StringUtils2.isEqual(pointDetails.get(i).getYmd(), lastYmd)) {
                PointDetail divider = new PointDetail();
                divider.setType(ItemType.ITEM_TYPE_DIVIDER.ordinal());
                displayItems.add(divider);
                pointDetails.get(i).setType(ItemType.ITEM_TYPE_POINT.ordinal());
                displayItems.add(pointDetails.get(i));
            } else {
                pointDetails.get(i).setType(ItemType.ITEM_TYPE_POINT.ordinal());
                displayItems.add(pointDetails.get(i));
                PointDetail date = new PointDetail();
                date.setType(ItemType.ITEM_TYPE_DATE.ordinal());
                date.setYmd(pointDetails.get(i).getYmd());
                // Inserting at size - 1 places the header just before the record added a few lines
                // above.
                displayItems.add(displayItems.size() - 1, date);


                lastYmd = pointDetails.get(i).getYmd();
            }
        }

        // Every rebuild, appends included, notifies a full data change.
        notifyDataSetChanged();
    }


    /**
     * pointDetails holds only the latest batch, and with clear false its rows follow the earlier
     * ones. A null list throws inside rebuildItems.
     */
    public void setPoints(ArrayList<PointDetail> pointDetails, boolean clear) {
        this.pointDetails = pointDetails;
        rebuildItems(clear);
    }


    @Override
    public int getItemCount() {
        if (displayItems == null) {
            return 0;
        } else {
            return displayItems.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The stored ordinal serves as the view type, so changing the enum order changes which
        // layout each row gets.
        return displayItems.get(position).getType();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PointDetail pointDetail = displayItems.get(position);
        // Divider rows have no content, so they match neither branch and are left as inflated.
        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).dateText.setText(pointDetail.getYmd());
        } else if (holder instanceof DetailViewHolder) {
            ((DetailViewHolder) holder).descText.setText(StringUtils2.isBlank(pointDetail.getDes()) ? "" : Html.fromHtml(pointDetail.getDes()));
            ((DetailViewHolder) holder).pointText.setText(pointDetail.getPoint());
            ((DetailViewHolder) holder).timeText.setText(pointDetail.getHms());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        // Any type other than date or divider, the point type included, gets the detail layout.
        if (viewType == ItemType.ITEM_TYPE_DATE.ordinal()) {
            return new DateViewHolder(inflater.inflate(R.layout.item_points_detail_date, parent, false));
        } else if (viewType == ItemType.ITEM_TYPE_DIVIDER.ordinal()) {
            return new DividerViewHolder(inflater.inflate(R.layout.item_points_detail_divider, parent, false));
        } else {
            return new DetailViewHolder(inflater.inflate(R.layout.item_points_detail, parent, false));
        }
    }


    public class DateViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;

        DateViewHolder(View view) {
            super(view);
            dateText = (TextView) view.findViewById(R.id.date);
        }
    }

    public class DividerViewHolder extends RecyclerView.ViewHolder {
        DividerViewHolder(View view) {
            super(view);
        }
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView descText;
        TextView pointText;


        DetailViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.time);
            descText = (TextView) view.findViewById(R.id.des);
            pointText = (TextView) view.findViewById(R.id.points);
        }
    }
}
