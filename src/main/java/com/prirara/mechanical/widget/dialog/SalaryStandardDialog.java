/*
 * Bottom sheet for entering a salary range and choosing a pay unit from a three-column grid.
 * newInstance packs the starting range, current unit and unit list into arguments, and onInit
 * reads them back, prefills the two fields and selects a unit. On confirm the input must pass
 * checkedInput, onConfirm stores the normalized range, the dialog closes, and only then is the
 * listener called, so it can read the final values through getSalary, getSalaryUnit or
 * getDisplayStr.
 */
package com.prirara.mechanical.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.GridEvenItemDecoration;
import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.SalaryUnitAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪酬设置的对话框
 */

public class SalaryStandardDialog extends BaseBottomDialog {

  private EditText mEtMinSalary;
  private EditText mEtMaxSalary;
  private TextView mTvUnit;

  /**
   * Hold the range from the arguments until a confirm overwrites both with the normalized input.
   */
  private double mMinSalary;
  private double mMaxSalary;
  private DictionaryBean mUnit;
  private List<DictionaryBean> mUnits;

  private SalaryUnitAdapter mAdapter;
  private OnConfirmClickListener mOnConfirmClickListener;

  public static SalaryStandardDialog newInstance(double minSalary, double maxSalary, DictionaryBean unit,
                                                 List<DictionaryBean> units) {
    // The min is lowered to the max when larger; the max is never raised. For example, 6000 and
    // 4000 give 4000..4000.
    double min = minSalary;
    if (min > maxSalary) {
      min = maxSalary;
    }

    Bundle args = new Bundle();
    args.putParcelable("unit", unit);
    // The cast needs units to be an ArrayList or null; any other List type throws
    // ClassCastException here.
    args.putParcelableArrayList("units", (ArrayList<? extends Parcelable>) units);
    args.putDouble("min_salary", min);
    args.putDouble("max_salary", maxSalary);

    SalaryStandardDialog dialog = new SalaryStandardDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_salary_standard);
  }

  @Override
  protected void onInit(View root, Window window, Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      mUnit = args.getParcelable("unit");
      mUnits = args.getParcelableArrayList("units");
      mMinSalary = args.getDouble("min_salary");
      mMaxSalary = args.getDouble("max_salary");
    }

    mEtMinSalary = root.findViewById(R.id.min_salary);
    mEtMaxSalary = root.findViewById(R.id.max_salary);

    // "#.##" keeps at most two decimals and drops trailing zeros, so 4500.0 shows as 4500 and
    // 4500.126 as 4500.13; zero or less leaves the field empty.
    String minSalaryStr = mMinSalary > 0 ? NumberUtil.decimalFormat("#.##", mMinSalary) : "";
    String maxSalaryStr = mMaxSalary > 0 ? NumberUtil.decimalFormat("#.##", mMaxSalary) : "";
    mEtMinSalary.setText(minSalaryStr);
    mEtMaxSalary.setText(maxSalaryStr);

    mTvUnit = root.findViewById(R.id.salary_unit);

    KeyboardUtil.openKeyboard(mEtMinSalary);
    mEtMinSalary.requestFocus();

    // Order matters: onConfirm stores the range before dismiss, and the listener runs after it and
    // sees the stored values. Invalid input keeps the dialog open, with a toast from checkedInput.
    root.findViewById(R.id.confirm_btn).setOnClickListener((v) -> {
      if (checkedInput()) {
        onConfirm();
        dismiss();

        if (mOnConfirmClickListener != null) {
          mOnConfirmClickListener.onConfirmClick(this);
        }
      }
    });

    RecyclerView listUnit = root.findViewById(R.id.unit_list);

    // 禁用 item 动画
    RecyclerViewHelper.setItemAnimEnable(listUnit, false);

    // recycler view
    listUnit.setLayoutManager(new GridLayoutManager(getContext(), 3));
    listUnit.addItemDecoration(new GridEvenItemDecoration(3, DisplayUtil.dp2px(getContext(), 30)));
    mAdapter = new SalaryUnitAdapter(mUnits);

    // A tap on an item's child view makes it the selection and updates the unit label at once.
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      mAdapter.setSelected(position);
      setUnitText(((DictionaryBean) adapter.getItem(position)));
    });

    listUnit.setAdapter(mAdapter);

    // Preselect the passed unit, or the first entry when none was passed; with no list nothing is
    // selected.
    if (mUnits != null) {
      if (mUnit != null) {
        mAdapter.setSelected(mUnit);
      } else {
        mAdapter.setSelected(0);
      }
    }

    // With no passed unit the label follows the adapter's current item, and setUnitText clears it
    // when that is null.
    if (mUnit == null) {
      setUnitText(mAdapter.getCurrentItem());
    } else {
      setUnitText(mUnit);
    }
  }

  /**
   * 确认回调
   */
  private void onConfirm() {
    // Non-numeric or negative input counts as 0. An inverted pair is swapped, so 5000/3000 becomes
    // 3000..5000. An equal pair keeps only the max, so 3000/3000 becomes 0..3000.
    double minSalary = getMoneyValue(mEtMinSalary.getText().toString());
    double maxSalary = getMoneyValue(mEtMaxSalary.getText().toString());
    minSalary = Math.max(minSalary, 0);
    maxSalary = Math.max(maxSalary, 0);

    if (minSalary != maxSalary) {
      if (minSalary > maxSalary) {
        mMinSalary = maxSalary;
        mMaxSalary = minSalary;
      } else {
        mMinSalary = minSalary;
        mMaxSalary = maxSalary;
      }
    } else {
      // 最低与最高相同时只保留一个值
      mMinSalary = 0;
      mMaxSalary = maxSalary;
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // getDialog can be null, so the keyboard is closed through it only when present, before
    // super.onDismiss runs.
    if (getDialog() != null) {
      KeyboardUtil.closeKeyboard(getDialog());
    }
    super.onDismiss(dialog);
  }

  public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
    mOnConfirmClickListener = onConfirmClickListener;
  }

  /**
   * Returns a new {min, max} array. A zero bound is left out by getDisplayStr.
   */
  public double[] getSalary() {
    return new double[]{mMinSalary, mMaxSalary};
  }

  /**
   * Reads the adapter's current item rather than mUnit, so it reflects the last tap; mAdapter
   * exists only after onInit.
   */
  public DictionaryBean getSalaryUnit() {
    return mAdapter.getCurrentItem();
  }

  /**
   * 获取要显示的薪酬字符串
   */
  public String getDisplayStr() {
    // Builds "min - max unit", or "max unit" when min is 0, or an empty string when both are 0.
    // Double concatenation keeps ".0", so 3000 and 5000 give "3000.0 - 5000.0" plus the unit text.
    double minSalary = mMinSalary;
    double maxSalary = mMaxSalary;

    String unitStr = getString(R.string.szjx_salary_unit_text, getSalaryUnit().getName());
    String str = "";
    // An inverted pair raises the max to the min, so 5000 and 3000 show as "5000.0 - 5000.0".
    if (minSalary > maxSalary) {
      maxSalary = minSalary;
    }

    if (minSalary > 0) {
      str = minSalary + " - " + maxSalary;
    } else if (maxSalary > 0) {
      str = Double.toString(maxSalary);
    } else {
      return str;
    }
    str += " " + unitStr;

    return str;
  }

  /**
   * 刷新支付单位的显示
   */
  private void setUnitText(DictionaryBean unit) {
    // A null unit clears the label instead of formatting a null name.
    if (unit == null) {
      mTvUnit.setText("");
    } else {
      mTvUnit.setText(getString(R.string.szjx_salary_unit_text, unit.getName()));
    }
  }

  /**
   * 判断是否合法的输入
   *
   * @return true 合法的输入
   */
  private boolean checkedInput() {
    // A unit must be chosen before the amounts are checked.
    if (mAdapter.getCurrentItem() == null) {
      ToastKit.make(R.string.salary_please_chose_unit).show();
      return false;
    }

    String min = mEtMinSalary.getText().toString().trim();
    String max = mEtMaxSalary.getText().toString().trim();

    // Amounts are compared as rounded-up ints, so 80000.01 becomes 80001 and is rejected while
    // 80000 passes. Empty or non-numeric text counts as 0 and passes.
    if (!checkedPriceLimit(getMoneyByStr(min), getMoneyByStr(max))) {
      return false;
    }

    return true;
  }

  private boolean checkedPriceLimit(int minPrice, int maxPrice) {
    // 80000 itself is allowed. The first bound over the limit shows the toast and stops the check.
    if (minPrice > 80000) {
      ToastKit.make("金额不能大于80000").show();
      return false;
    }

    if (maxPrice > 80000) {
      ToastKit.make("金额不能大于80000").show();
      return false;
    }

    return true;
  }

  /**
   * 获取金额
   *
   * @return 大于等于0，如果输入的内容为负数或者非数字，则为0
   */
  private int getMoneyByStr(String text) {
    // Decimals round up and values beyond int range become Integer.MAX_VALUE, so limits still apply.
    return (int) Math.ceil(getMoneyValue(text));
  }

  /**
   * 获取金额（保留小数），负数或者非数字为0
   */
  private double getMoneyValue(String text) {
    try {
      // Double.parseDouble also accepts forms such as "1e3". "NaN" parses but fails price > 0, so
      // it becomes 0.
      double price = Double.parseDouble(text);
      return price > 0 ? price : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * 确认回调
   */
  public interface OnConfirmClickListener {

    /**
     * 点击了确认按钮
     *
     * @param dialog 当前碎片
     */
    void onConfirmClick(SalaryStandardDialog dialog);
  }
}
