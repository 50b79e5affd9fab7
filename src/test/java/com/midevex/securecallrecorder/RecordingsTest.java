package com.midevex.securecallrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {

	private static final String OUT = "out12-12-2026 10.00.00 AM_5551234.mp4";
	private static final String INC = "inc12-12-2026 11.00.00 AM_5559876.3gp";
	private static final String INC2 = "inc12-12-2026 12.00.00 PM_5550000.mp3";

	private final File dir = new File(Environment.getExternalStorageDirectory(), ".SecureCallRecorder");

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3725000, 0));
	}

	private Audio_Retrive open(String... names) throws IOException {
		dir.mkdirs();
		for (String name : names) {
			new File(dir, name).createNewFile();
		}
		Audio_Retrive screen = Robolectric.buildActivity(Audio_Retrive.class).setup().get();
		idle();
		return screen;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View row(Audio_Retrive screen, int position) {
		idle();
		return screen.listView.getChildAt(position);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static void click(Audio_Retrive screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void listShowsEachRecordingWithIconDateNumberAndDuration() throws Exception {
		assertEquals(0, Robolectric.buildActivity(Audio_Retrive.class).setup().get().adapter.getCount());
		Audio_Retrive screen = open(OUT, INC, "notes.txt");
		assertEquals(2, screen.adapter.getCount());
		View inc = row(screen, 0);
		assertEquals(R.drawable.incoming_new, shadowOf(((ImageView) inc.findViewById(R.id.imageView1))
				.getDrawable()).getCreatedFromResId());
		assertEquals("12-12-2026 11.00.00 AM", text(inc, R.id.textView1));
		assertEquals("Duration: 1 : 2 : 5", text(inc, R.id.textView2));
		assertEquals("5559876", text(inc, R.id.textView3));
		// the stream that a row opens to read its duration is closed again
		assertFalse(screen.fileInputStream.getFD().valid());
		assertEquals(R.drawable.outgoing_new, shadowOf(((ImageView) row(screen, 1).findViewById(
				R.id.imageView1)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void playButtonOpensTheFileInAnAudioPlayer() throws Exception {
		Audio_Retrive screen = open(OUT);
		row(screen, 0).findViewById(R.id.play_button).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("audio/*", intent.getType());
		assertEquals(Uri.fromFile(new File(dir, OUT)), intent.getData());
	}

	@Test
	public void longPressDetailsShowsNameLocationAndDate() throws Exception {
		Audio_Retrive screen = open(OUT, INC);
		new File(dir, INC).setLastModified(1577880000000L);
		row(screen, 0).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		View details = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		assertEquals("FileName  :" + INC, text(details, R.id.text1));
		assertEquals("Location  :" + new File(dir, INC).getPath(), text(details, R.id.text2));
		assertTrue(text(details, R.id.text3).matches("Date  :.*2020.*"));
	}

	@Test
	public void longPressDeleteRemovesOnOkAndKeepsOnCancel() throws Exception {
		Audio_Retrive screen = open(OUT, INC);
		row(screen, 0).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(new File(dir, INC).exists());
		assertEquals(2, screen.adapter.getCount());

		row(screen, 0).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(dir, INC).exists());
		assertEquals(1, screen.adapter.getCount());
		assertEquals("5551234", text(row(screen, 0), R.id.textView3));
		assertEquals("File deleted successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void multiDeleteAsksThenDeletesTheCheckedRows() throws Exception {
		Audio_Retrive screen = open(OUT, INC);
		click(screen, R.id.multiple_delete);
		assertEquals(View.VISIBLE, screen.checkAll.getVisibility());
		View check = row(screen, 0).findViewById(R.id.delete_check);
		assertEquals(View.VISIBLE, check.getVisibility());
		check.performClick();
		click(screen, R.id.multiple_delete);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(new File(dir, INC).exists());

		click(screen, R.id.multiple_delete);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(dir, INC).exists());
		assertTrue(new File(dir, OUT).exists());
		assertEquals(1, screen.adapter.getCount());
		assertEquals(View.GONE, screen.checkAll.getVisibility());
	}

	@Test
	public void multiDeleteWithNothingCheckedLeavesSelectionMode() throws Exception {
		Audio_Retrive screen = open(OUT);
		click(screen, R.id.multiple_delete);
		click(screen, R.id.multiple_delete);
		assertEquals("No files selected", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, screen.checkAll.getVisibility());
		assertEquals(0, screen.count);
		assertTrue(new File(dir, OUT).exists());
	}

	@Test
	public void selectAllDeletesEverythingAfterAnEarlierDelete() throws Exception {
		Audio_Retrive screen = open(OUT, INC, INC2);
		row(screen, 0).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		answer(AlertDialog.BUTTON_POSITIVE);
		click(screen, R.id.multiple_delete);
		row(screen, 0).findViewById(R.id.delete_check).performClick();
		click(screen, R.id.multiple_delete);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, screen.adapter.getCount());

		click(screen, R.id.multiple_delete);
		click(screen, R.id.check_all);
		click(screen, R.id.multiple_delete);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, screen.adapter.getCount());
		assertEquals(0, dir.list().length);
	}

	@Test
	public void singleDeleteInSelectionModeKeepsTheTickedRowForTheMultiDelete() throws Exception {
		Audio_Retrive screen = open(OUT, INC, INC2);
		click(screen, R.id.multiple_delete);
		row(screen, 2).findViewById(R.id.delete_check).performClick();
		row(screen, 0).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		answer(AlertDialog.BUTTON_POSITIVE);
		click(screen, R.id.multiple_delete);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList(INC2), Arrays.asList(dir.list()));
		assertEquals(1, screen.adapter.getCount());
		assertEquals("5550000", text(row(screen, 0), R.id.textView3));
	}

	@Test
	public void backClosesOrReturnsToTheMainScreen() throws Exception {
		Audio_Retrive screen = open();
		click(screen, R.id.back);
		assertEquals(MainActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		screen = open();
		screen.prefs.edit().putBoolean("back_press", true).commit();
		click(screen, R.id.back);
		assertTrue(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
