package com.midevex.securecallrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(),
			Context.MODE_PRIVATE);

	private static final int[] DIGITS = { R.id.button0, R.id.button1, R.id.button2, R.id.button3,
			R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9 };

	private Set_Password open() {
		return Robolectric.buildActivity(Set_Password.class).setup().get();
	}

	// presses the digits of the entry, then OK
	private static void enter(Set_Password screen, String entry) {
		for (char digit : entry.toCharArray()) {
			screen.findViewById(DIGITS[digit - '0']).performClick();
		}
		screen.findViewById(R.id.clear).performClick();
	}

	private static int dot(Set_Password screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private String started(Set_Password screen) {
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void settingAPasswordTakesFourDigitsTwice() {
		Set_Password screen = open();
		enter(screen, "123");
		assertEquals("Please enter 4 numbers", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.select_color, dot(screen, R.id.third_check));
		assertEquals(R.drawable.round_button, dot(screen, R.id.fourth_check));
		screen.findViewById(R.id.back_space).performClick();
		assertEquals(R.drawable.round_button, dot(screen, R.id.third_check));
		enter(screen, "34");
		assertEquals("Please re-enter your password", screen.statusText.getText().toString());

		enter(screen, "4321");
		assertEquals("Conformation password in correct", ShadowToast.getTextOfLatestToast());
		enter(screen, "1234");
		assertEquals("Password is saved", ShadowToast.getTextOfLatestToast());
		assertEquals("1234", prefs.getString("set_password", ""));
		assertFalse(prefs.getBoolean("set_pass_first", true));
		assertEquals(File_format.class.getName(), started(screen));
	}

	@Test
	public void theRightPasswordOpensTheAskedScreenAndAWrongOneVibrates() {
		prefs.edit().putBoolean("set_pass_first", false).putString("set_password", "2580")
				.putInt("setting", 1).commit();
		Set_Password screen = open();
		enter(screen, "2580");
		assertEquals(Audio_Retrive.class.getName(), started(screen));

		prefs.edit().putInt("setting", 2).commit();
		screen = open();
		enter(screen, "2580");
		assertEquals(File_format.class.getName(), started(screen));

		screen = open();
		enter(screen, "1111");
		assertEquals("Wrong password..! Try again", screen.statusText.getText().toString());
		assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertEquals("", screen.firstEntry);
		assertEquals(R.drawable.round_button, dot(screen, R.id.first_check));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void backKeyFixesTheLockAndReturnsToTheMainScreen() {
		prefs.edit().putString("set_password", "2580").putBoolean("enable_password", true).commit();
		Set_Password screen = open();
		screen.onBackPressed();
		assertFalse(prefs.getBoolean("set_pass_first", true));
		assertEquals(MainActivity.class.getName(), started(screen));

		prefs.edit().putBoolean("enable_password", false).putBoolean("back_press", true).commit();
		screen = open();
		screen.onBackPressed();
		assertTrue(prefs.getBoolean("set_pass_first", false));
		assertTrue(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void bannerShowsOnlineAndHidesOffline() {
		FrameLayout banner = (FrameLayout) open().findViewById(R.id.banner);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertEquals(View.GONE, open().findViewById(R.id.banner).getVisibility());
	}
}
