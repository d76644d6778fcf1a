/*
 * Carries a sticker's category and name in a custom message, writing them under the catalog and
 * chartlet keys in packData and reading the same keys back in parseData.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

/**
 * A sticker message: the sticker's category (catalog) and name (chartlet), under the action
 * "sticker".
 */
public class StickerAttachment extends CustomAttachment {

    private static final String KEY_CATALOG = "catalog";
    private static final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    /**
     * Leaves both fields null until parseData fills them.
     */
    public StickerAttachment() {
        super("sticker");
    }

    public StickerAttachment(String catalog, String chartlet) {
        this();
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CATALOG, catalog);
        data.put(KEY_CHARTLET, chartlet);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The keys must match packData, so a message packed here reads back to the same category
        // and name.
        catalog = data.getString(KEY_CATALOG);
        chartlet = data.getString(KEY_CHARTLET);
    }
}
