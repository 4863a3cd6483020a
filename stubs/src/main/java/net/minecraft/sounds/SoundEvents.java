// Stand-in for Minecraft.
package net.minecraft.sounds;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public final class SoundEvents {
	public static final Holder.Reference<SoundEvent> NOTE_BLOCK_CHIME = holder("block.note_block.chime"), ARMOR_EQUIP_TURTLE = holder("item.armor.equip_turtle");
	public static final SoundEvent AMETHYST_BLOCK_CHIME = of("block.amethyst_block.chime"), PAINTING_BREAK = of("entity.painting.break"), PAINTING_PLACE = of("entity.painting.place");
	public static final SoundEvent ILLUSIONER_CAST_SPELL = of("entity.illusioner.cast_spell"), ELDER_GUARDIAN_CURSE = of("entity.elder_guardian.curse"), ILLUSIONER_HURT = of("entity.illusioner.hurt"), ILLUSIONER_DEATH = of("entity.illusioner.death");
	public static final SoundEvent PLAYER_ATTACK_SWEEP = of("entity.player.attack.sweep"), GENERIC_BIG_FALL = of("entity.generic.big_fall"), GLASS_BREAK = of("block.glass.break");
	public static final SoundEvent LIGHTNING_BOLT_IMPACT = of("entity.lightning_bolt.impact"), ENDERMAN_TELEPORT = of("entity.enderman.teleport"), BUCKET_FILL = of("item.bucket.fill");
	public static final SoundEvent STONE_STEP = of("block.stone.step"), WOOD_STEP = of("block.wood.step");
	/**
	 * Neither helper registers the sound in a registry, unlike Minecraft, where each vanilla sound
	 * event is registered at startup.
	 */
	private static SoundEvent of(String id) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id)); }
	private static Holder.Reference<SoundEvent> holder(String id) { return new Holder.Reference<>(ResourceKey.create(Registries.SOUND_EVENT, ResourceLocation.withDefaultNamespace(id)), of(id)); }
}
