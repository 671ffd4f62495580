/*
 * Read-only map holding every constant of an enum, with each value computed once, eagerly, by the
 * selector at construction; the keys therefore always cover the whole enum.
 */
package app.tallara.lib.mc.v1.misc

import kotlin.enums.EnumEntries

class FixedEnumMap<K : Enum<K>, V : Any> private constructor(
	enumEntries: EnumEntries<K>,
	valueSelector: (K) -> V,
) : Map<K, V> {
	private val _entries: Map<K, V> = enumEntries.associateWith(valueSelector)

	override val entries: Set<Map.Entry<K, V>> = _entries.entries
	override val keys: Set<K> = enumEntries.toSet()
	override val values: Collection<V> = _entries.values
	override val size = _entries.size

	/**
	 * The !! cannot fail for any key of type K, because every constant was given a non-null value
	 * at construction.
	 */
	override fun get(key: K): V = _entries[key]!!
	override fun isEmpty(): Boolean = size == 0
	override fun containsKey(key: K): Boolean = keys.contains(key)
	override fun containsValue(value: V): Boolean = _entries.containsValue(value)

	companion object {
		fun <K : Enum<K>, V : Any> create(entries: EnumEntries<K>, valueSelector: (K) -> V) =
			FixedEnumMap(entries, valueSelector)
	}
}
