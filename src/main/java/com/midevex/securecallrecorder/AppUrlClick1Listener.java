package com.midevex.securecallrecorder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppUrlClick1Listener implements View.OnClickListener {
    final MainActivity activity;

    AppUrlClick1Listener(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        if (MainActivity.appList != null && MainActivity.appList.size() >= 2) {
            final Intent browserIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(MainActivity.appList.get(1)
                            .getAppUrl()));

            activity.startActivity(browserIntent);
        }
    }
}
