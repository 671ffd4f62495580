package app.tallara.arke.lib.misc

/**
 * A read-only [Map] for fixed enum keys. The values are created as soon as the
 * [FixedEnumMap] is created using [valueSelector]. The set of keys is constant after creation.
 */
class FixedEnumMap<K: Enum<K>, V>(keys: Array<K>, valueSelector: (K)->V) : Map<K, V> {
    companion object {
        /** Creates a map over all constants of [K]. */
        inline fun <reified K: Enum<K>, V> create(noinline valueSelector: (K)->V): FixedEnumMap<K, V> =
            FixedEnumMap(enumValues<K>(), valueSelector)
    }

    /**
     * Duplicate keys collapse to one entry, with the value selected last kept, so size counts
     * distinct keys.
     */
    private val _entries = keys.associateWith(valueSelector)

    override val entries: Set<Map.Entry<K, V>> = _entries.entries

    override val keys: Set<K> = keys.toSet()

    override val values: Collection<V> = _entries.values

    override val size: Int = _entries.size

    /**
     * Throws for a key not passed at creation, since the map holds an entry only for each given
     * key.
     */
    override fun get(key: K): V = _entries[key]!!

    override fun isEmpty(): Boolean = size == 0
    override fun containsKey(key: K): Boolean = key in keys
    override fun containsValue(value: V): Boolean = _entries.containsValue(value)
}
