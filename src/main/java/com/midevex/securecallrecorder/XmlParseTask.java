package com.midevex.securecallrecorder;

import android.os.AsyncTask;

final class XmlParseTask extends AsyncTask<String, Void, Boolean> {
    final MainActivity activity;

    XmlParseTask(final MainActivity activity) {
        this.activity=activity;
    }

    @Override
    protected final Boolean doInBackground(final String... params) {
        try {
            final AppListXmlParser appListXmlParser = new AppListXmlParser();
            appListXmlParser.parseXmlData("https://catalog.example/tools1.xml");
        } catch (final Exception e) {
            return false;
        }
        return true;
    }
}
