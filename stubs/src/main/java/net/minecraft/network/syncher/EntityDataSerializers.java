// Stand-in for Minecraft.
package net.minecraft.network.syncher;
import net.minecraft.core.*;
import net.minecraft.world.entity.decoration.*;
public final class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Holder<PaintingVariant>> PAINTING_VARIANT = new EntityDataSerializer<>() {};
}
