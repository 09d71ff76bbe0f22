// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.Optional;

public class BlockEntity {
    public <T> Optional<T> getCapability(Class<T> capability) {
        // Always empty, whereas Forge returns any capability the entity provides.
        return Optional.empty();
    }
}
