package com.midevex.securecallrecorder;

import android.widget.CompoundButton;

final class BoolValCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    BoolValCheckedListener(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView,
            final boolean isChecked) {
        if (isChecked) {
            activity.recordingEnabled = true;
            activity.prefEditor.putBoolean("boolval", activity.recordingEnabled);
            activity.prefEditor.commit();
        } else {
            activity.recordingEnabled = false;
            activity.prefEditor.putBoolean("boolval", activity.recordingEnabled);
            activity.prefEditor.commit();

        }

    }
}
