/*
 * A bottom input sheet for writing a reply. newInstance keeps a hint prefix and draft text in
 * fields. onInit fills the EditText, forces the soft keyboard and reports every edit through
 * OnReplyDialogListener together with the original prefix. Hiding the keyboard dismisses the
 * sheet, and calls to dismiss notify the listener first. Because prefix and draft are fields
 * rather than arguments, a recreated instance starts with empty strings.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;

public class FriendReplyDialog extends BaseBottomDialog {

    private String mPrefix = "";
    private String mText = "";

    private EditText mEtInput;
    private FriendReplyDialog.OnReplyDialogListener mOnReplyListener;

    public static FriendReplyDialog newInstance(String prefix, String text) {
        FriendReplyDialog dialog = new FriendReplyDialog();
        dialog.mPrefix = prefix;
        dialog.mText = text;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_dialog_reply);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closing the soft keyboard closes the sheet through the overridden dismiss, so the
        // listener hears of it.
        KeyboardUtil.registerSoftInputChangedListener(getActivity(), (visible, height) -> {
            if (!visible) {
                dismiss();
            }
        });
    }

    @Override
    protected void onInit(View rootView, Window window, @Nullable Bundle savedInstanceState) {
        mEtInput = rootView.findViewById(R.id.input_comment);
        MyTools.setNoEmojiInput(mEtInput);
        String text = mText;
        // An empty or null prefix falls back to the default input hint resource.
        String prefix = TextUtils.isEmpty(mPrefix) ? getString(R.string.friend_comment_input_hint) : mPrefix;
        mEtInput.setText(text);
        // The hint is capped at 11 characters plus "..."; for example, a 15-character prefix shows
        // its first 11 followed by "...", while one of exactly 11 stays whole.
        prefix = prefix.length() > 11 ? prefix.substring(0, 11) + "..." : prefix;
        mEtInput.setHint(prefix);
        // Puts the cursor at the end of the draft. The draft must be non-null, since its length is
        // read here.
        mEtInput.setSelection(text.length());
        mEtInput.requestFocus();

        mEtInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // mText keeps the latest text so the listener always gets the full draft. The
                // prefix passed is the untrimmed one, not the shortened hint.
                mText = s.toString();
                if (mOnReplyListener != null) {
                    mOnReplyListener.onTextChanged(mPrefix, mText);
                }
            }
        });

        // Sending neither clears the input nor closes the sheet; the listener already has the text
        // from onTextChanged.
        rootView.findViewById(R.id.send_btn).setOnClickListener(v -> {
            if (mOnReplyListener != null) {
                mOnReplyListener.onSendClick();
            }
        });

        if(getDialog().getWindow() != null){
            // Keeps the keyboard showing together with the sheet.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // The listener is told before the dialog actually closes.
        if (mOnReplyListener != null) {
            mOnReplyListener.onDismiss();
        }
        super.dismiss();
    }

    public void setOnReplyListener(OnReplyDialogListener listener) {
        mOnReplyListener = listener;
    }


    public interface OnReplyDialogListener {
        void onSendClick();

        void onTextChanged(String prefix, String text);

        void onDismiss();
    }

}
