// Stand-in for ShareSDK's WeChat utils: app-extend media, carrying the app's own ext info.
package cn.sharesdk.wechat.utils;

/**
 * App-extend media of a WeChat message.
 */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
