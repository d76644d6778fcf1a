// Stand-in for the WeChat OpenSDK (sign-in service, no WeChat app here): a web page to share.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
