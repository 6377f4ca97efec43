/*
 * Sends add, delete and edit requests for a member's shipping address through ShopRepository and
 * reports each outcome to the edit screen's view. All three methods follow one pattern: build the
 * repository Flowable, apply the shared RxScheduler transformer, bind it to the view through
 * bindAutoDispose, subscribe an anonymous NetSubscriber, and register the returned subscriber with
 * addDisposable. Each request shows the loading indicator when its subscriber starts and hides it
 * on both success and failure before the matching result callback runs, so neither outcome leaves
 * it showing.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.contract.ShippingAddressEditContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class ShippingAddressEditPresenter extends BasePresenter<ShippingAddressEditContract.View>
        implements ShippingAddressEditContract.Presenter {

    /**
     * Each presenter instance builds its own repository; nothing here shares it with other
     * presenters.
     */
    private ShopRepository mRepository = new ShopRepository();

    public ShippingAddressEditPresenter(ShippingAddressEditContract.View view) {
        super(view);
    }

    @Override
    public void add(ApiParams params) {
        // The String payload of a successful add is ignored; the view only hears that the add
        // succeeded.
        NetSubscriber<String> disposable = mRepository.addShippingAddress(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        // Calls the parent onStart first so whatever NetSubscriber does at
                        // subscription still happens before the indicator is shown.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // Hiding before addSuccess means the view's success handler runs with the
                        // indicator already dismissed.
                        mView.hideLoading();
                        mView.addSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.addFailure(ex);
                    }
                });
        // subscribeWith returns the same subscriber it was given, which is why that object can be
        // handed to addDisposable here.
        addDisposable(disposable);
    }

    @Override
    public void delete(long memberAddressId) {
        NetSubscriber<String> disposable = mRepository.deleteShippingAddress(memberAddressId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.deleteSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void edit(ApiParams params) {
        NetSubscriber<String> disposable = mRepository.editShippingAddress(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.editSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.editFailure(ex);
                    }
                });

        // Registers the edit subscriber through the BasePresenter hook, the same way add and
        // delete do.
        addDisposable(disposable);
    }
}
