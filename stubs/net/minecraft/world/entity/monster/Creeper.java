// Stand-in: Minecraft's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;

/**
 * Abstract and extending Entity directly here, while Minecraft's Creeper is concrete and extends
 * Monster.
 */
public abstract class Creeper extends Entity {
}
