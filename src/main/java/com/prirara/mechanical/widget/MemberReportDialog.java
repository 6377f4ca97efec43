/*
 * Bottom dialog for reporting a member. newInstance stores the member id in the arguments, and
 * onCreate reads it back. onInit finds the wheel picker, wires the two buttons and starts loading
 * the report types, which fill the picker when they arrive. On confirm, the selected entry's id is
 * posted with the member id. requestTypes creates the repository that submit later reuses, so
 * submit relies on onInit having run first. Both requests go through bindAutoDispose and are
 * disposed at ON_DESTROY, so their callbacks stop once the dialog is destroyed.
 */
package com.prirara.mechanical.widget;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirara.mechanical.R;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class MemberReportDialog extends BaseBottomDialog {

    private CommonDataRepository mRepository;
    /**
     * Stays 0 when the dialog has no arguments.
     */
    private long mMemberId;
    private WheelPicker mPicker;

    /**
     * The id is passed through the arguments Bundle under the key "memberId", which onCreate
     * reads.
     */
    public static MemberReportDialog newInstance(long memberId) {
        Bundle args = new Bundle();
        args.putLong("memberId", memberId);
        MemberReportDialog fragment = new MemberReportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);

        Bundle arguments = getArguments();
        // With no arguments, mMemberId keeps its default of 0.
        if (arguments != null) {
            mMemberId = arguments.getLong("memberId");
        }

    }

    @Override
    protected void onInit(View view, Window window, Bundle savedInstanceState) {
        mPicker = view.findViewById(R.id.picker);

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        // The picker data is null or empty until the type load succeeds. The size check then
        // ignores the click, for example at position 0 of an empty list, or position 4 of a
        // four-item list.
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            int i = mPicker.getCurrentItemPosition();
            // The cast holds because the only data given to the picker is the List<DictionaryBean>
            // set in requestTypes.
            List<DictionaryBean> data = (List<DictionaryBean>) mPicker.getData();
            if (data != null && i < data.size()) {
                DictionaryBean bean = data.get(i);
                submit(bean.getId());
            }
        });

        ((TextView) view.findViewById(R.id.title)).setText("选择举报类型");

        requestTypes();
    }

    /**
     * Creates mRepository, which submit later reuses. The list it loads feeds the picker and,
     * through the confirm button, submit.
     */
    private void requestTypes() {
        mRepository = new CommonDataRepository();
        mRepository.getDictionaryById(3)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mPicker.setData(data);
                        // The picker is shown only on success. On failure a toast shows the error
                        // and the picker keeps its layout visibility.
                        mPicker.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        ToastKit.make(ex.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Sends the reported member id and the chosen dictionary entry id as the request parameters.
     */
    private void submit(int dictionaryId) {
        ApiParams params = new ApiParams()
                .fluentPut("reportMemberId", mMemberId)
                .fluentPut("dictionaryId", dictionaryId);

        mRepository.memberReport(params)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // The loading indicator shown here is hidden in both onSuccess and onFailure.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        hideLoading();
                        // The dialog is closed only on success. On failure it stays open so
                        // another type can be submitted.
                        dismiss();
                        ToastKit.make("举报成功").show();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        hideLoading();
                        ToastKit.make(ex.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Ties a stream to this dialog's lifecycle so that it is disposed at ON_DESTROY.
     */
    private <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));

    }

}
