// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

/**
 * Extends Entity directly here, while Minecraft's Player extends LivingEntity.
 */
public abstract class Player extends Entity {
}
