/*
 * Stand-in for AndroidAutoSize (JessYan): its settings holder. The screen-density adaptation
 * itself is not rebuilt (the app declares no design size for it); layouts keep the device density.
 */
package me.jessyan.autosize;

/**
 * Process-wide AutoSize settings.
 */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean mCustomFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may adapt on their own. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }
}
