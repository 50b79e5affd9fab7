/*
 * Adds the digit 6 to the password typed on Set_Password, into firstEntry during the first phase
 * and into confirmEntry afterwards. Each entry stops growing once its count reaches 4, and
 * updateScreen runs after each accepted digit.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class PasswordDigit6Listener implements OnClickListener {
	final Set_Password owner;
	
	PasswordDigit6Listener(Set_Password owner) {
		this.owner = owner;
	}	

	public final void onClick(View v) {

		if (this.owner.firstEntryCount < 4 && this.owner.firstPhase == true) {

			this.owner.firstEntryCount++;
			this.owner.firstEntry = this.owner.firstEntry + "6";

			this.owner.updateScreen();

		}

		if (this.owner.confirmEntryCount < 4 && this.owner.firstPhase != true) {

			this.owner.confirmEntryCount++;
			this.owner.confirmEntry = this.owner.confirmEntry + "6";

			this.owner.updateScreen();

		}
	}

}
