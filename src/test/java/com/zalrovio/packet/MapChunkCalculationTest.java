/*
 * Checks that calcAndChange hides ores in single and bulk chunk packets, leaves other bytes alone,
 * and serves cached results per coordinate until the entry expires.
 */
package com.zalrovio.packet;

import static com.zalrovio.utils.ReflectionHelper.*;
import static com.zalrovio.packet.MapChunkCalculation.*;
import static org.junit.Assert.*;

import com.zalrovio.hook.ChunkCoord;
import com.zalrovio.hook.ChunkMapCache;
import net.minecraft.server.v1_8_R1.*;
import org.junit.Test;

public class MapChunkCalculationTest {
	static ChunkMap chunk(int length) {
		ChunkMap map = new ChunkMap();
		map.a = new byte[length];
		// Bytes 0 and 1 read little-endian give 128 + 768 = 896, and 896 >> 4 = 56; the expected
		// hidden form is 16, 0.
		map.a[0] = -128; // diamond
		map.a[1] = 3;
		map.a[2] = 48; // dirt
		map.a[8193] = 3; // light
		return map;
	}

	static byte[] send(int length) {
		PacketPlayOutMapChunk packet = new PacketPlayOutMapChunk();
		// The test later looks up the cache under ChunkCoord(1, 2), matching these two fields.
		setPrivateField(packet, "a", 1);
		setPrivateField(packet, "b", 2);
		setPrivateField(packet, "c", chunk(length));
		calcAndChange(packet);
		return ((ChunkMap) getPrivateField(packet, "c")).a;
	}

	static void assertHidden(byte[] data) {
		assertArrayEquals(new byte[] {16, 0, 48}, java.util.Arrays.copyOf(data, 3));
		assertEquals(3, data[8193]);
	}

	@Test
	public void chunkIsHiddenAndCachedUntilExpired() {
		assertHidden(send(12544));
		assertSame(ChunkMapCaches.get(new ChunkCoord(1, 2)).getChunkData(), send(12544));
		// At the same coordinate, different input of 10496 bytes must come back at its own length,
		// not as the cached 12544 bytes.
		assertEquals(10496, send(10496).length);
		// An entry that always reports expiry forces the next send to hide the chunk again.
		ChunkMapCaches.put(new ChunkCoord(1, 2), new ChunkMapCache(null, null) {
			public boolean isExpired() {
				return true;
			}
		});
		assertHidden(send(12544));
	}

	@Test
	public void bulkChunksAreHidden() {
		PacketPlayOutMapChunkBulk packet = new PacketPlayOutMapChunkBulk();
		setPrivateField(packet, "c", new ChunkMap[] {chunk(12544), chunk(10496)});
		calcAndChange(packet);
		for (ChunkMap map : (ChunkMap[]) getPrivateField(packet, "c"))
			assertHidden(map.a);
	}
}
