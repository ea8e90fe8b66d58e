/*
 * Lays out the vending machine screen. First come 21 slots backed by the EntityVendingMachine: 18
 * EffectSlotReadOnly, then three EffectReturnSlotOutput at indices 18-20. Then come 36 player
 * inventory slots. That order puts the machine at container positions 0-20 and the player at
 * 21-56, which func_82846_b relies on when shift-clicking moves stacks from the machine into the
 * player inventory.
 */
package lorvolin.containers;

import lorvolin.tileentity.EntityVendingMachine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerVendingMachine extends Container {

	protected EntityVendingMachine tileEntity;
	
	public ContainerVendingMachine(InventoryPlayer inventoryPlayer, EntityVendingMachine vendingMachine)
	{
		
		// read-only slots
		for (int row=0; row<5; row++)
        {
        	// Rows step 19 pixels from y -6 (-6, 13, 32, 51, 70); slots 15-17 at y 89 continue
        	// each column by one more step.
        	this.func_75146_a(new EffectSlotReadOnly(vendingMachine, row, -33, -6 + row * 19));
        }
        
		for (int row=0; row<5; row++)
        {
        	this.func_75146_a(new EffectSlotReadOnly(vendingMachine, row+5, 46, -6 + row * 19));
        }
		
		for (int row=0; row<5; row++)
        {
        	this.func_75146_a(new EffectSlotReadOnly(vendingMachine, row+10, 126, -6 + row * 19));
        }
        
        this.func_75146_a(new EffectSlotReadOnly(vendingMachine, 15, -33, 89));
        this.func_75146_a(new EffectSlotReadOnly(vendingMachine, 16, 46, 89));
        this.func_75146_a(new EffectSlotReadOnly(vendingMachine, 17, 126, 89));
        
        // out slots
        this.func_75146_a(new EffectReturnSlotOutput(vendingMachine, 18, 143, 173));
        this.func_75146_a(new EffectReturnSlotOutput(vendingMachine, 19, 163, 173));
        this.func_75146_a(new EffectReturnSlotOutput(vendingMachine, 20, 183, 173));
        
		
    	tileEntity = vendingMachine;
    	
    	bindPlayerInventory(inventoryPlayer);
    	
	}
	
    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        // Whether the player may keep using the screen is decided by the tile entity's
        // func_70300_a.
        return tileEntity.func_70300_a(player);
        
    }

    protected void bindPlayerInventory(InventoryPlayer inventoryPlayer) {
	    for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 9; j++) {
                            // j + i*9 + 9 maps the 3x9 grid onto inventory indices 9-35 (container
                            // positions 21-47); for example i=1, j=2 is index 20 at x 3, y 133.
                            this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, -33 + j * 18, 115 + i * 18));
                    }
            }
	    for (int i = 0; i < 9; i++) {
            // Hotbar indices 0-8 become container positions 48-56, on the same row (y 173) as the
            // output slots.
            this.func_75146_a(new Slot(inventoryPlayer, i, -33 + i * 18, 173));
	    }
    }
    
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot) {
    	
		ItemStack stack = null;
        Slot slotObject = (Slot) this.field_75151_b.get(slot);
        if (slotObject != null && slotObject.func_75216_d()) {
            ItemStack stackInSlot = slotObject.func_75211_c();
            // The copy keeps the starting count, so it can be compared with what is left after the
            // merge.
            stack = stackInSlot.func_77946_l();
            // Tile positions 0-20 merge into the player's 21-56 from the end; player positions
            // have no tile slot to go to.
            if (slot < 21) {
            	
                if (!this.func_75135_a(stackInSlot, 21, 57, true))
                    return null;
            } else
                return null;
            if (stackInSlot.field_77994_a == 0)
                slotObject.func_75215_d(null);
            else
                slotObject.func_75218_e();
            // An unchanged count means nothing moved, so null is returned.
            if (stackInSlot.field_77994_a == stack.field_77994_a)
                return null;
            slotObject.func_82870_a(player, stackInSlot);
        }
        return stack;
    }
	  
    
    @Override
    public ItemStack func_75144_a(int slot, int dragClick, int clickTypeOrHeldButton, EntityPlayer player)
    {
    	return super.func_75144_a(slot, dragClick, clickTypeOrHeldButton, player);
    }
    
    
    
    
    
    
}
