/*
 * Shows one LocalMedia as an image through Glide and forwards taps to a listener the host sets.
 * newInstance writes the media, the watermark flag and the scale type into the arguments under
 * "data", "addWatermark" and "scaleType". The first two are bound through EFragmentArg, and
 * initData reads the scale type back when needed. A long press downloads the watermarked address
 * of the image into the public image directory.
 */
package com.prirara.mechanical.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.util.SDUtil;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.UploadPictureHelper;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.util.MediaHelper;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.LongClick;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * @description 单张图片查看，长按保存图片
 */
@EFragment(R.layout.fragment_image)
public class ImageFragment extends BaseFragment {

    @ViewById(R.id.image_view)
    ImageView mImageView;
    protected PictureLoadingDialog dialog;

    /**
     * 图片显示缩放方式
     */
    private ImageView.ScaleType mScaleType;
    @EFragmentArg("data")
    private LocalMedia mImage;
    private View.OnClickListener mOnImageClickListener;

    @EFragmentArg("addWatermark")
    private boolean mAddWatermark = false;

    /**
     * Uses FIT_CENTER when the caller gives no scale type.
     */
    public static ImageFragment newInstance(LocalMedia image, boolean addWatermark) {
        return newInstance(image, ImageView.ScaleType.FIT_CENTER, addWatermark);
    }

    public static ImageFragment newInstance(LocalMedia image, ImageView.ScaleType scaleType, boolean addWatermark) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", image);
        bundle.putBoolean("addWatermark", addWatermark);
        bundle.putSerializable("scaleType", scaleType);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        // The scale type is held in a field and also in the arguments bundle, so instances
        // recreated by the system can restore it.
        fragment.mScaleType = scaleType;
        return fragment;
    }

    @Override
    protected void initData() {
        // The field is null when the fragment was created without newInstance, such as after the
        // system recreated it, so it is restored from the arguments.
        if (mScaleType == null && getArguments() != null) {
            mScaleType = (ImageView.ScaleType) getArguments().getSerializable("scaleType");
        }
        mImageView.setScaleType(mScaleType);

        // url is used only for remote media, either with a watermark or passed through
        // safeMediaUrl; local media loads its raw path.
        String url = null;
        if (mAddWatermark) {
            url = MediaHelper.addWatermark(mImage.getPath());
        } else {
            url = MediaHelper.safeMediaUrl(mImage.getPath());
        }
        Glide.with(this)
                .load(mImage.isRemote() ? url : mImage.getPath())
                .into(mImageView);
    }

    @LongClick(R.id.image_view)
    void onImageLongClick() {
        // The saved copy always uses the watermarked address, whatever mAddWatermark says, and the
        // helper is tied to this fragment's lifecycle.
        String fullImageUrl = MediaHelper.addWatermark(mImage.getPath());
        new UploadPictureHelper(attachActivity, getLifecycle(), fullImageUrl, SDUtil.getPublicImageDir().getAbsolutePath()).start();
    }

    @Click(R.id.image_view)
    void onImageClick() {
        if (mOnImageClickListener != null) {
            mOnImageClickListener.onClick(mImageView);
        }
    }

    /**
     * Kept only in a field, not in the arguments; with no listener set a tap does nothing.
     */
    public void setOnImageClickListener(View.OnClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    @Override
    protected void refreshData(int operation) {

    }
}
