/*
 * Base presenter contract that every publish presenter extends, adding the tag-list request.
 */
package com.prirara.mechanical.activity.publish.contract;

import com.prirara.mechanical.base.IPresenter;

public interface PublishBasePresenter extends IPresenter {
    void getTagList();
}
