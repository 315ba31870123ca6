package com.symerio.baselib.base;

import android.content.Context;

/**
 * Base of every presenter: forwards progress and messages to its view, which may be null
 * (a presenter without a screen, e.g. the update check).
 */
public class IBasePresenter {
    private final Context presenterContext;
    private final IBaseView presenterView;

    public IBasePresenter(Context context, IBaseView view) {
        this.presenterContext = context;
        this.presenterView = view;
    }

    public void showProgress(String msg) {
        if (presenterView != null) {
            presenterView.showProgress(msg);
        }
    }

    public void hideDialog() {
        if (presenterView != null) {
            presenterView.hideProgress();
        }
    }

    public void showError(String error) {
        if (presenterView != null) {
            presenterView.showError(error);
        }
    }

    /** A failure without a view to tell: shown as a toast. */
    public void showFaild(String error) {
        if (presenterView != null) {
            presenterView.showError(error);
        } else if (presenterContext != null && error != null) {
            android.widget.Toast.makeText(presenterContext, error, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
