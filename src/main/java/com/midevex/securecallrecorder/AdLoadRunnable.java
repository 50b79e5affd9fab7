package com.midevex.securecallrecorder;

final class AdLoadRunnable implements Runnable {
    final CounterTimerTask task;

    AdLoadRunnable(final CounterTimerTask task) {
        this.task=task;
    }

    @Override
    public final void run() {
        if (task.activity.interstitialAd.isLoaded()) {
            task.activity.interstitialAd.show();
            if (task.activity.timer != null) {
                task.activity.timer.cancel();
                task.activity.timer = null;
                task.activity.progressDialog.dismiss();
            }
        } else {
            if (task.activity.retryCount == 14) {
                task.activity.timer.cancel();
                task.activity.timer = null;
                task.activity.progressDialog.dismiss();
                task.activity.setContentView(R.layout.activity_main);
                task.activity.initViews();
                task.activity.retryCount = 0;
            }
        }
    }
}
