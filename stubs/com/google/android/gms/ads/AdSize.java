// Stand-in for the ad network's banner size; only the size that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize a = new AdSize();
}
