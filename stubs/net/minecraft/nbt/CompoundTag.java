// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Stores any Object, unlike Minecraft's, which takes only Tag values.
 */
public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128403_(String key) {
        return containsKey(key);
    }
}
