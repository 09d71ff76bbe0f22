// Stand-in for Forge's ForgeCapabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
    /**
     * A plain Class here; in Forge it is a Capability object.
     */
    public static final Class<IItemHandler> ITEM_HANDLER = IItemHandler.class;
}
