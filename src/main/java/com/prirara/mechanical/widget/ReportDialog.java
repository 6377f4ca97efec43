/*
 * Bottom dialog for reporting an item identified by a business id and business type, together with
 * a member id. The three values travel in the arguments and are read in onCreate. onInit wires the
 * buttons and loads the report types into the wheel picker. Confirm submits the chosen type's id
 * with the three values. Unlike MemberReportDialog, no loading indicator is shown while
 * submitting. requestTypes creates the repository that submit uses, so the types must be requested
 * before any submit. Both streams are disposed at ON_DESTROY through bindAutoDispose.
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

public class ReportDialog extends BaseBottomDialog {

    private CommonDataRepository mRepository;
    /**
     * Together with mBusinessTypeId and mMemberId, this is 0 when the dialog has no arguments.
     */
    private long mBusinessId;
    private int mBusinessTypeId;
    private long mMemberId;
    private WheelPicker mPicker;

    /**
     * The keys written here must match the ones onCreate reads.
     */
    public static ReportDialog newInstance(long businessId, int businessTypeId, long memberId) {
        Bundle args = new Bundle();
        args.putLong("businessId", businessId);
        args.putInt("businessTypeId", businessTypeId);
        args.putLong("memberId", memberId);
        ReportDialog fragment = new ReportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);

        Bundle arguments = getArguments();
        // Without arguments, all three ids keep their default of 0.
        if (arguments != null) {
            mBusinessId = arguments.getLong("businessId");
            mBusinessTypeId = arguments.getInt("businessTypeId");
            mMemberId = arguments.getLong("memberId");
        }

    }

    @Override
    protected void onInit(View view, Window window, Bundle savedInstanceState) {
        mPicker = view.findViewById(R.id.picker);

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        // Nothing is submitted until the types have loaded, because an empty or null list fails
        // the size check. The size check also rejects a position at or beyond the list's end.
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            int i = mPicker.getCurrentItemPosition();
            // The cast holds because requestTypes is the only place that gives data to the picker.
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
     * Assigns mRepository, which submit depends on.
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
                        // The picker is shown only after a successful load. A failure just shows a
                        // toast.
                        mPicker.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        ToastKit.make(ex.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Sends all four values in one parameter object, with the chosen entry's id as dictionaryId.
     */
    private void submit(int dictionaryId) {
        ApiParams params = new ApiParams()
                .fluentPut("businessId", mBusinessId)
                .fluentPut("businessTypeId", mBusinessTypeId)
                .fluentPut("memberId", mMemberId)
                .fluentPut("dictionaryId", dictionaryId);

        mRepository.report(params)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Closes only on success. On failure the dialog stays open for another
                        // try.
                        dismiss();
                        ToastKit.make("举报成功").show();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        ToastKit.make(ex.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Disposes the bound stream when this dialog reaches ON_DESTROY.
     */
    private <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));

    }

}
