package com.prirara.mechanical.base;

/**
 * Base of MVP screens. The presenter binds itself through bindPresenter when it is constructed
 * (see BasePresenter), usually in initData, and is detached when the screen is destroyed.
 */
public class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IView {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void bindPresenter(IPresenter presenter) {
        mPresenter = (P) presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
