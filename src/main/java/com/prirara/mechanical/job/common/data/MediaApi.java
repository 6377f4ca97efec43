/*
 * Declares the two multipart upload endpoints that JobBaseRepository calls: one answers with a
 * single MediaUploadInfo, the other with a list for a body that carries several file parts.
 */
package com.prirara.mechanical.job.common.data;

import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.common.bean.MediaUploadInfo;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MediaApi {

    /**
     * 上传单张图片
     *
     * @return data
     */
    @POST("/gyt/upload/pictureUpload")
    Flowable<NetResponse<MediaUploadInfo>> uploadImage(@Body MultipartBody body);


    /**
     * 上传多张图片
     *
     * @return data
     */
    @POST("/gyt/upload/pictureUploads")
    Flowable<NetResponse<List<MediaUploadInfo>>> uploadImages(@Body MultipartBody body);

}
