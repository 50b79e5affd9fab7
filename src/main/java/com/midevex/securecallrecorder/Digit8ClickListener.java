package com.midevex.securecallrecorder;

import android.view.View;

final class Digit8ClickListener implements View.OnClickListener {
    final Set_Password password;

    Digit8ClickListener(final Set_Password password) {
        this.password=password;
    }

    @Override
    public final void onClick(View v) {
        if (password.firstEntryCount < 4 && password.firstPhase == true) {
            password.firstEntryCount++;
            password.firstEntry = password.firstEntry + "8";
            password.updateScreen();
        }
        if (password.confirmEntryCount < 4 && password.firstPhase == false) {
            password.confirmEntryCount++;
            password.confirmEntry = password.confirmEntry + "8";
            password.updateScreen();
        }
    }
}
