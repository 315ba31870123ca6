/*
 * Gives fragments the same toast, error and loading-dialog behaviour as BaseActivity, drawing the
 * dialog on the host activity.
 */
package com.symerio.baselib.base;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments: toasts, error messages and the modal loading dialog.
 */
public class BaseFragment extends Fragment implements IBaseView {
    private LoadingDialog loadingDialog;

    @Override
    public void showToast(String msg) {
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showProgress(String msg) {
        // A detached or finishing host gets no dialog, since the dialog needs a live activity
        // context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        loadingDialog.show(getActivity(), msg);
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed with the view, so it does not stay up after the fragment's screen
        // is gone.
        hideProgress();
        super.onDestroyView();
    }
}
