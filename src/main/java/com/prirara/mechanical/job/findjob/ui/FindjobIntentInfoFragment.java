/*
 * Collects the job-seeking intent of a post: the work types, the expected region, an identity code
 * (3 person, 4 team) with a level code (5–7 person, 8–9 team), and a team headcount. Work-type
 * picks, region picks and clears, team-number typing, identity switches and setupData each call
 * notifyProgressChanged. That method runs a silent validateParams(false) and reports section 2 as
 * 15 or 0 to the listener. setupData prefills the controls from a FindJobCard. setupParams
 * validates with toasts and then writes the fields into an ApiParams.
 */
package com.prirara.mechanical.job.findjob.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.dialog.ChooseRegionDialog;
import com.prirara.mechanical.job.findjob.bean.ExpectAddress;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.interf.InfoProgressListener;
import com.prirara.mechanical.job.widget.ChooseWorkTypeDrawer;
import com.prirara.mechanical.util.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 找活意向信息
 */
@EFragment(R.layout.findjob_fragment_intent_info)
public class FindjobIntentInfoFragment extends BaseFragment {

  /**
   * Request code that onActivityResult matches before reading a "result_data" list of work types.
   */
  private static final int REQ_CODE_CHOOSE_WORK_TYPE = 1001;

  @ViewById(R.id.cl_choose_work_type)
  ConstraintLayout mClWorkType;

  @ViewById(R.id.tv_work_type)
  TextView mTvWorkType;

  /**
   * The work-type picker keeps at most one entry here, but onActivityResult and setupData can
   * store several.
   */
  private ArrayList<WorkType> mSelectedWorkTypes = new ArrayList<>();

  @ViewById(R.id.tv_addr)
  TextView mTvAddress;

  // 选中的地址
  private List<Region> mSelectRegion;

  // 【个人】
  @ViewById(R.id.rb_person)
  RadioButton mRbPerson;
  // 个人等级
  @ViewById(R.id.rb_person_level_person_1)
  RadioButton mRbPersonLevel1;
  @ViewById(R.id.rb_person_level_person_2)
  RadioButton mRbPersonLevel2;
  @ViewById(R.id.rb_person_level_person_3)
  RadioButton mRbPersonLevel3;

  // 【团队】
  @ViewById(R.id.rb_team)
  RadioButton mRbTeam;
  // 团队等级
  @ViewById(R.id.ck_team_level_person_1)
  RadioButton mRbTeamLevel1;
  @ViewById(R.id.ck_team_level_person_2)
  RadioButton mRbTeamLevel2;

  @ViewById(R.id.rg_person_level)
  RadioGroup mRgPersonLevel;
  @ViewById(R.id.rg_team_level)
  RadioGroup mRgTeamLevel;

  @ViewById(R.id.rl_team_num)
  RelativeLayout mRlTeamNum;
  @ViewById(R.id.et_team_num)
  EditText mEtTeamNum;

  /**
   * Stays null until setInfoProgressListener is called; until then progress reports are skipped.
   */
  private InfoProgressListener mInfoProgressListener;

  /**
   * -1 until initData runs; after that 3 for a person or 4 for a team.
   */
  private int mIdentity = -1;

  /**
   * The level within the identity: 5, 6 or 7 for a person, 8 or 9 for a team.
   */
  private int mIdentityLevel = -1;

  @Override
  protected void initData() {
    // The defaults 3 and 5 match person level 1 and are set directly, without going through the
    // checked-change handlers.
    mIdentity = 3;
    mIdentityLevel = 5;
    butterKnifeCompat();
  }

