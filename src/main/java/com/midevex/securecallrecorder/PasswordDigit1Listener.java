/*
 * Adds the digit 1 to the password typed on Set_Password, into firstEntry while firstPhase is true
 * and into confirmEntry otherwise. firstEntryCount and confirmEntryCount cap each entry at four
 * digits, and updateScreen runs after each accepted one.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class PasswordDigit1Listener implements OnClickListener {
	final Set_Password owner;
	
	PasswordDigit1Listener(Set_Password owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {

		if (this.owner.firstEntryCount < 4 && this.owner.firstPhase == true) {

			this.owner.firstEntryCount++;
			this.owner.firstEntry = this.owner.firstEntry + "1";

			this.owner.updateScreen();

		}

		if (this.owner.confirmEntryCount < 4 && this.owner.firstPhase != true) {

			this.owner.confirmEntryCount++;
			this.owner.confirmEntry = this.owner.confirmEntry + "1";

			this.owner.updateScreen();

		}

	}

}
