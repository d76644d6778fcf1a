/*
 * Push SDK service subclass with no overrides, keeping all base behavior unchanged.
 */
package com.lannevel.poros.pro.service;

import com.igexin.sdk.PushService;

public class JQPushService extends PushService {
}
