/*
 * Text helpers for laying out chapters: convertCC writes a chapter title in Traditional Chinese
 * characters when the app runs in a Traditional Chinese locale (Taiwan, Hong Kong, Macau or the
 * Hant script), and halfToFull turns half-width characters into their full-width forms so that
 * Chinese paragraphs line up in a grid.
 */
package com.cyvitia.novel.pro.ui.view.read;

import android.content.Context;
import android.icu.text.Transliterator;

import java.util.Locale;

public class StringUtils {

    private static Transliterator toTraditional;

    public static String convertCC(String input, Context context) {
        if (input == null || input.isEmpty()) return input;
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (!isTraditional(locale)) return input;
        if (toTraditional == null) {
            toTraditional = Transliterator.getInstance("Hans-Hant");
        }
        return toTraditional.transliterate(input);
    }

    private static boolean isTraditional(Locale locale) {
        if (!"zh".equals(locale.getLanguage())) return false;
        if ("Hant".equals(locale.getScript())) return true;
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }

    /**
     * A space becomes the ideographic space (U+3000) and the printable ASCII characters 33..126
     * move to the full-width block (U+FF01..U+FF5E); everything else is kept.
     */
    public static String halfToFull(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}
