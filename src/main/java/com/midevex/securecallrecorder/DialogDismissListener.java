package com.midevex.securecallrecorder;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final MainActivity activity;

    DialogDismissListener(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        activity.exitDialog.dismiss();
    }

}
