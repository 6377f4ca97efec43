/*
 * Binds each vehicle-seeks-cargo record to a list row: cover image with a video marker, title,
 * vehicle types, distance, the labels that fit, price, refresh time and publish operations.
 * convert reads the mode from setFromMode and the fragment from setFragmentForResult. Tapping a
 * row opens the detail screen, or the login flow when logged out. The phone and operation buttons
 * pass a data-list index to the item-child click listener. The operation view is given the refresh
 * time and then the record's status.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.CarFindGoodsDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.globalview.MyPublishOperationView;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;

import java.util.List;

/**
 * 车找货列表
 */
public class CarFindGoodsAdapter extends BaseAdapter<CarFindGoodsBean, BaseViewHolder>
    implements UserListOperation {

  /**
   * Used for resources, strings, image loading and starting the detail and login screens.
   */
  private Context context;

  private Fragment mFragment;

  /**
   * Display mode read by convert: 1 and 2 show the delete button, 3 hides both the operation view
   * and the phone button, and 4 shows the operation view but hides the phone button.
   */
  private int mFromMode = 0;

  /**
   * Request code for the detail screen, so the caller's onActivityResult can tell that result
   * apart.
   */
  public static final int RC_DETAIL = 101;

  public CarFindGoodsAdapter(Context context, List<CarFindGoodsBean> data) {
    super(R.layout.common_car_goods_item_view, data);
    this.context = context;
  }

  @Override
  public void convert(BaseViewHolder helper, final CarFindGoodsBean item) {
    ImageView mRentSellImage = helper.getView(R.id.mRentSellImage);
    ImageView mIsVideo = helper.getView(R.id.mIsVideo);
    // Only the first picture is used. When it carries a video URL, the cover comes from
    // MyTools.getVideoPicUrl and the play marker shows. With no pictures, an empty URL is passed
    // with the same placeholder resource.
    if (item.getPictures() != null && item.getPictures().size() > 0) {
      PictureBean picture = item.getPictures().get(0);
      if (!TextUtils.isEmpty(picture.getVideoUrl())) {
        mIsVideo.setVisibility(View.VISIBLE);

        GlideUtils.setRoundImage(context, MyTools.getVideoPicUrl(picture.getVideoUrl()),
            R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
      } else {
        mIsVideo.setVisibility(View.GONE);
        GlideUtils.setRoundImage(context, picture.getUrl(),
            R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
      }
    } else {
      mIsVideo.setVisibility(View.GONE);
      GlideUtils.setRoundImage(context, "",
          R.drawable.szjx_image_placeholder_250_188, mRentSellImage);
    }

    helper.setText(R.id.mTitle, item.getTitle());
    helper.setText(R.id.mInfoText, "车辆类型:" + item.getCarTypeNames());
    // The distance value is formatted through the distance_km string resource.
    helper.setText(R.id.mDistance,
        String.format(context.getString(R.string.distance_km), item.getDistance()));

    LinearLayout mLabelsLay = helper.getView(R.id.mLabelsLay);
    TextPaint textPaint = new TextPaint();
    textPaint.setTextSize(context.getResources().getDimension(R.dimen.sp_12sp));
    // Counts the labels that fit in the screen width less 207dp, which leaves room for the image
    // beside them. Each label adds 10dp of padding, a 4dp gap after the first, and its 12sp text
    // width. Example: a 1080px screen at density 3 gives a 459px limit. With 100px labels the
    // width runs 130, 272, 414, then 556, so 3 show.
    int canShowCount = 0;
    if (item.getLabels().size() > 0) {
      int width = 0;
      for (int j = 0; j < item.getLabels().size(); j++) {
        width += DisplayUtil.dp2px(context, 10);
        if (j > 0) width += DisplayUtil.dp2px(context, 4);
        width += textPaint.measureText(item.getLabels().get(j).getTag());
        canShowCount++;
        if (width > DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 207)) {
          --canShowCount;
          break;
        }
      }
    }
    // When nothing fits, the strip is emptied but stays visible.
    if (canShowCount == 0) {
      mLabelsLay.removeAllViews();
    } else {
      MyTools.addLabelsInList(context, mLabelsLay,
          item.getLabels().subList(0, canShowCount));
    }

    // A positive price is formatted with a per-ton-kilometre unit and the currency sign is shown.
    // Zero or a negative price clears the text and hides the sign.
    if (item.getPrice() > 0) {
      String price = BusinessHelper.formatPrice(item.getPrice(), "元/吨公里");
      helper.setText(R.id.mPrice, price).setGone(R.id.rmb, true);
    } else {
      helper.setText(R.id.mPrice, "").setGone(R.id.rmb, false);
    }
    ImageView mPhoneCall = helper.getView(R.id.mPhoneCall);
    mPhoneCall.setTag(item);
    mPhoneCall.setOnClickListener(view -> {
      if (getOnItemChildClickListener() != null) {
        // Subtracting the header rows turns the adapter position into an index in the data list.
        int orderIndex = helper.getAdapterPosition() - getHeaderLayoutCount();
        getOnItemChildClickListener().onItemChildClick(this, view, orderIndex);
      }
    });

    LinearLayout mItemLay = helper.getView(R.id.mItemLay);
    mItemLay.setTag(item);
    mItemLay.setOnClickListener(v -> {
      // Logged out: the id is stored under this key and pre-login code 9 is registered before
      // login opens; the detail screen is not opened.
      if (UserManager.isNotLogin()) {
        ResultExtra.put("car_find_goods_detail_pre_login", item.getId());
        PreLoginController.register(9);
        LoginEntryActivity.start(context);
        return;
      }

      Intent intent = new Intent(context, CarFindGoodsDetailActivity.class);
      // The id comes from the view tag, which was set to this row's item just above.
      intent.putExtra("id", ((CarFindGoodsBean) v.getTag()).getId());
      // A set fragment receives the result in its own onActivityResult. Otherwise a
      // FragmentActivity receives it, and any other context starts the detail with no result.
      if (mFragment != null) {
        mFragment.startActivityForResult(intent, RC_DETAIL);
      } else {
        if (this.context instanceof FragmentActivity) {
          ((FragmentActivity) this.context).startActivityForResult(intent, RC_DETAIL);
        } else {
          this.context.startActivity(intent);
        }
      }
    });
    helper.setText(R.id.datetime, item.getRefreshTimeFormatStr());

    // Modes other than 1 to 4, including the default 0, leave these views as they are.
    switch (mFromMode) {
      case 1:
      case 2:
        helper.addOnClickListener(R.id.item_delete_btn).setGone(R.id.item_delete_btn, true);
        break;
      case 3:
        helper.setGone(R.id.operation_view, false).setGone(R.id.mPhoneCall, false);
        break;
      case 4:
        helper.setGone(R.id.operation_view, true).setGone(R.id.mPhoneCall, false);
        break;
    }

    // 列表蒙层
    UserListHelper.showItemMask(helper, item.getStatus(), mFromMode);

    // Each operation button is wired on its own, and all of them report to the item-child click
    // listener.
    operationResponse(helper, R.id.out_away_btn);
    operationResponse(helper, R.id.put_away_btn);
    operationResponse(helper, R.id.refresh_btn);
    operationResponse(helper, R.id.edit_btn);
    operationResponse(helper, R.id.delete_btn);
    operationResponse(helper, R.id.illegal_delete_btn);

    // 操作按钮
    MyPublishOperationView operationView = helper.getView(R.id.operation_view);
    setRefreshTime(item.getRefreshTime(), operationView);
    operationView.changeState(item.getStatus(), item);
  }

  private void operationResponse(BaseViewHolder helper, int resId) {
    final View childView = helper.getView(resId);
    childView.setOnClickListener(view -> {
      // The index is read when the click happens, so it stays right after rows shift.
      int orderIndex = helper.getAdapterPosition() - getHeaderLayoutCount();
      if (getOnItemChildClickListener() != null) {
        getOnItemChildClickListener().onItemChildClick(this, childView, orderIndex);
      }
    });
  }

  public void setFragmentForResult(Fragment fragment) {
    mFragment = fragment;
  }

  /**
   * @param mode 控制展示的模式
   */
  public void setFromMode(int mode) {
    mFromMode = mode;
  }
}
