// Stand-in for the PersianDate B4A library (anywheresoftware.b4a.student): converts a Gregorian date to the Persian
// (Jalali, solar hijri) calendar. Years are counted from 1 Farvardin 1400 = 21 March 2021 with the 33-year leap rule,
// which matches the official calendar for the years 1178 to 1634 (1799 to 2256 AD).
package anywheresoftware.b4a.student;

import java.time.LocalDate;

public class PersianDate {
	private static final long FARVARDIN_1_1400 = LocalDate.of(2021, 3, 21).toEpochDay();

	/** The Persian date of the Gregorian year, month (1-12) and day as year + separator + month + separator + day, month and day in two digits. */
	public String getDate(int year, int month, int day, String separator) {
		long days = LocalDate.of(year, month, day).toEpochDay() - FARVARDIN_1_1400;
		int y = 1400;
		while (days < 0)
			days += yearLength(--y);
		while (days >= yearLength(y))
			days -= yearLength(y++);
		int m, d;
		if (days < 6 * 31) {
			m = (int) (days / 31) + 1;
			d = (int) (days % 31) + 1;
		} else {
			days -= 6 * 31;
			m = (int) (days / 30) + 7;
			d = (int) (days % 30) + 1;
		}
		return y + separator + two(m) + separator + two(d);
	}

	private static boolean isLeap(int year) {
		return Math.floorMod(25 * year + 11, 33) < 8;
	}

	private static int yearLength(int year) {
		return isLeap(year) ? 366 : 365;
	}

	private static String two(int n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}
}
