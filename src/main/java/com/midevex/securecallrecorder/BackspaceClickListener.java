package com.midevex.securecallrecorder;

import android.view.View;

final class BackspaceClickListener implements View.OnClickListener {
    final Set_Password password;

    BackspaceClickListener(final Set_Password password) {
        this.password=password;
    }

    @Override
    public final void onClick(View v) {
        password.backspace();
    }
}
