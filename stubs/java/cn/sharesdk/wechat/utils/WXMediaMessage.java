// Stand-in for ShareSDK's WeChat utils: a message WeChat hands to the app.
package cn.sharesdk.wechat.utils;

/**
 * A WeChat message and its media object.
 */
public class WXMediaMessage {

    public IMediaObject mediaObject;

    /**
     * The media of a message, e.g. WXAppExtendObject.
     */
    public interface IMediaObject {
    }
}
