// Stand-in for ShareSDK (Mob share and third-party sign-in): a share / sign-in platform. The
// platforms' apps and servers can't be reached here, so sign-in reports an error to the listener
// and no account is ever stored.
package cn.sharesdk.framework;

/**
 * One platform (WeChat, QQ, …).
 */
public abstract class Platform {

    /** Action of a user-info (sign-in) request. */
    public static final int ACTION_USER_INFOR = 8;
    /** Action of a share. */
    public static final int ACTION_SHARE = 9;

    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    public abstract String getName();

    public PlatformDb getDb() {
        return mDb;
    }

    /**
     * No account is ever stored, so there is nothing to remove.
     */
    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Sign-in: the platform can't be reached, so the listener gets onError.
     */
    public void showUser(String account) {
        if (mListener != null) {
            mListener.onError(this, ACTION_USER_INFOR, new IllegalStateException(getName() + " sign-in not available"));
        }
    }
}
