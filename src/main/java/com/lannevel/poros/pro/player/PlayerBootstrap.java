/*
 * Initializes the player SDK's PlayerManager with the application context and options whose
 * private configuration is a default NEPlayerConfig.
 */
package com.lannevel.poros.pro.player;

import com.lannevel.base.utils.AppContextHolder;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

public class PlayerBootstrap {

    public static void init() {
        SDKOptions options = new SDKOptions();
        // 设置 PlayerConfig 配置
        NEPlayerConfig playerConfig = new NEPlayerConfig();
        options.privateConfig = playerConfig;
        // 初始化
        PlayerManager.init(AppContextHolder.getAppContext(), options);
    }
}
