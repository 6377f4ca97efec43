/*
 * Base presenter for an MVP setup that holds the view and a CompositeDisposable of RxJava
 * subscriptions, and builds OkHttp multipart form bodies from picked media. The constructor binds
 * the view first, which also passes this presenter to the view's bindPresenter, and only then
 * creates the disposable container. The getImageBody and getVideoBody overloads each pick a file
 * path and hand the files to filesToMultipartBody under the form key "file". For a compressed item
 * the path is the compressed path, otherwise it comes from LocalMediaHelper.getPathVisible.
 */
package com.prirara.mechanical.base;

import cn.renravex.machanical.libcommon.util.LocalMediaHelper;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BasePresenter<V extends IView> implements IPresenter {

    protected V mView;
    private CompositeDisposable mCompositeDisposable;

    /**
     * bindView runs before the container exists, so the view's bindPresenter must not call
     * addDisposable during this constructor.
     */
    public BasePresenter(V view) {
        bindView(view);
        mCompositeDisposable = new CompositeDisposable();
    }

    public void bindView(V view) {
        this.mView = view;
        view.bindPresenter(this);
    }

    @Override
    public void detachView() {
        // The view reference is dropped and pending subscriptions are cleared. Async results that
        // arrive later should test isViewAttached before touching mView.
        this.mView = null;
        // clear disposes every held subscription but, unlike dispose, leaves the container usable,
        // so addDisposable still works after detaching.
        mCompositeDisposable.clear();
    }

    public MultipartBody getImageBody(List<LocalMedia> selectList) {
        // One File per selected item, in list order. An empty list leaves the builder with no
        // parts, and OkHttp's build then throws IllegalStateException.
        File[] files = new File[selectList.size()];
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            files[i] = new File(localMedia.isCompressed() ? localMedia.getCompressPath() :
                    LocalMediaHelper.getPathVisible(localMedia));
        }
        return filesToMultipartBody("file", MediaType.parse("application/octet-stream"), files);
    }

    public MultipartBody getImageBody(LocalMedia selectImage) {
        File file = new File(selectImage.isCompressed() ? selectImage.getCompressPath() :
                LocalMediaHelper.getPathVisible(selectImage));
        return filesToMultipartBody("file", MediaType.parse("application/octet-stream"), file);
    }

    public MultipartBody getVideoBody(LocalMedia localMedia) {
        File file = new File(localMedia.isCompressed() ? localMedia.getCompressPath() : LocalMediaHelper.getPathVisible(localMedia));
        return filesToMultipartBody("file", MediaType.parse("application/octet-stream"), file);
    }

    /**
     * Each file becomes its own part under the same key, with its file name as the part filename
     * and the shared media type. For example, a.jpg and b.jpg give two parts both named "file".
     */
    public MultipartBody filesToMultipartBody(String key, MediaType mediaType, File... files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody fileBody = RequestBody.create(mediaType, file);
            builder.addFormDataPart(key, file.getName(), fileBody);
        }
        // FORM makes the body multipart/form-data instead of the builder's default
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    protected CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void removeDisposable(Disposable disposable) {
        mCompositeDisposable.remove(disposable);
    }
}