  /**
   * Checked-change listeners also fire when a button is unchecked, so each handler returns early
   * unless checked is true.
   */
  private void butterKnifeCompat() {
    mEtTeamNum.addTextChangedListener(
        new SimpleTextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            onTeamNumChanged();
          }
        });
    mRbPerson.setOnCheckedChangeListener(this::onIdentityChanged);
    mRbTeam.setOnCheckedChangeListener(this::onIdentityChanged);
    mRbPersonLevel1.setOnCheckedChangeListener(this::onPersonLevelChanged);
    mRbPersonLevel2.setOnCheckedChangeListener(this::onPersonLevelChanged);
    mRbPersonLevel3.setOnCheckedChangeListener(this::onPersonLevelChanged);
    mRbTeamLevel1.setOnCheckedChangeListener(this::onTeamLevelChanged);
    mRbTeamLevel2.setOnCheckedChangeListener(this::onTeamLevelChanged);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful work-type results are handled; a null intent still refreshes progress with
    // the selection unchanged.
    if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_CHOOSE_WORK_TYPE) {
      if (data == null) {
        notifyProgressChanged();
        return;
      }

      // A null extra keeps the previous selection and text, and progress is still re-reported
      // below.
      ArrayList<WorkType> workTypes = data.getParcelableArrayListExtra("result_data");
      if (workTypes != null) {
        mSelectedWorkTypes.clear();
        mSelectedWorkTypes.addAll(workTypes);
        mTvWorkType.setText(joinWorkTypes(workTypes));
      }
      notifyProgressChanged();
    }
  }

  /**
   * Joins the names of the non-null entries with "、". For example, types named A and B give "A、B";
   * a null, empty or all-null list gives "".
   */
  private String joinWorkTypes(List<WorkType> workTypes) {
    if (CollUtil.isEmpty(workTypes)) {
      return "";
    }
    List<String> workTypeStrList = new ArrayList<>();
    for (WorkType workType : workTypes) {
      if (workType == null) {
        continue;
      }
      workTypeStrList.add(workType.getName());
    }

    if (CollUtil.isNotEmpty(workTypeStrList)) {
      return StrUtil.join("、", workTypeStrList);
    }
    return "";
  }

  // 根据参数判断,通知上一层
  private void notifyProgressChanged() {
    if (mInfoProgressListener == null) {
      return;
    }
    boolean complete = validateParams(false);
    // Section 2 is worth 15 when complete and 0 otherwise; passing false keeps validation from
    // showing toasts while the user edits.
    mInfoProgressListener.notifyProgressChanged(2, complete ? 15 : 0);
  }

  public void setInfoProgressListener(InfoProgressListener infoProgressListener) {
    mInfoProgressListener = infoProgressListener;
  }

  private void onTeamNumChanged() {
    notifyProgressChanged();
  }

  @Click(R.id.cl_choose_work_type)
  void onWorkTypeClick() {
    // The first selected type is passed so the drawer can pre-check it.
    WorkType autoCheck = null;
    if (CollUtil.isNotEmpty(mSelectedWorkTypes)) {
      autoCheck = mSelectedWorkTypes.get(0);
    }
    ChooseWorkTypeDrawer.Companion.start(
        getContext(),
        autoCheck,
        chooseWorkType -> {
          // The drawer yields a single type, so the selection is replaced rather than appended; a
          // null choice leaves the list empty, so validation then fails.
          mSelectedWorkTypes.clear();
          if (chooseWorkType != null) {
            mSelectedWorkTypes.add(chooseWorkType);
            mTvWorkType.setText(joinWorkTypes(mSelectedWorkTypes));
          }
          notifyProgressChanged();
          // The callback is a Kotlin function type that returns Unit, so Java must return
          // Unit.INSTANCE.
          return Unit.INSTANCE;
        });
  }

  @Click(R.id.rl_addr)
  void onAddressClick() {
    // With no fragment manager the dialog cannot be shown, so the click is ignored.
    if (getFragmentManager() == null) {
      return;
    }
    ChooseRegionDialog.OnChoseListener listener =
        new ChooseRegionDialog.OnChoseListener() {
          @Override
          public void onChoseComplete(List<Region> checkedRegions) {
            // An empty completion keeps the previous region; only onChoseClear removes it.
            if (CollUtil.isEmpty(checkedRegions)) {
              return;
            }

            mSelectRegion = checkedRegions;
            // Regions are joined by their string forms with "·".
            String join = StrUtil.join("·", checkedRegions);
            mTvAddress.setText(join);
            notifyProgressChanged();
          }

          @Override
          public void onChoseClear() {
            mSelectRegion = null;
            mTvAddress.setText("");
            notifyProgressChanged();
          }

          @Override
          public void onChoseClose(List<Region> checkedRegions) {}
        };

    // The current selection, which may be null, is passed so the dialog can pre-check it.
    ChooseRegionDialog dialog = new ChooseRegionDialog(true, mSelectRegion);
    dialog.setOnChoseListener(listener);
    dialog.show(getFragmentManager(), "");
  }

  // 身份单选切换
  private void onIdentityChanged(CompoundButton btn, boolean checked) {
    // Only the newly checked button acts; the unchecked event from the other radio is dropped.
    if (!checked) {
      return;
    }
    switch (btn.getId()) {
      case R.id.rb_person:
        mIdentity = 3;
        mRgPersonLevel.setVisibility(View.VISIBLE);
        mRgTeamLevel.setVisibility(View.GONE);

        // 团队人数隐藏
        mRlTeamNum.setVisibility(View.GONE);
        // setChecked notifies only when the state changes, so the explicit call below makes sure
        // the level resets to 5 even if level 1 was already checked.
        mRbPersonLevel1.setChecked(true);
        onPersonLevelChanged(mRbPersonLevel1, true);
        notifyProgressChanged();
        break;
      case R.id.rb_team:
        mIdentity = 4;
        mRgPersonLevel.setVisibility(View.GONE);
        mRgTeamLevel.setVisibility(View.VISIBLE);
        // 团队等级默认选中第一项
        mRbTeamLevel1.setChecked(true);
        // 团队人数显示
        mRlTeamNum.setVisibility(View.VISIBLE);
        mRbTeamLevel1.setChecked(true);
        // Called explicitly for the same reason, forcing the level to 8 when team level 1 was
        // already checked.
        onTeamLevelChanged(mRbTeamLevel1, true);
        notifyProgressChanged();
        break;
    }
  }

  /**
   * Maps the person radios to levels 5, 6 and 7; any other id leaves the level unchanged.
   */
  private void onPersonLevelChanged(CompoundButton btn, boolean checked) {
    if (!checked) {
      return;
    }
    switch (btn.getId()) {
      case R.id.rb_person_level_person_1:
        mIdentityLevel = 5;
        break;
      case R.id.rb_person_level_person_2:
        mIdentityLevel = 6;
        break;
      case R.id.rb_person_level_person_3:
        mIdentityLevel = 7;
        break;
    }
  }

  /**
   * Maps the team radios to levels 8 and 9.
   */
  private void onTeamLevelChanged(CompoundButton btn, boolean checked) {
    if (!checked) {
      return;
    }
    switch (btn.getId()) {
      case R.id.ck_team_level_person_1:
        mIdentityLevel = 8;
        break;
      case R.id.ck_team_level_person_2:
        mIdentityLevel = 9;
        break;
    }
  }

  /**
   * Checks run in order: work types, then region, then the headcount for a team. The first failure
   * returns false and toasts only when showToast is true. For example, a team with "0" passes the
   * empty check, but getTeamNum returns 0 and the positive check fails.
   */
  public boolean validateParams(boolean showToast) {
    if (CollUtil.isEmpty(mSelectedWorkTypes)) {
      if (showToast) {
        ToastKit.make(R.string.findjob_publish_choose_work_type_toast).show();
      }
      return false;
    }

    if (CollUtil.isEmpty(mSelectRegion)) {
      if (showToast) {
        ToastKit.make(R.string.findjob_publish_choose_address_toast).show();
      }
      return false;
    }

    // 团队 - 人数必须填写
    if (mIdentity == 4) {
      // Blank text counts as empty after trimming.
      if (StrUtil.isEmpty(mEtTeamNum.getText().toString().trim())) {
        if (showToast) {
          ToastKit.make(R.string.findjob_publish_team_num_format_error_toast).show();
        }
        return false;
      }

      // Non-numeric text parses to -1, so it also fails here: "abc" gives -1, which is <= 0.
      if (getTeamNum() <= 0) {
        if (showToast) {
          ToastKit.make(R.string.findjob_publish_team_num_must_more_than_zero_toast).show();
        }
        return false;
      }
    }
    return true;
  }

  /**
   * Parses the trimmed text. Unparsable or negative input becomes -1, and 0 stays 0. For example,
   * " 12 " gives 12, "-3" gives -1 and "abc" gives -1.
   */
  private int getTeamNum() {
    String teamNumStr = mEtTeamNum.getText().toString().trim();
    int teamNum = -1;

    try {
      teamNum = Integer.parseInt(teamNumStr);
      if (teamNum < 0) {
        teamNum = -1;
      }
    } catch (NumberFormatException ignored) {
    }

    return teamNum;
  }

  // 页面视图
  public void setupData(FindJobCard card) {
    // A null card leaves every control as it is.
    if (card == null) {
      return;
    }

    // 工种
    List<WorkType> workTypes = card.getWorkTypes();
    if (workTypes == null) {
      workTypes = new ArrayList<>();
    }

    // Takes the card's own list, not a copy, so later clear and add calls change it. The cast
    // throws ClassCastException if the card returns a List that is not an ArrayList.
    mSelectedWorkTypes = (ArrayList<WorkType>) workTypes;

    if (CollUtil.isNotEmpty(workTypes)) {
      String join = joinWorkTypes(workTypes);
      mTvWorkType.setText(join);
    } else {
      mTvWorkType.setText("");
    }

    // 地点
    ExpectAddress expectCity = card.getExpectCity();
    // Without an expected city, the current region and its text are kept.
    if (expectCity != null) {
      mSelectRegion = expectCity.convert2Region();
      String str = StrUtil.join("·", mSelectRegion);
      mTvAddress.setText(str);
    }
    int workIdentity = card.getWorkIdentity();
    boolean isTeam = workIdentity == 4;
    if (isTeam) {
      // Checking the radio fires onIdentityChanged when its state changes, which resets the level
      // to the first one; the card's level is applied afterwards.
      mRbTeam.setChecked(true);
      int workIdentityValueId = card.getWorkIdentityValueId();

      // 团队等级
      if (workIdentityValueId == 8) {
        mRbTeamLevel1.setChecked(true);
      } else if (workIdentityValueId == 9) {
        mRbTeamLevel2.setChecked(true);
      }

      // 团队人数
      int teamNumber = card.getTeamNumber();
      // A count of zero or less leaves the field's current text untouched.
      if (teamNumber > 0) {
        mEtTeamNum.setText(String.valueOf(teamNumber));
      }
    } else {
      mRbPerson.setChecked(true);
      int workIdentityValueId = card.getWorkIdentityValueId();

      // 个人等级
      if (workIdentityValueId == 5) {
        mRbPersonLevel1.setChecked(true);
      } else if (workIdentityValueId == 6) {
        mRbPersonLevel2.setChecked(true);
      } else if (workIdentityValueId == 7) {
        mRbPersonLevel3.setChecked(true);
      }
    }

    // Reports progress once, after every field is filled.
    notifyProgressChanged();
  }

  public void setupParams(ApiParams apiParams) {
    if (apiParams == null) {
      return;
    }

    // On null params or failed validation, nothing is written and the method just returns; the
    // failed validation shows a toast.
    if (!validateParams(true)) {
      return;
    }

    // 团队人数
    int teamNum = getTeamNum();
    // The field is read whatever the identity, so a positive leftover count is also sent for a
    // person.
    if (teamNum > 0) {
      apiParams.put("teamNumber", teamNum);
    }

    // 工种
    List<Long> workTypeIds = new ArrayList<>();
    if (this.mSelectedWorkTypes != null) {
      for (WorkType workType : mSelectedWorkTypes) {
        if (workType == null) {
          continue;
        }
        workTypeIds.add(workType.getId());
      }
    }
    if (CollUtil.isNotEmpty(workTypeIds)) {
      apiParams.put("workTypeIds", workTypeIds);
    }

    // 地点
    if (CollUtil.isNotEmpty(mSelectRegion)) {
      // Uses the last region in the chain, for example the city in [province, city].
      apiParams.put("expectCityId", mSelectRegion.get(mSelectRegion.size() - 1).getId());
    }
    // Identity and level are always written once validation has passed.
    apiParams
        .fluentPut("workIdentity", mIdentity)
        .fluentPut("workIdentityValueId", mIdentityLevel);
  }

  /**
   * Returns -1 before initData, otherwise 3 or 4.
   */
  public int getIdentityId() {
    return mIdentity;
  }
}
