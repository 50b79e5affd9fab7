package com.midevex.securecallrecorder;

import java.util.TimerTask;

final class CounterTimerTask extends TimerTask {
    final MainActivity activity;

    CounterTimerTask(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void run() {
        activity.retryCount++;
        activity.handler.post(new AdLoadRunnable(this));

    }
}
