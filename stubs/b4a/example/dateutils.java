// Stand-in for the B4X DateUtils module (compiled as b4a.example.dateutils): the calendar period between two moments,
// counted in the device's time zone as whole years, then months, days, hours, minutes and seconds.
package b4a.example;

import java.util.Calendar;

import anywheresoftware.b4a.BA;

public class dateutils {
	public static class _period {
		public boolean IsInitialized;
		public int Years, Months, Days, Hours, Minutes, Seconds;

		public void Initialize() {
			IsInitialized = true;
			Years = Months = Days = Hours = Minutes = Seconds = 0;
		}
	}

	/** The period from start to end (ticks); every field is negative when end is before start. */
	public static _period _periodbetween(BA ba, long start, long end) throws Exception {
		_period p = new _period();
		p.Initialize();
		int sign = end < start ? -1 : 1;
		if (sign < 0) {
			long t = start;
			start = end;
			end = t;
		}
		Calendar from = Calendar.getInstance();
		from.setTimeInMillis(start);
		Calendar to = Calendar.getInstance();
		to.setTimeInMillis(end);
		int years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
		while (years > 0 && add(start, years, 0, 0) > end)
			years--;
		int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR) - years) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
		months = Math.max(0, months);
		while (months > 0 && add(start, years, months, 0) > end)
			months--;
		long base = add(start, years, months, 0);
		int days = (int) ((end - base) / 86400000L) + 1;
		while (days > 0 && add(start, years, months, days) > end)
			days--;
		long rest = end - add(start, years, months, days);
		p.Years = sign * years;
		p.Months = sign * months;
		p.Days = sign * days;
		p.Hours = sign * (int) (rest / 3600000L);
		p.Minutes = sign * (int) (rest / 60000L % 60);
		p.Seconds = sign * (int) (rest / 1000L % 60);
		return p;
	}

	private static long add(long ticks, int years, int months, int days) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}
}
