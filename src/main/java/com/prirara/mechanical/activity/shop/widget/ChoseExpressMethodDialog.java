/*
 * Bottom dialog that loads the shipping methods through ExpressMethodPresenter, lists them with
 * one checked entry, and hands the chosen one to a listener on confirm. A preselected method may
 * arrive in the arguments under "data". It is highlighted once the list loads and is returned
 * unchanged if the user confirms without tapping. The presenter answers with
 * getExpressMethodSuccess or getExpressMethodFailure; an empty list or a failure shows a toast and
 * closes the dialog.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ExpressMethodListAdapter;
import com.prirara.mechanical.activity.shop.bean.ExpressMethodBean;
import com.prirara.mechanical.activity.shop.contract.ExpressMethodContract;
import com.prirara.mechanical.activity.shop.presenter.ExpressMethodPresenter;
import com.prirara.mechanical.base.BaseMvpDialog;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ChoseExpressMethodDialog extends BaseMvpDialog<ExpressMethodPresenter> implements ExpressMethodContract.View {
  private ExpressMethodListAdapter mAdapter;
  /**
   * Seeded from the arguments, replaced on each item tap and passed out on confirm; null when
   * neither happened.
   */
  private ExpressMethodBean mChecked;

  private OnExpressSelectedListener mOnExpressSelectedListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.dialog_chose_free_shipping);

    Bundle arguments = getArguments();
    if (arguments != null) {
      mChecked = arguments.getParcelable("data");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The window is anchored at the bottom with the bottom-dialog animation before the base
    // implementation runs.
    mWindow.setGravity(Gravity.BOTTOM);
    mWindow.setWindowAnimations(R.style.SzjxBottomDialog);
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  protected void onInit(View view, Window window, Bundle savedInstanceState) {
    mPresenter = new ExpressMethodPresenter(this);

    RecyclerView recyclerView = view.findViewById(R.id.list_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter = new ExpressMethodListAdapter();
    // A tap only records the choice and moves the highlight; nothing is delivered until the
    // confirm button.
    mAdapter.setOnItemClickListener((adapter, v, position) -> {
      ExpressMethodBean item = (ExpressMethodBean) adapter.getItem(position);
      if (item == null) {
        return;
      }
      mChecked = item;
      mAdapter.setCheckedId(mChecked.getId());
    });
    recyclerView.setAdapter(mAdapter);

    view.findViewById(R.id.confirm_btn)
      .setOnClickListener(v -> {
        // Confirm always dismisses, and it reports mChecked even when it is null.
        if (mOnExpressSelectedListener != null) {
          mOnExpressSelectedListener.onExpressSelected(mChecked);
        }
        dismiss();
      });

    // Issued only after mAdapter exists, because getExpressMethodSuccess writes into it.
    mPresenter.getExpressMethod();
  }

  @Override
  public void getExpressMethodSuccess(List<ExpressMethodBean> data) {
    if (CollUtil.isEmpty(data)) {
      ToastKit.make(R.string.shop_express_not_found_data)
        .show();
      dismiss();
      return;
    }
    mAdapter.setNewData(data);
    // The preselected id is applied after setNewData so the highlight refers to the freshly loaded
    // list.
    if (mChecked != null) {
      mAdapter.setCheckedId(mChecked.getId());
    }
  }

  @Override
  public void getExpressMethodFailure(HttpException e) {
    ToastKit.make(e.getDisplayMessage())
      .show();
    dismiss();
  }

  public void setOnExpressSelectedListener(OnExpressSelectedListener l) {
    mOnExpressSelectedListener = l;
  }


  public interface OnExpressSelectedListener {
    void onExpressSelected(ExpressMethodBean express);
  }
}
