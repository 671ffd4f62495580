package app.tallara.arke.lib

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.block.Block

/** Creates copy of this [ResourceKey] and appends [suffix] to the [Identifier]'s path */
public fun <T> ResourceKey<T>.withSuffix(suffix: String): ResourceKey<T> =
    ResourceKey.create(this.registryKey(), this.identifier().withSuffix(suffix))

/** Returns this [Block]'s [ResourceKey] of [Block] from [BlockBehaviour.Properties].
 * Throws if the [Block] doesn't have an id. */
public fun Block.registryKey(): ResourceKey<Block> = properties().blockIdOrThrow()

/** Registers [value] in this [Registry] under [key] and returns it. */
public fun <V : Any, T : V> Registry<V>.register(key: ResourceKey<V>, value: T): T =
    Registry.register(this, key, value)
