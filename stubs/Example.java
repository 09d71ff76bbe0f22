// Example: starts the mod as Forge does and asks about one block entity.
import me.evtenex.simplelocks.SimpleLocks;
import me.evtenex.simplelocks.item.lock;
import me.evtenex.simplelocks.util.LockCacheUtil;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Example {
    public static void main(String[] args) {
        new SimpleLocks();
        CompoundTag tag = new CompoundTag();
        if (args.length > 0) {
            // Minecraft's CompoundTag.put takes a Tag value, not the plain String passed here.
            tag.put("Owner", args[0]);
        }
        System.out.println("hasLock: " + LockCacheUtil.hasLock(new BlockEntity() {
            final ItemStack slot = new ItemStack(lock.LOCK_ITEM.get(), tag);
        }));
    }
}
