/*
 * Collects the optional extras of a job-seeking post: hometown, work age, a description with
 * speech input, and two more addresses. The intent supplies an identity code that picks the
 * description title and hint, a FindJobMoreInfo used for prefill, and a map of request params
 * gathered earlier. Going back returns RESULT_CANCELED with a snapshot of the entered info.
 * Publishing merges that snapshot's params into the base params and hands them to the presenter.
 * Media picked through PictureSelector is attached to the last ProjectChoseMediaEvent from the
 * event bus and uploaded by the presenter.
 */
package com.prirara.mechanical.job.findjob.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.SzMedia;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.dialog.ChooseRegionDialog;
import com.prirara.mechanical.job.event.ProjectChoseMediaEvent;
import com.prirara.mechanical.job.findjob.bean.FindJobMoreInfo;
import com.prirara.mechanical.job.findjob.contract.FindjobPublishMoreInfoContract;
import com.prirara.mechanical.job.findjob.presenter.FindjobPublishMoreInfoPresenter;
import com.prirara.mechanical.job.util.JobMediaUtil;
import com.prirara.mechanical.job.widget.MultiLineEditText;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.findjob_publish_activity_more_info)
public class FindjobPublishMoreInfoActivity
        extends BaseMvpActivity<FindjobPublishMoreInfoPresenter>
        implements FindjobPublishMoreInfoContract.View {

  /**
   * Intent extra keys: the identity code, a FindJobMoreInfo to prefill, and a HashMap of base
   * request params.
   */
  public static final String EXTRA_IDENTITY = "extra_identity";
  public static final String EXTRA_MORE_DATA = "extra_more_data";
  public static final String EXTRA_DATA = "extra_data";
  private static final int RC_ASR = 1002;

  /**
   * Key under which the back result carries the FindJobMoreInfo snapshot.
   */
  public static final String RESULT_DATA = "result_data";

  @ViewById(R.id.title_view)
  TitleView mTitleView;

  @ViewById(R.id.tv_hometown)
  TextView mTvHometown;

  @ViewById(R.id.tv_work_age)
  EditText mEtWorkAge;

  @ViewById(R.id.et_desc)
  MultiLineEditText mEtDesc;

  @ViewById(R.id.tv_desc_title)
  TextView mTvDescTitle;

  @ViewById(R.id.btn_back)
  Button mBtnBack;

  @ViewById(R.id.btn_publish)
  Button mBtnPublish;

  @ViewById(R.id.tv_addr1)
  TextView mTvAddr1;

  @ViewById(R.id.tv_addr2)
  TextView mTvAddr2;

  /**
   * showAddrDialog edits these lists in place, so the click handlers create empty lists before
   * opening it.
   */
  private List<Region> mHometown;
  private List<Region> mAddr1;
  private List<Region> mAddr2;
  /**
   * Built at field initialisation with this activity as its view.
   */
  private FindjobPublishMoreInfoContract.Presenter mPresenter = new FindjobPublishMoreInfoPresenter(this);

  /**
   * Holds base params; it stays null until EXTRA_DATA is present or until the first publish.
   */
  private ApiParams mApiParams;
  private int mIdentity = -1;
  /**
   * The last event received on the bus; while it is null, picked media is ignored.
   */
  private ProjectChoseMediaEvent mChoseMediaEvent;

  @Override
  protected void initData(Bundle savedInstanceState) {
    mTitleView.setTitle(R.string.findjob_publish_more_title);
    // The title bar's back button returns the same result as the bottom back button.
    mTitleView.setOnBackBtnClickListener(v -> onBackSetResult());
    mTitleView.setRightTextColorRes(R.color.sz_primary_light);

    Intent intent = getIntent();
    if (intent != null) {
      mIdentity = intent.getIntExtra(EXTRA_IDENTITY, -1);
    }

    // Any other identity keeps the layout's default title and hint.
    if (mIdentity == 3) {
      mTvDescTitle.setText(R.string.findjob_publish_person_desc);
      mEtDesc.setHint(R.string.findjob_publish_person_desc_hint);
    } else if (mIdentity == 4) {
      mTvDescTitle.setText(R.string.findjob_publish_team_desc);
      mEtDesc.setHint(R.string.findjob_publish_team_desc_hint);
    }

    butterKnifeCompat();

    if (getIntent() != null) {
      // A missing extra gives null, and setupData then returns without changes.
      FindJobMoreInfo info = getIntent().getParcelableExtra(EXTRA_MORE_DATA);
      setupData(info);

      // Here mApiParams is only created when this extra is present. onPublishClick calls putAll on it.
      HashMap<String, Object> data =
          (HashMap<String, Object>) getIntent().getSerializableExtra(EXTRA_DATA);
      if (data != null) {
        mApiParams = new ApiParams();
        mApiParams.putAll(data);
      }
    }
  }

  private void butterKnifeCompat() {
    mTvHometown.setOnClickListener(this::onHometownClick);
    mBtnBack.setOnClickListener(this::onBackClick);
    mBtnPublish.setOnClickListener(this::onPublishClick);
    mTvAddr1.setOnClickListener(this::onAddrClick);
    mTvAddr2.setOnClickListener(this::onAddrClick);

    // The observer is tied to this activity's lifecycle, and each event replaces the previous one.
    LiveEventBus.get("project_chose_media", ProjectChoseMediaEvent.class)
            .observe(this, event -> mChoseMediaEvent = event);
  }

  private void setupData(FindJobMoreInfo info) {
    if (info == null) {
      return;
    }

    // 家乡
    mHometown = info.getHometown();
    mTvHometown.setText(joinRegionStr(info.getHometown()));

    int workAge = info.getWorkAge();
    // A work age of zero or less shows an empty field rather than "0".
    if (workAge > 0) {
      mEtWorkAge.setText(String.valueOf(workAge));
    } else {
      mEtWorkAge.setText("");
    }

    mEtDesc.setText(info.getDescription());

    // Keeps the info's own lists, which may be null. The dialogs later change them in place.
    mAddr1 = info.getMoreAddr1();
    mAddr2 = info.getMoreAddr2();

    String str1 = joinRegionStr(info.getMoreAddr1());
    mTvAddr1.setText(str1);

    String str2 = joinRegionStr(info.getMoreAddr2());
    mTvAddr2.setText(str2);
  }

  /**
   * The result code is RESULT_CANCELED even though data is attached; the caller reads RESULT_DATA.
   */
  private void onBackSetResult() {
    Intent intent = new Intent();
    FindJobMoreInfo data = joinData();
    intent.putExtra(RESULT_DATA, data);
    setResult(RESULT_CANCELED, intent);
    onBackPressed();
  }

  /**
   * A null or empty list gives ""; otherwise regions are joined by their string forms with "·".
   */
  private String joinRegionStr(List<Region> regionList) {
    if (CollUtil.isEmpty(regionList)) {
      return "";
    }
    return StrUtil.join("·", regionList);
  }

  private void onHometownClick(View v) {
    if (mHometown == null) {
      mHometown = new ArrayList<>();
    }
    showAddrDialog(mTvHometown, mHometown);
  }

  private void onBackClick(View v) {
    onBackSetResult();
  }

  private void onPublishClick(View v) {
    FindJobMoreInfo info = joinData();
    if (mApiParams == null) {
      mApiParams = new ApiParams();
    }
    // putAll runs after the base params, so same-named keys from the entered info replace those
    // values.
    mApiParams.putAll(info.getParams());
    mPresenter.publish(mApiParams, true);
  }

  private void onAddrClick(View v) {
    // Both address fields share this handler, so it switches on the clicked view's id.
    switch (v.getId()) {
      case R.id.tv_addr1:
        if (mAddr1 == null) {
          mAddr1 = new ArrayList<>();
        }
        showAddrDialog(mTvAddr1, mAddr1);
        break;
      case R.id.tv_addr2:
        if (mAddr2 == null) {
          mAddr2 = new ArrayList<>();
        }
        showAddrDialog(mTvAddr2, mAddr2);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful picker results are handled. An empty conversion or a missing event drops the
    // selection.
    if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
      List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
      List<SzMedia> szMedia = JobMediaUtil.convert(selectList);
      if (CollUtil.isNotEmpty(szMedia)) {
        if (mChoseMediaEvent != null) {
          // The raw picks go to the media view, while the converted media is uploaded with the
          // event's positions and type.
          mChoseMediaEvent.mediaView.addData(selectList);
          mPresenter.uploadImage(
              mChoseMediaEvent.itemPos,
              mChoseMediaEvent.startPos,
              mChoseMediaEvent.type,
              szMedia);
        }
      }
    }
  }

  private void showAddrDialog(TextView textView, List<Region> addr) {
    ChooseRegionDialog.OnChoseListener listener =
        new ChooseRegionDialog.OnChoseListener() {
          @Override
          public void onChoseComplete(List<Region> checkedRegions) {
            if (CollUtil.isEmpty(checkedRegions)) {
              return;
            }

            // The list passed in is cleared and refilled, so the field that holds it sees the new
            // regions.
            addr.clear();
            addr.addAll(checkedRegions);

            String join = StrUtil.join("·", checkedRegions);
            textView.setText(join);
          }

          @Override
          public void onChoseClear() {
            addr.clear();
            textView.setText("");
          }

          @Override
          public void onChoseClose(List<Region> checkedRegions) {}
        };

    // The current list is passed so the dialog can pre-check it.
    ChooseRegionDialog dialog = new ChooseRegionDialog(true, addr);
    dialog.setOnChoseListener(listener);
    dialog.show(getSupportFragmentManager(), "");
  }

  /**
   * Builds a new snapshot on every call. Unparsable work age becomes 0: for example, " 5 " gives 5
   * and "abc" gives 0.
   */
  private FindJobMoreInfo joinData() {
    FindJobMoreInfo info = new FindJobMoreInfo();

    info.setHometown(mHometown);
    info.setDescription(mEtDesc.getText().trim());
    info.setMoreAddr1(mAddr1);
    info.setMoreAddr2(mAddr2);

    String workAgeStr = mEtWorkAge.getText().toString().trim();
    int workAge = 0;

    try {
      workAge = Integer.parseInt(workAgeStr);
    } catch (NumberFormatException ignore) {
    }

    info.setWorkAge(workAge);
    return info;
  }

  // 检查所需权限
  private boolean checkPermission() {
    // Returns true when the list is null or empty or every permission is granted, and false at the
    // first one not granted.
    String[] permissions = AsrConfig.PERMISSION;
    if (permissions != null && permissions.length > 0) {
      // 所需权限中有一个未授予，则返回 false
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(this, permission)
            != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }

  @Click(R.id.btn_asr)
  void onAsrBtnClick() {
    showAsrDialog(
        asrResultText -> {
          // Appends the recognized text and moves the cursor to the end: for example, "abc" plus
          // "def" gives "abcdef" with the cursor at 6.
          String currentText = mEtDesc.getText() + asrResultText;
          mEtDesc.setText(currentText);
          mEtDesc.setSelection(currentText.length());
        });
  }

  @Override
  public void uploadImageSuccess(int itemPos, int imgStartPos, int type, List<String> imgList) {}

  @Override
  public void onPublishSuccess(boolean back) {
    // RESULT_OK is set in every case, but the toast and finish happen only when back is true.
    setResult(Activity.RESULT_OK);
    if (back) {
      ToastKit.make(R.string.publish_success).show();
      finish();
    }
  }

  @Override
  public void onPublishFailure(HttpException e) {
    // Shows the exception's display message.
    ToastKit.make(e.getDisplayMessage()).show();
  }

  @Override
  public void uploadImageFailure(HttpException e) {
    // Upload failures are reported the same way as publish failures.
    ToastKit.make(e.getDisplayMessage()).show();
  }
}
