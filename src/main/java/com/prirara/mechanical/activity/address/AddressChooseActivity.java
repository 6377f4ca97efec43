/*
 * Lets the user pick a city either by browsing the province fragment placed in the container or by
 * typing a name into the top search view. Typed text passes through TextHandler, which asks the
 * presenter to query once typing pauses. Results come back through getCitySuccess and fill the
 * search list shown over the fragment. Tapping a result stores it as a recent city and returns it
 * to the caller as the activity result.
 */
package com.prirara.mechanical.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.AddressChoseHolder;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.fragment.AddressProvinceFragment;
import com.prirara.mechanical.globalview.DataListTopSearchView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.address_activity_choose)
public class AddressChooseActivity extends BaseMvpActivity<AddressChoosePresenter> implements TextWatcher, AddressChooseContract.View {

    @ViewById
    ListView mSearchList;

    @ViewById
    DataListTopSearchView mTopSearchView;

    /**
     * Owns the drawer that onStart and onBackPressed reach through getDrawer.
     */
    AddressProvinceFragment provinceFragment;

    /**
     * Filled in place by getCitySuccess and read by the item click. It is the list instance handed
     * to the adapter, so it is never reassigned.
     */
    List<CityBean> cityBeans = new ArrayList<>();
    BaseAdapter citySearchAdapter;

    TextHandler textHandler;

    DrawerLayout.DrawerListener drawerListener;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new AddressChoosePresenter(this);

        provinceFragment = AddressProvinceFragment.newInstance();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // replace() leaves only this fragment in R.id.container, even if another one was already
        // there.
        beginTransaction.replace(R.id.container,provinceFragment);
        beginTransaction.commit();

        mTopSearchView.addOnTextChangeListener(this);

        Map<String,Object> args = new HashMap<>();
        args.put("hasCheck",false);
        citySearchAdapter = new SimpleBaseAdapter(cityBeans,AddressChoseHolder.class,args);

        mSearchList.setAdapter(citySearchAdapter);
        // The position indexes cityBeans directly, so the list must stay in step with what the
        // adapter shows. The chosen city goes back to the caller under the "choseBean" extra with
        // RESULT_OK.
        mSearchList.setOnItemClickListener((parent, view, position, id) -> {
            SPUtil.putRecentCity(this,cityBeans.get(position));
            Intent intent = new Intent();
            intent.putExtra("choseBean",cityBeans.get(position));
            setResult(Activity.RESULT_OK,intent);
            finish();
        });

        // Created with the no-argument Handler constructor on the thread running initData, so
        // handleMessage runs on that thread too.
        textHandler = new TextHandler();
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart can run many times in the activity's life, so the previous listener is removed
        // first to keep exactly one attached.
        if(drawerListener!=null){
            provinceFragment.getDrawer().removeDrawerListener(drawerListener);
        }
        // Search editing is locked while the drawer is fully open and unlocked once it fully
        // closes.
        drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mTopSearchView.setCanEdit(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mTopSearchView.setCanEdit(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        provinceFragment.getDrawer().addDrawerListener(drawerListener);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {


        // Clearing the box cancels any pending query and hides the results at once.
        if(TextUtils.isEmpty(s.toString())){
            if(textHandler!=null){
                textHandler.removeMessages(0);
            }
            mSearchList.setVisibility(View.GONE);
        }else{
            // Debounce: query only after the input has been idle for 800 ms
            textHandler.removeMessages(0);
            // A plain new Message has what == 0, which is why removeMessages(0) cancels it. Typing
            // "ab" and then "abc" within 800 ms drops the "ab" message, so only "abc" is queried.
            Message msg = new Message();
            Bundle bd = new Bundle();
            bd.putString("name",s.toString().trim());
            msg.setData(bd);

            textHandler.sendMessageDelayed(msg,800);
        }

    }


    @Override
    public void getCitySuccess(List<CityBean> cityBeanList) {

        // The keyword is checked again because the box may have been emptied while the request was
        // in flight. In that case, or with a null or empty result, the list stays hidden and a
        // toast is shown.
        if(cityBeanList!=null && cityBeanList.size()>0 && !TextUtils.isEmpty(mTopSearchView.getKeyWords().toString().trim())){
            mSearchList.setVisibility(View.VISIBLE);
        }else{
            mSearchList.setVisibility(View.GONE);
            ToastKit.make("暂无结果").show();
        }
        // The rows are replaced even while the list is hidden, so an empty or null result also
        // clears stale rows.
        cityBeans.clear();
        if(cityBeanList!=null){
            cityBeans.addAll(cityBeanList);
        }

        citySearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCityFailure(HttpException e) {

    }

    /**
     * Runs the query with the trimmed text stored under "name" in the message's Bundle.
     */
    public class TextHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mPresenter.queryCityName(msg.getData().getString("name"));
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending delayed query so handleMessage does not call the presenter after the
        // activity is gone.
        if(textHandler!=null){
            textHandler.removeMessages(0);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back first closes the right-side drawer, then hides the search results, and only then
        // leaves the activity.
        if(provinceFragment.getDrawer().isDrawerOpen(Gravity.RIGHT)){
            provinceFragment.getDrawer().closeDrawer(Gravity.RIGHT);
        }else{
            if(mSearchList.getVisibility()==View.VISIBLE){
                mSearchList.setVisibility(View.GONE);
            }else{
                super.onBackPressed();
            }
        }

    }
}
