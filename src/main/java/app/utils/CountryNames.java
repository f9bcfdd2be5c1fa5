package app.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * English country names keyed by their ISO 3166 two-letter code.
 */
public class CountryNames {
    public static Map<String, String> getCountryNames() {
        Map<String, String> names = new HashMap<>();
        for (String code : Locale.getISOCountries()) {
            names.put(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        }
        return names;
    }
}
