/*
 * View contract a presenter relies on: AutoDispose binding, presenter registration, and showing or
 * hiding loading.
 */
package com.prirara.mechanical.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * View 接口
 */

public interface IView {

    <T> AutoDisposeConverter<T> bindAutoDispose();

    void bindPresenter(IPresenter presenter);

    void showLoading();

    void hideLoading();

}
