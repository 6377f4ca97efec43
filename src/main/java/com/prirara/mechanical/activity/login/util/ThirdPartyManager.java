/*
 * Finds or creates one headless ThirdPartyLoginFragment per activity, keyed by a fixed tag.
 * Repeated calls reuse the existing fragment rather than adding another.
 */
package com.prirara.mechanical.activity.login.util;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prirara.mechanical.activity.login.ThirdPartyLoginFragment;

public class ThirdPartyManager {

    /**
     * The only key for the fragment; creation and lookup both depend on it.
     */
    private static final String TAG = "third_party";

    /**
     * Leaves any listener already set on an existing fragment unchanged.
     */
    public static ThirdPartyLoginFragment getThirdPartyFragment(FragmentActivity activity) {
        ThirdPartyLoginFragment fragment = findFragment(activity);
        if (fragment == null) {
            fragment = ThirdPartyLoginFragment.newInstance();
            FragmentManager fm = activity.getSupportFragmentManager();
            // Added without a container view; commitAllowingStateLoss lets the add go through even
            // after the activity has saved state.
            fm.beginTransaction()
                    .add(fragment, TAG)
                    .commitAllowingStateLoss();
            // Runs the add at once, so a following findFragment call in the same frame finds the
            // fragment instead of creating a second one.
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Unlike the single-argument version, this always installs the given listener, replacing any
     * earlier one on a reused fragment.
     */
    public static ThirdPartyLoginFragment getThirdPartyFragment(FragmentActivity activity, ThirdPartyLoginFragment.OnThirdPartyLoginResultListener listener) {
        ThirdPartyLoginFragment fragment = findFragment(activity);
        if (fragment == null) {
            fragment = ThirdPartyLoginFragment.newInstance();
            fragment.setOnThirdPartyLoginResultListener(listener);
            FragmentManager fm = activity.getSupportFragmentManager();
            fm.beginTransaction()
                    .add(fragment, TAG)
                    .commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        // Runs for both new and found fragments, so the listener set above is simply set again.
        fragment.setOnThirdPartyLoginResultListener(listener);
        return fragment;
    }

    private static ThirdPartyLoginFragment findFragment(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        return (ThirdPartyLoginFragment) fm.findFragmentByTag(TAG);
    }
}
