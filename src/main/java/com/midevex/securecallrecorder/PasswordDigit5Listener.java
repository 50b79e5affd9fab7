/*
 * Adds the digit 5 to the password typed on Set_Password: into firstEntry while firstPhase is
 * true, otherwise into confirmEntry. Each entry is limited to four digits by its count, and
 * updateScreen runs after each accepted digit.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class PasswordDigit5Listener implements OnClickListener {
	final Set_Password owner;
	
	PasswordDigit5Listener(Set_Password owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {

		if (this.owner.firstEntryCount < 4 && this.owner.firstPhase == true) {

			this.owner.firstEntryCount++;
			this.owner.firstEntry = this.owner.firstEntry + "5";

			this.owner.updateScreen();

		}

		if (this.owner.confirmEntryCount < 4 && this.owner.firstPhase != true) {

			this.owner.confirmEntryCount++;
			this.owner.confirmEntry = this.owner.confirmEntry + "5";

			this.owner.updateScreen();

		}

	}

}
