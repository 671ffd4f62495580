/*
 * Places chest-minecart entities on rails, either from a player's use on a rail block or from a
 * dispenser facing a rail. Each item instance registers, on construction, a dispenser behaviour
 * keyed to its runtime class. That behaviour falls back to plain dispensing when the class does
 * not match or no rail is found. Both paths create the entity from entityType, lift it just above
 * the rail and apply the stack's default configuration. They consume one item only if creation
 * succeeded.
 */
package app.tallara.arke.lib.item

import kotlin.reflect.KClass
import kotlin.reflect.safeCast
import net.minecraft.core.Direction
import net.minecraft.core.dispenser.BlockSource
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EntitySpawnReason
import net.minecraft.world.entity.EntityType
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.context.UseOnContext
import net.minecraft.world.level.block.BaseRailBlock
import net.minecraft.world.level.block.DispenserBlock
import net.minecraft.world.level.block.state.properties.BlockStateProperties
import net.minecraft.world.level.gameevent.GameEvent
import net.minecraft.world.phys.Vec3

class ChestMinecartItem<T : Entity>(properties: Properties, val entityType: EntityType<T>) : Item(properties) {

    companion object {
        /**
         * Fallback that ejects the stack as an ordinary item whenever a rail spawn is not
         * possible.
         */
        val DEFAULT_BEHAVIOUR = DefaultDispenseItemBehavior()

        /**
         * The behaviour is bound to clazz rather than to one item, so any stack whose item fails
         * the safeCast goes to the default behaviour.
         */
        fun <T : Entity> createDispenserBehaviour(clazz: KClass<out ChestMinecartItem<T>>): DefaultDispenseItemBehavior {
            return object : DefaultDispenseItemBehavior() {
                override fun execute(source: BlockSource, stack: ItemStack): ItemStack {
                    val item = clazz.safeCast(stack.item)
                    if (item == null) {
                        return DEFAULT_BEHAVIOUR.dispense(source, stack)
                    }

                    val forward = source.state().getValue(BlockStateProperties.FACING)
                    // Spawns 1.125 blocks out from the dispenser's bottom centre horizontally but only
                    // 1.0 vertically, e.g. facing east gives x + 1.125, the dispenser's bottom y, same z.
                    val dispensePos = Vec3.atBottomCenterOf(source.pos()).add(forward.unitVec3.multiply(1.125, 1.0, 1.125))
                    val frontPos = source.pos().relative(forward)
                    val frontState = source.level().getBlockState(frontPos)

                    // -2.0 marks that no rail was found. Real offsets are 0.5 for a slope in
                    // front, 0.0 for a flat rail in front, and -0.5 or -1.0 for a rail one block
                    // lower under air.
                    var railHeight = -2.0
                    if (BaseRailBlock.isRail(frontState)) {
                        val railShape = frontState.getValue((frontState.block as BaseRailBlock).shapeProperty)
                        railHeight = if (railShape.isSlope) 0.5 else 0.0
                    } else if (frontState.isAir) {
                        val belowFrontState = source.level().getBlockState(frontPos.below())
                        if (BaseRailBlock.isRail(belowFrontState)) {
                            val railShape = belowFrontState.getValue((belowFrontState.block as BaseRailBlock).shapeProperty)
                            // When the dispenser faces DOWN, a sloped rail below gets the same
                            // -1.0 as a flat one.
                            railHeight = if (forward != Direction.DOWN && railShape.isSlope) {
                                -0.5
                            } else {
                                -1.0
                            }
                        }
                    }

                    if (railHeight == -2.0) {
                        return DEFAULT_BEHAVIOUR.dispense(source, stack)
                    }

                    val entity = item.entityType.create(source.level(), EntitySpawnReason.DISPENSER)
                    if (entity != null) {
                        // Facing east from (10, 64, 5) onto a flat rail gives (11.625, 64.0625,
                        // 5.5): rail height 0.0 plus a 0.0625 lift.
                        entity.setPos(dispensePos.add(0.0, railHeight + 0.0625, 0.0))
                        EntityType.createDefaultStackConfig(source.level(), stack, null).apply(entity)
                        source.level().addFreshEntity(entity)

                        // The item is consumed only after the entity is added. If create returned
                        // null, the stack comes back unchanged.
                        stack.shrink(1)
                    }
                    return stack
                }
            }
        }
    }

    init {
        // this::class is the runtime class, so a subclass instance registers a behaviour that
        // accepts only that subclass.
        DispenserBlock.registerBehavior(this, createDispenserBehaviour(this::class))
    }

    override fun useOn(context: UseOnContext): InteractionResult {
        val level = context.level
        val pos = context.clickedPos
        val state = level.getBlockState(pos)

        if (!BaseRailBlock.isRail(state)) {
            return InteractionResult.FAIL
        }

        // Only the server spawns the entity, yet every rail click returns SUCCESS_SERVER on both
        // sides.
        if (!level.isClientSide) {
            val stack = context.itemInHand
            val item = stack.item as ChestMinecartItem<*>
            val entityType = item.entityType
            val entity = entityType.create(level, EntitySpawnReason.SPAWN_ITEM_USE)

            if (entity != null) {
                val railShape = state.getValue((state.block as BaseRailBlock).shapeProperty)
                // Offsets start from the block centre. A flat rail at y 64 gives 64.5 - 0.5 +
                // 0.0625 = 64.0625, and a slope gives 64.5625.
                val railHeight = if (railShape.isSlope) 0.0 else -0.5

                entity.setPos(Vec3.atCenterOf(pos).add(0.0, 0.0625 + railHeight, 0.0))
                EntityType.createDefaultStackConfig(level as ServerLevel, stack, context.player).apply(entity)

                level.addFreshEntity(entity)
                level.gameEvent(
                    GameEvent.ENTITY_PLACE,
                    pos,
                    GameEvent.Context.of(context.player, level.getBlockState(pos.below()))
                )
                stack.shrink(1)
            }
        }

        return InteractionResult.SUCCESS_SERVER
    }
}
