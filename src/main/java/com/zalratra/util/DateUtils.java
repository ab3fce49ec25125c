package com.zalratra.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app and its server write them, for example "2000-01-01 01:00:00".
 */
public class DateUtils {
	static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * A date that does not fit the format throws IllegalArgumentException with the parser's
	 * message.
	 */
	public static Date parseDate(String date) {
		try {
			// A new formatter each call, because SimpleDateFormat is not thread-safe. Locale.US
			// keeps the digits ASCII whatever the device locale is.
			return new SimpleDateFormat(FORMAT, Locale.US).parse(date);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public static String formatDate(Date date) {
		return new SimpleDateFormat(FORMAT, Locale.US).format(date);
	}
}
