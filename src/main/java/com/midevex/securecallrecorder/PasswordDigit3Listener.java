/*
 * Adds the digit 3 to the password typed on Set_Password: firstEntry takes it while firstPhase is
 * true, confirmEntry otherwise. Four presses in one phase append four characters and leave its
 * count at 4, and a fifth press changes nothing.
 */
package com.midevex.securecallrecorder;

import android.view.View;
import android.view.View.OnClickListener;

final class PasswordDigit3Listener implements OnClickListener {
	final Set_Password owner;
	
	PasswordDigit3Listener(Set_Password owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {

		if (this.owner.firstEntryCount < 4 && this.owner.firstPhase == true) {

			this.owner.firstEntryCount++;
			this.owner.firstEntry = this.owner.firstEntry + "3";

			this.owner.updateScreen();

		}

		if (this.owner.confirmEntryCount < 4 && this.owner.firstPhase != true) {

			this.owner.confirmEntryCount++;
			this.owner.confirmEntry = this.owner.confirmEntry + "3";

			this.owner.updateScreen();

		}

	}

}
