/*
 * Connects a secondary-market view to BasePresenter and issues no requests of its own. The
 * constructor only passes the view to the superclass.
 */
package com.prirara.mechanical.activity.secondarymarket.presenter;

import com.prirara.mechanical.activity.secondarymarket.contract.SecMarketContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.SecMarketRepository;

public class SecMarketPresenter extends BasePresenter<SecMarketContract.View> implements SecMarketContract.Presenter {

    private SecMarketRepository mRepository;

    public SecMarketPresenter(SecMarketContract.View view) {
        super(view);
    }

}
