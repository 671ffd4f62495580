// Stand-in for Minecraft class net.minecraft.core.component.DataComponentType: a typed component key.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
