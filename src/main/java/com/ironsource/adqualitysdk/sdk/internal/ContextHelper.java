/*
 * Keeps the application context of whatever Context it is built with; loading the class fills a
 * static table of eighteen ints and sets stateToggle from stateCounter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;

public final class ContextHelper {

	private static int stateCounter;
	private static int[] table;
	private static int stateToggle;

	static {
		stateToggle = 1;
		initTable();
		Color.green(0);
		Color.alpha(0);
		// stateCounter still holds its default 0 here, so stateToggle becomes 29.
		int i = stateCounter + 29;
		stateToggle = i % 128;
		int i1 = i % 2;
	}

	private Context ctx;

	public ContextHelper(Context context) {
		// Stores the application-wide context, so the helper holds no reference to a shorter-lived
		// context such as an Activity.
		ctx = context.getApplicationContext();
	}

	public static void initTable() {
		table = new int[]{1027050609, -10697254, 503713476, 796514586, 1789382837, 2090580425, 1967434751, -495855855,
				561654846, 666183273, -1906657370, -1042434698, -223588784, -973143042, -1116808750, -36954219,
				1057864070, -1829085630};
	}
}
