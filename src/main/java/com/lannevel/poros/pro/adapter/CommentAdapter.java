/*
 * Shows a list of comments, each with a round avatar, nickname, time and text. setComments
 * replaces the list and redraws it, and the count stays zero until it is first called. Tapping an
 * avatar opens the user center page for that commenter, unless the commenter is the current user.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.R;
import com.lannevel.poros.pro.activity.user.UserCenterActivity;
import com.lannevel.poros.pro.entity.CommentInfo;
import com.lannevel.poros.pro.utils.ExpandableTextHelper;
import com.lannevel.poros.pro.utils.UserManager;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    private Context context;
    private List<CommentInfo> comments;
    /**
     * Built once in the constructor and reused through avatarOptions for every avatar load,
     * instead of being created on each bind.
     */
    private RoundedCorners roundedTransform;
    private RequestOptions avatarOptions;

    public CommentAdapter(Context context) {
        this.context = context;
        roundedTransform = new RoundedCorners(100);
        // CenterCrop runs before the corner rounding, so the image is first cropped to fill the
        // view and then given rounded corners of radius 100; the default avatar is shown while
        // loading and when loading fails.
        avatarOptions = new RequestOptions()
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .transform(new CenterCrop(),
                        roundedTransform);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        final CommentInfo comment = comments.get(position);

        Glide.with(context)
                .load(comment.avatar_url)
                .apply(avatarOptions)
                .into(holder.avatarView);

        holder.timeView.setText(comment.create_time);
        // A new helper instance is created on every bind and given the content view, the value 3
        // and the comment text.
        ExpandableTextHelper.newInstance().bindText(holder.contentView, 3, comment.text);

        holder.nickView.setText(comment.nick_name);
        holder.avatarView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing happens when user_id is null or equals the signed-in user's id, so
                // tapping your own avatar or one with no id does nothing.
                if (comment.user_id != null && !comment.user_id.equals(UserManager.getInstance().getUserId())) {
                    Bundle bundle = new Bundle();
                    // The target page receives the id under the key "USER_ID" in the intent
                    // extras.
                    bundle.putString("USER_ID", comment.user_id);

                    Intent pageIntent = new Intent(context, UserCenterActivity.class);
                    pageIntent.putExtras(bundle);
                    context.startActivity(pageIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // comments is null until setComments is called, so the list is empty at first and no bind
        // runs.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.view_comment, parent, false);
        return new CommentViewHolder(v);
    }

    public void setComments(List<CommentInfo> comments) {
        this.comments = comments;
        // The given list is stored without being copied, so later changes the caller makes to it
        // only show up after another notify call.
        notifyDataSetChanged();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nickView;
        TextView timeView;
        TextView contentView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_comment_avatar);
            nickView = (TextView) itemView.findViewById(R.id.tv_comment_nick);
            timeView = (TextView) itemView.findViewById(R.id.tv_comment_time);
            contentView = (TextView) itemView.findViewById(R.id.tv_comment);
        }
    }
}
