/*
 * Navigation bar with a back button and a browse-history button, both handled by the view's own
 * onClick. Back goes to the hosting activity's onBackPressed. History opens the browse-history
 * screen for logged-in users and the login screen otherwise. setWhite and setBlack swap both icons
 * together between the white and black drawable sets.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.BrowseHistoryActivity;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 导航条
 */
@Layout(R.layout.detail_header_view)
public class DetailHeaderView extends FrameViewGroup implements View.OnClickListener{

    @ViewById
    ImageView mBack,mHistory;

    public DetailHeaderView(Context context) {
        this(context,null);
    }

    /**
     * This constructor attaches the click handlers; the single-argument constructor delegates here.
     * Layout inflation calls the (Context, AttributeSet) constructor.
     */
    public DetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mHistory.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The cases match the ids of the two @ViewById image views; any other id is ignored.
        switch (view.getId()){
            // Casts the context to BaseActivity, so the view must be created with that activity as
            // its context or the cast throws ClassCastException.
            case R.id.mBack:
                ((BaseActivity) getContext()).onBackPressed();
                break;
            case R.id.mHistory:
                if (UserManager.isLogin()){
                    BrowseHistoryActivity.start(getContext());
                }else{
                    LoginEntryActivity.start(getContext());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Sets the white back icon and the matching history icon together.
     */
    public void setWhite() {
        mBack.setImageResource(R.drawable.ic_back_white);
        mHistory.setImageResource(R.drawable.nav_history_btn);
    }

    /**
     * Sets the black back icon and the matching history icon together.
     */
    public void setBlack() {
        mBack.setImageResource(R.drawable.ic_back_black);
        mHistory.setImageResource(R.drawable.nav_history1_btn);
    }


}
