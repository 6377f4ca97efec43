/*
 * Shows a list of help questions loaded by FaqPresenter, with each entry expandable to show its
 * child items. initData sets up the header and list, and refreshData asks the presenter for the
 * list. getListSuccess builds a fresh adapter, allowing only one group to be open at a time.
 * Tapping a child's level_1_layout opens WebActivity with that item, a title, and a help page URL
 * built from ApiConfig's H5 base. Load errors are shown as toasts.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.WebActivity;
import com.prirara.mechanical.activity.user.contract.FaqContract;
import com.prirara.mechanical.activity.user.presenter.FaqPresenter;
import com.prirara.mechanical.adapter.FaqListAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.FaqChildItemBean;
import com.prirara.mechanical.bean.FaqItemBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_faq)
public class FaqActivity extends BaseMvpActivity<FaqPresenter> implements FaqContract.View {

    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.rv_faq)
    RecyclerView mRvFaq;

    /**
     * Starts the screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FaqActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.user_faq_title);
        mHeadView.setProgressEnabled(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        // The presenter is built with this view before refreshData calls getList on mPresenter.
        new FaqPresenter(this);
        mRvFaq.setLayoutManager(new LinearLayoutManager(this));
        mRvFaq.addItemDecoration(new CommonItemDecoration(this));
    }

    @Override
    protected void refreshData(int eventRefresh) {
        // Every refresh event reloads the whole list, whatever eventRefresh holds.
        mPresenter.getList();
    }

    @Override
    public void getListSuccess(List<FaqItemBean> data) {
        for (FaqItemBean parentItem : data) {
            //设置子项以便展开
            parentItem.setSubItems(parentItem.getChildItems());
        }
        // A new adapter replaces any earlier one on each successful load.
        FaqListAdapter adapter = new FaqListAdapter(data);
        adapter.setOnlyExpandOne(true);
        adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            // The tapped row is read as a child item. A null item at that position ends the tap
            // with no navigation.
            FaqChildItemBean item = (FaqChildItemBean) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.level_1_layout:
                    if (item == null) return;
                    Intent intent = new Intent(FaqActivity.this, WebActivity.class);
                    intent.putExtra("extra", item);
                    // Falls back to the screen's own title when the item has no title or an empty
                    // one.
                    intent.putExtra("title",
                            TextUtils.isEmpty(item.getTitle()) ? getString(R.string.user_faq_title) : item.getTitle());

                    // The URL template has two %s slots, passed the item's help id and the fixed
                    // type "help".
                    intent.putExtra("url", MyTools.getUrlByParamsNew(
                            ApiConfig.getH5() + "/szjx/policy?id=%s&type=%s",
                            item.getHelpId().toString(), "help")
                    );
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }));
        mRvFaq.setAdapter(adapter);
    }

    @Override
    public void getListFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getContentFailure(HttpException ex) {
        // Reports content-load errors the same way as list errors.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getContentSuccess(FaqChildItemBean data) {

    }
}
