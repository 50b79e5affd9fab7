/*
 * Adds the digit 2 to the password typed on Set_Password: into firstEntry while firstPhase is
 * true, else into confirmEntry. During the first phase, presses after the fourth digit leave
 * firstEntry and firstEntryCount unchanged. The confirmation entry has the same limit of four
 * digits.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class PasswordDigit2Listener implements OnClickListener {
	final Set_Password owner;
	
	PasswordDigit2Listener(Set_Password owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {

		if (this.owner.firstEntryCount < 4 && this.owner.firstPhase == true) {

			this.owner.firstEntryCount++;
			this.owner.firstEntry = this.owner.firstEntry + "2";

			this.owner.updateScreen();

		}

		// Presses after the fourth confirmation digit are ignored and updateScreen() is not called.
		if (this.owner.confirmEntryCount < 4 && this.owner.firstPhase != true) {

			this.owner.confirmEntryCount++;
			this.owner.confirmEntry = this.owner.confirmEntry + "2";

			this.owner.updateScreen();

		}

	}

}
