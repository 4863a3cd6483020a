// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final Inventory inventory = new Inventory(this);
	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public static AttributeSupplier.Builder createAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.BLOCK_INTERACTION_RANGE); }
	public abstract boolean isSpectator();
	public abstract boolean isCreative();
	public Abilities getAbilities() { return abilities; }
	public FoodData getFoodData() { return foodData; }
	public Inventory getInventory() { return inventory; }
	public boolean hasInfiniteMaterials() { return abilities.instabuild; }
	public void displayClientMessage(Component message, boolean actionBar) {}
	/**
	 * Abilities shield from every source here, unlike Minecraft, where sources that bypass
	 * invulnerability still hurt.
	 */
	public boolean isInvulnerableTo(DamageSource source) { return super.isInvulnerableTo(source) || abilities.invulnerable; }
	public void tick() { NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this)); super.tick(); NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this)); }
	public void aiStep() { super.aiStep(); inventory.tick(); }
}
