/*
 * Decides whether a block entity holds a lock item, meaning a stack of lock.LOCK_ITEM whose tag
 * has an "Owner" key, and caches that answer per block entity. scanForLock checks three sources in
 * turn: Container slots, then the item handler capability, then the class's declared instance
 * fields through reflection. hasLock returns the cached answer or scans once and stores it. The
 * shown code refreshes an entry only through updateLockSnapshot and clears it only through
 * removeLockSnapshot.
 */
package me.evtenex.simplelocks.util;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

import me.evtenex.simplelocks.item.lock;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class LockCacheUtil {
    /**
     * Keys are held weakly, so an entry drops once its block entity is otherwise unreachable; a
     * value of false is a real cached result.
     */
    private static final WeakHashMap<BlockEntity, Boolean> lockSnapshotCache = new WeakHashMap<>();

    public static boolean isLockItem(ItemStack stack) {
        // Stacks for which m_41619_ is true never count as locks.
        if (stack.m_41619_()) {
            return false;
        }

        // An unowned lock item, a missing tag or a different item all yield false.
        if (lock.LOCK_ITEM.isPresent() && stack.m_41720_() == lock.LOCK_ITEM.get()) {
            CompoundTag tag = stack.m_41783_();
            return tag != null && tag.m_128403_("Owner");
        }

        return false;
    }

    public static boolean scanForLock(BlockEntity blockEntity) {
        if (blockEntity instanceof Container container) {
            for (int i = 0; i < container.m_6643_(); i++) {
                if (isLockItem(container.m_8020_(i))) {
                    return true;
                }
            }
        }

        // One-element array so the lambda can set the flag; break leaves only the slot loop.
        boolean[] foundLock = {false};
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            for (int i = 0; i < handler.getSlots(); i++) {
                if (isLockItem(handler.getStackInSlot(i))) {
                    foundLock[0] = true;
                    break;
                }
            }
        });
        // With no capability, ifPresent runs nothing, the flag stays false, and the scan falls
        // through to reflection.
        if (foundLock[0]) {
            return true;
        }

        // Fallback: inspect the block entity's own instance fields for stored item stacks
        try {
            // Declared fields of the concrete class only; superclass fields are not visited.
            for (Field field : blockEntity.getClass().getDeclaredFields()) {
                if ((field.getModifiers() & java.lang.reflect.Modifier.STATIC) != 0) {
                    continue;
                }

                // Any exception here ends the whole field scan and the method returns false.
                field.setAccessible(true);
                Object value = field.get(blockEntity);
                if (value instanceof ItemStack stack) {
                    if (isLockItem(stack)) {
                        return true;
                    }
                } else if (value instanceof Iterable<?> values) {
                    // Elements that are not ItemStacks are skipped.
                    for (Object object : values) {
                        if (object instanceof ItemStack stack && isLockItem(stack)) {
                            return true;
                        }
                    }
                } else if (value instanceof IItemHandler handler) {
                    for (int i = 0; i < handler.getSlots(); i++) {
                        if (isLockItem(handler.getStackInSlot(i))) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    public static boolean hasLock(BlockEntity blockEntity) {
        // Only a missing entry (null) triggers a scan.
        Boolean cachedValue = lockSnapshotCache.get(blockEntity);
        if (cachedValue != null) {
            return cachedValue;
        }

        boolean value = scanForLock(blockEntity);
        lockSnapshotCache.put(blockEntity, value);
        return value;
    }

    public static void updateLockSnapshot(BlockEntity blockEntity) {
        // Rescans unconditionally and overwrites any earlier result.
        lockSnapshotCache.put(blockEntity, scanForLock(blockEntity));
    }

    public static void removeLockSnapshot(BlockEntity blockEntity) {
        // The next hasLock call for this block entity scans again.
        lockSnapshotCache.remove(blockEntity);
    }
}
