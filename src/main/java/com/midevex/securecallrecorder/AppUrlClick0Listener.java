package com.midevex.securecallrecorder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppUrlClick0Listener implements View.OnClickListener {
    final MainActivity activity;

    AppUrlClick0Listener(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        if (MainActivity.appList != null && MainActivity.appList.size() > 0) {
            final Intent browserIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(MainActivity.appList.get(0)
                            .getAppUrl()));

            activity.startActivity(browserIntent);
        }
    }
}
