/*
 * Pairs a publish screen with a presenter whose single call takes local media, text, coordinates,
 * address, chat id and a visibility role. The view has separate failure callbacks for the upload
 * step and the submit step.
 */
package com.prirara.mechanical.activity.friend.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface FriendPublishContract {

    interface View extends IView {
        void onSubmitSuccess();

        void onSubmitFailure(HttpException ex);

        void onSubmitUploadFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void uploadAndSubmit(List<LocalMedia> medias, String extContent,
                             Double latitude, Double longitude,
                             String address, String addressDetail,
                             long chatId, String visibleRole);
    }
}
