/*
 * Scales a value by a factor picked by index and tests strings for being null, empty or "null".
 */
package com.dorretra.mortgagecalculator.util;

public class Utils {
	/**
	 * Position 0 multiplies by 0.7, 6 by 1.0 and 9 by 1.3; any other position returns the input
	 * unchanged.
	 */
	public static double getLiLv(double lilv, int position) {
		switch (position) {
		case 0:
			lilv *= 0.7;
			break;
		case 1:
			lilv *= 0.75;
			break;
		case 2:
			lilv *= 0.8;
			break;
		case 3:
			lilv *= 0.85;
			break;
		case 4:
			lilv *= 0.9;
			break;
		case 5:
			lilv *= 0.95;
			break;
		case 6:
			lilv *= 1.0;
			break;
		case 7:
			lilv *= 1.1;
			break;
		case 8:
			lilv *= 1.2;
			break;
		case 9:
			lilv *= 1.3;
			break;
		default:
			break;
		}
		return lilv;
	}

	// 判断是不是为空
	public static boolean isNull(String values) {
		return values == null || "".equals(values) || "null".equals(values);
	}
}
