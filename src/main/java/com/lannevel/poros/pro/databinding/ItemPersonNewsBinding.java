/*
 * Binds a news-feed style item layout rooted in a RelativeLayout and exposes thirteen required
 * child views as public final fields, so callers can fill them without repeating lookups. The
 * inflate overloads create the view and hand it to bind. bind looks up each child in a fixed
 * order, stops at the first missing one and throws with that view's resource name. A binding that
 * bind returns therefore has every field non-null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.MultiImageView;
import com.lannevel.poros.pro.R;

public final class ItemPersonNewsBinding implements ViewBinding {
    /**
     * The same object that bind received, typed as RelativeLayout; callers reach it only through
     * getRoot.
     */
    private final RelativeLayout rootView;
    public final TextView commentCount;
    public final ImageView ivCommentTag;
    public final ImageView ivLikeTag;
    public final TextView likeCount;
    public final MultiImageView muImage;
    public final ImageView newsMore;
    public final TextView newsTime;
    public final TextView newsUserName;
    public final ImageView personAvatar;
    public final TextView soundNewTime;
    /**
     * A nested RelativeLayout found by ID; it is a different object from rootView.
     */
    public final RelativeLayout soundNews;
    public final ImageView soundNewsAnim;
    public final TextView textNews;

    /**
     * Private, so instances come only from bind, and bind calls this only after every lookup has
     * returned non-null.
     */
    private ItemPersonNewsBinding(RelativeLayout rootView, TextView commentCount, ImageView ivCommentTag, ImageView ivLikeTag, TextView likeCount, MultiImageView muImage, ImageView newsMore, TextView newsTime, TextView newsUserName, ImageView personAvatar, TextView soundNewTime, RelativeLayout soundNews, ImageView soundNewsAnim, TextView textNews) {
        this.rootView = rootView;
        this.commentCount = commentCount;
        this.ivCommentTag = ivCommentTag;
        this.ivLikeTag = ivLikeTag;
        this.likeCount = likeCount;
        this.muImage = muImage;
        this.newsMore = newsMore;
        this.newsTime = newsTime;
        this.newsUserName = newsUserName;
        this.personAvatar = personAvatar;
        this.soundNewTime = soundNewTime;
        this.soundNews = soundNews;
        this.soundNewsAnim = soundNewsAnim;
        this.textNews = textNews;
    }

    public static ItemPersonNewsBinding bind(View view) {
        // i always holds the ID that was most recently looked up. When a lookup returns null, the
        // nested ifs fall through with i still set to that ID. For example, if comment_count
        // through like_count are found but mu_image is absent, i is R.id.mu_image when control
        // reaches the throw, and the message names mu_image even if later views are also missing.
        int i = R.id.comment_count;
        TextView commentCount = (TextView) view.findViewById(R.id.comment_count);
        if (commentCount != null) {
            i = R.id.iv_comment_tag;
            ImageView ivCommentTag = (ImageView) view.findViewById(R.id.iv_comment_tag);
            if (ivCommentTag != null) {
                i = R.id.iv_like_tag;
                ImageView ivLikeTag = (ImageView) view.findViewById(R.id.iv_like_tag);
                if (ivLikeTag != null) {
                    i = R.id.like_count;
                    TextView likeCount = (TextView) view.findViewById(R.id.like_count);
                    if (likeCount != null) {
                        i = R.id.mu_image;
                        // A non-null view with this ID that is not a MultiImageView throws
                        // ClassCastException before the null check runs. Casting null just yields
                        // null.
                        MultiImageView muImage = (MultiImageView) view.findViewById(R.id.mu_image);
                        if (muImage != null) {
                            i = R.id.news_more;
                            ImageView newsMore = (ImageView) view.findViewById(R.id.news_more);
                            if (newsMore != null) {
                                i = R.id.news_time;
                                TextView newsTime = (TextView) view.findViewById(R.id.news_time);
                                if (newsTime != null) {
                                    i = R.id.news_user_name;
                                    TextView newsUserName = (TextView) view.findViewById(R.id.news_user_name);
                                    if (newsUserName != null) {
                                        i = R.id.person_avatar;
                                        ImageView personAvatar = (ImageView) view.findViewById(R.id.person_avatar);
                                        if (personAvatar != null) {
                                            i = R.id.sound_new_time;
                                            TextView soundNewTime = (TextView) view.findViewById(R.id.sound_new_time);
                                            if (soundNewTime != null) {
                                                i = R.id.sound_news;
                                                RelativeLayout soundNews = (RelativeLayout) view.findViewById(R.id.sound_news);
                                                if (soundNews != null) {
                                                    i = R.id.sound_news_anim;
                                                    ImageView soundNewsAnim = (ImageView) view.findViewById(R.id.sound_news_anim);
                                                    if (soundNewsAnim != null) {
                                                        i = R.id.text_news;
                                                        TextView textNews = (TextView) view.findViewById(R.id.text_news);
                                                        if (textNews != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root cast assumes item_person_news is rooted
                                                            // in a RelativeLayout.
                                                            return new ItemPersonNewsBinding((RelativeLayout) view, commentCount, ivCommentTag, ivLikeTag, likeCount, muImage, newsMore, newsTime, newsUserName, personAvatar, soundNewTime, soundNews, soundNewsAnim, textNews);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in i back into its full resource name for the
        // message. The exception is a NullPointerException although nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemPersonNewsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view is not attached and the root's layout attributes
        // from the XML are not turned into layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to LayoutInflater.inflate makes it use the parent only to build the root's
     * layout params and return the item view itself. addView attaches the view afterwards when
     * attachToParent is set. A null viewGroup combined with attachToParent true makes addView
     * throw NullPointerException.
     */
    public static ItemPersonNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_person_news, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
