/*
 * Binds each buy-request record to a list row: avatar, nickname, verification badge, time, city,
 * distance, the labels that fit on one line, title and description. convert runs for every row and
 * reads the mode from setFromMode and the fragment from setFragmentForResult, so both should be
 * set before rows bind. Tapping a row opens the detail screen, or the login flow when logged out.
 * The phone button and the operation buttons pass a data-list index to the item-child click
 * listener. The avatar corner radius is measured once and then shared by every later row.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.BuyDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.globalview.MyPublishOperationView2;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.PreLoginController;
import com.prirara.mechanical.widget.PrivacyPhoneDisplaySzjxView;

import java.util.List;

/**
 * 求购列表
 */
public class BuyListAdapter extends BaseAdapter<BuyDataBean, BaseViewHolder>
    implements UserListOperation {

  /**
   * Used for resources, dp-to-pixel conversion and starting the detail and login screens.
   */
  private Context context;

  private Fragment mFragment;

  /**
   * Display mode read by convert: 1 and 2 show the delete button, 3 hides the operation view, and
   * 4 shows it while hiding the phone button and the privacy hint; 0 is the default.
   */
  private int mFromMode = 0;

  /**
   * -1 means not yet measured; after the first avatar lays out, this holds half its height and
   * every row reuses it.
   */
  private int mAvatarRadius = -1;

  public BuyListAdapter(Context context, List<BuyDataBean> data) {
    super(R.layout.buy_list_item_view, data);
    this.context = context;
  }

  /**
   * Request code for the detail screen, so the caller's onActivityResult can tell that result
   * apart.
   */
  public static final int RC_DETAIL = 101;

  @Override
  public void convert(BaseViewHolder helper, final BuyDataBean item) {
    MemberSmallVOBean memberSmallVO = item.getMemberSmallVO();
    ImageView ivAvatar = helper.getView(R.id.mPublishImage);

    // Before layout the avatar height is 0, so the first bind posts the measurement to run after
    // layout; for example, a 44px tall avatar gives a radius of 22, a full circle.
    if (mAvatarRadius != -1) {
      setAvatar(memberSmallVO.getAvatar(), ivAvatar, mAvatarRadius);
    } else {
      ivAvatar.post(() -> {
        mAvatarRadius = ivAvatar.getHeight() / 2;
        setAvatar(memberSmallVO.getAvatar(), ivAvatar, mAvatarRadius);
      });
    }

    helper.setText(R.id.mPublishName, memberSmallVO.getNickname());

    ImageView mVerify = helper.getView(R.id.mVerify);
    MyTools.setupRealNameVerify(memberSmallVO.getRealNameVerifyTypeInsure(), mVerify);
    helper.setText(R.id.mPublishTime,
        DateUtils.format(item.getDisplayDatetime(), "MM/dd HH:mm"));
    helper.setText(R.id.mPublishLocation, item.getCity());
    helper.setText(R.id.mPublishDistance, item.getDisplayDistance());
    helper.setGone(R.id.ivTop, item.isTop());

    LinearLayout mLabelsLay = helper.getView(R.id.mLabelsLay);
    TextPaint textPaint = new TextPaint();
    textPaint.setTextSize(context.getResources().getDimension(R.dimen.sp_12sp));
    // Counts the labels that fit in the screen width less 30dp. Each label adds 10dp of padding, a
    // 4dp gap after the first, and its text width at 12sp; the compound += truncates that float to
    // int. The label that overflows is dropped and the loop stops. Example: a 1080px screen at
    // density 3 gives a 990px limit. With 100px labels the width reaches 982 at the seventh and
    // 1124 at the eighth, so 7 show.
    int canShowCount = 0;
    if (item.getLabels() != null && item.getLabels().size() > 0) {
      int width = 0;
      for (int j = 0; j < item.getLabels().size(); j++) {
        width += DisplayUtil.dp2px(context, 10);
        if (j > 0) width += DisplayUtil.dp2px(context, 4);
        width += textPaint.measureText(item.getLabels().get(j).getTag());
        canShowCount++;
        if (width > DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 30)) {
          --canShowCount;
          break;
        }
      }
    }
    // There are no labels or none fits, so the strip is hidden rather than left empty.
    if (canShowCount == 0) {
      mLabelsLay.setVisibility(View.GONE);
    } else {
      mLabelsLay.setVisibility(View.VISIBLE);
      MyTools.addLabelsInList(context, mLabelsLay,
          item.getLabels().subList(0, canShowCount));
    }

    String title = item.getTitle();
    helper.setText(R.id.mPublishTitle, MyTools.fromHtml(title));

    // The description view shows only when the text is non-empty.
    if (StrUtil.isNotEmpty(item.getDescription())) {
      helper.setGone(R.id.mDes, true)
          .setText(R.id.mDes, MyTools.fromHtml(item.getDescription()));
    } else {
      helper.setGone(R.id.mDes, false);
    }

    View mItemLay = helper.getView(R.id.mItemLay);

    mItemLay.setTag(item);
    mItemLay.setOnClickListener(v -> {
      if (UserManager.isNotLogin()) {
        // Logged out: the item id is stored under this key and pre-login code 4 is registered
        // before login opens; the detail screen is not opened on this tap.
        ResultExtra.put("buy_detail_pre_login", item.getId());
        PreLoginController.register(4);
        LoginEntryActivity.start(context);
        return;
      }
      Intent intent = new Intent(context, BuyDetailActivity.class);
      intent.putExtra("id", item.getId());
      // A set fragment receives the result in its own onActivityResult. Otherwise a
      // FragmentActivity context receives it, and any other context opens the detail with no
      // result returned.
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

    ImageView mPhoneCall = helper.getView(R.id.mPhoneCall);
    mPhoneCall.setTag(item);
    mPhoneCall.setOnClickListener(view -> {
      if (getOnItemChildClickListener() != null) {
        // Subtracting the header rows turns the adapter position into an index in the data list.
        int orderIndex = helper.getAdapterPosition() - getHeaderLayoutCount();
        getOnItemChildClickListener().onItemChildClick(this, view, orderIndex);
      }
    });

    PrivacyPhoneDisplaySzjxView mPrivacyPhoneDisplaySzjxView =
        helper.getView(R.id.privacyPhoneDisplaySzjxView);
    mPrivacyPhoneDisplaySzjxView.setup(item);
    // The privacy hint is hidden only in mode 4.
    mPrivacyPhoneDisplaySzjxView.showHint(mFromMode != 4);

    ViewGroup.MarginLayoutParams topLayParams =
        (ViewGroup.MarginLayoutParams) helper.getView(R.id.mTopLay).getLayoutParams();

    // Modes other than 1 to 4, including the default 0, leave these views and the right margin as
    // they are.
    switch (mFromMode) {
      case 1:
      case 2:
        helper.addOnClickListener(R.id.item_delete_btn).setGone(R.id.item_delete_btn, true);
        topLayParams.rightMargin = DisplayUtil.dp2px(context, 15);
        break;
      case 3:
        helper.setGone(R.id.operation_view, false);
        topLayParams.rightMargin = DisplayUtil.dp2px(context, 0);
        break;
      case 4:
        helper.setGone(R.id.operation_view, true).setVisible(R.id.mPhoneCall, false);
        topLayParams.rightMargin = DisplayUtil.dp2px(context, 0);
        break;
    }

    // 列表蒙层
    UserListHelper.showItemMask(helper, item.getStatus(), mFromMode);

    // The operation buttons and the more button all report to the same item-child click listener.
    operationResponse(helper, new int[] {
        R.id.btnTop, R.id.btnRefresh, R.id.btnEdit,
        R.id.btnDelete, R.id.btnPutAway, R.id.tvMore
    });

    // 操作按钮（我的求购）
    MyPublishOperationView2 operationView = helper.getView(R.id.operation_view);
    // The operation view gets the record's status and the item, then its pinned state.
    operationView.changeState(item.getStatus(), item);
    operationView.setTop(item.isTop());
  }

  private void setAvatar(String avatar, ImageView iv, int radius) {
    GlideUtils.setRoundAvatar(context, avatar, iv, radius);
  }

  /**
   * The index is computed when the click happens, not at bind time, so it follows the row if it
   * has moved.
   */
  private void operationResponse(BaseViewHolder helper, int[] resIds) {
    for (int resId : resIds) {
      final View childView = helper.getView(resId);
      childView.setOnClickListener(view -> {
        int orderIndex = helper.getAbsoluteAdapterPosition() - getHeaderLayoutCount();
        if (getOnItemChildClickListener() != null) {
          getOnItemChildClickListener().onItemChildClick(this, childView, orderIndex);
        }
      });
    }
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
