/*
 * Verification-code entry screen: the phone number and entry mode come from the arguments bundle
 * and are injected into fields. A VCodeGroupManager over the digit layout reports the finished
 * code; the screen then closes the keyboard and sends the code with the phone to a
 * VCodeInputListener. A 60-second countdown on the resend view blocks resending until it ends.
 * Pressing resend asks the listener for a new code, and ThirdPartyLoginFragment responds by
 * calling startCountDown, which the mCdRun flag makes a no-op while a countdown is already
 * running.
 */
package com.prirara.mechanical.activity.login;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.util.VCodeGroupManager;
import com.prirara.mechanical.base.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.signin_fragment_vcode_input)
public class VCodeInputFragment extends BaseFragment {
    /**
     * The one-argument newInstance uses the default entry mode.
     */
    public static final int ENTRY_DEFAULT = 1;
    public static final int ENTRY_RETRIEVE = 2;
    public static final String ARGS_PHONE = "ARGS_PHONE";
    public static final String ARGS_ENTRY = "ARGS_ENTRY";

    @EFragmentArg(ARGS_ENTRY)
    int mEntry;

    @EFragmentArg(ARGS_PHONE)
    String mPhone;

    @ViewById(R.id.vcode_group)
    LinearLayout llVcodeGroup;
    @ViewById(R.id.get_verify_code)
    TextView tvCountDown;
    /**
     * Length of the countdown in seconds, and the number of ticks the timer emits.
     */
    private final int COUNT_DOWN = 60;
    /**
     * True from the start of a countdown until it completes or fails, so only one timer drives the
     * view at a time.
     */
    private boolean mCdRun = false;
    private VCodeGroupManager mVCodeGroupManager;
    private VCodeInputListener mVCodeInputListener;

    public VCodeInputFragment() {
    }

    @Override
    protected void refreshData(int action) {

    }

    public void setVCodeInputListener(VCodeInputListener VCodeInputListener) {
        mVCodeInputListener = VCodeInputListener;
    }

    public static VCodeInputFragment newInstance(String mPhone) {
        return newInstance(ENTRY_DEFAULT, mPhone);
    }

    public static VCodeInputFragment newInstance(int entry, String phone) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_ENTRY, entry);
        bundle.putString(ARGS_PHONE, phone);

        VCodeInputFragment retrieveVcodeFragment = new VCodeInputFragment();
        retrieveVcodeFragment.setArguments(bundle);

        return retrieveVcodeFragment;
    }

    @Override
    protected void initData() {
        // The callback fires once the manager reports a complete code; the keyboard is closed only
        // while the fragment is attached to an activity.
        mVCodeGroupManager = new VCodeGroupManager(llVcodeGroup, vCode -> {
            if (getActivity() != null) {
                KeyboardUtil.closeKeyboard(attachActivity);
            }

            if (mVCodeInputListener != null) {
                mVCodeInputListener.vcodeInputComplete(mPhone,vCode);
            }
        });
        // The countdown starts as soon as the screen opens, since it is shown after a code has
        // already been requested.
        startCountDown();
    }

    @Click(R.id.get_verify_code)
    void onGetVCodeClick() {
        if (mVCodeInputListener != null) {
            mVCodeInputListener.getVcode(mPhone);
        }
    }

    public void startCountDown() {
        if (mCdRun) {
            return;
        }
        mCdRun = true;
        // The view is disabled while counting, so a resend click cannot reach the listener until
        // resetCd runs.
        tvCountDown.setClickable(false);
        tvCountDown.setEnabled(false);
        // The format string is read once, before subscribing, and reused on every tick.
        String format = getString(R.string.request_vcode_cd);

        // intervalRange emits the values 0 to 59, the first one at once and then one per second,
        // and then completes. The timer runs on the io scheduler with results delivered on the
        // main thread, and the subscription is disposed at ON_DESTROY.
        Observable.intervalRange(0, COUNT_DOWN, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long value) {
                        // Counts down from 60 to 1: value 0 shows 60 and value 59 shows 1, and
                        // completion then replaces the text.
                        long timeLeft = COUNT_DOWN - value;
                        tvCountDown.setText(String.format(format, timeLeft));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure also re-enables resending, so the user is not left with a
                        // locked button.
                        resetCd();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        resetCd();
                    }
                });
    }

    /**
     * Clears the flag and restores the resend view, both clickable and enabled, with the
     * request-again text.
     */
    private void resetCd() {
        mCdRun = false;
        tvCountDown.setClickable(true);
        tvCountDown.setEnabled(true);
        tvCountDown.setText(R.string.request_vcode_again);
    }

    public interface VCodeInputListener {
        void vcodeInputComplete(String phone, String vCode);

        void getVcode(String phone);
    }
}
