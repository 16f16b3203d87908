/*
 * Holds two extension helpers. One renders a Double with a fixed count of decimals. The other
 * strips punctuation, spaces and newlines from text, in both ASCII and full-width forms.
 */
package com.base

/**
 * Formats with the default locale, so the decimal separator may be a comma; 3.14159.format(2)
 * gives "3.14" or "3,14".
 */
fun Double.format(digits: Int) = String.format("%.${digits}f", this)

fun String.patternIgnoreKeyword(): String {
    val ignoredChars = arrayOf(
        '\n',
        '\'',
        '"',
        '`',
        '~',
        '!',
        '@',
        '#',
        '$',
        '%',
        '^',
        '&',
        '*',
        '(',
        ')',
        '+',
        '=',
        '|',
        '{',
        '}',
        '&',
        '#',
        ';',
        ':',
        '&',
        '#',
        ';',
        ',',
        '[',
        '\\',
        ']',
        '.',
        '<',
        '>',
        '/',
        '?',
        '~',
        '！',
        '@',
        '#',
        '￥',
        '%',
        '…',
        '…',
        '&',
        '*',
        '（',
        '）',
        '—',
        '—',
        '+',
        '|',
        '{',
        '}',
        '【',
        '】',
        '‘',
        '；',
        '：',
        '”',
        '“',
        '’',
        '。',
        '，',
        ' ',
        '、',
        '？'
    )
    // Removes every listed character and keeps digits, so "a3, b" becomes "a3b". Repeated entries
    // change nothing.
    var result = this
    for (i in ignoredChars.indices) {
        // Each entry is turned into a one-character String and triggers a full scan of the text.
        result = result.replace("" + ignoredChars[i], "")
    }
    return result
}
