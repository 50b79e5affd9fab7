package com.midevex.securecallrecorder;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The main screen: the record switch, the recordings and settings buttons and four "more apps"
 * slots. Online, an interstitial is shown first while the screen loads.
 */
public class MainActivity extends Activity {
	static ArrayList<AppInfo> appList;
	static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	boolean recordingEnabled;
	InterstitialAd interstitialAd;
	Timer timer;
	ProgressDialog progressDialog;
	int retryCount;
	Handler handler;
	Dialog exitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		prefEditor = preferences.edit();
		handler = new Handler();
		new XmlParseTask(this).execute();
		if (new ConnectionDetector(this).isConnectingToInternet()) {
			progressDialog = ProgressDialog.show(this, "", "Loading...");
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
			interstitialAd.setAdListener(new AdClosedHandler(this));
			requestInterstitial();
			timer = new Timer();
			timer.schedule(new CounterTimerTask(this), 1000, 1000);
		} else {
			setContentView(R.layout.activity_main);
			initViews();
		}
	}

	void requestInterstitial() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	void initViews() {
		findViewById(R.id.recordings).setOnClickListener(new RecordAccessClickListener(this));
		findViewById(R.id.settings).setOnClickListener(new FormatAccessClickListener(this));
		CompoundButton recordSwitch = (CompoundButton) findViewById(R.id.record_switch);
		recordSwitch.setChecked(preferences.getBoolean("boolval", false));
		recordSwitch.setOnCheckedChangeListener(new BoolValCheckedListener(this));
		int[] slots = { R.id.app0, R.id.app1, R.id.app2, R.id.app3 };
		View.OnClickListener[] listeners = { new AppUrlClick0Listener(this),
				new AppUrlClick1Listener(this), new AppUrlClick2Listener(this),
				new AppUrlClick3Listener(this) };
		for (int i = 0; i < slots.length; i++) {
			TextView slot = (TextView) findViewById(slots[i]);
			slot.setOnClickListener(listeners[i]);
			if (appList != null && appList.size() > i) {
				slot.setText(appList.get(i).getAppName());
				if (appList.get(i).getImage() != null) {
					slot.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(
							getResources(), appList.get(i).getImage()), null, null);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		exitDialog = new Dialog(this);
		exitDialog.setTitle("Do you want to exit?");
		exitDialog.setContentView(R.layout.exit_dialog);
		exitDialog.findViewById(R.id.yes).setOnClickListener(new DialogDismissFinishListener(this));
		exitDialog.findViewById(R.id.no).setOnClickListener(new DialogDismissListener(this));
		exitDialog.show();
	}
}
