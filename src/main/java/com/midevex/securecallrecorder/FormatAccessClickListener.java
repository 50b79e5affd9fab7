package com.midevex.securecallrecorder;

import android.content.Intent;
import android.view.View;

final class FormatAccessClickListener implements View.OnClickListener {
    final MainActivity activity;

    FormatAccessClickListener(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.preferences.getBoolean("set_pass_first", true) == true) {
                final Intent intent = new Intent(activity, File_format.class);
                activity.startActivity(intent);
            
        } else {
            activity.prefEditor.putInt("to_access", 1);
            activity.prefEditor.putInt("setting", 2);
            activity.prefEditor.putInt("notefi", 6);
            activity.prefEditor.commit();
            final Intent intent = new Intent(activity, Set_Password.class);
            activity.startActivity(intent);
        }
    }
}
