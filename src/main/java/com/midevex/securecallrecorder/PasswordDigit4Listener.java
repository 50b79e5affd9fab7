/*
 * Adds the digit 4 to the password typed on Set_Password: into firstEntry while firstPhase is
 * true, else into confirmEntry, each entry limited to four digits. The second check reads
 * firstPhase again after the first branch, so it sees whatever phase updateScreen left.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class PasswordDigit4Listener implements OnClickListener {
	final Set_Password owner;
	
	PasswordDigit4Listener(Set_Password owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// updateScreen() runs after every accepted digit, so it sees the updated count and string.
		if (this.owner.firstEntryCount < 4 && this.owner.firstPhase == true) {

			this.owner.firstEntryCount++;
			this.owner.firstEntry = this.owner.firstEntry + "4";

			this.owner.updateScreen();

		}

		if (this.owner.confirmEntryCount < 4 && this.owner.firstPhase != true) {

			this.owner.confirmEntryCount++;
			this.owner.confirmEntry = this.owner.confirmEntry + "4";

			this.owner.updateScreen();

		}

	}

}
