/*
 * Collects one custom tag from a text field and returns it to the calling activity under the
 * CUSTOM_TAG extra. The header's action button validates the text and submits it. Through MyTools
 * the field blocks emoji and caps input at 20 characters, while the submitted value is trimmed and
 * cut shorter still. A clear icon appears whenever the field holds any text.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.add_custom_tag_activity)
public class AddCustomTagActivity extends BaseActivity {
    /**
     * Key under which the caller reads the tag from the returned Intent.
     */
    public static String CUSTOM_TAG = "custom_tag";

    @ViewById
    HeadView mHeadView;

    @ViewById
    EditText mInputContent;

    @ViewById
    ImageView mClear;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.custom_tag_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.commit_tag, R.color.colorPrimaryDark);
        mHeadView.setOnActionBtnListener(() -> {
            // Whitespace-only input counts as empty and shows a toast instead of finishing.
            if (!TextUtils.isEmpty(mInputContent.getText().toString().trim())) {
                Intent intent = new Intent();

                // With "  abcdefghijkl " the trimmed value has 12 characters and is returned as
                // "abcdefghij".
                String temp = mInputContent.getText().toString().trim();
                // The returned tag is cut to at most 10 characters
                if (temp.length() > 10) {
                    temp = temp.substring(0, 10);
                }
                intent.putExtra(CUSTOM_TAG, temp);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastKit.make(R.string.please_input_tag).show();
            }
        });
        mInputContent.requestFocus();

        mInputContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The untrimmed text is tested, so spaces alone still show the clear icon.
                if (!TextUtils.isEmpty(mInputContent.getText().toString())) {
                    mClear.setVisibility(View.VISIBLE);
                } else {
                    mClear.setVisibility(View.GONE);
                }
            }
        });
        MyTools.setNoEmojiInput(mInputContent);
        MyTools.setMaxLengthInput(mInputContent, 20);
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Click
    void mClear() {
        // Emptying the text fires the watcher above, which hides the clear icon again.
        mInputContent.setText("");
    }
}
