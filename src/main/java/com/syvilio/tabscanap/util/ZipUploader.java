/*
 * Builds a regular expression from an input mask one character at a time, with no anchors.
 */
package com.syvilio.tabscanap.util;

/**
 * Input masks of the diagnosis: each mask character stands for the characters allowed at its
 * position.
 */
public final class ZipUploader {

    /**
     * Turns a mask into a regular expression matching input of the same length: '#' or '0' a
     * digit, 'A' a letter, 'H' or 'F' a hex digit, '*' any character; any other character stands
     * for itself.
     */
    public static String maskToRegex(String mask) {
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            switch (c) {
                case '#':
                case '0':
                    regex.append("[0-9]");
                    break;
                case 'A':
                    regex.append("[A-Za-z]");
                    break;
                case 'H':
                case 'F':
                    regex.append("[0-9A-Fa-f]");
                    break;
                case '*':
                    regex.append('.');
                    break;
                default:
                    // Quoting keeps mask characters such as '.' or '-' literal: the mask "##-A"
                    // gives "[0-9][0-9]\Q-\E[A-Za-z]". Mask letters are case-sensitive, so 'a' or
                    // 'h' are literal too.
                    regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
            }
        }
        // Without ^ and $, find would also accept longer text; a whole-string match such as
        // String.matches keeps the length rule.
        return regex.toString();
    }
}
