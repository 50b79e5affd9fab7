package com.midevex.securecallrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static File_format open() {
		return Robolectric.buildActivity(File_format.class).setup().get();
	}

	// picks the option of the latest dialog and presses OK; returns the option checked before
	private static int choose(int option) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		RadioGroup group = (RadioGroup) dialog.findViewById(R.id.option_group);
		// The index of the checked option is read before it is changed, for callers to check.
		int before = group.indexOfChild(dialog.findViewById(group.getCheckedRadioButtonId()));
		((RadioButton) group.getChildAt(option)).setChecked(true);
		dialog.findViewById(R.id.ok).performClick();
		// OK must close the dialog, so the next click opens a fresh one.
		assertFalse(dialog.isShowing());
		return before;
	}

	@Test
	public void togglesSaveThePasswordLockAndTheNotification() {
		File_format screen = open();
		screen.prefs.edit().putString("set_password", "2580").commit();
		CompoundButton password = (CompoundButton) screen.findViewById(R.id.password_toggle);
		assertTrue(password.isChecked());
		password.performClick();
		// Each default is the opposite of the expected value, so a key that was never written
		// fails the check.
		assertFalse(screen.prefs.getBoolean("enable_password", true));
		assertTrue(screen.prefs.getBoolean("set_pass_first", false));
		password.performClick();
		assertTrue(screen.prefs.getBoolean("enable_password", false));
		assertFalse(screen.prefs.getBoolean("set_pass_first", true));

		CompoundButton notification = (CompoundButton) screen.findViewById(R.id.notification_toggle);
		assertFalse(notification.isChecked());
		notification.performClick();
		assertTrue(screen.prefs.getBoolean("notification", false));
		// A freshly opened screen must read the saved flag back into its toggle.
		assertTrue(open().notificationToggle.isChecked());
	}

	@Test
	public void setPasswordAndDoneLeaveTheScreen() {
		File_format screen = open();
		screen.findViewById(R.id.set_password).performClick();
		assertEquals(Set_Password.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// Leaving through the password button also stores 2 under to_access.
		assertEquals(2, screen.prefs.getInt("to_access", 0));
		assertTrue(screen.isFinishing());

		screen = open();
		screen.findViewById(R.id.done).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void formatChoiceIsSaved() {
		File_format screen = open();
		screen.findViewById(R.id.file_format).performClick();
		// The first dialog starts on option 0; the second starts on 2, the saved choice.
		assertEquals(0, choose(2));
		assertEquals(2, screen.prefs.getInt("select", 0));
		screen.findViewById(R.id.file_format).performClick();
		assertEquals(2, choose(1));
		assertEquals(1, screen.prefs.getInt("select", 0));
	}

	@Test
	public void sourceChoiceIsSaved() {
		File_format screen = open();
		screen.findViewById(R.id.audio_source).performClick();
		assertEquals(0, choose(6));
		// The saved source is the option index plus one: option 6 saves 7, option 3 saves 4.
		assertEquals(7, screen.prefs.getInt("source", 0));
		screen.findViewById(R.id.audio_source).performClick();
		assertEquals(6, choose(3));
		assertEquals(4, screen.prefs.getInt("source", 0));
	}

	@Test
	public void audioSourceScreenSavesTheChoiceAndCloses() {
		Audio_Source screen = Robolectric.buildActivity(Audio_Source.class).setup().get();
		assertEquals(0, choose(1));
		// On this screen too, option 1 is saved as 2.
		assertEquals(2, screen.prefs.getInt("source", 0));
		// The screen finishes only after queued main-thread work runs, so the looper is idled
		// first.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
