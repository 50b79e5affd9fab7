/*
 * Downloads an XML list of apps from a URL and fills the shared static MainActivity.appList with
 * one AppInfo per app element. parseXmlData pulls parser events one at a time. An apps start tag
 * starts a new list and an app start tag starts a new entry. The entry's name, url and image
 * children fill it, the image by fetching a Bitmap through downloadBitmap. The app end tag appends
 * the entry and the apps end tag stops the loop. Errors are logged, not thrown, so the list keeps
 * whatever was added before the failure.
 */
package com.midevex.securecallrecorder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppListXmlParser {

	private String rootTag;

	private String itemTag;

	private String imageTag;

	private String nameTag;

	private String urlTag;

	private XmlPullParserFactory factory;

	private XmlPullParser parser;

	private URL feedUrl;

	private URLConnection connection;

	private InputStreamReader reader;

	/**
	 * Name of the last start or end tag seen; the END_TAG case reads it to tell an app end from an
	 * apps end.
	 */
	private String currentTag;

	private int eventType;

	/**
	 * Entry being filled between an app start tag and its end tag; it is set to null once appended
	 * to the list.
	 */
	private AppInfo currentApp;

	/**
	 * Set at the apps end tag, so the loop can stop before END_DOCUMENT is reached.
	 */
	private boolean finished = false;

	/**
	 * Fetches an image over HTTP and decodes it, returning null when an IOException occurs; the
	 * connection is disconnected in every case.
	 */
	private static Bitmap downloadBitmap(String url) {

		Bitmap bm;

		HttpURLConnection conn = null;

		try {

			URL aURL = new URL(url);

			conn = (HttpURLConnection) aURL.openConnection();

			conn.setDoInput(true);

			conn.connect();

			InputStream is = conn.getInputStream();

			bm = BitmapFactory.decodeStream(is);

		} catch (IOException e) {
			bm = null;

			e.printStackTrace();

		} finally {

			if (conn != null) {

				conn.disconnect();

			}

		}

		return bm;

	}

	public final void parseXmlData(String appListUrl) {

		try {

			this.rootTag = "apps";

			this.itemTag = "app";

			this.imageTag = "image";

			this.nameTag = "name";

			this.urlTag = "url";

			Log.i("Parsing:", "Connecting to website");

			this.factory = XmlPullParserFactory.newInstance();

			factory.setNamespaceAware(true);

			this.parser = factory.newPullParser();

			this.feedUrl = new URL(appListUrl);

			this.connection = feedUrl.openConnection();

			this.connection.setUseCaches(false);

			// Only the connect timeout is set here: 30000 ms, that is 30 seconds.
			this.connection.setConnectTimeout(30000);

			this.reader = new InputStreamReader(
					this.connection.getInputStream());

			this.parser.setInput(this.reader);

			Log.i("Parsing:", "start parsing");

			this.eventType = this.parser.getEventType();

			while ((this.eventType != XmlPullParser.END_DOCUMENT)
					&& (!finished)) {

				switch (this.eventType) {

				case XmlPullParser.START_DOCUMENT:

					break;

				case XmlPullParser.START_TAG:

					try {

						this.currentTag = parser.getName();

						// Tag names are compared without regard to case, so APP and app take the
						// same branch.
						if (this.currentTag.equalsIgnoreCase(this.rootTag)) {

							MainActivity.appList = new ArrayList<AppInfo>();

						} else if (this.currentTag.equalsIgnoreCase(this.itemTag)) {

							this.currentApp = new AppInfo();

						} else if (this.currentTag.equalsIgnoreCase(this.imageTag)) {

							// nextText leaves the parser on this element's END_TAG, so the next()
							// at the end of the loop steps past it and the END_TAG case never sees
							// image, name or url end tags.
							String imageUrl = this.parser.nextText();

							currentApp.setImage(downloadBitmap(imageUrl));

						} else if (this.currentTag.equalsIgnoreCase(this.nameTag)) {

							currentApp.setAppName(this.parser.nextText());

						} else if (this.currentTag.equalsIgnoreCase(this.urlTag)) {

							currentApp.setAppUrl(this.parser.nextText());

						}

					} catch (Exception ex) {

						// If handling a start tag throws, the same tag is dispatched again: apps
						// and app still start a list or an entry, an image is stored as null, and
						// name and url call nextText again.
						if (this.currentTag.equalsIgnoreCase(this.rootTag)) {

							MainActivity.appList = new ArrayList<AppInfo>();

						} else if (this.currentTag.equalsIgnoreCase(this.itemTag)) {

							this.currentApp = new AppInfo();

						} else if (this.currentTag.equalsIgnoreCase(this.imageTag)) {

							currentApp.setImage(null);

						} else if (this.currentTag.equalsIgnoreCase(this.nameTag)) {

							currentApp.setAppName(this.parser.nextText());

						} else if (this.currentTag.equalsIgnoreCase(this.urlTag)) {

							currentApp.setAppUrl(this.parser.nextText());

						}

						Log.e("Exception in parsing data", String.valueOf(ex.getMessage()));

					}

					break;

				case XmlPullParser.END_TAG:

					if (this.parser.getName() != null) {

						this.currentTag = this.parser.getName();

					}

					// For <apps><app><name>A</name><url>B</url></app></apps> this branch runs
					// once, appends one AppInfo and logs the size 1.
					if (this.currentTag.equalsIgnoreCase(this.itemTag)) {

						MainActivity.appList.add(currentApp);

						currentApp = null;

						Log.i("Parsing:",
								Integer.toString((MainActivity.appList.size())));

					} else if (this.currentTag.equalsIgnoreCase(this.rootTag)) {

						finished = true;

					}

					break;

				}

				this.eventType = this.parser.next();

			}

			Log.i("Parsing:", "end parsing");

			Log.i("List size:", Integer.toString(MainActivity.appList.size()));

		} catch (Exception e) {

			Log.i("Parsing:", "exception in parsing");

			Log.e("in XMLDataParse", String.valueOf(e.getMessage()));

		} finally {

			// The reader is closed even when parsing fails; an error while closing is only
			// printed.
			if (this.reader != null) {

				try {

					this.reader.close();

				} catch (IOException e) {

					e.printStackTrace();

				}

			}

		}

	}

}
