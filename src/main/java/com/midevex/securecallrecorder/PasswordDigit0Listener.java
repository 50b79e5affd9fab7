/*
 * Adds the digit 0 to the password typed on Set_Password: to firstEntry while firstPhase is true,
 * otherwise to confirmEntry. Each entry takes at most four digits, counted by its own count, and
 * updateScreen runs after each accepted one.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class PasswordDigit0Listener implements OnClickListener {
	final Set_Password owner;
	
	PasswordDigit0Listener(Set_Password owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {

		if (this.owner.firstEntryCount < 4 && this.owner.firstPhase == true) {

			this.owner.firstEntryCount++;

			this.owner.firstEntry = this.owner.firstEntry + "0";

			this.owner.updateScreen();

		}

		if (this.owner.confirmEntryCount < 4 && this.owner.firstPhase != true) {
			this.owner.confirmEntryCount++;

			this.owner.confirmEntry = this.owner.confirmEntry + "0";

			this.owner.updateScreen();

		}

	}

}
