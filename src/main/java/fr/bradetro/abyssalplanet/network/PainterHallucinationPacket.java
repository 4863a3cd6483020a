/*
 * Network payload that turns a faceless painter hallucination on or off for one painter UUID. The
 * stream codec writes the four record fields in declaration order (UUID, variable-length seed,
 * variable-length duration, boolean) and reads them back through the canonical constructor. The
 * start and clear factories build the two shapes of packet, and handle forwards every field
 * unchanged to the client hallucination receiver.
 */
package fr.bradetro.abyssalplanet.network;

import fr.bradetro.abyssalplanet.AbyssalPlanet;
import fr.bradetro.abyssalplanet.client.FacelessPainterHallucination;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PainterHallucinationPacket(
    UUID painterId,
    long seed,
    int durationTicks,
    boolean active
) implements CustomPacketPayload {

    public static final Type<PainterHallucinationPacket> TYPE =
        new Type<>(AbyssalPlanet.id("painter_hallucination"));

    public static final StreamCodec<ByteBuf, PainterHallucinationPacket> STREAM_CODEC =
        StreamCodec.composite(
            UUIDUtil.STREAM_CODEC, PainterHallucinationPacket::painterId,
            ByteBufCodecs.VAR_LONG, PainterHallucinationPacket::seed,
            ByteBufCodecs.VAR_INT, PainterHallucinationPacket::durationTicks,
            ByteBufCodecs.BOOL, PainterHallucinationPacket::active,
            PainterHallucinationPacket::new
        );

    /**
     * Active packets carry the given seed and duration as they are.
     */
    public static PainterHallucinationPacket start(UUID painterId, long seed, int durationTicks) {
        return new PainterHallucinationPacket(painterId, seed, durationTicks, true);
    }

    /**
     * A clear packet sets seed and duration to zero, so the receiver has to go by the active flag
     * rather than those values.
     */
    public static PainterHallucinationPacket clear(UUID painterId) {
        return new PainterHallucinationPacket(painterId, 0L, 0, false);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(PainterHallucinationPacket packet, IPayloadContext ctx) {
        FacelessPainterHallucination.receive(packet.painterId, packet.seed, packet.durationTicks, packet.active);
    }
}
