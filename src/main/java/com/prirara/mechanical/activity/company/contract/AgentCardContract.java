/*
 * Pairs a view and a presenter for loading an agent card. The presenter's queryAgentCard takes a
 * company id, and the view receives either the AgentCard or the HttpException.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.company.bean.AgentCard;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface AgentCardContract {

    interface View extends IView {
        void queryAgentCardSuccess(AgentCard data);
        void queryAgentCardFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void queryAgentCard(long companyId);

    }
}
