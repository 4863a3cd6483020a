// Stand-in for NeoForge: one process plays both sides, so a payload is encoded, decoded and handled at once.
package net.neoforged.neoforge.network;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.*;
public final class PacketDistributor {
	public static final Map<ResourceLocation, Entry<?>> PAYLOADS = new LinkedHashMap<>();
	@SuppressWarnings("unchecked")
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Entry<CustomPacketPayload> entry = (Entry<CustomPacketPayload>) PAYLOADS.get(payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		entry.codec().encode(buffer, payload);
		CustomPacketPayload received = entry.codec().decode(buffer);
		player.receivedPayloads.add(received);
		// Runs the handler at once on the calling thread with an empty context, unlike NeoForge,
		// where the receiving side handles the payload after it arrives.
		entry.handler().handle(received, new IPayloadContext() {});
		for (CustomPacketPayload next : payloads) sendToPlayer(player, next);
	}
	public record Entry<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
}
