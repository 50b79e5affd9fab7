package com.midevex.securecallrecorder;

import android.graphics.Bitmap;

public final class AppInfo {
    private String appName;
    private String appUrl;
    private Bitmap image;

    public final String getAppName() {
        return appName;
    }

    public final String getAppUrl() {
        return appUrl;
    }

    public final Bitmap getImage() {
        return image;
    }

    public final void setAppName(final String appName) {
        this.appName = appName;
    }

    public final void setAppUrl(final String appUrl) {
        this.appUrl = appUrl;
    }

    public final void setImage(final Bitmap image) {
        this.image = image;
    }
    
}
