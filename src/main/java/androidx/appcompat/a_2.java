package androidx.appcompat;

import android.content.Context;

import java.util.Locale;

// The app's number and price formatting for the paint calculator and cart (R8 placed it in this package).
public final class a_2 {

    // number typed with the localised measurement separator ("2,5") -> 2.5; 0 when it is no number
    public static double B(Context context, String number) {
        try {
            return Double.parseDouble(toPlain(number, c_2.p(context, "paintcalculator_measurementseparator")));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    // number -> plain string with two decimals and a "." separator
    public static String K(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    // plain number string -> localised measurement separator, for display
    public static String w(Context context, String number) {
        String separator = c_2.p(context, "paintcalculator_measurementseparator");
        return separator.isEmpty() ? number : number.replace(".", separator);
    }

    // localised price ("€ 1.234,50") -> plain number string ("1234.50") for Double.parseDouble
    public static String v(Context context, String price) {
        return toPlain(price, c_2.p(context, "ecommerce_currencyseparator")).replaceAll("[^0-9.\\-]", "");
    }

    private static String toPlain(String number, String separator) {
        String plain = number.trim();
        if (!separator.isEmpty() && !".".equals(separator) && plain.contains(separator)) {
            plain = plain.replace(".", "").replace(separator, ".");
        }
        return plain;
    }
}
