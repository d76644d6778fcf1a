/*
 * Binds a login screen with a RelativeLayout root: a privacy checkbox, two login frames, two
 * linear containers, policy, protocol and debug texts, and an AdvanceTextureView from the
 * neliveplayer playerkit package. Both inflate overloads reach bind, which resolves all ten
 * children in declaration order and hands them to the private constructor. Any missing child
 * aborts the whole bind, so the holder never carries a null field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class LayoutWechatLoginActivityBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CheckBox cbPrivacyPolicy;

    public final ImageView ivLogin;

    public final LinearLayout llLogin;

    public final LinearLayout llPolicy;

    public final FrameLayout loginByQq;

    public final FrameLayout loginByWechat;

    public final TextView tvDebugApi;

    public final TextView tvPrivacyPolicy;

    public final TextView tvUserProtocol;

    /**
     * The view under vv_welcome has to be an AdvanceTextureView or a subclass. Otherwise the
     * assignment in bind throws ClassCastException instead of the missing-view message.
     */
    public final AdvanceTextureView vvWelcome;

    private LayoutWechatLoginActivityBinding(RelativeLayout rootView, CheckBox cbPrivacyPolicy,
                                             ImageView ivLogin, LinearLayout llLogin, LinearLayout llPolicy,
                                             FrameLayout loginByQq, FrameLayout loginByWechat, TextView tvDebugApi,
                                             TextView tvPrivacyPolicy, TextView tvUserProtocol, AdvanceTextureView vvWelcome) {
        this.rootView = rootView;
        this.cbPrivacyPolicy = cbPrivacyPolicy;
        this.ivLogin = ivLogin;
        this.llLogin = llLogin;
        this.llPolicy = llPolicy;
        this.loginByQq = loginByQq;
        this.loginByWechat = loginByWechat;
        this.tvDebugApi = tvDebugApi;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserProtocol = tvUserProtocol;
        this.vvWelcome = vvWelcome;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutWechatLoginActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutWechatLoginActivityBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params. When attachToParent
        // is true, the view is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_wechat_login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWechatLoginActivityBinding bind(View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // With ten lookups, the first absent id wins. If login_by_wechat is missing, five views
        // have been found, id equals R.id.login_by_wechat at the break, and the four later ids are
        // never checked.
        missingId: {
            id = R.id.cb_privacy_policy;
            CheckBox cbPrivacyPolicy = rootView.findViewById(id);
            if (cbPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.iv_login;
            ImageView ivLogin = rootView.findViewById(id);
            if (ivLogin == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayout llLogin = rootView.findViewById(id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.ll_policy;
            LinearLayout llPolicy = rootView.findViewById(id);
            if (llPolicy == null) {
                break missingId;
            }

            id = R.id.login_by_qq;
            FrameLayout loginByQq = rootView.findViewById(id);
            if (loginByQq == null) {
                break missingId;
            }

            id = R.id.login_by_wechat;
            FrameLayout loginByWechat = rootView.findViewById(id);
            if (loginByWechat == null) {
                break missingId;
            }

            id = R.id.tv_debug_api;
            TextView tvDebugApi = rootView.findViewById(id);
            if (tvDebugApi == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_user_protocol;
            TextView tvUserProtocol = rootView.findViewById(id);
            if (tvUserProtocol == null) {
                break missingId;
            }

            id = R.id.vv_welcome;
            // This is looked up last, so a layout missing both this view and an earlier one
            // reports only the earlier id.
            AdvanceTextureView vvWelcome = rootView.findViewById(id);
            if (vvWelcome == null) {
                break missingId;
            }

            // The root cast assumes a RelativeLayout top element. Any other type throws
            // ClassCastException here, after all ten children were found.
            return new LayoutWechatLoginActivityBinding((RelativeLayout) rootView, cbPrivacyPolicy,
                    ivLogin, llLogin, llPolicy, loginByQq, loginByWechat, tvDebugApi, tvPrivacyPolicy,
                    tvUserProtocol, vvWelcome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
