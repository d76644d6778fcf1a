/*
 * Each constant pairs a bundle file name with an effect type. effect() turns it into an Effect,
 * and getEffectsByEffectType filters the constants by type in declaration order. Effect_none has
 * type 0, so for types 1 and 7 it enters a list only through the explicit first add.
 */
package com.faceunity.nama.e.a;

import com.faceunity.nama.d.Effect;

import java.util.ArrayList;

/**
 * The face effects the app offers, by effect type: 1 stickers, 7 animoji. Each list starts with
 * the empty "no effect" entry.
 */
public enum EffectCatalog {
    Effect_none("", 0),
    Effect_hong_chun("hong_chun", 1),
    Effect_nv_peng_you("nv_peng_you", 1),
    Effect_huang_guan("huang_guan", 1),
    Effect_lei_hen("lei_hen", 1),
    Effect_qiu_bi_te("qiu_bi_te", 1),
    Effect_hao_zhu_chi("hao_zhu_chi", 1),
    Effect_lao_hu("lao_hu", 7),
    Effect_mao("mao", 7),
    Effect_xiong("xiong", 7);

    private static final String BUNDLE_DIR = "faceunity/nama/effect/";

    private final String bundleName;
    private final int type;

    EffectCatalog(String bundleName, int type) {
        this.bundleName = bundleName;
        this.type = type;
    }

    public Effect effect() {
        // Example: "lao_hu" becomes "faceunity/nama/effect/lao_hu.bundle". An empty name stays
        // empty, which the renderer skips when loading. The hint is always 0, so these effects
        // carry no hint.
        String path = bundleName.isEmpty() ? "" : BUNDLE_DIR + bundleName + ".bundle";
        return new Effect(path, type, 0);
    }

    public static ArrayList<Effect> getEffectsByEffectType(int type) {
        ArrayList<Effect> effects = new ArrayList<>();
        effects.add(Effect_none.effect());
        for (EffectCatalog effect : values()) {
            if (effect.type == type) {
                effects.add(effect.effect());
            }
        }
        return effects;
    }
}
