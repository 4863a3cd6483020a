/*
 * Applies the blessing of the nearest Abyssal Tableau to players inside its aura radius. Once
 * every 20 ticks on the server, the tick handler finds a tableau, stores its blessing id and an
 * expiry 40 ticks ahead in the player's persistent data, and grants night vision plus the
 * blessing's own effects. With no tableau nearby it clears that record and the aura's bonuses.
 * hasActiveBlessing reads the same record, so other handlers such as the armour break-speed check
 * can test a blessing without searching for entities.
 */
package fr.bradetro.abyssalplanet.event;

import fr.bradetro.abyssalplanet.AbyssalPlanet;
import fr.bradetro.abyssalplanet.entity.AbyssalTableauEntity;

import java.util.Comparator;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Applies the selected blessing aura from nearby Abyssal Tableaux.
 */
@EventBusSubscriber(modid = "abyssalplanet")
public final class AbyssalTableauAuraEvents {
	/**
	 * Persistent-data key for the current blessing id, which is -1 once cleared.
	 */
	private static final String ACTIVE_BLESSING_TAG = "AbyssalTableauBlessing";

	/**
	 * Game time up to which the stored blessing counts; it is set 40 ticks ahead on each 20-tick
	 * refresh.
	 */
	private static final String BLESSING_EXPIRY_TAG = "AbyssalTableauBlessingExpiry";

	/**
	 * Effects last 120 ticks but are renewed every 20, so they do not lapse while the player stays
	 * in range.
	 */
	private static final int EFFECT_DURATION_TICKS = 120;

	/**
	 * clearAura only removes night vision at or below this duration, so a longer night vision
	 * effect from elsewhere is kept.
	 */
	private static final int NIGHT_VISION_DURATION_TICKS = 320;

	private static final ResourceLocation BLOCK_REACH_MODIFIER_ID = AbyssalPlanet.id("tableau_block_reach");

	/**
	 * Adds 2 blocks of reach; the fixed id lets the modifier be found and removed without keeping
	 * a reference.
	 */
	private static final AttributeModifier BLOCK_REACH_MODIFIER = new AttributeModifier(
			BLOCK_REACH_MODIFIER_ID,
			2.0D,
			AttributeModifier.Operation.ADD_VALUE
	);

	private AbyssalTableauAuraEvents() {
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		if (player.level().isClientSide || player.tickCount % 20 != 0) {
			return;
		}

		AbyssalTableauEntity tableau = findNearestTableau(player);
		if (tableau == null) {
			clearAura(player);
			return;
		}

		int blessing = tableau.getActiveBlessing();
		CompoundTag data = player.getPersistentData();
		data.putInt(ACTIVE_BLESSING_TAG, blessing);
		data.putLong(BLESSING_EXPIRY_TAG, player.level().getGameTime() + 40L);
		addEffect(player, MobEffects.NIGHT_VISION, 0, NIGHT_VISION_DURATION_TICKS);

		// clearAura runs only when no tableau is found, so moving from a Crimson Crossbow tableau
		// to another tableau drops the reach bonus here instead.
		if (blessing != AbyssalTableauEntity.BLESSING_CRIMSON_CROSSBOW) {
			removeBlockReach(player);
		}

		switch (blessing) {
			case AbyssalTableauEntity.BLESSING_DUNE_BLADE -> addEffect(player, MobEffects.MOVEMENT_SPEED, 1);
			case AbyssalTableauEntity.BLESSING_POACHER_HORDE -> addEffect(player, MobEffects.DIG_SPEED, 1);
			case AbyssalTableauEntity.BLESSING_ZWOING_CHECK -> {
				addEffect(player, MobEffects.JUMP, 1);
				addEffect(player, MobEffects.SLOW_FALLING, 0);
			}
			case AbyssalTableauEntity.BLESSING_CRIMSON_CROSSBOW -> addBlockReach(player);
			case AbyssalTableauEntity.BLESSING_ABYSSAL_HEALER -> {
				addEffect(player, MobEffects.REGENERATION, 0);
				// tickCount is already a multiple of 20 here, so this fires on every fifth pass,
				// once per 100 ticks, adding 1 food point while below 20.
				if (player.tickCount % 100 == 0 && player.getFoodData().getFoodLevel() < 20) {
					player.getFoodData().eat(1, 0.25F);
				}
			}
			case AbyssalTableauEntity.BLESSING_BROKEN_SERPENT -> {
				if (player.isEyeInFluid(FluidTags.WATER)) {
					addEffect(player, MobEffects.WATER_BREATHING, 0);
					addEffect(player, MobEffects.DOLPHINS_GRACE, 0);
				}
			}
			default -> {
			}
		}
	}

	/**
	 * A cleared record holds -1 with expiry 0, so it never matches a real blessing.
	 */
	public static boolean hasActiveBlessing(Player player, int blessing) {
		CompoundTag data = player.getPersistentData();
		return data.contains(ACTIVE_BLESSING_TAG)
				&& data.getInt(ACTIVE_BLESSING_TAG) == blessing
				&& data.getLong(BLESSING_EXPIRY_TAG) >= player.level().getGameTime();
	}

	private static AbyssalTableauEntity findNearestTableau(Player player) {
		// The inflated box is a coarse prefilter, the predicate keeps only tableaux within the
		// true spherical radius, and the closest one is chosen.
		AABB searchArea = player.getBoundingBox().inflate(AbyssalTableauEntity.AURA_RADIUS);
		return player.level().getEntitiesOfClass(
				AbyssalTableauEntity.class,
				searchArea,
				tableau -> tableau.distanceToSqr(player) <= AbyssalTableauEntity.AURA_RADIUS_SQR
		).stream().min(Comparator.comparingDouble(tableau -> tableau.distanceToSqr(player))).orElse(null);
	}

	private static void addEffect(Player player, Holder<MobEffect> effect, int amplifier) {
		addEffect(player, effect, amplifier, EFFECT_DURATION_TICKS);
	}

	private static void addEffect(Player player, Holder<MobEffect> effect, int amplifier, int duration) {
		// Ambient, without particles, with an icon; clearAura relies on the ambient flag to
		// recognise night vision this aura granted.
		player.addEffect(new MobEffectInstance(effect, duration, amplifier, true, false, true));
	}

	private static void addBlockReach(Player player) {
		AttributeInstance reach = player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
		// Skipping when the id is already present keeps the modifier from being added again on
		// each refresh.
		if (reach == null || reach.getModifier(BLOCK_REACH_MODIFIER_ID) != null) {
			return;
		}

		reach.addTransientModifier(BLOCK_REACH_MODIFIER);
	}

	private static void removeBlockReach(Player player) {
		AttributeInstance reach = player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
		if (reach != null) {
			reach.removeModifier(BLOCK_REACH_MODIFIER_ID);
		}
	}

	private static void clearAura(Player player) {
		CompoundTag data = player.getPersistentData();
		data.putInt(ACTIVE_BLESSING_TAG, -1);
		data.putLong(BLESSING_EXPIRY_TAG, 0L);
		removeBlockReach(player);

		MobEffectInstance nightVision = player.getEffect(MobEffects.NIGHT_VISION);
		if (nightVision != null
				&& nightVision.isAmbient()
				&& nightVision.getAmplifier() == 0
				&& nightVision.getDuration() <= NIGHT_VISION_DURATION_TICKS) {
			player.removeEffect(MobEffects.NIGHT_VISION);
		}
	}
}
