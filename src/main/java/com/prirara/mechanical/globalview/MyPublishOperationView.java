/*
 * Switches an item's operation bar between three button groups, one per publish state, and styles
 * the refresh button from the item's data. changeState is the entry point: each known state makes
 * exactly one group visible and hides the other two.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.IUserListDataBean;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.my_publish_operation_view)
public class MyPublishOperationView extends FrameViewGroup {

  /**
   * State codes accepted by changeState. Any other value leaves every group's visibility as it
   * was.
   */
  public static final int STATE_PUT_AWAY = 1;
  public static final int STATE_OUT_AWAY = 2;
  public static final int STATE_ILLEGAL_OUT_AWAY = 3;

  @ViewById(R.id.operating_group_put_away)
  LinearLayout mGroupPutAway;

  @ViewById(R.id.operating_group_out_away)
  LinearLayout mGroupOutAway;

  @ViewById(R.id.operating_group_illegal)
  RelativeLayout mGroupIllegal;

  @ViewById(R.id.refresh_btn)
  TextView mBtnRefresh;

  @ViewById(R.id.refresh_btn)
  TextView mTvRefresh;

  public MyPublishOperationView(Context context) {
    this(context, null);
  }

  public MyPublishOperationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {

  }

  public void changeState(int state, IUserListDataBean item) {
    switch (state) {
      case STATE_PUT_AWAY:
        mGroupPutAway.setVisibility(View.VISIBLE);
        mGroupOutAway.setVisibility(View.GONE);
        mGroupIllegal.setVisibility(View.GONE);
        // The refresh button gets the primary colour and background only when the item allows a
        // refresh. A null item, or one that cannot refresh, gets black text on the gray
        // background. This styling happens only in the put-away state.
        if (item != null && item.isCanRefresh()) {
          mBtnRefresh.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_data_list_button_text_primary));
          mBtnRefresh.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_data_list_button_primary));
        } else {
          mBtnRefresh.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_black));
          mBtnRefresh.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_data_list_button_gray));
        }
        break;
      case STATE_OUT_AWAY:
        mGroupPutAway.setVisibility(View.GONE);
        mGroupOutAway.setVisibility(View.VISIBLE);
        mGroupIllegal.setVisibility(View.GONE);
        break;
      case STATE_ILLEGAL_OUT_AWAY:
        mGroupPutAway.setVisibility(View.GONE);
        mGroupOutAway.setVisibility(View.GONE);
        mGroupIllegal.setVisibility(View.VISIBLE);
        break;
    }
  }

  private void setButtonVisible(View v, boolean needVisible) {
    v.setVisibility(needVisible ? VISIBLE : GONE);
  }

  /**
   * Shows the refresh view or sets it to GONE, so it takes no space when hidden. This is separate
   * from the styling done in changeState.
   */
  public void setRefreshVisible(boolean visible) {
    setButtonVisible(mTvRefresh, visible);
  }

}
