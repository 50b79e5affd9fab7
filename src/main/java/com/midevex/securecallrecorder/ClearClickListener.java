package com.midevex.securecallrecorder;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
    final Set_Password password;

    ClearClickListener(final Set_Password password) {
        this.password=password;
    }

    @Override
    public final void onClick(View v) {
        password.clear();
    }
}
