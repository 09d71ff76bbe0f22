/*
 * Tests the lock helper: only a lock item with an Owner entry counts, a scan finds it in container
 * slots or fields, and hasLock answers from a stored snapshot.
 */
package me.evtenex.simplelocks.util;

import static org.junit.Assert.*;

import java.util.List;

import me.evtenex.simplelocks.SimpleLocks;
import me.evtenex.simplelocks.item.lock;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.Test;

public class LockCacheUtilTest {
    static final ItemStack OWNED;

    static {
        // Constructing the mod runs the register, so LOCK_ITEM.get() below gives the item.
        new SimpleLocks();
        OWNED = new ItemStack(lock.LOCK_ITEM.get(), new CompoundTag());
        OWNED.m_41783_().put("Owner", "Steve");
    }

    /**
     * Shows the lock only through its one Container slot, so finding it needs a slot read.
     */
    static class LockedChest extends BlockEntity implements Container {
        public int m_6643_() {
            return 1;
        }

        public ItemStack m_8020_(int slot) {
            return OWNED;
        }
    }

    @Test
    public void onlyAnOwnedLockCounts() {
        assertTrue(LockCacheUtil.isLockItem(OWNED));
        assertFalse(LockCacheUtil.isLockItem(new ItemStack(lock.LOCK_ITEM.get(), new CompoundTag())));
    }

    @Test
    public void scanFindsLocksInSlotsAndFields() {
        assertTrue(LockCacheUtil.scanForLock(new LockedChest()));
        // Here the lock sits only inside a List field, with no Container methods to read.
        assertTrue(LockCacheUtil.scanForLock(new BlockEntity() {
            final List<ItemStack> stacks = List.of(OWNED);
        }));
    }

    @Test
    public void snapshotKeepsItsAnswerUntilUpdatedOrRemoved() {
        var chest = new BlockEntity() {
            ItemStack stack;
        };
        assertFalse(LockCacheUtil.hasLock(chest));
        chest.stack = OWNED;
        // Changing the field alone leaves the old snapshot answer of no lock.
        assertFalse(LockCacheUtil.hasLock(chest));
        LockCacheUtil.updateLockSnapshot(chest);
        assertTrue(LockCacheUtil.hasLock(chest));
        chest.stack = null;
        // The snapshot is dropped, so hasLock again answers false.
        LockCacheUtil.removeLockSnapshot(chest);
        assertFalse(LockCacheUtil.hasLock(chest));
    }
}
