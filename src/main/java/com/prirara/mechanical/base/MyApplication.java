/*
 * Application subclass that keeps static references to itself and to a database session. Both are
 * set in onCreate, so getInstance and getDaoSession return null until onCreate has run. onCreate
 * first passes false to JCollectionAuth.setAuth and initializes shared utilities. It then
 * optionally sets up the Pangle ad SDK and installs default pull-to-refresh header and footer
 * creators. It opens the database last. attachBaseContext installs MultiDex before any of this
 * runs.
 */
package com.prirara.mechanical.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.hutool.core.util.StrUtil;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.DataSaveUtil;
import cn.renravex.machanical.libcommon.util.LogUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.prirara.mechanical.ad.AdCodeIdHelperKt;
import com.prirara.mechanical.dao.DaoMaster;
import com.prirara.mechanical.dao.DaoSession;
import com.prirara.mechanical.dao.SzOpenHelper;
import com.prirara.mechanical.util.SplashAdEnableHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends MultiDexApplication {

    private static MyApplication myApplication;
    private static DaoSession sDaoSession;

    public static MyApplication getInstance() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;

        JCollectionAuth.setAuth(this, false);

        AppUtil.init(this);
        DataSaveUtil.init(this);
        ToastKit.init(this);
        AutoSizeConfig.getInstance().setCustomFragment(true);

        // The ad SDK is set up only when SplashAdEnableHelper reports ads enabled, and
        // initPangleAdConfig additionally requires a non-empty app id.
        if (SplashAdEnableHelper.isAdEnable()) {
            // 穿山甲相关的配置信息
            initPangleAdConfig();
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> new MaterialHeader(context));
        // The creator runs for every footer built. It rewrites the static REFRESH_FOOTER_NOTHING
        // text each time and then returns a footer with drawable size 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "我也是有底线的";
            return new ClassicsFooter(context).setDrawableSize(20);
        });

        initGreenDao();
    }

    private void initPangleAdConfig() {
        String appId = AdCodeIdHelperKt.getAdAppId();
        // A null or empty app id returns before TTAdSdk.init, so the ad SDK stays uninitialized
        // and nothing is logged.
        if (StrUtil.isEmpty(appId)) {
            return;
        }
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId(appId)
                .appName("示例应用")
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .titleBarTheme(1)//落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                LogUtil.d("TTAdSdk.init() success.");
            }

            // A failure is only logged. Startup does not wait on this callback, so onCreate
            // carries on either way.
            @Override
            public void fail(int code, String msg) {
                LogUtil.d("TTAdSdk.init() fail.");
                LogUtil.d("TTAdSdk.init() fail code=" + code);
                LogUtil.d("TTAdSdk.init() fail msg=" + msg);
            }
        });
    }

    /**
     * getWritableDatabase opens or creates "main-db" on the main thread during startup. The
     * session built on it is kept statically for getDaoSession.
     */
    private void initGreenDao() {
        SzOpenHelper helper = new SzOpenHelper(this, "main-db", null);
        final SQLiteDatabase db = helper.getWritableDatabase();
        final DaoSession daoSession = new DaoMaster(db).newSession();

        sDaoSession = daoSession;
    }

    public static DaoSession getDaoSession() {
        return sDaoSession;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, makes classes in secondary dex files loadable
        // by the time onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }
}
