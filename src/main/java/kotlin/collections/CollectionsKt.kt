/*
 * Provides JVM-static forwarders, each calling one standard-library collection operation such as
 * adding, searching, slicing, joining, concatenating, sorting, converting or zipping. Some
 * parameters are pinned to concrete types such as okio ByteString, IOException or a specific
 * comparator class, and j maps a default-argument bit mask onto the defaults of joinToString.
 */
package kotlin.collections

import java.io.IOException
import java.util.EnumSet
import okio.ByteString
import okio.internal.`ZipKt$buildIndex$$inlined$sortedBy$1`

object CollectionsKt : CollectionsKt___CollectionsKt() {

    @JvmStatic
    fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>) {
        collection.addAll(elements)
    }

    @JvmStatic
    fun <T> b(collection: MutableCollection<in T>, elements: Sequence<T>) {
        collection.addAll(elements)
    }

    @JvmStatic
    fun <T> c(list: MutableList<in T>, elements: Array<out T>) {
        list.addAll(elements)
    }

    @JvmStatic
    fun d(list: List<ByteString?>, element: ByteString?): Int = list.binarySearch(element)

    @JvmStatic
    fun e(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)

    @JvmStatic
    fun f(set: Set<Class<*>>, element: Class<*>): Boolean = set.contains(element)

    @JvmStatic
    fun <T> g(list: List<T>, n: Int): List<T> = list.drop(n)

    @JvmStatic
    fun <T> h(list: List<T>): List<T> = list.dropLast(1)

    @JvmStatic
    fun <T> i(list: List<T>, buffer: StringBuilder, separator: String): Appendable = list.joinTo(buffer, separator)

    // Bit n of defaultMask set means the n-th argument of joinToString takes its default value
    @JvmStatic
    fun <T> j(
        collection: Collection<T>,
        separator: String?,
        prefix: String?,
        postfix: String?,
        limit: Int,
        transform: ((T) -> CharSequence)?,
        defaultMask: Int
    ): String = collection.joinToString(
        separator = if ((defaultMask and 1) != 0) ", " else separator!!,
        prefix = if ((defaultMask and 2) != 0) "" else prefix!!,
        postfix = if ((defaultMask and 4) != 0) "" else postfix!!,
        limit = if ((defaultMask and 8) != 0) -1 else limit,
        transform = if ((defaultMask and 32) != 0) null else transform
    )

    /**
     * Returns null for an empty list.
     */
    @SinceKotlin("1.4")
    @JvmStatic
    fun <T : Comparable<T>> k(list: ArrayList<T>): T? = list.minOrNull()

    @JvmStatic
    fun <T> l(collection: Collection<T>, elements: List<T>): List<T> = collection.plus(elements)

    @JvmStatic
    fun m(list: List<IOException>, exception: IOException): List<IOException> = list.plus(exception)

    @SinceKotlin("1.4")
    @WasExperimental(ExperimentalStdlibApi::class)
    @JvmStatic
    fun <T> n(list: ArrayList<T>) {
        // An empty list is left as it is, without throwing.
        list.removeLastOrNull()
    }

    @JvmStatic
    fun <E : Enum<E>> o(set: EnumSet<E>, predicate: (E) -> Boolean) {
        // Removes in place every element the predicate rejects.
        set.retainAll(predicate)
    }

    @JvmStatic
    fun <T> p(iterable: Iterable<T>, comparator: `ZipKt$buildIndex$$inlined$sortedBy$1`<T>): List<T> =
        iterable.sortedWith(comparator)

    @JvmStatic
    fun q(list: List<Int>): IntArray = list.toIntArray()

    /**
     * Duplicates are dropped, and first-occurrence order is kept.
     */
    @JvmStatic
    fun <T> r(list: List<T>): Set<T> = list.toSet()

    /**
     * Pairing stops at the shorter input, e.g. sizes 3 and 2 give 2 pairs.
     */
    @JvmStatic
    fun <T, R> s(list: List<T>, other: ArrayList<R>): List<Pair<T, R>> = list.zip(other)
}
