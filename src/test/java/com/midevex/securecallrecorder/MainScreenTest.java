package com.midevex.securecallrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		MainActivity.appList = null;
	}

	private MainActivity offline() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// waits for the main screen's Timer, which ticks in real time, to reach the given try
	private static void tickTo(MainActivity main, int tries) throws InterruptedException {
		while (main.retryCount < tries) {
			Thread.sleep(20);
		}
		idle();
	}

	@Test
	public void launcherOpensSplashThenMainScreen() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// online: the interstitial shows on the first tick and, closed, leaves the main screen
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertNull(main.findViewById(R.id.recordings));
		assertTrue(main.progressDialog.isShowing());
		tickTo(main, 1);
		assertNotNull(main.findViewById(R.id.recordings));
		assertFalse(main.progressDialog.isShowing());
		assertNull(main.timer);
		assertTrue(main.interstitialAd.isLoaded());
	}

	@Test
	public void withoutAnAdTheMainScreenComesAfterFourteenTries() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the network has no ad to give
		main.interstitialAd = new com.google.android.gms.ads.InterstitialAd(main);
		main.retryCount = 12;
		tickTo(main, 13);
		assertNull(main.findViewById(R.id.recordings));
		tickTo(main, 14);
		assertNotNull(main.findViewById(R.id.recordings));
		assertNull(main.timer);
		assertEquals(0, main.retryCount);
	}

	@Test
	public void offlineTheMainScreenOpensAtOnce() {
		MainActivity main = offline();
		assertNotNull(main.findViewById(R.id.recordings));
		assertNull(main.timer);
	}

	@Test
	public void recordSwitchSavesBoolval() {
		MainActivity main = offline();
		CompoundButton recordSwitch = (CompoundButton) main.findViewById(R.id.record_switch);
		assertFalse(recordSwitch.isChecked());
		recordSwitch.performClick();
		assertTrue(main.preferences.getBoolean("boolval", false));
		recordSwitch.performClick();
		assertFalse(main.preferences.getBoolean("boolval", true));
		assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().<CompoundButton> findViewById(
				R.id.record_switch).isChecked());
	}

	@Test
	public void exitDialogYesClosesAndNoStays() {
		MainActivity main = offline();
		main.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
		assertFalse(main.exitDialog.isShowing());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void buttonsOpenTheirScreenOrThePasswordFirst() {
		MainActivity main = offline();
		main.findViewById(R.id.recordings).performClick();
		assertEquals(Audio_Retrive.class.getName(), started(main));
		main.findViewById(R.id.settings).performClick();
		assertEquals(File_format.class.getName(), started(main));

		main.preferences.edit().putBoolean("set_pass_first", false).commit();
		main.findViewById(R.id.recordings).performClick();
		assertEquals(Set_Password.class.getName(), started(main));
		assertEquals(1, main.preferences.getInt("setting", 0));
		main.findViewById(R.id.settings).performClick();
		assertEquals(Set_Password.class.getName(), started(main));
		assertEquals(2, main.preferences.getInt("setting", 0));
	}

	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void catalogFeedFillsTheSlotsAndATapOpensTheApp() throws Exception {
		byte[] icon = Files.readAllBytes(Paths.get("src/main/res/drawable/outgoing_new.png"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		String feed = "<apps><app><image>" + base + "/icon.png</image><name>Torch</name>"
				+ "<url>https://example.org/torch</url></app><app><image>" + base
				+ "/icon.png</image><name>Notes</name><url>https://example.org/notes</url></app><app><image>"
				+ base + "/missing.png</image><name>Pad</name><url>https://example.org/pad</url></app></apps>";
		server.createContext("/tools1.xml", exchange -> send(exchange, feed.getBytes("UTF-8")));
		server.createContext("/icon.png", exchange -> send(exchange, icon));
		server.start();
		try {
			new AppListXmlParser().parseXmlData(base + "/tools1.xml");
		} finally {
			server.stop(0);
		}
		MainActivity main = offline();
		TextView slot = (TextView) main.findViewById(R.id.app1);
		assertEquals("Notes", slot.getText().toString());
		assertEquals(48, ((BitmapDrawable) slot.getCompoundDrawables()[1]).getBitmap().getWidth());
		slot.performClick();
		assertEquals("https://example.org/notes", shadowOf(main).getNextStartedActivity().getDataString());
		// an entry whose image failed keeps the slot's placeholder
		slot = (TextView) main.findViewById(R.id.app2);
		assertEquals("Pad", slot.getText().toString());
		assertTrue(slot.getCompoundDrawables()[1] instanceof GradientDrawable);
		main.findViewById(R.id.app3).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	private static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body)
			throws java.io.IOException {
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
