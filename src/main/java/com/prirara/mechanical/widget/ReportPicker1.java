/*
 * Wraps an options picker that lets the user choose a report type for an item and member. The
 * constructor builds the picker with a custom layout and prepares the request parameters. It then
 * starts loading the types at once, so show() may run before they arrive. In that case show() sets
 * mShowNow, and the load's success callback opens the picker. Confirm calls returnData, which
 * passes the selection to the builder's select listener, which then calls submit. Dismissing the
 * picker clears mCompositeDisposable, which cancels both the type load and the report request if
 * they are still running.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prirara.mechanical.R;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReportPicker1 {

    private CommonDataRepository mRepository;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private OptionsPickerView<DictionaryBean> mPickerView;
    /**
     * Set only after a successful load. Until then show() only records a pending request.
     */
    private boolean mShowAble = false;
    private boolean mShowNow = false;
    private List<DictionaryBean> mPickerData;
    /**
     * Created once in the constructor and reused. Each submit adds dictionaryId to this same
     * object.
     */
    private ApiParams mParams;

    public ReportPicker1(Context ctx, long businessId, int businessTypeId, long memberId) {

        // options1 indexes mPickerData, the same list given to setPicker, so the position matches
        // the entry.
        mPickerView = new OptionsPickerBuilder(ctx, (options1, options2, options3, v) -> {
            DictionaryBean bean = mPickerData.get(options1);
            submit(bean.getId());
        })
                .setLayoutRes(R.layout.picker_report, view -> {
                    view.findViewById(R.id.cancel_btn).setOnClickListener(v -> mPickerView.dismiss());
                    // returnData hands the current selection to the select listener given to the
                    // builder, which calls submit.
                    view.findViewById(R.id.confirm_btn).setOnClickListener(v -> mPickerView.returnData());
                    ((TextView) view.findViewById(R.id.title)).setText("选择举报类型");
                })
                .setLineSpacingMultiplier(2)
                .build();

        mParams = new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessTypeId)
                .fluentPut("memberId", memberId);


        // Clears the in-flight requests when the picker closes for any reason, including after a
        // successful submit.
        mPickerView.setOnDismissListener(dialog -> dispose());

        requestTypes();
    }

    private void requestTypes() {
        mRepository = new CommonDataRepository();

        Disposable disposable = mRepository.getDictionaryById(3)
                .compose(RxScheduler.Flo_io_main())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {

                        mPickerData = data;
                        mPickerView.setPicker(data);
                        // On failure this stays false, so a later show() only sets mShowNow again.
                        mShowAble = true;
                        // show() was called before the data arrived
                        if (mShowNow) {
                            mShowNow = false;
                            show();
                        }
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        ToastKit.make(ex.getDisplayMessage()).show();
                    }
                });

        // Added to the composite so that dismissing the picker can cancel the load.
        mCompositeDisposable.add(disposable);
    }

    private void submit(int dictionaryId) {
        // Fills in the field that the constructor leaves out. Calling submit again writes
        // dictionaryId into the same params object.
        mParams.put("dictionaryId", dictionaryId);

        Disposable disposable = mRepository.report(mParams)
                .compose(RxScheduler.Flo_io_main())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        ToastKit.make("举报成功").show();
                        // Dismissing triggers the listener that clears mCompositeDisposable.
                        mPickerView.dismiss();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        ToastKit.make(ex.getDisplayMessage()).show();
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes the current requests but, unlike dispose, keeps the composite usable for
     * later adds.
     */
    private void dispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * When the data is not ready yet, this sets a flag instead of showing, and the load's success
     * callback calls show() again.
     */
    public void show() {
        if (mPickerView != null && mShowAble) {
            mShowNow = false;
            mPickerView.show();
        } else {
            mShowNow = true;
        }
    }


}
