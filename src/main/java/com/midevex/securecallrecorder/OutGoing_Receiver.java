package com.midevex.securecallrecorder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Records each call while the main screen's switch is on. A new receiver serves each broadcast,
 * so what spans a call is static.
 */
public class OutGoing_Receiver extends BroadcastReceiver {
	static final int[] SOURCES = { MediaRecorder.AudioSource.MIC,
			MediaRecorder.AudioSource.VOICE_CALL,
			MediaRecorder.AudioSource.VOICE_COMMUNICATION,
			MediaRecorder.AudioSource.CAMCORDER,
			MediaRecorder.AudioSource.VOICE_RECOGNITION,
			MediaRecorder.AudioSource.VOICE_UPLINK,
			MediaRecorder.AudioSource.VOICE_DOWNLINK };
	// "select" 0 .mp4, 1 .3gp, 2 .mp3; MediaRecorder has no MP3 writer, so .mp3 is an MPEG-4 file.
	static final int[] FORMATS = { MediaRecorder.OutputFormat.MPEG_4,
			MediaRecorder.OutputFormat.THREE_GPP, MediaRecorder.OutputFormat.MPEG_4 };
	static final String[] ENDINGS = { ".mp4", ".3gp", ".mp3" };
	static MediaRecorder recorder;
	static String direction = "out", incomingNumber, recordedNumber;
	String phoneNumber;
	Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
			direction = "out";
			new Handler().post(new ReceiverUpdateRunnable(this,
					intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)));
			return;
		}
		String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
			direction = "inc";
			incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		} else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state) && recorder == null) {
			new Handler().post(new ReceiverUpdateRunnable(this, incomingNumber));
		} else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && recorder != null) {
			recorder.stop();
			recorder.release();
			recorder = null;
			if (prefs(context).getBoolean("notification", false)) {
				PendingIntent open = PendingIntent.getActivity(context, 0,
						new Intent(context, MainActivity.class), 0);
				Notification notification = new Notification.Builder(context)
						.setSmallIcon(android.R.drawable.sym_action_call)
						.setContentTitle("Call recorded")
						.setContentText(recordedNumber).setContentIntent(open)
						.setAutoCancel(true).build();
				((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
						.notify(1, notification);
			}
		}
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	static void startRecording(OutGoing_Receiver receiver) {
		SharedPreferences prefs = prefs(receiver.context);
		if (!prefs.getBoolean("boolval", false)) {
			return;
		}
		File dir = new File(Environment.getExternalStorageDirectory() + "/.SecureCallRecorder");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		int select = prefs.getInt("select", 0);
		String date = new SimpleDateFormat("dd-MM-yyyy hh.mm.ss a").format(new Date());
		recordedNumber = receiver.phoneNumber;
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(SOURCES[prefs.getInt("source", 1) - 1]);
			recorder.setOutputFormat(FORMATS[select]);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(dir + "/" + direction + date + "_"
					+ recordedNumber + ENDINGS[select]);
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			recorder.release();
			recorder = null;
		}
	}
}
