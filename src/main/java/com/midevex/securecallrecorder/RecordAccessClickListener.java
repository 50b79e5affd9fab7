package com.midevex.securecallrecorder;

import android.content.Intent;
import android.view.View;

final class RecordAccessClickListener implements View.OnClickListener {
    final MainActivity activity;

    RecordAccessClickListener(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        activity.prefEditor.putBoolean("back_press", true);
        activity.prefEditor.putInt("setting", 1);
        activity.prefEditor.commit();
        if (activity.preferences.getBoolean("set_pass_first", true) == true) {
            final Intent intent = new Intent(activity, Audio_Retrive.class);
            activity.startActivity(intent);
        } else {
            activity.prefEditor.putInt("to_access", 1);
            activity.prefEditor.commit();
            final Intent intent = new Intent(activity, Set_Password.class);
            activity.startActivity(intent);
        }
    }
}
