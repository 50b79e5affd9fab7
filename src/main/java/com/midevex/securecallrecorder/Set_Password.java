package com.midevex.securecallrecorder;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Set_Password extends Activity {
	TextView statusText;
	Button digitButton1, digitButton2, digitButton3, digitButton4, digitButton5,
			digitButton6, digitButton7, digitButton8, digitButton9,
			digitButton0, backspaceButton, clearButton, firstIndicator,
			secondIndicator, thirdIndicator, fourthIndicator;
	int firstEntryCount = 0, confirmEntryCount = 0, screenWidth, screenHeight;
	String firstEntry = "", confirmEntry = "";
	boolean firstPhase;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_newtype);
		firstPhase = true;
		digitButton0 = (Button) findViewById(R.id.button0);
		digitButton1 = (Button) findViewById(R.id.button1);
		digitButton2 = (Button) findViewById(R.id.button2);
		digitButton3 = (Button) findViewById(R.id.button3);
		digitButton4 = (Button) findViewById(R.id.button4);
		digitButton5 = (Button) findViewById(R.id.button5);
		digitButton6 = (Button) findViewById(R.id.button6);
		digitButton7 = (Button) findViewById(R.id.button7);
		digitButton8 = (Button) findViewById(R.id.button8);
		digitButton9 = (Button) findViewById(R.id.button9);
		backspaceButton = (Button) findViewById(R.id.back_space);
		clearButton = (Button) findViewById(R.id.clear);
		firstIndicator = (Button) findViewById(R.id.first_check);
		secondIndicator = (Button) findViewById(R.id.second_check);
		thirdIndicator = (Button) findViewById(R.id.third_check);
		fourthIndicator = (Button) findViewById(R.id.fourth_check);
		statusText = (TextView) findViewById(R.id.textView1);
		DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
		
        ViewGroup.LayoutParams layoutParams = firstIndicator.getLayoutParams();
        layoutParams.height=(screenWidth/15);
        layoutParams.width=(screenWidth/15);

        layoutParams = secondIndicator.getLayoutParams();
        layoutParams.width=(screenWidth/15);
        layoutParams.height=(screenWidth/15);

        layoutParams = thirdIndicator.getLayoutParams();
        layoutParams.width=(screenWidth/15);
        layoutParams.height=(screenWidth/15);

        layoutParams = fourthIndicator.getLayoutParams();
        layoutParams.width=(screenWidth/15);
        layoutParams.height=(screenWidth/15);

        layoutParams = digitButton1.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton2.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton3.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton4.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton5.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton6.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton7.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton8.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton9.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);
    
        layoutParams = digitButton0.getLayoutParams();
        layoutParams.height=(screenWidth/5);
        layoutParams.width=(screenWidth/5);

        layoutParams = backspaceButton.getLayoutParams();
        layoutParams.height=(int) (screenWidth/7.2);
        layoutParams.width=(int) (screenWidth/4.9);
    
        layoutParams = clearButton.getLayoutParams();
        layoutParams.height=(screenWidth/8);
        layoutParams.width=(screenWidth/5);
		
		prefs=getSharedPreferences(getPackageName(),MODE_PRIVATE);
		prefsEditor=prefs.edit();

		updateScreen();

		backspaceButton.setOnClickListener(new BackspaceClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		digitButton0.setOnClickListener(new PasswordDigit0Listener(this));
		digitButton1.setOnClickListener(new PasswordDigit1Listener(this));
		digitButton2.setOnClickListener(new PasswordDigit2Listener(this));
		digitButton3.setOnClickListener(new PasswordDigit3Listener(this));
		digitButton4.setOnClickListener(new PasswordDigit4Listener(this));
		digitButton5.setOnClickListener(new PasswordDigit5Listener(this));
		digitButton6.setOnClickListener(new PasswordDigit6Listener(this));
		digitButton7.setOnClickListener(new Digit7ClickListener(this));
		digitButton8.setOnClickListener(new Digit8ClickListener(this));
		digitButton9.setOnClickListener(new Digit9ClickListener(this));

	}// ON CREATE CLOSE

	public void backspace() {
		if (firstEntryCount > 0 && firstEntryCount <= 4) {
			char[] digits = firstEntry.toCharArray();
			firstEntry = "";
			switch (firstEntryCount) {
			case 1:
				firstIndicator.setBackgroundResource(R.drawable.round_button);
				break;
			case 2:
				secondIndicator.setBackgroundResource(R.drawable.round_button);
				break;
			case 3:
				thirdIndicator.setBackgroundResource(R.drawable.round_button);
				break;
			case 4:
				fourthIndicator.setBackgroundResource(R.drawable.round_button);
				break;
			}
			firstEntryCount--;
			for (int i = 0; i < digits.length - 1; i++) {
				firstEntry = firstEntry + digits[i];
			}

		}
		if (confirmEntryCount > 0 && confirmEntryCount <= 4) {
			char[] digits = confirmEntry.toCharArray();
			confirmEntry = "";
			switch (confirmEntryCount) {
			case 1:
				firstIndicator.setBackgroundResource(R.drawable.round_button);
				break;
			case 2:
				secondIndicator.setBackgroundResource(R.drawable.round_button);
				break;
			case 3:
				thirdIndicator.setBackgroundResource(R.drawable.round_button);
				break;
			case 4:
				fourthIndicator.setBackgroundResource(R.drawable.round_button);
				break;
			}
			confirmEntryCount--;
			for (int i = 0; i < digits.length - 1; i++) {
				confirmEntry = confirmEntry + digits[i];
			}
		}

	}// BACKSPACE CLOSE

	public void clear() {
		if (prefs.getBoolean("set_pass_first", true) == true) {
			if (firstPhase == false) {
				if (confirmEntryCount == 4) {
					if (firstEntry.matches(confirmEntry)) {
						Toast.makeText(getApplicationContext(),
								"Password is saved", Toast.LENGTH_LONG).show();
						firstEntryCount = 0;
						confirmEntryCount = 0;
						if(prefs.getBoolean("enable_password", true)==true)
						{
							prefsEditor.putBoolean("set_pass_first", false);	
						}
						else
						{
							prefsEditor.putBoolean("set_pass_first", true);
						}
						prefsEditor.putString("set_password", firstEntry);
						prefsEditor.putInt("notefi", 5);
						prefsEditor.commit();

						Intent intent = new Intent(Set_Password.this,
								File_format.class);
						startActivity(intent);
						finish();

					}// FIRST ENTRY WITH CONFIRM ENTRY IF LOOP CLOSE
					else {
						firstIndicator.setBackgroundResource(R.drawable.round_button);
						secondIndicator.setBackgroundResource(R.drawable.round_button);
						thirdIndicator.setBackgroundResource(R.drawable.round_button);
						fourthIndicator.setBackgroundResource(R.drawable.round_button);

						Toast.makeText(getApplicationContext(),"Conformation password in correct",Toast.LENGTH_LONG).show();
						confirmEntryCount = 0;
						confirmEntry = "";

					}// FIRST ENTRY WITH CONFIRM ENTRY IF LOOP ELSE CLOSE
				}// CONFIRM ENTRY COUNT=4 IF LOOP CLOSE
				else {
					Toast.makeText(getApplicationContext(),
							"Please enter 4 numbers", Toast.LENGTH_SHORT)
							.show();
				}// CONFIRM ENTRY COUNT=4 ELSE CLOSE
			}// FIRST PHASE==FALSE IF LOOP CLOSE
			if (firstPhase == true) {
				if (firstEntryCount == 4) {
					firstPhase = false;
					firstEntryCount++;
					if (prefs.getString("set_password", "").matches("")) {
						statusText.setText("Please re-enter your password");
					} else {
						statusText
								.setText("Please re-enter your new password");
					}
					firstIndicator.setBackgroundResource(R.drawable.round_button);
					secondIndicator.setBackgroundResource(R.drawable.round_button);
					thirdIndicator.setBackgroundResource(R.drawable.round_button);
					fourthIndicator.setBackgroundResource(R.drawable.round_button);
	
				}// FIRST ENTRY COUNT == 4 IF LOOP CLOSE
				else {
					Toast.makeText(getApplicationContext(),
							"Please enter 4 numbers", Toast.LENGTH_SHORT)
							.show();
				}
			}// FIRST PHASE==TRUE IF LOOP CLOSE
		}
		else {
			if (firstPhase == true) {
				if (firstEntryCount == 4) {
					String pass_string = prefs.getString(
							"set_password", "");
					if (pass_string.matches(firstEntry) == true) {
							int set = prefs.getInt("setting",0);
							if (set == 1) {
								prefsEditor.putBoolean("file_access",false);
								prefsEditor.commit();
								Intent intent = new Intent(Set_Password.this,
										Audio_Retrive.class);
								startActivity(intent);
								finish();
							}
							if (set == 2) {
								prefsEditor.putInt("notefi", 5);
								prefsEditor.commit();
								Intent intent = new Intent(Set_Password.this,File_format.class);
								startActivity(intent);
								finish();
							}
						
					}// FIRST STRING MATCHING WITH SET PASSWORD EQUAL LOOP CLOSE
					else {
						statusText.setText("Wrong password..! Try again");
						Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
						vibrator.vibrate(50);

						firstEntryCount = 0;
						firstEntry = "";
						firstIndicator.setBackgroundResource(R.drawable.round_button);
						secondIndicator.setBackgroundResource(R.drawable.round_button);
						thirdIndicator.setBackgroundResource(R.drawable.round_button);
						fourthIndicator.setBackgroundResource(R.drawable.round_button);
					}// FIRST ENTRY != SET PASSWORD ELSE CLOSE
				}// FIRST ENTRY COUNT ==4 IF LOOP CLOSE
				else {
					Toast.makeText(getApplicationContext(),
							"Please enter 4 numbers", Toast.LENGTH_SHORT)
							.show();

				}// FIRST ENTRY COUNT ==4 ELSE CLOSE
			}// FIRST PHASE==TRUE IF LOOP CLOSE
		}

	}// CLEAR CLOSE

	public void updateScreen() {
		boolean enable_pass_first = prefs.getBoolean("set_pass_first",
				true);
		String pass_string = prefs.getString("set_password", "");
		if ( pass_string.matches("") && firstEntryCount <= 4) {
			statusText.setText("Welcome..!Please enter your password");
		}
		if ( pass_string.matches("") == false && firstEntryCount <= 4 && prefs.getInt("to_access", 0)==2) {
			
			statusText.setText("\n\n\nEnter your new password");
		}
		if (prefs.getInt("notefi", 0) == 5) {
			NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			manager.cancelAll();
			prefsEditor.putInt("setting",1);
			prefsEditor.putInt("to_access",1);
			prefsEditor.commit();
		}	
			
		if (enable_pass_first == true) {

			if (firstPhase == true) {
				switch (firstEntryCount) {

				case 1:
					firstIndicator.setBackgroundResource(R.drawable.select_color);
					break;
				case 2:
					secondIndicator.setBackgroundResource(R.drawable.select_color);
					break;
				case 3:
					thirdIndicator.setBackgroundResource(R.drawable.select_color);
					break;
				case 4:
					fourthIndicator.setBackgroundResource(R.drawable.select_color);
					break;
				}
			} else {
				switch (confirmEntryCount) {
				case 1:
					firstIndicator.setBackgroundResource(R.drawable.select_color);
					break;
				case 2:
					secondIndicator.setBackgroundResource(R.drawable.select_color);
					break;
				case 3:
					thirdIndicator.setBackgroundResource(R.drawable.select_color);
					break;
				case 4:
					fourthIndicator.setBackgroundResource(R.drawable.select_color);
					break;
				}
			}
		} else {
			switch (firstEntryCount) {
			case 1:
				firstIndicator.setBackgroundResource(R.drawable.select_color);
				break;
			case 2:
				secondIndicator.setBackgroundResource(R.drawable.select_color);
				break;
			case 3:
				thirdIndicator.setBackgroundResource(R.drawable.select_color);
				break;
			case 4:
				fourthIndicator.setBackgroundResource(R.drawable.select_color);
				break;
			}
		}
	}// UPDATE SCREEN CLOSE

	@Override
	public void onBackPressed() {
		if (prefs.getString("set_password", "").matches("") == true) {
			prefsEditor.putBoolean("set_pass_first", true);
		}
		if (prefs.getString("set_password", "").matches("") == false) {
			prefsEditor.putBoolean("set_pass_first", false);
		}
		if (prefs.getBoolean("enable_password", false) == true) {
			prefsEditor.putBoolean("set_pass_first", false);
		}
		if (prefs.getBoolean("enable_password", false) == false) {
			prefsEditor.putBoolean("set_pass_first", true);
		}
		prefsEditor.commit();
		if (prefs.getBoolean("back_press", false) == false) {
			startActivity(new Intent(this, MainActivity.class));
		}
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		ConnectionDetector con=new ConnectionDetector(this);
		if(con.isConnectingToInternet())
		{
			 try{
			 
			AdView adView = new AdView(this);
            adView.setAdSize(AdSize.a);
            adView.setAdUnitId(MainActivity.bannerAdUnitId);
            FrameLayout layout_banner=(FrameLayout) findViewById(R.id.banner);
            layout_banner.removeAllViews();
            layout_banner.addView(adView);
            com.google.android.gms.ads.AdRequest ad_request = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(ad_request);
			 }catch (Exception e) {
			}
			
		}
		else
		{
			FrameLayout layout_banner=(FrameLayout) findViewById(R.id.banner);
            layout_banner.setVisibility(View.GONE);
		}
		
		
	}

}
