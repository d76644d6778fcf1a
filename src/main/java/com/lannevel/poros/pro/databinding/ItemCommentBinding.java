/*
 * Turns the item_comment layout into a holder for its RelativeLayout root plus time text, user
 * name text, avatar image and message text. Both inflate overloads inflate the layout and end in
 * bind, which looks up the four children in a fixed order. A missing child ends the lookups at
 * once and raises an exception naming its id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemCommentBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView newsTime;
    public final TextView newsUserName;
    public final ImageView personAvatar;
    public final TextView textNews;

    private ItemCommentBinding(RelativeLayout rootView, TextView newsTime, TextView newsUserName, ImageView personAvatar, TextView textNews) {
        this.rootView = rootView;
        this.newsTime = newsTime;
        this.newsUserName = newsUserName;
        this.personAvatar = personAvatar;
        this.textNews = textNews;
    }

    /**
     * Lookups go news_time, news_user_name, person_avatar, text_news, and id is set before each.
     * If the first two are found but person_avatar is not, the loop of checks stops there and the
     * message names person_avatar, without trying text_news.
     */
    public static ItemCommentBinding bind(View rootView) {
        int id = R.id.news_time;
        TextView newsTime = rootView.findViewById(id);
        if (newsTime != null) {
            id = R.id.news_user_name;
            TextView newsUserName = rootView.findViewById(id);
            if (newsUserName != null) {
                id = R.id.person_avatar;
                ImageView personAvatar = rootView.findViewById(id);
                if (personAvatar != null) {
                    id = R.id.text_news;
                    TextView textNews = rootView.findViewById(id);
                    if (textNews != null) {
                        // All four children were found; the root is cast to RelativeLayout, which
                        // throws ClassCastException if the layout's root is another type.
                        return new ItemCommentBinding((RelativeLayout) rootView, newsTime, newsUserName, personAvatar, textNews);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
