/*
 * Builds typed resource keys for one target registry, either from a name under the bound mod id or
 * from another key's identifier.
 */
package app.tallara.arke.lib.registration

import app.tallara.lib.mc.v1.key
import net.minecraft.core.Registry
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey

abstract class Registration<T : Any>(val modId: String, val registry: ResourceKey<Registry<T>>) {
    open fun init() {}

    fun key(name: String): ResourceKey<T> {
        val id = Identifier.fromNamespaceAndPath(modId, name)
        return registry.key(id)
    }

    /**
     * Keeps only the identifier and binds it to this registry, whatever registry the original key
     * belonged to.
     */
    fun castKey(original: ResourceKey<*>): ResourceKey<T> {
        val id = original.identifier()
        return registry.key(id)
    }
}
