/*
 * Presenter contract with a single method, detachView, for releasing the view.
 */
package com.prirara.mechanical.base;

/**
 * Presenter 接口
 */
public interface IPresenter {

    void detachView();
}
