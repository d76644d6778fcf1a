/*
 * Callbacks for order results: a loaded order, confirmation of creation or cancellation, and the
 * error model when creation fails.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.OrderInfo;

public interface OrderView extends ViewCallback {

    void onOrderLoaded(OrderInfo orderInfo);

    void onOrderCreated();

    void onOrderCancelled();

    void onCreateRoomError(CreateRoomErrorModel createRoomErrorModel);
}
