/*
 * Chat row announcing a successful CP level-up, filled from CpLevelUpSuccessAttach. Its show_words
 * go into the text view, and its gift picture URL is loaded with Glide. Tapping the button passes
 * the attachment to the session game listener's onClickCpLevelUpInviteSuccess. Binding happens
 * once, right after the views are found.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.custom.CpLevelUpSuccessAttach;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 Cp等级升级成功
 */
public class CpLevelUpSuccessHolder extends MsgViewHolderBase {

    TextView content1;
    LinearLayout btn1;
    ImageView gift_img1;

    public CpLevelUpSuccessHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected int getContentResId() {
        return R.layout.cp_level_up_success_view;
    }

    @Override
    protected void inflateContentView() {
        content1 = (TextView) findViewById(R.id.content);
        btn1 = (LinearLayout) findViewById(R.id.btn);
        gift_img1 = (ImageView) findViewById(R.id.gift_img);
        //绑定内容事件
        bindContentView();
    }


    @Override
    protected void bindContentView() {
        // Declared final because the anonymous click listener below keeps a reference to it after
        // this method returns.
        final CpLevelUpSuccessAttach cpLevelUpSuccessAttach = (CpLevelUpSuccessAttach) message.getAttachment();

        String show_words = cpLevelUpSuccessAttach.getShow_words();
        String giftImg = cpLevelUpSuccessAttach.getGift_pic_url();

        content1.setText(show_words);

       Glide.with(context).load(giftImg).into(gift_img1);

        // Guards against layouts without a btn view. In that case the row shows text and image but
        // has no tap action.
        if (btn1 != null) {
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked when tapped, not when bound, so the current listener receives the
                    // event or the tap is dropped.
                    if (NimUIKitImpl.getSessionGameListener() != null){
                        NimUIKitImpl.getSessionGameListener().onClickCpLevelUpInviteSuccess(cpLevelUpSuccessAttach);
                    }
                }
            });
        }
    }


    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }


}
