/*
 * Search screen that hosts a SearchHistoryFragment declared in its layout and forwards each search
 * from the search view to that fragment. A keyword and a category id arrive as extras at creation,
 * or through onNewIntent when the activity is reused. Both paths put the keyword into the search
 * view and the category id into the fragment.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.widget.ShopSearchView;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_search)
public class ShopSearchActivity extends BaseActivity {

    public static final String EXTRA_KEYWORD = "extra_keyword";
    public static final String EXTRA_CLASSIFY_ID = "extra_classify_id"; //分类id

    @ViewById(R.id.search_view)
    ShopSearchView mSearchView;
    @Extra(EXTRA_KEYWORD)
    private String mKeyword;
    /**
     * -1 marks no category, and initData forwards only values of 0 or more.
     */
    @Extra(EXTRA_CLASSIFY_ID)
    private long mClassifyId = -1;

    private SearchHistoryFragment mFragment;

    /**
     * Uses the fragment looked up in initData, so searches depend on that lookup having run.
     */
    private ShopSearchView.OnSearchClickListener mOnSearchClickListener = keyword ->
            mFragment.search(keyword);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            mSearchView.setKeyword(intent.getStringExtra(EXTRA_KEYWORD));
            // Unlike initData, this path forwards the id even when it is -1, so an intent without
            // a category id resets the fragment to -1.
            mClassifyId = intent.getLongExtra(EXTRA_CLASSIFY_ID, -1);
            if (mFragment != null) {
                mFragment.setClassifyId(mClassifyId);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSearchView.setOnBackClickListener(view -> onBackPressed());
        mSearchView.setOnSearchClickListener(mOnSearchClickListener);

        // The fragment comes from the layout by its id, not from a transaction, so it exists once
        // the content view is set.
        mFragment = (SearchHistoryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.search_history_fragment);
        if (mKeyword != null) {
            mSearchView.setKeyword(mKeyword);
        }
        if (mClassifyId >= 0 && mFragment != null) {
            mFragment.setClassifyId(mClassifyId);
        }
    }

    @Override
    protected void refreshData(int flag) {

    }
}
