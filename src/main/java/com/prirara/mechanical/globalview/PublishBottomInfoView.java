/*
 * Bottom section of the publish screens that collects a description, a contact phone with an
 * optional verification code, an address, and up to five tags. The rows and hints are chosen once
 * at construction from the type of the hosting activity. The host must be a BaseActivity, because
 * the tag and map actions start activities for a result through it. The host supplies tags through
 * setTagBeans and setTagSelected and reads the input back through the getters. validateVCode
 * decides whether the entered code is enough to continue.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.publish.PublishBuyActivity;
import com.prirara.mechanical.activity.publish.PublishCarFindGoodsActivity;
import com.prirara.mechanical.activity.publish.PublishConsumablePartsActivity;
import com.prirara.mechanical.activity.publish.PublishNeedRentActivity;
import com.prirara.mechanical.activity.publish.PublishProjectInfoActivity;
import com.prirara.mechanical.activity.publish.PublishRentActivity;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.adapter.PublishTagAdapter;
import com.prirara.mechanical.base.BaseActivity;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.util.LocalRemoteTagUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.VCodeHelper;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.publish_bottom_info_view)
public class PublishBottomInfoView extends FrameViewGroup {

  /**
   * Request code used to start AddCustomTagActivity when the trailing add-tag entry is tapped. The
   * host activity receives that screen's result under this code.
   */
  public static final int ADD_TAG = 6001;

  /**
   * Selection passed to setTagSelected. It is kept so that setTagBeans can apply it when the tag
   * list arrives later.
   */
  List<PublishTagBean> selectedTagBeans;

  @ViewById
  TagFlowLayout mTagLayout;
  @ViewById
  TextView mDescHint;
  @ViewById
  TextView mChoseMap;
  @ViewById
  EditText mInputDescription;
  @ViewById
  PhoneEditText mInputPhone;
  @ViewById
  EditText mInputAddress;
  @ViewById
  LinearLayout mLocationLay;
  @ViewById
  TextView mLocation;
  @ViewById(R.id.tv_desc_clear)
  TextView mTvDescClear;
  @ViewById(R.id.rlPhone)
  ConstraintLayout mRlPhone;

  @ViewById(R.id.et_vcode)
  EditText mEtVcode;
  @ViewById(R.id.rl_vcode)
  RelativeLayout mRlVcode;
  @ViewById(R.id.tv_send_vcode)
  SendVcodeTextView mTvSendVcode;
  @ViewById(R.id.vcodeDivider)
  View mVcodeDivider;
  @ViewById(R.id.tvPhoneExplain)
  TextView mTvPhoneExplain;
  /**
   * Starts true and is rewritten by the phone watcher on each text change. validateVCode relies on
   * it.
   */
  private boolean mNeedVCode = true;

  List<PublishTagBean> tagBeans = new ArrayList<>();

  PublishTagAdapter tagAdapter;

  public PublishBottomInfoView(Context context) {
    super(context, null);
    init();
  }

  public PublishBottomInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Context types are checked in order and the first match wins. Any other context keeps the
   * layout's default rows and hints. Only the rent and project screens cap the description length,
   * at 110 and 500 characters.
   */
  private void init() {
    MyTools.setNoEmojiInput(mInputDescription);

    if (getContext() instanceof PublishNeedRentActivity) {
      mRlPhone.setVisibility(GONE);
      mLocationLay.setVisibility(GONE);
      mDescHint.setText(R.string.description_node);
      mInputDescription.setHint(R.string.need_rent_description_node_hint);
    } else if (getContext() instanceof PublishRentActivity) {
      mRlPhone.setVisibility(GONE);
      mLocationLay.setVisibility(GONE);
      mDescHint.setText(R.string.detail_device_des_text);
      MyTools.setMaxLengthInput(mInputDescription, 110);
      mInputDescription.setHint(R.string.rent_description_node_hint);
    } else if (getContext() instanceof PublishBuyActivity) {
      mRlPhone.setVisibility(GONE);
      mLocationLay.setVisibility(GONE);
      mDescHint.setText(R.string.description_node);
      mInputDescription.setHint(R.string.buy_description_node_hint);
    } else if (getContext() instanceof PublishSellActivity) {
      mRlPhone.setVisibility(GONE);
      mLocationLay.setVisibility(GONE);
      mDescHint.setText(R.string.detail_merchant_des_title);
      mInputDescription.setHint(R.string.sell_description_node_hint);
    } else if (getContext() instanceof PublishCarFindGoodsActivity) {
      mLocationLay.setVisibility(GONE);
      mDescHint.setText(R.string.detail_remarks_text);
      mInputDescription.setHint(R.string.car_find_goods_description_node_hint);
    } else if (getContext() instanceof PublishConsumablePartsActivity) {
      mLocationLay.setVisibility(VISIBLE);
      mLocation.setText(R.string.shop_address);
      mDescHint.setText(R.string.detail_parts_des);
      mInputDescription.setHint(R.string.consumable_parts_description_node_hint);
    } else if (getContext() instanceof PublishProjectInfoActivity) {
      mLocationLay.setVisibility(VISIBLE);
      mLocation.setText(R.string.project_location);
      mDescHint.setText(R.string.description_text);
      MyTools.setMaxLengthInput(mInputDescription, 500);
      mInputDescription.setHint(R.string.project_description_node_hint);
    }

    // Tapping the id -1 entry opens the custom tag screen instead of toggling a tag. Otherwise a
    // selected tag is deselected, and an unselected tag is selected only while fewer than five are
    // selected. With five already selected, tapping a sixth returns early and nothing changes.
    mTagLayout.setOnTagClickListener((view, position, parent) -> {
      PublishTagBean tag = tagBeans.get(position);
      if (tag.getId() == -1) {
        ((BaseActivity) getContext()).startActivityForResult(new Intent(getContext(), AddCustomTagActivity.class), ADD_TAG);
      } else {
        if (tag.isSelect()) {
          tag.setSelect(false);
        } else {
          int count = 0;
          for (PublishTagBean bean : tagBeans) {
            if (bean.isSelect()) {
              count++;
            }
          }
          if (count >= 5) {
            return false;
          }
          tag.setSelect(true);
        }
        tagAdapter.notifyDataChanged();
      }
      return false;
    });

    // The watcher must be attached before the phone is prefilled below. That way, filling in the
    // member's own number already runs it and sets the code row's visibility and mNeedVCode.
    initVcodeView();

    mInputPhone.setText(UserManager.getUser(getContext()).getMember().getPhone());
    mChoseMap.setOnClickListener(v -> {//选择地图导航
      ((BaseActivity) getContext()).startActivityForResult(new Intent(getContext(), ChooseLocationActivity.class), 1004);
    });

    mTvDescClear.setOnClickListener(v -> {//留言框
      mInputDescription.setText("");
    });
  }

  private void initVcodeView() {
    mInputPhone.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When publishing needs no code at all, the flag is cleared and the row visibilities are
        // left as they are.
        if (!MemberHelper.needVcodeWhenPublish()) {
          mNeedVCode = false;
          return;
        }
        // An unparseable phone becomes an empty string, so the comparison never sees null. Only a
        // number equal to the member's own skips verification; any other value shows the code row
        // and requires a code.
        String phone = CommonExt.parsePhone(s.toString());
        if (TextUtils.isEmpty(phone)) {
          phone = "";
        }
        if (phone.equals(MemberHelper.requireMember().getPhone())) {
          mRlVcode.setVisibility(GONE);
          mVcodeDivider.setVisibility(GONE);
          mTvPhoneExplain.setVisibility(GONE);
          mNeedVCode = false;
        } else {
          mRlVcode.setVisibility(VISIBLE);
          mVcodeDivider.setVisibility(VISIBLE);
          mTvPhoneExplain.setVisibility(VISIBLE);
          mNeedVCode = true;
        }
      }
    });

    // A code is requested only for a non-empty trimmed phone. When the send call reports back, the
    // button's run() is invoked.
    mTvSendVcode.setOnClickListener(v -> {
      String phone = mInputPhone.getPhoneText().trim();
      if (StrUtil.isNotEmpty(phone)) {
        VCodeHelper.INSTANCE.send(phone, () -> mTvSendVcode.run());
      }
    });
  }

  /**
   * Replaces the tags, builds a fresh adapter and applies any selection stored earlier by
   * setTagSelected. It then appends the id -1 entry that opens the custom tag screen, so that
   * entry is always last and is added after the selection step.
   */
  public void setTagBeans(List<PublishTagBean> datas) {
    tagBeans.clear();
    tagBeans.addAll(datas);
    tagAdapter = new PublishTagAdapter(tagBeans, getContext());
    if (selectedTagBeans != null) {
      LocalRemoteTagUtils.setTagSelected(tagAdapter, tagBeans, selectedTagBeans);
    }
    tagBeans.add(new PublishTagBean(-1, "添加标签", false));

    mTagLayout.setAdapter(tagAdapter);
  }

  /**
   * Works in either order with setTagBeans. If no adapter exists yet, the selection is only stored
   * and is applied when the tags arrive.
   */
  public void setTagSelected(List<PublishTagBean> datas) {
    selectedTagBeans = datas;
    if (tagBeans != null && tagAdapter != null) {
      LocalRemoteTagUtils.setTagSelected(tagAdapter, tagBeans, selectedTagBeans);
    }
  }

  /**
   * An existing name is selected if it is unselected and fewer than five selected tags were
   * counted up to and including it; otherwise it is left alone, so no name is added twice. A new
   * name is inserted first with id 0 and is selected only when fewer than five tags are selected.
   * The new-name path always notifies tagAdapter, so setTagBeans must have run first.
   */
  public void addCustomTag(String tagName) {
    int selectCount = 0;
    for (PublishTagBean tag : tagBeans) {
      if (tag.isSelect()) {
        selectCount++;
      }
      if (tag.getName().equals(tagName)) {
        if (selectCount < 5 && !tag.isSelect()) {
          tag.setSelect(true);
          tagAdapter.notifyDataChanged();
        }
        return;
      }
    }
    if (selectCount >= 5) {
      tagBeans.add(0, new PublishTagBean(0, tagName, false));
    } else {
      tagBeans.add(0, new PublishTagBean(0, tagName, true));
    }

    tagAdapter.notifyDataChanged();
  }

  public String getUserPhone() {
    return mInputPhone.getPhoneText();
  }

  public void setUserPhone(String phone) {
    mInputPhone.setText(phone);
  }

  public String getDes() {
    return mInputDescription.getText().toString();
  }

  public void setDes(String des) {
    mInputDescription.setText(des);
  }

  public void setDescSelection(int index) {
    mInputDescription.setSelection(index);
  }

  /**
   * Builds a new list of the selected tags in list order, so custom tags inserted by addCustomTag
   * come first.
   */
  public List<PublishTagBean> getTags() {
    List<PublishTagBean> tags = new ArrayList<>();
    for (PublishTagBean bean : tagBeans) {
      if (bean.isSelect()) {
        tags.add(bean);
      }
    }
    return tags;
  }

  public void setAddress(String address) {
    mInputAddress.setText(address);
  }

  public String getAddress() {
    return mInputAddress.getText().toString();
  }

  /**
   * Passes when no code is needed. Otherwise the trimmed code only has to be non-empty; its value
   * is not checked here.
   */
  public boolean validateVCode() {
    if (needVCode()) {
      return !TextUtils.isEmpty(getVCode());
    }
    return true;
  }

  public boolean needVCode() {
    return mNeedVCode;
  }

  public String getVCode() {
    return mEtVcode.getText().toString().trim();
  }

  @Click(R.id.asrBtn)
  public void onAsrBtnClick() {
  }
}
