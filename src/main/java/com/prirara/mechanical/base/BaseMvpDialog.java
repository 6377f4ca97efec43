package com.prirara.mechanical.base;

import androidx.lifecycle.Lifecycle;

import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base of dialogs with a presenter. Layout, size and loading come from BaseDialog; the presenter
 * binds itself through bindPresenter and is detached when the dialog is destroyed.
 */
public abstract class BaseMvpDialog<P extends BasePresenter> extends BaseDialog implements IView {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void bindPresenter(IPresenter presenter) {
        mPresenter = (P) presenter;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
