// Stand-in for Minecraft class net.minecraft.world.entity.EquipmentSlot: equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD, BODY, SADDLE }
