/*
 * Subclasses the com.tencent.smtt.sdk WebViewClient and adds no behaviour.
 */
package com.lannevel.poros.pro.widgets;

import com.tencent.smtt.sdk.WebViewClient;

public class WidgetWebViewClient extends WebViewClient {
}
