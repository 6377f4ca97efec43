/*
 * Collects a feedback message, a contact value and optional images, then submits them through
 * FeedbackPresenter. Images come back through onActivityResult from PictureSelector and are kept
 * in the media view. The header's submit button runs onPublish: checkInput validates, then an
 * ApiParams with contact, content and member id goes to the presenter with the media list. A
 * successful submit shows a toast and closes the screen. A failure shows the server's message and
 * keeps the input.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.FeedbackContract;
import com.prirara.mechanical.activity.user.presenter.FeedbackPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.globalview.FriendPublishMediaView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.ViewUtils;

import java.util.ArrayList;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_feedback)
public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View {
    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.text_content)
    EditText mEtContent;
    @ViewById(R.id.words_counter)
    LinearLayout mLlWordsCounter;
    @ViewById(R.id.word_current_length)
    TextView mTvWordsLength;
    @ViewById(R.id.media_view)
    FriendPublishMediaView mMediaView;
    @ViewById(R.id.contact)
    EditText mEtContact;

    /**
     * Starts the screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.feedback_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.submit, R.color.colorPrimaryDark);
        mHeadView.setOnActionBtnListener(this::onPublish);
        new FeedbackPresenter(this);
        // Limits the media picker to images, so only pictures are attached.
        mMediaView.setOnlySelectorImage();
        mEtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current character count while text exists. It is hidden
                // when the field becomes empty, and reset to "0" so it is correct the next time it
                // shows.
                if (s.length() > 0) {
                    mTvWordsLength.setText(String.valueOf(s.length()));
                    mLlWordsCounter.setVisibility(View.VISIBLE);
                } else {
                    mTvWordsLength.setText("0");
                    mLlWordsCounter.setVisibility(View.GONE);
                }
            }
        });
        MyTools.setNoEmojiInput(mEtContent);
        // The contact field takes ViewUtils' Chinese-limiting filter together with a 20-character
        // cap. Setting filters replaces any filters the field already had.
        mEtContact.setFilters(new InputFilter[]{
                ViewUtils.getInputFilterLimitChinese(), new InputFilter.LengthFilter(20)
        });

        // Prefills the contact with the stored member's phone. When no member is stored, the field
        // stays empty for the user to fill.
        MemberBean member = UserManager.getMember(this);
        if (member != null) {
            mEtContact.setText(member.getPhone());
        }
    }

    private void onPublish() {
        // Wrapped in ViewUtils.noMultipleClick so rapid taps on submit go through this guard
        // before a request starts.
        ViewUtils.noMultipleClick(this, () -> {
            if (!checkInput()) {
                return;
            }
            ApiParams params = new ApiParams()
                    .fluentPut("contact", mEtContact.getText().toString())
                    .fluentPut("content", mEtContent.getText().toString())
                    .fluentPut("memberId", UserManager.getMember(this).getId());
            // Images picked so far are passed beside the text fields, not inside params.
            mPresenter.onSubmit(params, mMediaView.getData());
        });

    }

    /**
     * Checks content before contact, so only the first missing field is reported.
     * TextUtils.isEmpty tests the raw text, so input of only spaces passes.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mEtContent.getText().toString())) {
            ToastKit.make("请写下您的意见和反馈").show();
            return false;
        }
        if (TextUtils.isEmpty(mEtContact.getText().toString())) {
            ToastKit.make("请输入您的联系方式").show();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK) {
            // Only request codes CHOOSE_REQUEST and REQUEST_CAMERA are read as picked media. An
            // empty result adds nothing.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                // PictureSelector returns a list, which is cast to ArrayList here.
                ArrayList<LocalMedia> result = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                // An empty result adds nothing.
                if (result.size() > 0) {
                    mMediaView.addData(result);
                }
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastKit.make(R.string.feedback_success_toast).show();
        // Closing here means a second submit needs the screen to be opened again.
        finish();
    }

    @Override
    public void onSubmitFailure(HttpException ex) {
        // The screen stays open on failure, so the user can retry with the same input.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    protected void refreshData(int eventRefresh) {

    }
}
