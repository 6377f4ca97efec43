/*
 * Base class for job repositories that turns local file paths into a multipart form body and posts
 * it to an upload endpoint as a Flowable. Each upload call first makes sure the MediaApi client
 * exists. It then builds the body and hands it to the single-file or multi-file endpoint. The
 * client is the only shared state and is created at most once per repository instance, against the
 * job API base URL with the shared OkHttp client.
 */
package com.prirara.mechanical.job.common.data;

import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.common.JobApiConfig;
import com.prirara.mechanical.job.common.bean.MediaUploadInfo;
import com.prirara.mechanical.network.RetrofitHttpUtil;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 招工求职相关的Repository的基类
 *
 */

public abstract class JobBaseRepository {

    /**
     * Null until the first upload, then reused by every later upload from this instance.
     */
    private MediaApi mMediaApi;

    private MultipartBody getMediaBody(String filePath) {
        return filesToMultipartBody("file", new File(filePath));
    }

    /**
     * The array keeps the list's length, so a null path leaves a null slot that
     * filesToMultipartBody skips; for example, ["a.jpg", null] yields one part.
     */
    private MultipartBody getMediaBody(List<String> filePaths) {
        File[] files = new File[filePaths.size()];
        for (int i = 0; i < filePaths.size(); i++) {
            String path = filePaths.get(i);
            if (path != null) {
                files[i] = new File(path);
            }
        }
        return filesToMultipartBody("file", files);
    }

    /**
     * Each non-null file becomes a part named partName with its own file name and octet-stream
     * type; OkHttp's build throws IllegalStateException when no part was added, so an empty list
     * or all-null paths fail here.
     */
    private MultipartBody filesToMultipartBody(String partName, File... files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        MediaType rawType = MediaType.parse("application/octet-stream");
        for (File file : files) {
            // 跳过空路径留下的空位
            if (file == null) {
                continue;
            }
            RequestBody requestBody = RequestBody.create(rawType, file);
            builder.addFormDataPart(partName, file.getName(), requestBody);
        }
        // FORM makes the body multipart/form-data, the encoding used for file fields in HTML
        // forms.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Builds the client only on the first call; later calls return at once.
     */
    private void ensureMediaApiSafe() {
        if (mMediaApi != null) {
            return;
        }
        mMediaApi = initMediaApi();
    }

    private MediaApi initMediaApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(JobApiConfig.getApi())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build();
        return retrofit.create(MediaApi.class);
    }

    // 下方是一些和图片、视频上传相关的功能

    public Flowable<NetResponse<MediaUploadInfo>> uploadMedia(String path) {
        // The client must exist before it is used two lines below; the one file goes to the
        // single-picture endpoint.
        ensureMediaApiSafe();
        MultipartBody body = getMediaBody(path);
        return mMediaApi.uploadImage(body);
    }

    /**
     * Every non-null path in the list becomes one "file" part of the same body, sent to the
     * multi-picture endpoint.
     */
    public Flowable<NetResponse<List<MediaUploadInfo>>> uploadMedia(List<String> paths) {
        ensureMediaApiSafe();
        MultipartBody body = getMediaBody(paths);
        return mMediaApi.uploadImages(body);
    }

}
