/*
 * Gathers JVM-static wrappers, each calling one standard-library string function. Several fix one
 * argument to a literal such as '$', ".class", "Infinity", "Client", a double quote or '-'.
 */
package kotlin.text

object StringsKt : StringsKt___StringsKt() {

    @JvmStatic
    fun A(source: String, prefix: String, startIndex: Int): Boolean = source.startsWith(prefix, startIndex)

    /**
     * Returns the text after the first '$', e.g. "Outer$Inner" gives "Inner". With no '$', the
     * source is returned whole.
     */
    @JvmStatic
    fun B(source: String): String = source.substringAfter('$')

    @JvmStatic
    fun C(source: String, delimiter: String): String = source.substringAfter(delimiter)

    /**
     * Takes the text after the last dot, e.g. "a.b.txt" gives "txt". With no dot the result is
     * empty, whereas E returns the source whole.
     */
    @JvmStatic
    fun D(source: String): String = source.substringAfterLast('.', "")

    @JvmStatic
    fun E(source: String): String = source.substringAfterLast('.')

    @JvmStatic
    fun F(source: String): String = source.substringBeforeLast(".")

    @JvmStatic
    fun G(source: String): String = source.trimMargin()

    @JvmStatic
    fun a(sequence: CharSequence, char: Char): Boolean = sequence.contains(char)

    @JvmStatic
    fun b(sequence: CharSequence, other: String): Boolean = sequence.contains(other)

    @JvmStatic
    fun c(source: String): String = source.drop(1)

    @JvmStatic
    fun d(source: String): Boolean = source.endsWith(".class", ignoreCase = true)

    @JvmStatic
    fun e(sequence: CharSequence, char: Char): Boolean = sequence.endsWith(char)

    @JvmStatic
    fun f(source: String, suffix: String): Boolean = source.endsWith(suffix)

    @JvmStatic
    fun g(source: String?, other: String?): Boolean = source.equals(other, ignoreCase = true)

    // Bit 1 of defaultMask set means startIndex takes its default value
    @JvmStatic
    fun h(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int =
        sequence.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex)

    @JvmStatic
    fun i(sequence: CharSequence, string: String, startIndex: Int, defaultMask: Int): Int =
        sequence.indexOf(string, if ((defaultMask and 2) != 0) 0 else startIndex)

    /**
     * When defaultMask has the value 2 set, the search starts from the last index and moves
     * backwards.
     */
    @JvmStatic
    fun j(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int =
        sequence.lastIndexOf(char, if ((defaultMask and 2) != 0) sequence.lastIndex else startIndex)

    @JvmStatic
    fun k(source: String, string: String): Int = source.lastIndexOf(string)

    /**
     * Left-pads with zeros, e.g. "7" padded to 3 gives "007". Input already at least that long is
     * unchanged.
     */
    @JvmStatic
    fun l(source: String, length: Int): String = source.padStart(length, '0')

    /**
     * Compares length chars from thisOffset with the start of "Infinity", ignoring case, e.g.
     * "-inf" at offset 1 for 3 chars is true. Out-of-range regions give false.
     */
    @JvmStatic
    fun m(source: String, thisOffset: Int, length: Int): Boolean =
        source.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)

    @JvmStatic
    fun n(source: String, thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean =
        source.regionMatches(thisOffset, other, otherOffset, length)

    @JvmStatic
    fun o(source: String, prefix: String): String = source.removePrefix(prefix)

    @JvmStatic
    fun p(source: String): String = source.removeSuffix("Client")

    /**
     * Strips one quote from each end only when both ends have one, so a lone leading quote is
     * kept.
     */
    @JvmStatic
    fun q(source: String): String = source.removeSurrounding("\"")

    @JvmStatic
    fun r(source: String, n: Int): String = source.repeat(n)

    @JvmStatic
    fun s(source: String, oldChar: Char, newChar: Char): String = source.replace(oldChar, newChar)

    @JvmStatic
    fun t(source: String, oldValue: String, newValue: String): String = source.replace(oldValue, newValue)

    /**
     * Adjacent delimiters yield empty strings, e.g. "a,,b" gives a, an empty string, and b.
     */
    @JvmStatic
    fun u(sequence: CharSequence, delimiters: CharArray): List<String> = sequence.split(*delimiters)

    @JvmStatic
    fun v(source: String, delimiters: Array<String>): List<String> = source.split(*delimiters)

    @JvmStatic
    fun w(source: String, prefix: String): Boolean = source.startsWith(prefix, ignoreCase = true)

    @JvmStatic
    fun x(source: String, prefix: String, startIndex: Int): Boolean =
        source.startsWith(prefix, startIndex, ignoreCase = true)

    @JvmStatic
    fun y(sequence: CharSequence): Boolean = sequence.startsWith('-')

    @JvmStatic
    fun z(source: String, prefix: String): Boolean = source.startsWith(prefix)
}
