package com.prirara.mechanical.activity.company.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prirara.mechanical.databinding.CertificationTypeSubmitSuccessDialogBinding;

/**
 * 企业认证资料提交成功的提示弹窗，点击确定关闭
 */
public class CompanySubmitDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The third argument is false because the DialogFragment attaches the returned root
        // itself; attaching it here as well would give the view two parents.
        CertificationTypeSubmitSuccessDialogBinding binding =
                CertificationTypeSubmitSuccessDialogBinding.inflate(inflater, container, false);
        // The text is set in code rather than in the layout, so the shared layout binding can
        // carry other messages elsewhere.
        binding.content.setText("资料已提交，请耐心等待审核");
        // Only the confirm button closes the dialog from within this class; the dialog's own
        // cancel behaviour is left at the DialogFragment defaults.
        binding.btnConfirm.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
