package com.midevex.securecallrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(),
			Context.MODE_PRIVATE);
	private final File dir = new File(Environment.getExternalStorageDirectory(), ".SecureCallRecorder");

	@Before
	public void setUp() {
		OutGoing_Receiver.recorder = null;
		prefs.edit().putBoolean("boolval", true).commit();
	}

	private void send(Intent intent) {
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void outgoing(String number) {
		send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
	}

	private void state(String state, String number) {
		send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(
				TelephonyManager.EXTRA_STATE, state).putExtra(
				TelephonyManager.EXTRA_INCOMING_NUMBER, number));
	}

	@Test
	public void outgoingCallRecordsWithTheSavedSourceAndFormatUntilIdle() throws Exception {
		prefs.edit().putInt("source", 2).putInt("select", 1).commit();
		outgoing("5551234");
		state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
		ShadowMediaRecorder recorder = shadowOf(OutGoing_Receiver.recorder);
		assertEquals(MediaRecorder.AudioSource.VOICE_CALL, recorder.getAudioSource());
		assertEquals(MediaRecorder.OutputFormat.THREE_GPP, recorder.getOutputFormat());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		File file = new File(recorder.getOutputPath());
		assertEquals(dir, file.getParentFile());
		assertTrue(file.getName(), file.getName().matches("out[^:/]+_5551234\\.3gp"));

		state(TelephonyManager.EXTRA_STATE_IDLE, null);
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		assertNull(OutGoing_Receiver.recorder);

		// the recordings screen reads the name back
		file.createNewFile();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		CallRecord record = Robolectric.buildActivity(Audio_Retrive.class).setup().get().records.get(0);
		assertEquals("5551234", record.getNumber());
		assertEquals("out", record.getCall().substring(0, 3));
	}

	@Test
	public void incomingCallRecordsAsIncWithItsNumber() {
		state(TelephonyManager.EXTRA_STATE_RINGING, "5559876");
		state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
		ShadowMediaRecorder recorder = shadowOf(OutGoing_Receiver.recorder);
		assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
		assertTrue(new File(recorder.getOutputPath()).getName().matches("inc[^:/]+_5559876\\.mp4"));
	}

	@Test
	public void nothingRecordsWithTheSwitchOff() {
		prefs.edit().putBoolean("boolval", false).commit();
		outgoing("5551234");
		state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
		assertNull(OutGoing_Receiver.recorder);
		assertFalse(dir.exists());
	}

	@Test
	public void aSavedRecordingIsNotifiedOnlyWithTheNotificationOn() {
		NotificationManager manager = (NotificationManager) app
				.getSystemService(Context.NOTIFICATION_SERVICE);
		outgoing("5551234");
		state(TelephonyManager.EXTRA_STATE_IDLE, null);
		assertEquals(0, shadowOf(manager).getAllNotifications().size());

		prefs.edit().putBoolean("notification", true).commit();
		state(TelephonyManager.EXTRA_STATE_RINGING, "5559876");
		state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
		state(TelephonyManager.EXTRA_STATE_IDLE, null);
		List<Notification> notifications = shadowOf(manager).getAllNotifications();
		assertEquals(1, notifications.size());
		assertEquals("5559876", shadowOf(notifications.get(0)).getContentText().toString());
		assertEquals(MainActivity.class.getName(), shadowOf(notifications.get(0).contentIntent)
				.getSavedIntent().getComponent().getClassName());
	}
}
