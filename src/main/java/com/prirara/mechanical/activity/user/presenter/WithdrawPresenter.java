/*
 * Drives a withdrawal screen with two independent requests, and nothing enforces an order between
 * them. getBanks loads a dictionary list through DataRelatedRepository. addWithdraw posts a
 * withdrawal built from its arguments through UserBusinessRepository. Each request runs on an IO
 * thread, is observed on the main thread, is bound to the view's lifecycle and is registered with
 * addDisposable. Results and errors go to the matching success or failure method on the view.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.WithdrawContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    /**
     * Each presenter instance creates its own repositories; the presenter holds no other state.
     */
    private UserBusinessRepository mRepository = new UserBusinessRepository();
    private DataRelatedRepository mDataRelatedRepository = new DataRelatedRepository();

    public WithdrawPresenter(WithdrawContract.View view) {
        super(view);
    }

    @Override
    public void getBanks() {
        // The argument 1 is passed through unchanged. The returned list goes to the view as it is,
        // whether it is empty or not.
        addDisposable(mDataRelatedRepository.getDictionarys(1)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> bankDics) {
                        mView.getBanksSuccess(bankDics);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getBanksFailure(ex);
                    }
                }));
    }

    @Override
    public void addWithdraw(int amount, String cardNo, int bankDicId, Long memberId,String realname) {
        // bankDicId is sent under the key dictionaryId. amount is sent as an int, exactly as the
        // caller passed it.
        ApiParams params = new ApiParams()
                .fluentPut("amount", amount)
                .fluentPut("cardNo", cardNo)
                .fluentPut("dictionaryId", bankDicId)
                .fluentPut("memberId", memberId)
                .fluentPut("realname",realname);
        addDisposable(
                mRepository.addWithdraw(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                // The response string is ignored, so success only signals that the
                                // request completed.
                                mView.addWithdrawSuccess();
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.addWithdrawFailure(ex);
                            }
                        }));
    }

}
