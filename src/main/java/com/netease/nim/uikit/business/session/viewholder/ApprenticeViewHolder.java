/*
 * Chat row for apprentice messages whose bubble and click behavior depend on the message
 * direction. inflateContentView finds the container and binds at once. bindContentView picks the
 * incoming or outgoing bubble. For incoming messages only, a tap is forwarded to the session game
 * listener's onLoadApprenticeUrl with the message uuid.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * 师徒消息
 */

public class ApprenticeViewHolder extends MsgViewHolderBase {

    private View bodyContainer;

    public ApprenticeViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        bodyContainer = findViewById(R.id.nim_message_item_apprentice_container);
        bindContentView();
    }

    @Override
    protected void bindContentView() {
        if (message.getDirect() == MsgDirectionEnum.In) {
            bodyContainer.setBackgroundResource(R.drawable.msg_buddle_apprentice_income);
            bodyContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is looked up at tap time. A listener registered after binding
                    // is still used, and a missing one makes the tap do nothing.
                    if (NimUIKitImpl.getSessionGameListener() != null) {
                        NimUIKitImpl.getSessionGameListener().onLoadApprenticeUrl(message.getUuid());
                    }
                }
            });
        } else {
            bodyContainer.setBackgroundResource(R.drawable.msg_buddle_apprentice_outgoing);
            // Clears any handler left from an earlier incoming message, since row views can be
            // rebound to other messages.
            bodyContainer.setOnClickListener(null);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_apprentice;
    }

    @Override
    protected String getPoint() {
       return  "0";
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
