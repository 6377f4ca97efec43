/*
 * Binds the dialog_salary_standard layout: a LinearLayout root holding a confirm button, the
 * EditText fields maxSalary and minSalary, a divider, a unit label and the unitList RecyclerView.
 * inflate inflates the layout and passes the root to bind. bind looks up all six children by ID in
 * a fixed order and builds the binding only after every lookup succeeds. The public fields are
 * final, so each binding keeps the same view references for its whole life.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DialogSalaryStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText maxSalary;

  @NonNull
  public final EditText minSalary;

  /**
   * Typed as a plain View, so any widget that carries the salary_divider ID satisfies the lookup.
   */
  @NonNull
  public final View salaryDivider;

  @NonNull
  public final TextView salaryUnit;

  @NonNull
  public final RecyclerView unitList;

  private DialogSalaryStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull EditText maxSalary, @NonNull EditText minSalary,
      @NonNull View salaryDivider, @NonNull TextView salaryUnit, @NonNull RecyclerView unitList) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.maxSalary = maxSalary;
    this.minSalary = minSalary;
    this.salaryDivider = salaryDivider;
    this.salaryUnit = salaryUnit;
    this.unitList = unitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalaryStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalaryStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. attachToParent then
    // decides whether the root is added with addView.
    View root = inflater.inflate(R.layout.dialog_salary_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalaryStandardBinding bind(@NonNull View rootView) {
    // Checks each required view in turn and reports the first one that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id names the view
    // that was not found. For example, if min_salary is absent, confirm_btn and max_salary pass,
    // id becomes R.id.min_salary, and the error below names that resource.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.max_salary;
      EditText maxSalary = ViewBindings.findChildViewById(rootView, id);
      if (maxSalary == null) {
        break missingId;
      }

      id = R.id.min_salary;
      EditText minSalary = ViewBindings.findChildViewById(rootView, id);
      if (minSalary == null) {
        break missingId;
      }

      id = R.id.salary_divider;
      View salaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryDivider == null) {
        break missingId;
      }

      id = R.id.salary_unit;
      TextView salaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (salaryUnit == null) {
        break missingId;
      }

      id = R.id.unit_list;
      RecyclerView unitList = ViewBindings.findChildViewById(rootView, id);
      if (unitList == null) {
        break missingId;
      }

      return new DialogSalaryStandardBinding((LinearLayout) rootView, confirmBtn, maxSalary,
          minSalary, salaryDivider, salaryUnit, unitList);
    }
    // getResourceName gives the package:type/entry form of the ID. The failure is reported as a
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
