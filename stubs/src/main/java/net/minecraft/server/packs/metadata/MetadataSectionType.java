// Stand-in for Minecraft class net.minecraft.server.packs.metadata.MetadataSectionType: a named .mcmeta section and its codec.
package net.minecraft.server.packs.metadata;

import com.mojang.serialization.Codec;

public record MetadataSectionType<T>(String name, Codec<T> codec) {}
