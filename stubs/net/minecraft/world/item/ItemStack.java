// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

/**
 * Record equality compares item and tag, unlike Minecraft's identity-based ItemStack.
 */
public record ItemStack(Item m_41720_, CompoundTag m_41783_) {
    public boolean m_41619_() {
        return m_41720_ == null;
    }
}
