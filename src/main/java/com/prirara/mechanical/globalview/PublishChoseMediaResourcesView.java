/*
 * Lets the user attach up to nine images and videos to a post. Picks go through PictureSelector
 * and show in a grid. Three lists are kept in step: imageBeans and videoBeans per type, and
 * mediaBeans, which the grid adapter shows as images followed by videos. Tapping the add tile or
 * the grid's last cell runs an optional permission check, then an action sheet that opens the
 * image or video gallery and records which one in choseType. The gallery reports to the hosting
 * activity under PictureConfig.CHOOSE_REQUEST. setData then refills the list that choseType names.
 * setEditData loads a whole existing set.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ImageVideoPreviewActivity;
import com.prirara.mechanical.adapter.ChoseMediaAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.PictureSelectorUtils;
import com.prirara.mechanical.widget.ActionSheet;
import com.prirara.mechanical.widget.NonScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.publish_chose_media_resources_view)
public class PublishChoseMediaResourcesView extends FrameViewGroup
        implements AdapterView.OnItemClickListener {

    @ViewById
    LinearLayout mChoseMedia;
    @ViewById
    NonScrollGridView mPictureList;
    ActionSheet sheet;
    ChoseMediaAdapter mediaAdapter;
    /**
     * Backing list of the grid adapter. It holds the same objects as imageBeans and videoBeans,
     * which is why a grid deletion can remove the bean from the per-type list.
     */
    List<LocalMedia> mediaBeans = new ArrayList<>();
    List<LocalMedia> imageBeans = new ArrayList<>();
    List<LocalMedia> videoBeans = new ArrayList<>();

    public final static int CHOSE_TYPE_IMG = 0;
    public final static int CHOSE_TYPE_VIDEO = 1;
    /**
     * Stays -1 until a gallery is opened. setData treats any value other than CHOSE_TYPE_IMG,
     * including -1, as a video pick.
     */
    int choseType = -1;

    /**
     * Optional. When it is null, the action sheet opens with no check.
     */
    private PermissionCallback mPermissionCallback;

    public PublishChoseMediaResourcesView(Context context) {
        this(context, null);
    }

    public PublishChoseMediaResourcesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initView uses mChoseMedia and mPictureList straight away, so it relies on the super
        // constructor having bound the @ViewById fields.
        initView();
    }

    private void initView() {
        sheet = new ActionSheet(getContext());
        sheet.setClickListenner(this);
        sheet.setStringData(getContext().getResources().getStringArray(R.array.chose_media_chose_title));

        int dp46 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_46dp);
        // The add tile is made square at one third of the screen width less the dp_46dp margin.
        // Integer division applies: if the screen is 1080 px and the dimension resolves to 138 px,
        // the side is 942 / 3 = 314 px.
        int screenWidth = DisplayUtil.getScreenWidth(getContext()) - dp46;
        int width = screenWidth / 3;

        ViewGroup.LayoutParams layoutParams = mChoseMedia.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;

        mChoseMedia.setOnClickListener((v) -> {
            onChoseBefore();
        });

        mediaAdapter = new ChoseMediaAdapter(mediaBeans, getContext());

        mediaAdapter.setDeleteListener(position -> {
            LocalMedia bean = mediaBeans.get(position);
            String path = "";

            // Only a processed copy is deleted, never the original. A cut-only item uses its cut
            // path, and any compressed item uses its compress path. An untouched item leaves path
            // empty, so no file is removed.
            if (bean.isCut() && !bean.isCompressed()) {
                // 裁剪过
                path = bean.getCutPath();
            } else if ((bean.isCompressed() || (bean.isCut() && bean.isCompressed()))) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = bean.getCompressPath();
            }

            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists())
                    file.delete();
            }

            // The bean was read before removal, so it can still be taken out of its per-type list
            // after the grid index goes stale.
            if (PictureMimeType.eqVideo(bean.getMimeType())) {
                videoBeans.remove(bean);
            } else {
                imageBeans.remove(bean);
            }
            mediaBeans.remove(position);
            mediaAdapter.notifyDataSetChanged();

            // Once nothing is left, the grid is swapped back for the standalone add tile.
            if (mediaBeans.size() <= 0) {
                mPictureList.setVisibility(View.GONE);
                mChoseMedia.setVisibility(View.VISIBLE);
            }

        });

        mPictureList.setAdapter(mediaAdapter);
        mPictureList.setOnItemClickListener((parent, view, position, id) -> {
            // While fewer than nine items are held, the last cell opens the picker. For example,
            // with 4 items and a count of 5, position 4 picks and positions 0 to 3 preview. At
            // nine items every tap previews. The ArrayList cast holds because mediaBeans is
            // created as an ArrayList.
            if (mediaBeans.size() < 9 && position + 1 == parent.getCount()) {
                onChoseBefore();
            } else {
                //预览图片
                ImageVideoPreviewActivity.start(getContext(), (ArrayList<LocalMedia>) mediaBeans, position);
            }
        });

    }

    /**
     * Click handler for the action sheet. Row 0 opens images and any other row opens video; the
     * sheet closes after the gallery is launched.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //图片
        if (position == 0) {
            onChoseImage();
        } else {
            // 视频
            onChoseVideo();
        }
        sheet.dismiss();
    }

    private void onChoseBefore() {
        // 检查是否有权限
        final PermissionCallback callback = mPermissionCallback;
        // If a callback reports not granted, nothing happens. Any prompt is left to the callback.
        if (callback != null && !callback.isGranted()) {
            return;
        }
        showSheet();
    }

    public void showSheet() {
        if (sheet != null) sheet.show();
    }

    /**
     * Overrides which list the next setData call will refill.
     */
    public void setChoseType(int choseType) {
        this.choseType = choseType;
    }

    private void onChoseImage() {
        // The context must be a BaseActivity, or the cast throws. The cap is 9 minus the videos
        // minus the images that getLocalMediaByMixed leaves out. The images it returns are passed
        // as the preselection, so they count inside the cap. Example: 1 video and 5 images, 3 of
        // them returned, gives 9 - 1 - 2 = 6.
        PictureSelector
                .create((BaseActivity) getContext())
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(9 - videoBeans.size() - (imageBeans.size() - PictureSelectorUtils.getLocalMediaByMixed(imageBeans).size()))// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)//单选or多选  int
                .enablePreviewAudio(false)
                .compress(true)
                .selectionMedia(PictureSelectorUtils.getLocalMediaByMixed(imageBeans))// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(1000)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

        // Set after launching so that setData, run later with the result, knows the pick was
        // images.
        choseType = CHOSE_TYPE_IMG;
    }

    private void onChoseVideo() {
        // 只有没有选择视频时才能选取,且视频只能选一个
        int count = 0;

        // At most one video is allowed. The count is 0 when there are already several videos or
        // one remote video. It is 1 when there is none or one local video, which the gallery gets
        // as its preselection to replace. The same count is used for both the minimum and the
        // maximum.
        if (videoBeans.size() > 1) {
            count = 0;
        } else if (videoBeans.size() == 1 && videoBeans.get(0).isRemote()) {
            count = 0;
        } else {
            count = 1;
        }
        PictureSelector
                .create((BaseActivity) getContext())
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(count)// 最大图片选择数量 int
                .minSelectNum(count)// 最小选择数量 int
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)//单选or多选  int
                .compress(true)
                .selectionMedia(PictureSelectorUtils.getLocalMediaByMixed(videoBeans))// 是否传入已选图片 List<LocalMedia> list
                .videoQuality(0)
                .recordVideoSecond(30)
                .videoMaxSecond(30)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        choseType = CHOSE_TYPE_VIDEO;
    }

    //传递过来的数据为本次选择数据
    public void setData(List<LocalMedia> selectList) {
        // selectList must be the whole new local selection of one type. Local items of that type
        // are dropped and remote ones kept. Example: images [remote R, local A] picked again as
        // [A, B] become [R, A, B].
        if (choseType == CHOSE_TYPE_IMG) {
            // 说明为重新选择, 先把本地图片移除, 保留远程图片
            if (imageBeans.size() > 0) {
                Iterator<LocalMedia> iterator = imageBeans.iterator();
                while (iterator.hasNext()) {
                    LocalMedia bean = iterator.next();
                    if (!bean.isRemote()) {
                        // 不是远程图片, 移除
                        iterator.remove();
                    }
                }
            }
            imageBeans.addAll(selectList);
        } else {
            if (videoBeans.size() > 0) {
                Iterator<LocalMedia> iterator = videoBeans.iterator();
                while (iterator.hasNext()) {
                    LocalMedia bean = iterator.next();
                    if (!bean.isRemote()) {
                        iterator.remove();
                    }
                }
            }
            videoBeans.addAll(selectList);
        }
        // mediaBeans is rebuilt from scratch so that images always precede videos.
        mediaBeans.clear();
        mediaBeans.addAll(imageBeans);
        mediaBeans.addAll(videoBeans);

        mediaAdapter.notifyDataSetChanged();
        mChoseMedia.setVisibility(View.GONE);
        mPictureList.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces both lists from an existing set. Items whose mime type is neither image nor video
     * are dropped, and choseType is left unchanged.
     */
    public void setEditData(List<LocalMedia> selectList) {
        imageBeans.clear();
        videoBeans.clear();
        for (LocalMedia media : selectList) {
            if (PictureMimeType.eqImage(media.getMimeType())) {
                imageBeans.add(media);
            } else if (PictureMimeType.eqVideo(media.getMimeType())) {
                videoBeans.add(media);
            }
        }

        mediaBeans.clear();
        mediaBeans.addAll(imageBeans);
        mediaBeans.addAll(videoBeans);

        mediaAdapter.notifyDataSetChanged();
        mChoseMedia.setVisibility(View.GONE);
        mPictureList.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the live list. Changes made by a caller show up in this view's state.
     */
    public List<LocalMedia> getImageBeans() {
        return imageBeans;
    }

    public List<LocalMedia> getVideoBeans() {
        return videoBeans;
    }

    public void setPermissionCallback(PermissionCallback callback) {
        this.mPermissionCallback = callback;
    }

    public interface PermissionCallback {
        boolean isGranted();
    }
}
