package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

/**
 * The customization of a plain one-to-one session.
 */
public class DefaultP2PSessionCustomization extends SessionCustomization {
}
