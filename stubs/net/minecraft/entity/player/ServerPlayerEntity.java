// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * A new player has no world until func_200619_a sets one.
 */
public class ServerPlayerEntity {
    public float field_70177_z, field_70125_A;
    public double x, y, z;
    private ServerWorld world;

    public ServerWorld func_71121_q() {
        return world;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }
}
