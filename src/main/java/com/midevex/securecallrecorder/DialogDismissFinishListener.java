package com.midevex.securecallrecorder;

import android.view.View;

final class DialogDismissFinishListener implements View.OnClickListener {
    final MainActivity activity;

    DialogDismissFinishListener(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
