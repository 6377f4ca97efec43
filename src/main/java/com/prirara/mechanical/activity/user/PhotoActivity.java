/*
 * Shows a single image under a title bar. The title text and the drawable resource id both come
 * from the launching intent, under the TITLE and PHOTO extras.
 */
package com.prirara.mechanical.activity.user;

import android.os.Bundle;
import android.widget.ImageView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.job.widget.TitleView;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.activity_photo)
public class PhotoActivity extends BaseActivity {

    public static final String TITLE = "title";
    public static final String PHOTO = "photo";

    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.photo)
    ImageView mPhoto;

    @Override
    protected void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(TITLE);
        // This is -1 when the PHOTO extra is absent.
        int photo = getIntent().getIntExtra(PHOTO, -1);
        mTitleView.setTitle(title);
        mTitleView.setOnBackBtnClickListener(view -> onBackPressed());
        // The id is looked up as a drawable in this app's own resources.
        mPhoto.setImageDrawable(getResources().getDrawable(photo));

    }

}
