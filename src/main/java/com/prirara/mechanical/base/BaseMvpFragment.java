package com.prirara.mechanical.base;

/**
 * Base of MVP fragments. The presenter binds itself through bindPresenter when it is constructed
 * and is detached when the fragment is destroyed.
 */
public class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements IView {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void bindPresenter(IPresenter presenter) {
        mPresenter = (P) presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
