package com.netease.nim.uikit.api.model.session;

import java.io.Serializable;

/**
 * Per-session customization, passed to a session screen in its intent.
 */
public class SessionCustomization implements Serializable {
}
